/*
 * Wires a ForumDataDetailsActivity to its layout: the constructor looks up each view by resource
 * id, checks its class, and stores it in a field of the activity. Every clickable view gets a
 * listener that forwards to the activity's single onViewClicked(View). Views that need only a
 * click handler are kept in private fields of this object instead of the activity. The binding
 * holds the activity in target until unbind runs. unbind clears each activity field the
 * constructor set, detaches each listener it attached, and may be called only once. The
 * constructor must run after the layout is attached, because a missing id or a wrong view class
 * aborts binding with an exception.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the owner can release all these views with one unbind()
 * call; one instance serves one activity and cannot be reused after unbind.
 */
public class ForumDataDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; set by the constructor and reset to null by unbind,
   * and that null is how a repeated unbind is detected.
   */
  private ForumDataDetailsActivity target;

  /**
   * Each private View field below keeps the untyped view a click listener was attached to, so
   * unbind can remove that listener later; nothing else reads them.
   */
  private View flNumber2View;

  private View flNumber1View;

  private View flNumber3View;

  private View titleBackView;

  private View plContntView;

  private View tvDzCountView;

  private View userHead1View;

  private View tvHistoryPostView;

  private View lookHistoryView;

  private View llZXPLView;

  private View llZKLZView;

  private View llDESOrderView;

  private View llASCOrderView;

  private View llAllRedBagLayoutView;

  private View llShowImageLayoutView;

  private View tvConcernView;

  /**
   * The eight directory fields pair a More and a NotMore control for each of the suffixes 02, 05,
   * 01 and 03, in the same order the constructor binds them.
   */
  private View mTvWebsiteDirectoryMore02View;

  private View mTvWebsiteDirectoryNotMore02View;

  private View mTvWebsiteDirectoryMore05View;

  private View mTvWebsiteDirectoryNotMore05View;

  private View mTvWebsiteDirectoryMore01View;

  private View mTvWebsiteDirectoryNotMore01View;

  private View mTvWebsiteDirectoryMore03View;

  private View mTvWebsiteDirectoryNotMore03View;

  /**
   * This field and the five after it hold views that get only a click listener; the activity has
   * no field for them, so these references are unbind's only way to reach and detach their
   * listeners.
   */
  private View titleRightImgView;

  private View tvShareView;

  private View tvSaveImgView;

  private View ivRewardView;

  private View tvJumpView;

  private View tvPlatformTzView;

  /**
   * Binds against the window's decor view, so lookups search the whole window hierarchy; this has
   * to happen after setContentView, otherwise the first required lookup, llPlatform, finds nothing
   * and throws.
   */
  public ForumDataDetailsActivity_ViewBinding(ForumDataDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so a caller can pass a specific subtree, as long as every id
   * below is present under source. target is final because each anonymous listener captures it,
   * which is also why unbind must detach the listeners explicitly.
   */
  public ForumDataDetailsActivity_ViewBinding(final ForumDataDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the raw lookup result, which is
    // both cast for the activity field and stored in this object's field for later listener
    // removal.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the requested class, and the quoted text names the field in that message. A throw stops
    // binding partway, leaving the fields assigned before it already set on the activity.
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayoutCompat.class);
    target.llRewardRankingStatistics = Utils.findRequiredViewAsType(source, R.id.llRewardRankingStatistics, "field 'llRewardRankingStatistics'", LinearLayout.class);
    target.tvNickName2 = Utils.findRequiredViewAsType(source, R.id.tvNickName2, "field 'tvNickName2'", TextView.class);
    target.tvCaiJi2 = Utils.findRequiredViewAsType(source, R.id.tvCaiJi2, "field 'tvCaiJi2'", TextView.class);
    target.tvHuaDuo2 = Utils.findRequiredViewAsType(source, R.id.tvHuaDuo2, "field 'tvHuaDuo2'", TextView.class);
    target.headPic2 = Utils.findRequiredViewAsType(source, R.id.headPic2, "field 'headPic2'", ImageView.class);
    // Clickable views are looked up untyped first so the same reference can serve the listener
    // field; castView then checks the class for the activity field, and the description names both
    // the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.flNumber2, "field 'flNumber2' and method 'onViewClicked'");
    target.flNumber2 = Utils.castView(view, R.id.flNumber2, "field 'flNumber2'", FrameLayout.class);
    // Stored before the listener is attached; unbind later calls setOnClickListener(null) on this
    // field without a null check, so it relies on the constructor having finished.
    flNumber2View = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous
    // debounced click is still being handled and re-enables on the next main-thread message, so a
    // fast double tap reaches onViewClicked once. Its enabled flag is static, so near-simultaneous
    // taps on two different bound views also collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same method with the clicked view,
        // so onViewClicked has only that view to tell the many sources apart.
        target.onViewClicked(p0);
      }
    });
    // The suffix 1 group is bound between suffixes 2 and 3; the suffix follows the layout ids, not
    // binding order, and each group ends with its clickable frame.
    target.tvNickName1 = Utils.findRequiredViewAsType(source, R.id.tvNickName1, "field 'tvNickName1'", TextView.class);
    target.tvCaiJi1 = Utils.findRequiredViewAsType(source, R.id.tvCaiJi1, "field 'tvCaiJi1'", TextView.class);
    target.tvHuaDuo1 = Utils.findRequiredViewAsType(source, R.id.tvHuaDuo1, "field 'tvHuaDuo1'", TextView.class);
    target.headPic1 = Utils.findRequiredViewAsType(source, R.id.headPic1, "field 'headPic1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flNumber1, "field 'flNumber1' and method 'onViewClicked'");
    target.flNumber1 = Utils.castView(view, R.id.flNumber1, "field 'flNumber1'", FrameLayout.class);
    flNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickName3 = Utils.findRequiredViewAsType(source, R.id.tvNickName3, "field 'tvNickName3'", TextView.class);
    target.tvCaiJi3 = Utils.findRequiredViewAsType(source, R.id.tvCaiJi3, "field 'tvCaiJi3'", TextView.class);
    target.tvHuaDuo3 = Utils.findRequiredViewAsType(source, R.id.tvHuaDuo3, "field 'tvHuaDuo3'", TextView.class);
    target.headPic3 = Utils.findRequiredViewAsType(source, R.id.headPic3, "field 'headPic3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flNumber3, "field 'flNumber3' and method 'onViewClicked'");
    target.flNumber3 = Utils.castView(view, R.id.flNumber3, "field 'flNumber3'", FrameLayout.class);
    flNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id share the same spelling; since the field is assigned here by id,
    // renaming one side without the other breaks the build at R.id.
    target.llRewardRankingSumLayou = Utils.findRequiredViewAsType(source, R.id.llRewardRankingSumLayou, "field 'llRewardRankingSumLayou'", LinearLayout.class);
    // The layout id title_name differs from the field name titleName, so search the layout by the
    // id when tracing this view.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // title_back gets both an activity field and a listener, whereas title_right_img near the end
    // of the constructor gets a listener only.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Id pl_contnt maps to field plContnt; the id must exist under exactly this spelling in the
    // layout resources for R.id.pl_contnt to resolve.
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", TextView.class);
    plContntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_count, "field 'tvDzCount' and method 'onViewClicked'");
    target.tvDzCount = Utils.castView(view, R.id.tv_dz_count, "field 'tvDzCount'", TextView.class);
    tvDzCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener go straight through findRequiredViewAsType, because no untyped
    // reference has to be kept for them.
    target.tvCommentTip = Utils.findRequiredViewAsType(source, R.id.tv_comment_tip, "field 'tvCommentTip'", TextView.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.userHead1, "field 'userHead1' and method 'onViewClicked'");
    target.userHead1 = Utils.castView(view, R.id.userHead1, "field 'userHead1'", ImageView.class);
    userHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryPost, "field 'tvHistoryPost' and method 'onViewClicked'");
    target.tvHistoryPost = Utils.castView(view, R.id.tvHistoryPost, "field 'tvHistoryPost'", TextView.class);
    tvHistoryPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_11 must be a RelativeLayout in the layout; if the element's class changes there, the
    // check inside the lookup throws at bind time, not at build time.
    target.rl_11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl_11'", RelativeLayout.class);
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
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The id web_ll is bound to the WebView field webText; the id does not follow the field name.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webText'", WebView.class);
    target.tvZxpl = Utils.findRequiredViewAsType(source, R.id.tvZxpl, "field 'tvZxpl'", TextView.class);
    // Bound with the untyped lookup, so any View subclass in the layout satisfies it and no class
    // check runs; vZKLZ below is bound the same way.
    target.vZxpl = Utils.findRequiredView(source, R.id.vZxpl, "field 'vZxpl'");
    view = Utils.findRequiredView(source, R.id.llZXPL, "field 'llZXPL' and method 'onViewClicked'");
    target.llZXPL = Utils.castView(view, R.id.llZXPL, "field 'llZXPL'", LinearLayout.class);
    llZXPLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZKLZ = Utils.findRequiredViewAsType(source, R.id.tvZKLZ, "field 'tvZKLZ'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.vZKLZ = Utils.findRequiredView(source, R.id.vZKLZ, "field 'vZKLZ'");
    view = Utils.findRequiredView(source, R.id.llZKLZ, "field 'llZKLZ' and method 'onViewClicked'");
    target.llZKLZ = Utils.castView(view, R.id.llZKLZ, "field 'llZKLZ'", LinearLayout.class);
    llZKLZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The DES and ASC order containers both route to onViewClicked; what either click changes is
    // decided by the activity, not here.
    view = Utils.findRequiredView(source, R.id.llDESOrder, "field 'llDESOrder' and method 'onViewClicked'");
    target.llDESOrder = Utils.castView(view, R.id.llDESOrder, "field 'llDESOrder'", LinearLayout.class);
    llDESOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llASCOrder, "field 'llASCOrder' and method 'onViewClicked'");
    target.llASCOrder = Utils.castView(view, R.id.llASCOrder, "field 'llASCOrder'", LinearLayout.class);
    llASCOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Recycler views are only located here; adapters and layout managers have to be attached by
    // the activity after binding.
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.pictureRecycler = Utils.findRequiredViewAsType(source, R.id.pictureRecycler, "field 'pictureRecycler'", RecyclerView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    // tv_no is checked as a LinearLayout even though the field is named tvNO; only the declared
    // class matters to the check.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    // SmartRefreshLayout, Banner and SegmentTabLayout come from separate libraries; the layout
    // must use these classes or subclasses of them, or the class check throws.
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.tvThumbUpEdCount = Utils.findRequiredViewAsType(source, R.id.tvThumbUpEdCount, "field 'tvThumbUpEdCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    target.tvConcernCount = Utils.findRequiredViewAsType(source, R.id.tvConcernCount, "field 'tvConcernCount'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvClickCount = Utils.findRequiredViewAsType(source, R.id.tvClickCount, "field 'tvClickCount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvLastUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvLastUpdateTime, "field 'tvLastUpdateTime'", TextView.class);
    // Like the other clickable containers, this one keeps its raw view in llAllRedBagLayoutView so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.llAllRedBagLayout, "field 'llAllRedBagLayout' and method 'onViewClicked'");
    target.llAllRedBagLayout = Utils.castView(view, R.id.llAllRedBagLayout, "field 'llAllRedBagLayout'", LinearLayout.class);
    llAllRedBagLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLinQuListView = Utils.findRequiredViewAsType(source, R.id.llLinQuListView, "field 'llLinQuListView'", LinearLayout.class);
    target.lotteryAllLayout = Utils.findRequiredViewAsType(source, R.id.lotteryAllLayout, "field 'lotteryAllLayout'", LinearLayout.class);
    target.redPackStatus = Utils.findRequiredViewAsType(source, R.id.redPackStatus, "field 'redPackStatus'", TextView.class);
    target.userRedPack = Utils.findRequiredViewAsType(source, R.id.userRedPack, "field 'userRedPack'", TextView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    // The image layout is clickable while imageContent below it is bound as a plain ImageView
    // without a listener.
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    llShowImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    // tvConcern is clickable, while tvConcernCount bound earlier is a plain text field without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvConcern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tvConcern, "field 'tvConcern'", TextView.class);
    tvConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", LinearLayout.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    // clPlatform is a ConstraintLayout while llPlatform at the top is a LinearLayoutCompat; both
    // are required, so the layout must contain each.
    target.clPlatform = Utils.findRequiredViewAsType(source, R.id.clPlatform, "field 'clPlatform'", ConstraintLayout.class);
    target.tvPlatformTitle = Utils.findRequiredViewAsType(source, R.id.tvPlatformTitle, "field 'tvPlatformTitle'", TextView.class);
    target.tvPlatformName = Utils.findRequiredViewAsType(source, R.id.tvPlatformName, "field 'tvPlatformName'", TextView.class);
    target.tvRoteTitle = Utils.findRequiredViewAsType(source, R.id.tvRoteTitle, "field 'tvRoteTitle'", TextView.class);
    target.tvRote = Utils.findRequiredViewAsType(source, R.id.tvRote, "field 'tvRote'", TextView.class);
    target.tvTotalRewardedAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalRewardedAmount, "field 'tvTotalRewardedAmount'", TextView.class);
    target.tvTotalRedFlower = Utils.findRequiredViewAsType(source, R.id.tvTotalRedFlower, "field 'tvTotalRedFlower'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // The segment tab layout and the view pager are bound separately; linking tab selection to
    // pages is left to the activity.
    target.tbWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.tbWebsiteDirectory, "field 'tbWebsiteDirectory'", SegmentTabLayout.class);
    target.vpWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.vpWebsiteDirectory, "field 'vpWebsiteDirectory'", ViewPager.class);
    // Each directory block binds a container, a recycler view and a More/NotMore pair, in the
    // order 02, 05, 01, 03; the blocks do not depend on one another, so their order only decides
    // which lookup fails first.
    target.llWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.llWebsiteDirectory02, "field 'llWebsiteDirectory02'", LinearLayoutCompat.class);
    target.mRvWebsiteDirectory02 = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory02, "field 'mRvWebsiteDirectory02'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryMore02, "field 'mTvWebsiteDirectoryMore02'", AppCompatTextView.class);
    mTvWebsiteDirectoryMore02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore02 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore02, "field 'mTvWebsiteDirectoryNotMore02'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore02View = view;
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
    mTvWebsiteDirectoryMore05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore05 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore05, "field 'mTvWebsiteDirectoryNotMore05'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore05View = view;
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
    mTvWebsiteDirectoryMore01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore01 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore01, "field 'mTvWebsiteDirectoryNotMore01'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore01View = view;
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
    mTvWebsiteDirectoryMore03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03' and method 'onViewClicked'");
    target.mTvWebsiteDirectoryNotMore03 = Utils.castView(view, R.id.mTvWebsiteDirectoryNotMore03, "field 'mTvWebsiteDirectoryNotMore03'", AppCompatTextView.class);
    mTvWebsiteDirectoryNotMore03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only: the description names just the method, no
    // class check is made, and the activity receives no field.
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    tvSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReward, "method 'onViewClicked'");
    ivRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJump, "method 'onViewClicked'");
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlatformTz, "method 'onViewClicked'");
    tvPlatformTzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields so it no longer references the view tree, then detaches
   * listeners, which still capture the activity. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the assignments below can still reach
    // the activity.
    ForumDataDetailsActivity target = this.target;
    // Guards against a double unbind; a second call fails here before touching any view or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is released, so even a throw further down leaves this binding unable
    // to be unbound again.
    this.target = null;

    // Resets exactly the activity fields the constructor assigned, in the same order; the six
    // click-only views have no activity field and are released only through this object's fields
    // below.
    target.llPlatform = null;
    target.llRewardRankingStatistics = null;
    target.tvNickName2 = null;
    target.tvCaiJi2 = null;
    target.tvHuaDuo2 = null;
    target.headPic2 = null;
    target.flNumber2 = null;
    target.tvNickName1 = null;
    target.tvCaiJi1 = null;
    target.tvHuaDuo1 = null;
    target.headPic1 = null;
    target.flNumber1 = null;
    target.tvNickName3 = null;
    target.tvCaiJi3 = null;
    target.tvHuaDuo3 = null;
    target.headPic3 = null;
    target.flNumber3 = null;
    target.llRewardRankingSumLayou = null;
    target.titleName = null;
    target.titleBack = null;
    target.plContnt = null;
    target.tvDzCount = null;
    target.tvCommentTip = null;
    target.rlBottom1 = null;
    target.userHead1 = null;
    target.tvHistoryPost = null;
    target.tv11 = null;
    target.period = null;
    target.lookHistory = null;
    target.rl_11 = null;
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
    target.tvTitleType = null;
    target.tvTitle = null;
    target.webText = null;
    target.tvZxpl = null;
    target.vZxpl = null;
    target.llZXPL = null;
    target.tvZKLZ = null;
    target.nickName = null;
    target.vZKLZ = null;
    target.llZKLZ = null;
    target.llDESOrder = null;
    target.llASCOrder = null;
    target.latestRecycler = null;
    target.pictureRecycler = null;
    target.llNew = null;
    target.llHas = null;
    target.tvNO = null;
    target.nested = null;
    target.refreshLayouts = null;
    target.tvThumbUpEdCount = null;
    target.tvFansCount = null;
    target.tvConcernCount = null;
    target.tvTotalScore = null;
    target.tvClickCount = null;
    target.tvCreateTime = null;
    target.tvLastUpdateTime = null;
    target.llAllRedBagLayout = null;
    target.llLinQuListView = null;
    target.lotteryAllLayout = null;
    target.redPackStatus = null;
    target.userRedPack = null;
    target.banner2 = null;
    target.sumLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;
    target.llSaveShareLayout = null;
    target.tvShareContent = null;
    target.tvConcern = null;
    target.ivShareQRImg = null;
    target.rlRmpl = null;
    target.hotRecycler = null;
    target.llHot = null;
    target.clPlatform = null;
    target.tvPlatformTitle = null;
    target.tvPlatformName = null;
    target.tvRoteTitle = null;
    target.tvRote = null;
    target.tvTotalRewardedAmount = null;
    target.tvTotalRedFlower = null;
    target.banner = null;
    target.rlBanner = null;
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

    // Listeners must be removed because each anonymous listener holds the constructor's final
    // target, not this.target, so clearing this.target alone would leave the activity reachable
    // from these views.
    flNumber2View.setOnClickListener(null);
    // Dropping the stored reference means this binding object no longer holds the view either.
    flNumber2View = null;
    flNumber1View.setOnClickListener(null);
    flNumber1View = null;
    flNumber3View.setOnClickListener(null);
    flNumber3View = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    tvDzCountView.setOnClickListener(null);
    tvDzCountView = null;
    userHead1View.setOnClickListener(null);
    userHead1View = null;
    tvHistoryPostView.setOnClickListener(null);
    tvHistoryPostView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    llZXPLView.setOnClickListener(null);
    llZXPLView = null;
    llZKLZView.setOnClickListener(null);
    llZKLZView = null;
    llDESOrderView.setOnClickListener(null);
    llDESOrderView = null;
    llASCOrderView.setOnClickListener(null);
    llASCOrderView = null;
    llAllRedBagLayoutView.setOnClickListener(null);
    llAllRedBagLayoutView = null;
    llShowImageLayoutView.setOnClickListener(null);
    llShowImageLayoutView = null;
    tvConcernView.setOnClickListener(null);
    tvConcernView = null;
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
    // The click-only views come last; their listeners are the only link from these views back to
    // the activity.
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSaveImgView.setOnClickListener(null);
    tvSaveImgView = null;
    ivRewardView.setOnClickListener(null);
    ivRewardView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    tvPlatformTzView.setOnClickListener(null);
    tvPlatformTzView = null;
  }
}
