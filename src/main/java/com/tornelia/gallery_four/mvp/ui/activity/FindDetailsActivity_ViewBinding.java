/*
 * Connects FindDetailsActivity to the views of its inflated layout. The constructor looks up each
 * required view by resource id, checks its type and stores it in the matching field of the
 * activity. For clickable views it also installs a listener that forwards to the activity's single
 * onViewClicked handler. Views that get listeners are kept in this object's own fields so that
 * unbind can later detach those listeners. unbind nulls the activity's view fields, removes every
 * listener and drops the activity reference; it works once per binding, and the activity's view
 * fields are null afterward.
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
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the owner holds one handle and releases all view references
 * and click listeners with a single unbind call.
 */
public class FindDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set in the constructor and set to null by
   * unbind, which treats null as the sign that the bindings were already cleared.
   */
  private FindDetailsActivity target;

  /**
   * Each view7f field keeps one view that was given a click listener, so that unbind can call
   * setOnClickListener(null) on it. There are 29 such fields. 25 point to views also stored on the
   * activity, and 4 (ll_zan, ll_share, ll_shoucan, tvSaveImg) are held only here.
   */
  private View view7f0a0735;

  private View view7f0a0748;

  private View view7f0a0744;

  private View view7f0a0337;

  private View view7f0a0316;

  private View view7f0a033f;

  private View view7f0a01b3;

  private View view7f0a073f;

  private View view7f0a00c1;

  private View view7f0a052e;

  private View view7f0a052f;

  private View view7f0a0972;

  private View view7f0a0926;

  private View view7f0a0409;

  private View view7f0a00dc;

  private View view7f0a06c8;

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

  private View view7f0a0880;

  /**
   * Searches the activity's whole window, with the decor view as the root. The content layout must
   * already be set, for example by setContentView, before this runs, or the first required lookup
   * fails.
   */
  public FindDetailsActivity_ViewBinding(FindDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup in layout order. The first view that is absent or of the wrong type throws
   * an IllegalStateException from ButterKnife's Utils, whose message includes the description
   * string passed with the id. Fields assigned before that point stay set, and no Unbinder is
   * returned, so nothing can later clear them.
   */
  public FindDetailsActivity_ViewBinding(final FindDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the untyped View so the same
    // object can be cast into the activity's field and stored here for unbinding.
    View view;
    // findRequiredView returns a plain View and fails if the id is not found under source. The
    // quoted text is used only in that failure message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports a mismatch with an error naming
    // the field, rather than a bare ClassCastException.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0735 = view;
    // DebouncingOnClickListener drops a click while an earlier one is pending. Its enabled flag is
    // shared by every such listener and is reset only by a task posted to the view's message
    // queue. So two taps on different bound views in the same main-thread pass produce one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's final target parameter, not
        // this.target, so it keeps the activity reachable until unbind removes it from the view.
        // Every listener here forwards to this same method, so onViewClicked must tell sources
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which combines lookup and type check.
    // They are not kept in this class, because unbind only has to null them on the activity.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // Kept only for unbind; the activity's titleRightText field refers to the same view object.
    view7f0a0748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view7f0a0744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    // The class passed here must fit the activity field's declared type for the assignment to
    // compile. The view at ed_comment must be a TextView or subclass for castView to pass.
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.findbanner = Utils.findRequiredViewAsType(source, R.id.findbanner, "field 'findbanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.title_iv1, "field 'titleIv1' and method 'onViewClicked'");
    target.titleIv1 = Utils.castView(view, R.id.title_iv1, "field 'titleIv1'", ImageView.class);
    view7f0a073f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.title_mrjx, "field 'titleMrjx'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
    target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
    target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
    target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
    target.titleHeartIv = Utils.findRequiredViewAsType(source, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
    target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    // hotRecycler and latestRecycler are only located here. Adapters and layout managers must come
    // from the activity before either list shows anything.
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_no is stored in tvNO and checked against LinearLayout, so the element at that id
    // in the layout must be a LinearLayout or subclass.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    // The field name differs from the id refreshLayouts. Only the id is searched for, so renaming
    // the field does not change the lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    // Bound both as a typed field and for clicks, so taps on this EditText also reach
    // onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.tv_no_attention, "field 'tvNoattention' and method 'onViewClicked'");
    target.tvNoattention = Utils.castView(view, R.id.tv_no_attention, "field 'tvNoattention'", TextView.class);
    view7f0a0972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view7f0a0926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    // The id web_bannertext is stored into webText. Renaming either the id or the field requires
    // changing this line to match.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checked as Button, so a view at btTouZhu that is only a TextView fails the type check even
    // though it could take clicks.
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.failVideo = Utils.findRequiredViewAsType(source, R.id.fail_video, "field 'failVideo'", RelativeLayout.class);
    // Among the video views only start_video receives a listener. fail_video, ivVideoImage and
    // pre_video are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.start_video, "field 'startVideo' and method 'onViewClicked'");
    target.startVideo = Utils.castView(view, R.id.start_video, "field 'startVideo'", ImageView.class);
    view7f0a06c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
    target.preVideo = Utils.findRequiredViewAsType(source, R.id.pre_video, "field 'preVideo'", RelativeLayout.class);
    // Cast to the app's own CustomJzvdStd type, so the layout must declare that class or a
    // subclass at jz_video.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.textListAdvertRecycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    // This container is itself clickable. Taps on its child views reach this listener unless a
    // child consumes the click itself.
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    view7f0a03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    // The tab layout and the pager are found separately. Any linking between them is left to the
    // activity.
    target.tbWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.tbWebsiteDirectory, "field 'tbWebsiteDirectory'", SegmentTabLayout.class);
    target.vpWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.vpWebsiteDirectory, "field 'vpWebsiteDirectory'", ViewPager.class);
    // Website directory sections 02, 05, 01 and 03 each bind the same four views in this order: a
    // container, a list, a More text and a NotMore text. Both texts are routed to onViewClicked.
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
    // Shares onViewClicked with the More text above, so the activity separates the two only by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02'", AppCompatTextView.class);
    view7f0a0463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The last four views are bound for clicks only. The activity gets no field for them, so this
    // class's fields are the only references kept, and the description names only the method.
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
    // tvSaveImg is the last lookup. Any view added after it also needs a matching
    // setOnClickListener(null) in unbind.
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
   * Releases in a fixed order: mark the binding cleared, null the activity's view fields, then
   * detach listeners and drop this class's own view references.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the activity's fields can still be reached after
    // this.target is cleared two lines below.
    FindDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, which exposes double release
    // in the owner.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps. If a later step throws, a repeat call still reports the
    // binding as cleared and does not run again.
    this.target = null;

    // Every field set in the constructor is nulled. Activity code that touches these views after
    // unbind gets a NullPointerException, so view work must not outlive the binding.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.ivShare = null;
    target.ivAttention = null;
    target.ivZan = null;
    target.edComment = null;
    target.rlBottom = null;
    target.findbanner = null;
    target.titleIv1 = null;
    target.userName = null;
    target.titleMrjx = null;
    target.readNum = null;
    target.titleZanIv = null;
    target.titleZanTv = null;
    target.titleCommentIv = null;
    target.titleCommentTv = null;
    target.titleHeartIv = null;
    target.titleHeartTv = null;
    target.rlRmpl = null;
    target.hotRecycler = null;
    target.rlZxpl = null;
    target.latestRecycler = null;
    target.time = null;
    target.llHas = null;
    target.llHot = null;
    target.llNew = null;
    target.bianji = null;
    target.tvNO = null;
    target.refreshLayout = null;
    target.banner = null;
    target.rlBanner = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.tvNoattention = null;
    target.tvAttention = null;
    target.top_banner = null;
    target.webText = null;
    target.period = null;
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
    target.btTouZhu = null;
    target.failVideo = null;
    target.startVideo = null;
    target.ivVideoImage = null;
    target.preVideo = null;
    target.jzVideo = null;
    target.ll_video = null;
    target.textListAdvertRecycler = null;
    target.scrollView = null;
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
    // The website directory fields are cleared in the same section order as the constructor binds
    // them: 02, 05, 01, 03.
    target.mTvWebsiteDirectoryNotMore03 = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the activity. Nulling only this class's field would leave that link in place for as long as
    // the view lives.
    view7f0a0735.setOnClickListener(null);
    view7f0a0735 = null;
    view7f0a0748.setOnClickListener(null);
    view7f0a0748 = null;
    view7f0a0744.setOnClickListener(null);
    view7f0a0744 = null;
    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
    view7f0a033f.setOnClickListener(null);
    view7f0a033f = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
    view7f0a073f.setOnClickListener(null);
    view7f0a073f = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a052e.setOnClickListener(null);
    view7f0a052e = null;
    view7f0a052f.setOnClickListener(null);
    view7f0a052f = null;
    view7f0a0972.setOnClickListener(null);
    view7f0a0972 = null;
    view7f0a0926.setOnClickListener(null);
    view7f0a0926 = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a06c8.setOnClickListener(null);
    view7f0a06c8 = null;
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
    // These four listeners are removed like the rest, even though the activity never had fields
    // for these views.
    view7f0a0420.setOnClickListener(null);
    view7f0a0420 = null;
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
    view7f0a0415.setOnClickListener(null);
    view7f0a0415 = null;
    // Must stay in step with the constructor. Each view stored there needs a matching detach here,
    // or its listener keeps forwarding clicks to the activity after unbind.
    view7f0a0880.setOnClickListener(null);
    view7f0a0880 = null;
  }
}
