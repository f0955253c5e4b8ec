/*
 * Binds the views of LiuheGalleryDetailActivity's layout to the activity's fields and wires up
 * click handling, as ButterKnife's Unbinder contract expects. The constructor looks up each
 * required id under a root view. It casts each view to the field's declared type and stores it on
 * the activity. For clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * the activity's single onViewClicked(View) method. The binding keeps its own references to the
 * activity and to every view that got a listener, and unbind() must follow construction exactly
 * once: it nulls the activity's view fields, then detaches each stored listener.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.horizontalrefreshlayout.HorizontalRefreshLayout;
import com.tornelia.gallery_four.app.view.MyImage;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the binding state for one activity instance. All lookups happen only in the constructor,
 * so a fresh binding is needed each time the layout is inflated again.
 */
public class LiuheGalleryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null here is how unbind()
   * recognises a second call and rejects it.
   */
  private LiuheGalleryDetailActivity target;

  /**
   * Each ...View field keeps the exact view that received a click listener, whether or not the
   * activity also has a field for it. This lets unbind() remove those listeners without looking
   * the ids up again. There are 34 such fields, one per clickable id.
   */
  private View titleBackView;

  private View llHistoryView;

  private View mTvWebsiteDirectoryMore02View;

  private View mTvWebsiteDirectoryNotMore02View;

  private View mTvWebsiteDirectoryMore05View;

  private View mTvWebsiteDirectoryNotMore05View;

  private View mTvWebsiteDirectoryMore01View;

  private View mTvWebsiteDirectoryNotMore01View;

  private View mTvWebsiteDirectoryMore03View;

  private View mTvWebsiteDirectoryNotMore03View;

  private View ivShareView;

  private View ivAttentionView;

  private View ivZanView;

  private View edCommentView;

  private View downloadView;

  private View selectTvView;

  private View plContntView;

  private View plSubmitView;

  private View toggleLinearView;

  private View llLotteryView;

  private View btTouZhuView;

  private View tvLSView;

  private View llShowImageLayoutView;

  private View tvPlatformTzView;

  /**
   * From llZanView to the end, these fields hold views the activity has no field for, so this
   * binding is the only holder of those references.
   */
  private View llZanView;

  private View llShareView;

  private View llShoucanView;

  private View tvSaveImgView;

  private View llItem1View;

  private View llItem2View;

  private View llItem3View;

  private View llItem4View;

  private View llItem5View;

  private View llPushView;

  /**
   * Convenience entry for an activity: it uses the window's decor view as the search root, so
   * every id in the activity's content is reachable. It has to run after the content view has been
   * set, because each required lookup throws when its id is absent.
   */
  public LiuheGalleryDetailActivity_ViewBinding(LiuheGalleryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup in source order and fails fast. The first id that is missing, or whose view
   * is not an instance of the field's type, throws IllegalStateException with the quoted
   * description in its message. Fields and listeners set before that point stay in place on the
   * activity.
   */
  public LiuheGalleryDetailActivity_ViewBinding(final LiuheGalleryDetailActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for each clickable id. It receives the found view, which is copied
    // into the matching ...View field before the listener is attached.
    View view;
    // findRequiredView returns a plain View. The description names both the field and the click
    // method, so a missing id produces a message that points at both.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the view against ImageView before assigning it. A layout that declares
    // title_back as another widget type therefore fails here, not at some later use in the
    // activity.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Every listener in this constructor is a DebouncingOnClickListener calling the same
    // onViewClicked(v). Because the method receives only the clicked view, the activity must tell
    // the sources apart from that argument. ButterKnife's debouncing listener ignores a click that
    // arrives while an earlier debounced click has not yet been released on the main thread, so
    // two very fast taps, even on different views, yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter captured by the anonymous class, not the
        // field. The activity therefore stays reachable from the view until unbind() removes the
        // listener.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for ids that need no listener,
    // so no local copy or ...View field is kept for them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvFanBu = Utils.findRequiredViewAsType(source, R.id.tvFanBu, "field 'tvFanBu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four RecyclerViews are only located by id. This binding sets no adapter or layout
    // manager on them, so the activity must configure them before they can show content.
    target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.year_recycler, "field 'yearRecycler'", RecyclerView.class);
    target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
    target.voteRecycler = Utils.findRequiredViewAsType(source, R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
    target.explainRecycler = Utils.findRequiredViewAsType(source, R.id.explainRecycler, "field 'explainRecycler'", RecyclerView.class);
    // The tab strip and the pager are bound independently, and this binding does not link them to
    // each other.
    target.tbWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.tbWebsiteDirectory, "field 'tbWebsiteDirectory'", SegmentTabLayout.class);
    target.vpWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.vpWebsiteDirectory, "field 'vpWebsiteDirectory'", ViewPager.class);
    // Website directory groups follow in the order 02, 05, 01, 03. Each group has a container, a
    // RecyclerView and a pair of More/NotMore text views, and both of those report to
    // onViewClicked. The group number exists only in the id names, so the handler needs the view's
    // id to know which group, and which of the two views, was pressed.
    target.llWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory02, "field 'llWebsiteDirectory02'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory02, "field 'mRvWebsiteDirectory02'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02'", AppCompatTextView.class);
    mTvWebsiteDirectoryMore02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWebsiteDirectory05 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory05, "field 'llWebsiteDirectory05'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory05 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory05, "field 'mRvWebsiteDirectory05'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore05, "field 'mTvWebsiteDirectoryMore05' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore05, "field 'mTvWebsiteDirectoryMore05'", AppCompatTextView.class);
    mTvWebsiteDirectoryMore05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWebsiteDirectory01 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory01, "field 'llWebsiteDirectory01'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory01 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory01, "field 'mRvWebsiteDirectory01'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore01, "field 'mTvWebsiteDirectoryMore01' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore01, "field 'mTvWebsiteDirectoryMore01'", AppCompatTextView.class);
    mTvWebsiteDirectoryMore01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWebsiteDirectory03 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory03, "field 'llWebsiteDirectory03'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory03 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory03, "field 'mRvWebsiteDirectory03'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore03, "field 'mTvWebsiteDirectoryMore03' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore03 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore03, "field 'mTvWebsiteDirectoryMore03'", AppCompatTextView.class);
    mTvWebsiteDirectoryMore03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore03 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image field is typed as the app's own MyImage, so R.id.image in the layout must be that
    // class or a subclass of it.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", MyImage.class);
    target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", TextView.class);
    target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.yuedu = Utils.findRequiredViewAsType(source, R.id.yuedu, "field 'yuedu'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    // ivShare, ivAttention and ivZan are bound both as ImageView fields and as click sources. The
    // activity can change their images through the fields while clicks still arrive through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tvItem4, "field 'tvItem4'", TextView.class);
    // ed_comment is cast to TextView, which an EditText subclass would also satisfy. It is wired
    // for clicks, so taps on it are routed to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    edCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // rl_rmpl and rl_zxpl are typed TextView despite the rl prefix. The cast follows the field
    // type, not the id name.
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // tvNO is typed as LinearLayout, not TextView. The layout's tv_no element must be a
    // LinearLayout, or this cast throws.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tvItem3, "field 'tvItem3'", TextView.class);
    // Field and id names differ here: refreshLayout comes from R.id.refreshLayouts. Renaming
    // either side must keep this pairing. The same holds below for tabLayout_1 and tl_1, webText
    // and web_bannertext, and tvPeriod and period.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayout.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // select_tv is clickable, while select_rl just below it is bound only as a LinearLayoutCompat
    // field.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", LinearLayoutCompat.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    // pl_contnt and pl_submit are both TextView fields that also forward clicks, so tapping either
    // reaches the same handler with a different view argument.
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", TextView.class);
    plContntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    plSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two Banner fields come from different ids, banner and top_banner. The binding only locates
    // them and sets nothing on them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // toggle_linear is the only click source in this group. vote_btn_linear, toggle_img and
    // toggle_text beside it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.toggle_linear, "field 'toggle_linear' and method 'onViewClicked'");
    target.toggle_linear = Utils.castView(view, R.id.toggle_linear, "field 'toggle_linear'", LinearLayout.class);
    toggleLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vote_btn_linear = Utils.findRequiredViewAsType(source, R.id.vote_btn_linear, "field 'vote_btn_linear'", LinearLayout.class);
    target.toggle_img = Utils.findRequiredViewAsType(source, R.id.toggle_img, "field 'toggle_img'", ImageView.class);
    target.toggle_text = Utils.findRequiredViewAsType(source, R.id.toggle_text, "field 'toggle_text'", TextView.class);
    // The WebView is only located. This binding applies no settings, client or content to it.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    // tv1 and tv_1, through tv7 and tv_7, are separate ids paired only by name. Because every one
    // of them is a TextView, swapping the plain and underscore forms would bind the other view
    // without any error.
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
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // ll_lottery gets a field and a listener, so taps on the whole container reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.period, "field 'tvPeriod'", TextView.class);
    // btTouZhu is typed as Button. A layout that turned it into a plain TextView would fail the
    // cast here, even though the click wiring would work on any view.
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two RecyclerViews are located without adapters, like the ones above.
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.textListAdvertRecycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.mRecyclerViewTJ = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewTJ, "field 'mRecyclerViewTJ'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLS, "field 'tvLS' and method 'onViewClicked'");
    target.tvLS = Utils.castView(view, R.id.tvLS, "field 'tvLS'", AppCompatTextView.class);
    tvLSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // HorizontalRefreshLayout comes from the app's own package. Only its type is checked here.
    target.mHorizontalRefreshLayoutTJ = Utils.findRequiredViewAsType(source, R.id.mHorizontalRefreshLayoutTJ, "field 'mHorizontalRefreshLayoutTJ'", HorizontalRefreshLayout.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", RelativeLayout.class);
    // llShowImageLayout both gets a field and forwards clicks, so the activity can change its
    // visibility through the field while still handling taps.
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    llShowImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from imageContent through ivShareQRImg are bound only as fields. This binding
    // attaches no listener to them.
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    target.llTJ = Utils.findRequiredViewAsType(source, R.id.llTJ, "field 'llTJ'", LinearLayoutCompat.class);
    target.tvPlatformName = Utils.findRequiredViewAsType(source, R.id.tvPlatformName, "field 'tvPlatformName'", TextView.class);
    target.tvRote = Utils.findRequiredViewAsType(source, R.id.tvRote, "field 'tvRote'", TextView.class);
    target.tvPlatformTitle = Utils.findRequiredViewAsType(source, R.id.tvPlatformTitle, "field 'tvPlatformTitle'", TextView.class);
    target.clPlatform = Utils.findRequiredViewAsType(source, R.id.clPlatform, "field 'clPlatform'", ConstraintLayout.class);
    // tvPlatformTz is the only click source among the platform views; tvPlatformName, tvRote,
    // tvPlatformTitle and clPlatform carry fields only.
    view = Utils.findRequiredView(source, R.id.tvPlatformTz, "field 'tvPlatformTz' and method 'onViewClicked'");
    target.tvPlatformTz = Utils.castView(view, R.id.tvPlatformTz, "field 'tvPlatformTz'", TextView.class);
    tvPlatformTzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tvItem1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tvItem2, "field 'tvItem2'", TextView.class);
    target.llDetailLayout = Utils.findRequiredViewAsType(source, R.id.llDetailLayout, "field 'llDetailLayout'", LinearLayout.class);
    target.llExplainLayout = Utils.findRequiredViewAsType(source, R.id.llExplainLayout, "field 'llExplainLayout'", LinearLayout.class);
    target.tvItemText1 = Utils.findRequiredViewAsType(source, R.id.tvItemText1, "field 'tvItemText1'", TextView.class);
    target.tvItemText2 = Utils.findRequiredViewAsType(source, R.id.tvItemText2, "field 'tvItemText2'", TextView.class);
    target.tvItemText3 = Utils.findRequiredViewAsType(source, R.id.tvItemText3, "field 'tvItemText3'", TextView.class);
    target.tvItemText4 = Utils.findRequiredViewAsType(source, R.id.tvItemText4, "field 'tvItemText4'", TextView.class);
    // From here to the end, ids are bound for clicks only. The description names just the method,
    // no activity field receives the view, and the view is kept only in its ...View field so
    // unbind() can reach it. A missing id still throws, even though the activity never reads the
    // view.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
    llShoucanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSaveImg forwards clicks but has no activity field, so the activity cannot change this view
    // through a field.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    tvSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llItem1 to llItem5 are five click-only containers. They are separate ids from the tvItem1 to
    // tvItem4 and tvItemText1 to tvItemText4 fields bound above, which get no listener.
    view = Utils.findRequiredView(source, R.id.llItem1, "method 'onViewClicked'");
    llItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem2, "method 'onViewClicked'");
    llItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem3, "method 'onViewClicked'");
    llItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem4, "method 'onViewClicked'");
    llItem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem5, "method 'onViewClicked'");
    llItem5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llPush is the last click source. Adding another clickable id needs a new ...View field, a
    // block like this one, and a matching pair of lines at the end of unbind().
    view = Utils.findRequiredView(source, R.id.llPush, "method 'onViewClicked'");
    llPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and all 34 click listeners. It may run only once per
   * binding.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // reached after this.target is set to null.
    LiuheGalleryDetailActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that, if anything below throws, the binding is still marked as
    // cleared.
    this.target = null;

    // Each activity field set in the constructor is nulled here. Code in the activity that reads a
    // view field after unbind() therefore gets null rather than a view from a layout that may be
    // discarded. The ten click-only ids have no activity field, so none of them appear in this
    // list.
    target.titleBack = null;
    target.titleName = null;
    target.tvFanBu = null;
    target.llHistory = null;
    target.yearRecycler = null;
    target.periodRecycler = null;
    target.voteRecycler = null;
    target.explainRecycler = null;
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
    target.image = null;
    target.toupiao = null;
    target.jilu = null;
    target.pinglun = null;
    target.shoucang = null;
    target.yuedu = null;
    target.dianzan = null;
    target.ivShare = null;
    target.ivAttention = null;
    target.ivZan = null;
    target.tvItem4 = null;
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
    target.tvItem3 = null;
    target.refreshLayout = null;
    target.download = null;
    target.selectTv = null;
    target.selectRl = null;
    target.tabLayout_1 = null;
    target.ll_video = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.banner = null;
    target.top_banner = null;
    target.rlBanner = null;
    target.toggle_linear = null;
    target.vote_btn_linear = null;
    target.toggle_img = null;
    target.toggle_text = null;
    target.webText = null;
    target.rl11 = null;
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
    target.tvPeriod = null;
    target.btTouZhu = null;
    target.textListAdvertRecycler = null;
    target.mRecyclerViewTJ = null;
    target.tvLS = null;
    target.mHorizontalRefreshLayoutTJ = null;
    target.sumLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;
    target.llSaveShareLayout = null;
    target.tvShareContent = null;
    target.ivShareQRImg = null;
    target.llTJ = null;
    target.tvPlatformName = null;
    target.tvRote = null;
    target.tvPlatformTitle = null;
    target.clPlatform = null;
    target.tvPlatformTz = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.llDetailLayout = null;
    target.llExplainLayout = null;
    target.tvItemText1 = null;
    target.tvItemText2 = null;
    target.tvItemText3 = null;
    target.tvItemText4 = null;

    // Listeners are detached in the same order they were attached. Each anonymous listener holds
    // the activity through its captured target, so removing it stops the view from keeping the
    // activity reachable. Each ...View field is then cleared, so this binding drops its own
    // reference as well.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    mTvWebsiteDirectoryMore02View.setOnClickListener(null);
    mTvWebsiteDirectoryMore02View = null;
    mTvWebsiteDirectoryNotMore02View.setOnClickListener(null);
    mTvWebsiteDirectoryNotMore02View = null;
    mTvWebsiteDirectoryMore05View.setOnClickListener(null);
    mTvWebsiteDirectoryMore05View = null;
    mTvWebsiteDirectoryNotMore05View.setOnClickListener(null);
    mTvWebsiteDirectoryNotMore05View = null;
    mTvWebsiteDirectoryMore01View.setOnClickListener(null);
    mTvWebsiteDirectoryMore01View = null;
    mTvWebsiteDirectoryNotMore01View.setOnClickListener(null);
    mTvWebsiteDirectoryNotMore01View = null;
    mTvWebsiteDirectoryMore03View.setOnClickListener(null);
    mTvWebsiteDirectoryMore03View = null;
    mTvWebsiteDirectoryNotMore03View.setOnClickListener(null);
    mTvWebsiteDirectoryNotMore03View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    edCommentView.setOnClickListener(null);
    edCommentView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    selectTvView.setOnClickListener(null);
    selectTvView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    plSubmitView.setOnClickListener(null);
    plSubmitView = null;
    toggleLinearView.setOnClickListener(null);
    toggleLinearView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
    tvLSView.setOnClickListener(null);
    tvLSView = null;
    llShowImageLayoutView.setOnClickListener(null);
    llShowImageLayoutView = null;
    tvPlatformTzView.setOnClickListener(null);
    tvPlatformTzView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llShoucanView.setOnClickListener(null);
    llShoucanView = null;
    tvSaveImgView.setOnClickListener(null);
    tvSaveImgView = null;
    llItem1View.setOnClickListener(null);
    llItem1View = null;
    llItem2View.setOnClickListener(null);
    llItem2View = null;
    llItem3View.setOnClickListener(null);
    llItem3View = null;
    llItem4View.setOnClickListener(null);
    llItem4View = null;
    llItem5View.setOnClickListener(null);
    llItem5View = null;
    // Last pair: every ...View field set in the constructor is cleared by a matching pair in this
    // method, and none is skipped.
    llPushView.setOnClickListener(null);
    llPushView = null;
  }
}
