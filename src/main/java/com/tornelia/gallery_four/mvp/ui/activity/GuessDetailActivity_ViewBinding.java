/*
 * Binds a GuessDetailActivity to its layout. The constructor looks up each view by id under a
 * source view, stores it in the activity field of the same role, and attaches a click listener to
 * 29 of those views. Each of those listeners forwards the tapped view to the activity's single
 * onViewClicked(View) handler. The same 29 views are also kept in this object's own fields so that
 * unbind can detach them later. Build the binding after the activity's content is in place, and
 * call unbind once, when the views are no longer used: it nulls the activity fields, removes each
 * listener it set, and rejects a second call.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.CustomJzvdStd;
import com.tornelia.gallery_four.app.view.MyImage;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner can release the bindings through that interface
 * without knowing this class. One instance serves one activity for one bind and unbind cycle.
 */
public class GuessDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set in the constructor and set to null at the
     * start of unbind, and that null is how a repeated unbind is detected.
     */
    private GuessDetailActivity target;

    /**
     * Each field from here down holds one view that got a click listener in the constructor. It is
     * kept only so unbind can call setOnClickListener(null) on it. Views that are only assigned to
     * activity fields, with no listener, have no field here. Adding a listener in the constructor
     * needs a new field here and a matching detach step in unbind.
     */
    private View view7f0a0735;
    private View view7f0a0748;
    private View view7f0a0337;
    private View view7f0a0316;
    private View view7f0a033f;
    private View view7f0a01b3;
    private View view7f0a0199;
    private View view7f0a067a;
    private View view7f0a052e;
    private View view7f0a052f;
    private View view7f0a075f;
    private View view7f0a0409;
    private View view7f0a00dc;
    private View view7f0a03e1;
    private View view7f0a045f;
    private View view7f0a0463;
    private View view7f0a0461;
    private View view7f0a0465;
    private View view7f0a045e;
    private View view7f0a0462;
    private View view7f0a0460;
    private View view7f0a0464;
    private View view7f0a0420;
    private View view7f0a0414;
    private View view7f0a0415;
    private View view7f0a04c9;
    private View view7f0a00bb;
    private View view7f0a06c8;
    private View view7f0a0880;

    /**
     * Searches the activity's whole window, starting at the decor view. The content view must
     * already be set. Otherwise the first required lookup finds nothing and the constructor throws
     * before any listener is attached.
     */
    public GuessDetailActivity_ViewBinding(GuessDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup at once, in the order written. If a required view is missing or has the
     * wrong class, ButterKnife's Utils throws IllegalStateException carrying the quoted
     * description. Fields bound before that point stay assigned, later ones are not, and the
     * caller gets no Unbinder back to release them. The parameter is final because each anonymous
     * listener below captures it.
     */
    public GuessDetailActivity_ViewBinding(final GuessDetailActivity target, View source) {
        // Stored before any lookup so that unbind has a reference. The listeners read the captured
        // parameter, not this field. So setting this field to null in unbind does not silence
        // them; only removing them from their views does.
        this.target = target;

        // One scratch variable reused for each view that needs both a field and a listener. The
        // view is looked up once, cast for the activity field, remembered in a view7f0a field, and
        // given its listener.
        View view;
        // The description names both the field and the handler, so an error about a missing view
        // points at both uses of that id.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        view7f0a0735 = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before it
        // re-enables itself on a later pass of the main thread. A fast double tap therefore
        // reaches onViewClicked once. The same pattern repeats for every clickable view in this
        // constructor.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through unchanged. All 29 listeners call this same
                // method, so the view argument is the only thing that tells the handler which
                // control was pressed.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType joins lookup and cast for views that need a field but no
        // listener. It throws in the same way when the id is absent or the view is not an instance
        // of the given class.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        // Kept only for unbind. The activity's titleRightText field refers to the same view, and
        // unbind clears both references separately.
        view7f0a0748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three RecyclerViews bound by id. Their adapters and layout managers are not touched
        // here, so the activity must set them after this constructor returns.
        target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.year_recycler, "field 'yearRecycler'", RecyclerView.class);
        target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
        target.voteRecycler = Utils.findRequiredViewAsType(source, R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
        // MyImage is an app view class. The cast only checks that the found view is an instance of
        // it, so a subclass in the layout also passes.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", MyImage.class);
        target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", TextView.class);
        target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
        target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
        target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
        target.yuedu = Utils.findRequiredViewAsType(source, R.id.yuedu, "field 'yuedu'", TextView.class);
        target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        // iv_share, iv_attention and iv_zan each get both an activity field and a listener, so the
        // activity can change their images while the handler reacts to taps on them.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7f0a0337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
        target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        view7f0a0316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
        target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        view7f0a033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ed_comment is bound as a TextView with a click listener, so taps on it go to
        // onViewClicked like a button. Any TextView subclass in the layout, an EditText included,
        // passes this cast.
        view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
        target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
        view7f0a01b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bottom bar, two comment sections and their RecyclerViews, plus the scroll container.
        // None of these get listeners, so only the activity's own code changes them.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // rlRmpl and rlZxpl are cast to TextView whatever their prefix suggests. The layout must
        // declare those ids as text views, or binding fails at this line.
        target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
        target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
        target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
        target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
        target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
        // tvNO is cast to LinearLayout, so tv_no must be a LinearLayout or a subclass in the
        // layout. A plain TextView there would fail the cast when the activity binds.
        target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
        target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
        target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
        target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        // The field refreshLayout is paired with the id refreshLayouts. The two names differ, so
        // renaming either one must keep this pairing.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The listener sits on the download container, a LinearLayout, so a tap anywhere inside it
        // counts unless a child handles the touch itself.
        view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
        target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayout.class);
        view7f0a0199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // select_tv gets a listener, while its container select_rl below is bound without one.
        view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
        target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RelativeLayout.class);
        // The field tabLayout_1 is paired with the id tl_1. It is a SegmentTabLayout from the
        // flyco library, and tab setup is left to the activity.
        target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        // CustomJzvdStd is an app video view class. The containers ll_video, fail_video and
        // pre_video are bound separately, so the activity can show or hide them around it.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
        // pl_contnt is bound as an EditText and pl_submit as a TextView. Both route taps to
        // onViewClicked, which receives the view itself and no text from the field.
        view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
        target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
        view7f0a052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
        target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
        view7f0a052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // guessBanner and banner are two different Banner views with distinct ids. A third,
        // top_banner, is bound further down. Mixing up their ids would silently swap which banner
        // the activity fills.
        target.guessBanner = Utils.findRequiredViewAsType(source, R.id.guess_banner, "field 'guessBanner'", Banner.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        target.failVideo = Utils.findRequiredViewAsType(source, R.id.fail_video, "field 'failVideo'", RelativeLayout.class);
        target.preVideo = Utils.findRequiredViewAsType(source, R.id.pre_video, "field 'preVideo'", RelativeLayout.class);
        // The listener is on the toggle container. toggle_img and toggle_text, bound next, have no
        // listener of their own, so taps on them reach this container unless they consume touches
        // themselves.
        view = Utils.findRequiredView(source, R.id.toggle_linear, "field 'toggle_linear' and method 'onViewClicked'");
        target.toggle_linear = Utils.castView(view, R.id.toggle_linear, "field 'toggle_linear'", LinearLayout.class);
        view7f0a075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vote_btn_linear = Utils.findRequiredViewAsType(source, R.id.vote_btn_linear, "field 'vote_btn_linear'", LinearLayout.class);
        target.toggle_img = Utils.findRequiredViewAsType(source, R.id.toggle_img, "field 'toggle_img'", ImageView.class);
        target.toggle_text = Utils.findRequiredViewAsType(source, R.id.toggle_text, "field 'toggle_text'", TextView.class);
        // Fourteen TextViews in seven pairs, tvN and tv_N for N from 1 to 7, each bound by its own
        // id. jiahao is bound between pairs six and seven, which affects only which missing view
        // is reported first.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        // ll and ll_lottery are separate LinearLayouts, and only ll_lottery gets a listener.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
        target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
        view7f0a0409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
        // btTouZhu is the only view cast to Button. A plain TextView under that id would fail the
        // cast.
        view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
        target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
        view7f0a00dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.textListAdvertRecycler, "field 'textListAdvertRecycler'", RecyclerView.class);
        // Both webLl and webText are WebViews, webText under the id web_bannertext. No settings or
        // content are applied here, so the activity must configure them before loading anything.
        target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
        target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
        target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);

        // sumLayout is bound without a listener, while llShowImageLayout below gets one.
        target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
        target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
        view7f0a03e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views for showing, saving and sharing an image. Only the container and the separate
        // tvSaveImg view bound at the end of the constructor get click listeners.
        target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
        target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
        target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);

        // The tab layout and the ViewPager are bound independently. Linking tabs to pages is left
        // to the activity.
        target.tbWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.tbWebsiteDirectory, "field 'tbWebsiteDirectory'", SegmentTabLayout.class);
        target.vpWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.vpWebsiteDirectory, "field 'vpWebsiteDirectory'", ViewPager.class);

        // Four blocks follow, suffixed 02, 05, 01 and 03. Each binds a container, a RecyclerView
        // and two clickable AppCompatTextViews, the More and NotMore variants. All eight texts
        // share the single onViewClicked handler, so it must tell them apart by the view it
        // receives.
        target.llWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory02, "field 'llWebsiteDirectory02'", LinearLayoutCompat.class);
        target.mRvWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory02, "field 'mRvWebsiteDirectory02'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02'", AppCompatTextView.class);
        view7f0a045f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryNotMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02'", AppCompatTextView.class);
        view7f0a0463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same shape as the 02 block. Only the ids, the activity fields and the view7f0a fields
        // differ.
        target.llWebsiteDirectory05 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory05, "field 'llWebsiteDirectory05'", LinearLayoutCompat.class);
        target.mRvWebsiteDirectory05 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory05, "field 'mRvWebsiteDirectory05'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore05, "field 'mTvWebsiteDirectoryMore05' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore05, "field 'mTvWebsiteDirectoryMore05'", AppCompatTextView.class);
        view7f0a0461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryNotMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05'", AppCompatTextView.class);
        view7f0a0465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same shape again for the 01 block. Its listener views are stored in their own view7f0a
        // fields so unbind can reach them.
        target.llWebsiteDirectory01 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory01, "field 'llWebsiteDirectory01'", LinearLayoutCompat.class);
        target.mRvWebsiteDirectory01 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory01, "field 'mRvWebsiteDirectory01'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore01, "field 'mTvWebsiteDirectoryMore01' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore01, "field 'mTvWebsiteDirectoryMore01'", AppCompatTextView.class);
        view7f0a045e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryNotMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01'", AppCompatTextView.class);
        view7f0a0462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The last of the four blocks, 03. Its two clickable texts complete the 29 listener views
        // together with the seven listener-only views below.
        target.llWebsiteDirectory03 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory03, "field 'llWebsiteDirectory03'", LinearLayoutCompat.class);
        target.mRvWebsiteDirectory03 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory03, "field 'mRvWebsiteDirectory03'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore03, "field 'mTvWebsiteDirectoryMore03' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryMore03 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore03, "field 'mTvWebsiteDirectoryMore03'", AppCompatTextView.class);
        view7f0a0460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03' and method 'onViewClicked'");
        target.mTvWebsiteDirectoryNotMore03 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03'", AppCompatTextView.class);
        view7f0a0464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The remaining seven views get a listener but no activity field. Their description
        // therefore names only the method, and no cast is done. Afterwards they can be reached
        // only through the view7f0a fields here and through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
        view7f0a0420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        view7f0a0414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
        view7f0a0415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // next and before are bound the same way and both call the same handler, so that handler
        // must tell them apart from the view.
        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        view7f0a04c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.before, "method 'onViewClicked'");
        view7f0a00bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // start_video gets a listener only, while the video view and its containers were bound
        // above as fields without listeners.
        view = Utils.findRequiredView(source, R.id.start_video, "method 'onViewClicked'");
        view7f0a06c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tvSaveImg is the last view bound. It is found anywhere under source, not only inside
        // llSaveShareLayout.
        view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
        view7f0a0880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases what the constructor set up. It may be called only once per binding.
     */
    @Override
    public void unbind() {
        // Reads the target into a local and checks it first. Null means unbind already ran, and
        // throwing here stops a second call from reaching the setOnClickListener calls below on
        // view fields that are already null.
        GuessDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding as released before any other change. From here on, the local variable
        // is the only reference this object has to the activity.
        this.target = null;

        // Sets each activity field the constructor assigned to null, in the same order, so the
        // activity no longer holds these views. Activity code that reads them after unbinding will
        // get null.
        target.titleBack = null;
        target.titleName = null;
        target.titleRightText = null;
        target.yearRecycler = null;
        target.periodRecycler = null;
        target.voteRecycler = null;
        target.image = null;
        target.toupiao = null;
        target.jilu = null;
        target.pinglun = null;
        target.shoucang = null;
        target.yuedu = null;
        target.dianzan = null;
        target.titleRightImg = null;
        target.ivShare = null;
        target.ivAttention = null;
        target.ivZan = null;
        target.edComment = null;
        target.rlBottom = null;
        target.rlRmpl = null;
        target.hotRecycler = null;
        target.rlZxpl = null;
        target.latestRecycler = null;
        target.scrollView = null;
        target.llHot = null;
        target.llNew = null;
        target.tvNO = null;
        target.ivDianzan = null;
        target.ivPinglun = null;
        target.ivShoucang = null;
        target.refreshLayout = null;
        target.download = null;
        target.selectTv = null;
        target.selectRl = null;
        target.tabLayout_1 = null;
        target.ll_video = null;
        target.jzVideo = null;
        target.plContnt = null;
        target.plSubmit = null;
        target.guessBanner = null;
        target.banner = null;
        target.rlBanner = null;
        target.failVideo = null;
        target.preVideo = null;
        target.toggle_linear = null;
        target.vote_btn_linear = null;
        target.toggle_img = null;
        target.toggle_text = null;
        target.tv1 = null;
        target.tv_1 = null;
        target.tv2 = null;
        target.tv_2 = null;
        target.tv3 = null;
        target.tv_3 = null;
        target.tv4 = null;
        target.tv_4 = null;
        target.tv5 = null;
        target.tv_5 = null;
        target.tv6 = null;
        target.tv_6 = null;
        target.jiahao = null;
        target.tv7 = null;
        target.tv_7 = null;
        target.ll = null;
        target.llLottery = null;
        target.close = null;
        target.period = null;
        target.btTouZhu = null;
        target.textListAdvertRecycler = null;
        target.webLl = null;
        target.top_banner = null;
        target.webText = null;
        target.contentTitle = null;
        target.sumLayout = null;
        target.llShowImageLayout = null;
        target.imageContent = null;
        target.llSaveShareLayout = null;
        target.tvShareContent = null;
        target.ivShareQRImg = null;
        target.tbWebsiteDirectory = null;
        target.vpWebsiteDirectory = null;
        target.llWebsiteDirectory02 = null;
        target.mRvWebsiteDirectory02 = null;
        target.mTvWebsiteDirectoryMore02 = null;
        target.mTvWebsiteDirectoryNotMore02 = null;
        target.llWebsiteDirectory05 = null;
        target.mRvWebsiteDirectory05 = null;
        target.mTvWebsiteDirectoryMore05 = null;
        target.mTvWebsiteDirectoryNotMore05 = null;
        target.llWebsiteDirectory01 = null;
        target.mRvWebsiteDirectory01 = null;
        target.mTvWebsiteDirectoryMore01 = null;
        target.mTvWebsiteDirectoryNotMore01 = null;
        target.llWebsiteDirectory03 = null;
        target.mRvWebsiteDirectory03 = null;
        target.mTvWebsiteDirectoryMore03 = null;
        target.mTvWebsiteDirectoryNotMore03 = null;

        // Detaches each listener and drops this object's reference to its view. The listeners
        // capture the activity, so leaving them attached would keep the activity reachable from
        // any view that outlives it.
        view7f0a0735.setOnClickListener(null);
        view7f0a0735 = null;
        view7f0a0748.setOnClickListener(null);
        view7f0a0748 = null;
        view7f0a0337.setOnClickListener(null);
        view7f0a0337 = null;
        view7f0a0316.setOnClickListener(null);
        view7f0a0316 = null;
        view7f0a033f.setOnClickListener(null);
        view7f0a033f = null;
        view7f0a01b3.setOnClickListener(null);
        view7f0a01b3 = null;
        view7f0a0199.setOnClickListener(null);
        view7f0a0199 = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a052e.setOnClickListener(null);
        view7f0a052e = null;
        view7f0a052f.setOnClickListener(null);
        view7f0a052f = null;
        view7f0a075f.setOnClickListener(null);
        view7f0a075f = null;
        view7f0a0409.setOnClickListener(null);
        view7f0a0409 = null;
        view7f0a00dc.setOnClickListener(null);
        view7f0a00dc = null;
        view7f0a03e1.setOnClickListener(null);
        view7f0a03e1 = null;
        view7f0a045f.setOnClickListener(null);
        view7f0a045f = null;
        view7f0a0463.setOnClickListener(null);
        view7f0a0463 = null;
        view7f0a0461.setOnClickListener(null);
        view7f0a0461 = null;
        view7f0a0465.setOnClickListener(null);
        view7f0a0465 = null;
        view7f0a045e.setOnClickListener(null);
        view7f0a045e = null;
        view7f0a0462.setOnClickListener(null);
        view7f0a0462 = null;
        view7f0a0460.setOnClickListener(null);
        view7f0a0460 = null;
        view7f0a0464.setOnClickListener(null);
        view7f0a0464 = null;
        view7f0a0420.setOnClickListener(null);
        view7f0a0420 = null;
        view7f0a0414.setOnClickListener(null);
        view7f0a0414 = null;
        view7f0a0415.setOnClickListener(null);
        view7f0a0415 = null;
        view7f0a04c9.setOnClickListener(null);
        view7f0a04c9 = null;
        view7f0a00bb.setOnClickListener(null);
        view7f0a00bb = null;
        view7f0a06c8.setOnClickListener(null);
        view7f0a06c8 = null;
        // The last pair, for tvSaveImg. Every listener set in the constructor has a matching pair
        // above, so a listener added there also needs a new pair here.
        view7f0a0880.setOnClickListener(null);
        view7f0a0880 = null;

    }

}
