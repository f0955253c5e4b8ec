/*
 * Looks up the views of an article detail screen by resource id, stores each in a field of an
 * ArticleDetailsActivity, and sends taps on selected views to that activity's single
 * onViewClicked(View) method. The constructor does every lookup and listener setup in one pass and
 * stops at the first id that is missing or has the wrong type. Each view that gets a listener is
 * also kept in one of this class's own view7f0a fields. unbind() nulls the activity's fields first
 * and then still needs those views to remove their listeners. unbind() succeeds at most once per
 * instance.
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
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding with a
 * single unbind() call.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It also acts as the bound flag: unbind() sets it to null
   * and refuses to run when it already is null.
   */
  private ArticleDetailsActivity target;

  /**
   * Holds the title_back view. Each view7f0a field likewise keeps one view that got a click
   * listener, so unbind() can clear that listener after the matching activity field is gone. For
   * ll_zan, ll_share, ll_shoucan and tvSaveImg, which have no activity field, these fields are the
   * only references kept.
   */
  private View view7f0a0735;

  private View view7f0a0748;

  private View view7f0a0744;

  private View view7f0a0337;

  private View view7f0a0316;

  private View view7f0a033f;

  private View view7f0a01b3;

  private View view7f0a0434;

  private View view7f0a073f;

  private View view7f0a0659;

  private View view7f0a00c1;

  private View view7f0a0127;

  private View view7f0a052e;

  private View view7f0a052f;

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

  /**
   * Holds tvSaveImg. Like view7f0a0420, view7f0a0414 and view7f0a0415, it has no matching field in
   * the activity.
   */
  private View view7f0a0880;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window. The
   * activity's content view must already be set, or the first required lookup throws.
   */
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; a narrower view limits lookups to its subtree.
   * target is final so the anonymous listeners can capture it. They call it directly, not through
   * this.target, so clearing this.target alone would not stop them; that is why unbind() removes
   * each listener too.
   */
  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener. The found view is cast for the
    // field, saved in its view7f0a field, and then given its listener.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id. The
    // description string names the field and method, so the error message shows which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException on a
    // mismatch. A subclass of ImageView passes the check.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0735 = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself,
    // so a fast double tap reaches doClick once. Every listener in this class is of this kind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view ends up in this one method. It receives the clicked view, so the view's
        // id is the only thing that tells one control from another.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. Views bound this way
    // get no listener and no view7f0a field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view7f0a0748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view7f0a0744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a0337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view7f0a033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    // Typed as TextView, so the check accepts any TextView subclass found at ed_comment. Taps on
    // it go to onViewClicked like the icons above.
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The run of lookups from here to ll only fills display fields. Each one still throws if its
    // id is missing, so a view removed from the layout must also lose its binding here, or the
    // constructor fails.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    view7f0a0434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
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
    // title_iv1 again pairs a field with a listener, so it is also kept in view7f0a073f for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.title_iv1, "field 'titleIv1' and method 'onViewClicked'");
    target.titleIv1 = Utils.castView(view, R.id.title_iv1, "field 'titleIv1'", ImageView.class);
    view7f0a073f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.title_mrjx, "field 'titleMrjx'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
    target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
    target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
    target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
    target.titleHeartIv = Utils.findRequiredViewAsType(source, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
    target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
    // Both webLl here and webText below must be WebView instances (or subclasses) in the layout,
    // or the cast throws.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    // tvNO is cast to LinearLayout, so the view with id tv_no must be a LinearLayout or a subclass
    // of it.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    // A container used as a click target. setOnClickListener works on any View, so the
    // LinearLayout type only matters for the field, not for routing the tap.
    view = Utils.findRequiredView(source, R.id.screenshot, "field 'screenshot' and method 'onViewClicked'");
    target.screenshot = Utils.castView(view, R.id.screenshot, "field 'screenshot'", LinearLayout.class);
    view7f0a0659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is refreshLayouts while the field is refreshLayout. The description string carries
    // the field name, so a failure message names the field rather than the id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only looked up here. Nothing in this class configures the Banner or starts it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f0a0127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // plContnt is an EditText that also has a click listener. A tap both reaches onViewClicked and
    // follows the EditText's own touch handling.
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
    view7f0a052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    view7f0a052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain findRequiredView with no cast: lineview is stored as a View, so any view type at
    // web_below_line is accepted.
    target.lineview = Utils.findRequiredView(source, R.id.web_below_line, "field 'lineview'");
    // A second Banner, separate from banner above; both ids must be present in the layout.
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.textListAdvertRecycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    view7f0a03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    // castView requires an instance of AppCompatTextView (or a subclass) at tvLine. A view of
    // another class there throws, even if it is a TextView.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", AppCompatTextView.class);
    // The tab layout and the pager are only looked up here; nothing in this class links one to the
    // other.
    target.tbWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.tbWebsiteDirectory, "field 'tbWebsiteDirectory'", SegmentTabLayout.class);
    target.vpWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.vpWebsiteDirectory, "field 'vpWebsiteDirectory'", ViewPager.class);
    target.llWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory02, "field 'llWebsiteDirectory02'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory02, "field 'mRvWebsiteDirectory02'", RecyclerView.class);
    // Each directory section (02, 05, 01, 03, in lookup order) binds a container, a RecyclerView
    // and a More/NotMore pair of text views. Both views of the pair get a listener, and
    // onViewClicked can tell them apart only by id.
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02'", AppCompatTextView.class);
    view7f0a045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02'", AppCompatTextView.class);
    view7f0a0463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run strictly in sequence. If this section's views are missing, the constructor
    // throws here, and no later field or listener is set, leaving the activity partly bound.
    target.llWebsiteDirectory05 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory05, "field 'llWebsiteDirectory05'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory05 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory05, "field 'mRvWebsiteDirectory05'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore05, "field 'mTvWebsiteDirectoryMore05' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore05, "field 'mTvWebsiteDirectoryMore05'", AppCompatTextView.class);
    view7f0a0461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05'", AppCompatTextView.class);
    view7f0a0465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same shape as the 02 and 05 sections; its two clickable views are kept in view7f0a045e and
    // view7f0a0462.
    target.llWebsiteDirectory01 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory01, "field 'llWebsiteDirectory01'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory01 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory01, "field 'mRvWebsiteDirectory01'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore01, "field 'mTvWebsiteDirectoryMore01' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore01, "field 'mTvWebsiteDirectoryMore01'", AppCompatTextView.class);
    view7f0a045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01'", AppCompatTextView.class);
    view7f0a0462 = view;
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
    view7f0a0460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore03 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03'", AppCompatTextView.class);
    view7f0a0464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding: the description mentions only the method, and no activity field receives
    // ll_zan. view7f0a0420 is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    view7f0a0420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view7f0a0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another click-only view; unbind() reaches it solely through view7f0a0415.
    view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
    view7f0a0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding, reached only if every earlier lookup and cast succeeded. Once it returns,
    // all fields and listeners above are in place.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    view7f0a0880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and every listener this class set. A second call fails
   * instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the work starts. Any later unbind() then
    // sees null and throws IllegalStateException.
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each activity field the constructor assigned back to null, so the activity no longer
    // points at views of the discarded layout. The click-only views have no field and do not
    // appear in this list.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.ivShare = null;
    target.ivAttention = null;
    target.ivZan = null;
    target.edComment = null;
    target.rlBottom = null;
    target.tv11 = null;
    target.period = null;
    target.lookHistory = null;
    target.rl11 = null;
    target.next = null;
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
    target.titleIv1 = null;
    target.userName = null;
    target.time = null;
    target.titleMrjx = null;
    target.readNum = null;
    target.titleZanIv = null;
    target.titleZanTv = null;
    target.titleCommentIv = null;
    target.titleCommentTv = null;
    target.titleHeartIv = null;
    target.titleHeartTv = null;
    target.webLl = null;
    target.rlRmpl = null;
    target.hotRecycler = null;
    target.llHot = null;
    target.rlZxpl = null;
    target.latestRecycler = null;
    target.llNew = null;
    target.llHas = null;
    target.tvNO = null;
    target.screenshot = null;
    target.refreshLayout = null;
    target.bianji = null;
    target.banner = null;
    target.close = null;
    target.rlBanner = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.lineview = null;
    target.top_banner = null;
    target.webText = null;
    target.btTouZhu = null;
    target.textListAdvertRecycler = null;
    target.nested = null;
    target.sumLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;
    target.llSaveShareLayout = null;
    target.tvShareContent = null;
    target.ivShareQRImg = null;
    target.tvLine = null;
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

    // Listeners are removed through this class's own copies, because the activity fields just
    // nulled can no longer reach the views. Each listener holds the activity through the captured
    // target, so removing it cuts the link from the view back to the activity.
    view7f0a0735.setOnClickListener(null);
    // The reference is nulled only after its listener is cleared, because setOnClickListener needs
    // the view still in hand.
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
    view7f0a0434.setOnClickListener(null);
    view7f0a0434 = null;
    view7f0a073f.setOnClickListener(null);
    view7f0a073f = null;
    view7f0a0659.setOnClickListener(null);
    view7f0a0659 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0127.setOnClickListener(null);
    view7f0a0127 = null;
    view7f0a052e.setOnClickListener(null);
    view7f0a052e = null;
    view7f0a052f.setOnClickListener(null);
    view7f0a052f = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a03e1.setOnClickListener(null);
    view7f0a03e1 = null;
    // The More/NotMore pairs of all four directory sections are cleared here, in the same order
    // the constructor bound them.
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
    // The four click-only views are cleared the same way. For them this is the only place their
    // listener is removed.
    view7f0a0420.setOnClickListener(null);
    view7f0a0420 = null;
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
    view7f0a0415.setOnClickListener(null);
    view7f0a0415 = null;
    // The last pair. After this the instance holds no views and no activity and cannot be bound
    // again; a new binding object is needed for a fresh layout.
    view7f0a0880.setOnClickListener(null);
    view7f0a0880 = null;
  }
}
