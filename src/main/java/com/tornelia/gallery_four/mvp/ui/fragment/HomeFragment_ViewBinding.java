/*
 * Connects HomeFragment's fields and taps to the inflated home layout. The constructor walks the
 * layout once. Display-only views are found and cast straight into their fields. Each tappable
 * view is found untyped, cast into its field (fxsl has none), kept in a private field here, and
 * given a listener that hands the tapped view to target.onViewClicked. unbind reverses this: it
 * drops the target, nulls every field it set on the fragment, and detaches every listener it
 * added. The constructor must run before the fragment reads these fields, and unbind may run only
 * once.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import net.csdn.roundview.RoundImageView;

/**
 * Binds HomeFragment's view fields and its clicks, as ButterKnife generates it. Every view is
 * required, so a missing id or a wrong type throws when the layout is bound.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is how a second unbind is caught.
   */
  private HomeFragment target;

  /**
   * Each tappable view is kept here as well as on the fragment, so unbind can still reach it after
   * nulling the fragment's fields. fxslView is the only reference to its view, because fxsl has no
   * field on the fragment.
   */
  private View llLotteryView;
  private View rlLhtkView;
  private View lookHistoryView;
  private View titleBackView;
  private View tvColorView;
  private View tvBlackView;
  private View titleRightImgView;
  private View timeLl1View;
  private View timeLl2View;
  private View timeLl3View;
  private View timeLl4View;
  private View ltsView;
  private View zxtjView;
  private View cxzsView;
  private View fxslView;
  private View gjbxView;
  private View kjxcView;
  private View jldtView;
  private View lhgsView;
  private View zldqView;
  private View cvContactServiceView;
  private View cvWebPageView;
  private View rdIvAdvertiseView;
  private View icDialogMenuView;
  private View jiahaoView;
  /**
   * Only the UnSelect views of the lottery-type row are kept. Their Select counterparts are bound
   * in the constructor without a listener, so nothing here needs to detach.
   */
  private View ltteryTypeUnSelect1View;
  private View ltteryTypeUnSelect2View;
  private View ltteryTypeUnSelect4View;
  private View ltteryTypeUnSelect7View;
  private View llGgView;
  private View gifUrlView;

  /**
   * source is the root searched for every id. target is final because each anonymous listener
   * below captures it, which is why unbind has to remove the listeners as well as null the fields.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every tappable view: found, cast into the fragment's field, copied into its
    // private field here, then given its listener.
    View view;
    // The description string only feeds the error message thrown when the id is missing. It names
    // the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, or a subclass of it, before it reaches
    // titleBack, and throws otherwise.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener keeps one on/off flag shared by all its instances. After a tap on
    // any bound view, a second tap on this or another view is dropped until the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here forwards the tapped view itself, so one onViewClicked serves all the
        // tappable views and tells them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call and keeps no copy here. For them unbind only nulls the fragment's field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id ll_lottery goes to the field named ll. Ids and field names don't always match here,
    // and the id is what the layout must hold.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll_lottery, "field 'll'", LinearLayout.class);
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    // The four time_ll rows repeat the tappable pattern, each cast to LinearLayout, with its own
    // copy and listener so onViewClicked can tell the four apart.
    view = Utils.findRequiredView(source, R.id.time_ll1, "field 'time_ll1' and method 'onViewClicked'");
    target.time_ll1 = Utils.castView(view, R.id.time_ll1, "field 'time_ll1'", LinearLayout.class);
    timeLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll2, "field 'time_ll2' and method 'onViewClicked'");
    target.time_ll2 = Utils.castView(view, R.id.time_ll2, "field 'time_ll2'", LinearLayout.class);
    timeLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll3, "field 'time_ll3' and method 'onViewClicked'");
    target.time_ll3 = Utils.castView(view, R.id.time_ll3, "field 'time_ll3'", LinearLayout.class);
    timeLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll4, "field 'time_ll4' and method 'onViewClicked'");
    target.time_ll4 = Utils.castView(view, R.id.time_ll4, "field 'time_ll4'", LinearLayout.class);
    timeLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views: each row's text and title are plain lookups with no listener.
    target.time_tv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
    target.time_tv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
    target.time_tv3 = Utils.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
    target.time_tv4 = Utils.findRequiredViewAsType(source, R.id.time_tv4, "field 'time_tv4'", TextView.class);
    // The title views come from ids title1 to title4 and land in the fields time_title1 to
    // time_title4.
    target.time_title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'time_title1'", TextView.class);
    target.time_title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'time_title2'", TextView.class);
    target.time_title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'time_title3'", TextView.class);
    target.time_title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'time_title4'", TextView.class);
    // The banner field reads the view with id shop_banner, and that view must be a Banner or a
    // subclass of it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'banner'", Banner.class);
    // The tv1 to tv7 ids and the tv_1 to tv_7 ids are separate views that differ by one
    // underscore. Each goes to the field spelled the same way.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    // period and bottom are display-only; bottom must be a LinearLayout for the cast to pass.
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // rlLhtk is cast to TextView, so the view under rl_lhtk must be a TextView in the layout.
    view = Utils.findRequiredView(source, R.id.rl_lhtk, "field 'rlLhtk' and method 'onViewClicked'");
    target.rlLhtk = Utils.castView(view, R.id.rl_lhtk, "field 'rlLhtk'", TextView.class);
    rlLhtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvColor and tvBlack are bound one after the other, each with its own listener. onViewClicked
    // therefore gets each as a separate source.
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    tvBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two recyclers, the app bar and the refresh layout are only looked up here. This class
    // sets no adapter or listener on them.
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'colorRecycler'", RecyclerView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'imageRecycler'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // lts is cast to CardView and takes taps as a whole card; lts_text, bound just below, gets no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.lts, "field 'lts' and method 'onViewClicked'");
    target.lts = Utils.castView(view, R.id.lts, "field 'lts'", CardView.class);
    ltsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id tv1_1 goes to the field tv11, without the underscore.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv1_1, "field 'tv11'", TextView.class);
    target.lts_text = Utils.findRequiredViewAsType(source, R.id.lts_text, "field 'lts_text'", TextView.class);
    // zxtj through zldq repeat the tappable pattern, each cast to TextView. fxsl, which sits among
    // them in the private fields, is bound last because it has no fragment field.
    view = Utils.findRequiredView(source, R.id.zxtj, "field 'zxtj' and method 'onViewClicked'");
    target.zxtj = Utils.castView(view, R.id.zxtj, "field 'zxtj'", TextView.class);
    zxtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxzs, "field 'cxzs' and method 'onViewClicked'");
    target.cxzs = Utils.castView(view, R.id.cxzs, "field 'cxzs'", TextView.class);
    cxzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gjbx, "field 'gjbx' and method 'onViewClicked'");
    target.gjbx = Utils.castView(view, R.id.gjbx, "field 'gjbx'", TextView.class);
    gjbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjxc, "field 'kjxc' and method 'onViewClicked'");
    target.kjxc = Utils.castView(view, R.id.kjxc, "field 'kjxc'", TextView.class);
    kjxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jldt, "field 'jldt' and method 'onViewClicked'");
    target.jldt = Utils.castView(view, R.id.jldt, "field 'jldt'", TextView.class);
    jldtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lhgs, "field 'lhgs' and method 'onViewClicked'");
    target.lhgs = Utils.castView(view, R.id.lhgs, "field 'lhgs'", TextView.class);
    lhgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zldq, "field 'zldq' and method 'onViewClicked'");
    target.zldq = Utils.castView(view, R.id.zldq, "field 'zldq'", TextView.class);
    zldqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // gfkjGif is display-only, unlike gifUrl further down, which takes taps.
    target.gfkjGif = Utils.findRequiredViewAsType(source, R.id.gfkjGif, "field 'gfkjGif'", ImageView.class);
    // The two CardViews take taps as whole cards, each through its own listener.
    view = Utils.findRequiredView(source, R.id.cv_contact_service, "field 'cvContactService' and method 'onViewClicked'");
    target.cvContactService = Utils.castView(view, R.id.cv_contact_service, "field 'cvContactService'", CardView.class);
    cvContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_web_page, "field 'cvWebPage' and method 'onViewClicked'");
    target.cvWebPage = Utils.castView(view, R.id.cv_web_page, "field 'cvWebPage'", CardView.class);
    cvWebPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rdIvAdvertise is cast to the library's RoundImageView, so the layout must use that class or
    // a subclass of it.
    view = Utils.findRequiredView(source, R.id.rdIv_advertise, "field 'rdIvAdvertise' and method 'onViewClicked'");
    target.rdIvAdvertise = Utils.castView(view, R.id.rdIv_advertise, "field 'rdIvAdvertise'", RoundImageView.class);
    rdIvAdvertiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_dialog_menu, "field 'icDialogMenu' and method 'onViewClicked'");
    target.icDialogMenu = Utils.castView(view, R.id.ic_dialog_menu, "field 'icDialogMenu'", ImageView.class);
    icDialogMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four Select views, numbered 1, 2, 4 and 7, are bound without listeners. The UnSelect
    // views below, with the same numbers, take the taps.
    target.ltteryTypeSelect1 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect1, "field 'ltteryTypeSelect1'", TextView.class);
    target.ltteryTypeSelect2 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect2, "field 'ltteryTypeSelect2'", TextView.class);
    target.ltteryTypeSelect4 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect4, "field 'ltteryTypeSelect4'", TextView.class);
    target.ltteryTypeSelect7 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect7, "field 'ltteryTypeSelect7'", TextView.class);
    // Each UnSelect view gets its own listener and its own private copy, so unbind can detach all
    // four one by one.
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect1, "field 'ltteryTypeUnSelect1' and method 'onViewClicked'");
    target.ltteryTypeUnSelect1 = Utils.castView(view, R.id.ltteryTypeUnSelect1, "field 'ltteryTypeUnSelect1'", TextView.class);
    ltteryTypeUnSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect2, "field 'ltteryTypeUnSelect2' and method 'onViewClicked'");
    target.ltteryTypeUnSelect2 = Utils.castView(view, R.id.ltteryTypeUnSelect2, "field 'ltteryTypeUnSelect2'", TextView.class);
    ltteryTypeUnSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect4, "field 'ltteryTypeUnSelect4' and method 'onViewClicked'");
    target.ltteryTypeUnSelect4 = Utils.castView(view, R.id.ltteryTypeUnSelect4, "field 'ltteryTypeUnSelect4'", TextView.class);
    ltteryTypeUnSelect4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect7, "field 'ltteryTypeUnSelect7' and method 'onViewClicked'");
    target.ltteryTypeUnSelect7 = Utils.castView(view, R.id.ltteryTypeUnSelect7, "field 'ltteryTypeUnSelect7'", TextView.class);
    ltteryTypeUnSelect7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // jiahao is cast to ImageView and takes taps like the title images above.
    view = Utils.findRequiredView(source, R.id.jiahao, "field 'jiahao' and method 'onViewClicked'");
    target.jiahao = Utils.castView(view, R.id.jiahao, "field 'jiahao'", ImageView.class);
    jiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llGg takes taps as a LinearLayout, while gg and rl11, bound right after it, are
    // display-only.
    view = Utils.findRequiredView(source, R.id.ll_gg, "field 'llGg' and method 'onViewClicked'");
    target.llGg = Utils.castView(view, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    llGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl11 must be a RelativeLayout for the cast to pass.
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    // gifUrl is the tappable image here, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.gifUrl, "field 'gifUrl' and method 'onViewClicked'");
    target.gifUrl = Utils.castView(view, R.id.gifUrl, "field 'gifUrl'", ImageView.class);
    gifUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both recyclers are plain lookups, from ids whose spelling differs from their field names.
    target.mRvWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.rv_hot_website_directory, "field 'mRvWebsiteDirectory'", RecyclerView.class);
    target.mRvTuZhiXiLie = Utils.findRequiredViewAsType(source, R.id.rv_tu_zhi_xi_lie, "field 'mRvTuZhiXiLie'", RecyclerView.class);
    // fxsl has no field on the fragment, so its view is found only to take taps. The description
    // names just the method, and fxslView is the sole reference unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.fxsl, "method 'onViewClicked'");
    fxslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor in two steps: first the fragment's fields, then the listeners through
   * the private copies.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling these stops the fragment holding the old views. fxsl is absent from this list
    // because it never had a field.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightImg = null;
    target.ll = null;
    target.next = null;
    target.time_ll1 = null;
    target.time_ll2 = null;
    target.time_ll3 = null;
    target.time_ll4 = null;
    target.time_tv1 = null;
    target.time_tv2 = null;
    target.time_tv3 = null;
    target.time_tv4 = null;
    target.time_title1 = null;
    target.time_title2 = null;
    target.time_title3 = null;
    target.time_title4 = null;
    target.banner = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.period = null;
    target.bottom = null;
    target.rlLhtk = null;
    target.lookHistory = null;
    target.tvColor = null;
    target.tvBlack = null;
    target.colorRecycler = null;
    target.imageRecycler = null;
    target.appBar = null;
    target.refreshLayout = null;
    target.lts = null;
    target.tv11 = null;
    target.lts_text = null;
    target.zxtj = null;
    target.cxzs = null;
    target.gjbx = null;
    target.kjxc = null;
    target.jldt = null;
    target.lhgs = null;
    target.zldq = null;
    target.gfkjGif = null;
    target.cvContactService = null;
    target.cvWebPage = null;
    target.rdIvAdvertise = null;
    target.icDialogMenu = null;
    target.ltteryTypeSelect1 = null;
    target.ltteryTypeSelect2 = null;
    target.ltteryTypeSelect4 = null;
    target.ltteryTypeSelect7 = null;
    target.ltteryTypeUnSelect1 = null;
    target.ltteryTypeUnSelect2 = null;
    target.ltteryTypeUnSelect4 = null;
    target.ltteryTypeUnSelect7 = null;
    target.jiahao = null;
    target.llGg = null;
    target.gg = null;
    target.rl11 = null;
    target.gifUrl = null;
    target.mRvWebsiteDirectory = null;
    target.mRvTuZhiXiLie = null;

    // Each listener captured target, so removing them stops the views from keeping the fragment
    // reachable. Each private copy is nulled right after its listener is removed.
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    rlLhtkView.setOnClickListener(null);
    rlLhtkView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    timeLl1View.setOnClickListener(null);
    timeLl1View = null;
    timeLl2View.setOnClickListener(null);
    timeLl2View = null;
    timeLl3View.setOnClickListener(null);
    timeLl3View = null;
    timeLl4View.setOnClickListener(null);
    timeLl4View = null;
    ltsView.setOnClickListener(null);
    ltsView = null;
    zxtjView.setOnClickListener(null);
    zxtjView = null;
    cxzsView.setOnClickListener(null);
    cxzsView = null;
    // fxslView is detached like the rest, even though its view has no fragment field.
    fxslView.setOnClickListener(null);
    fxslView = null;
    gjbxView.setOnClickListener(null);
    gjbxView = null;
    kjxcView.setOnClickListener(null);
    kjxcView = null;
    jldtView.setOnClickListener(null);
    jldtView = null;
    lhgsView.setOnClickListener(null);
    lhgsView = null;
    zldqView.setOnClickListener(null);
    zldqView = null;
    cvContactServiceView.setOnClickListener(null);
    cvContactServiceView = null;
    cvWebPageView.setOnClickListener(null);
    cvWebPageView = null;
    rdIvAdvertiseView.setOnClickListener(null);
    rdIvAdvertiseView = null;
    icDialogMenuView.setOnClickListener(null);
    icDialogMenuView = null;
    jiahaoView.setOnClickListener(null);
    jiahaoView = null;
    ltteryTypeUnSelect1View.setOnClickListener(null);
    ltteryTypeUnSelect1View = null;
    ltteryTypeUnSelect2View.setOnClickListener(null);
    ltteryTypeUnSelect2View = null;
    ltteryTypeUnSelect4View.setOnClickListener(null);
    ltteryTypeUnSelect4View = null;
    ltteryTypeUnSelect7View.setOnClickListener(null);
    ltteryTypeUnSelect7View = null;
    llGgView.setOnClickListener(null);
    llGgView = null;
    // After this line every field of this class is null, so the binding holds neither views nor
    // the fragment.
    gifUrlView.setOnClickListener(null);
    gifUrlView = null;
  }
}
