/*
 * Binds the views of a ForumRewardRankingActivity layout to the activity's fields and wires its
 * clicks. The constructor finds each view by resource id under the given root and stores it on the
 * activity. The five clickable views (the back arrow, the three numbered frames and the head
 * picture) get a debouncing listener, and every one of them calls the activity's single
 * onViewClicked handler. Those five views are also kept here so unbind can detach their listeners.
 * unbind then nulls every field it filled and may run only once.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumRewardRankingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ForumRewardRankingActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners. By that point unbind has
   * already nulled the activity's own fields, so they cannot be used for this.
   */
  private View titleBackView;

  private View flNumber2View;

  private View flNumber1View;

  private View flNumber3View;

  private View headPicView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set before this runs, or the required lookups below fail.
   */
  public ForumRewardRankingActivity_ViewBinding(ForumRewardRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForumRewardRankingActivity_ViewBinding(final ForumRewardRankingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not in the
    // layout. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    titleBackView = view;
    // The debouncing listener suppresses repeated clicks in quick succession and passes the
    // clicked view on. onViewClicked must therefore tell the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tvNickName2 = Utils.findRequiredViewAsType(source, R.id.tvNickName2, "field 'tvNickName2'", TextView.class);
    target.tvCaiJi2 = Utils.findRequiredViewAsType(source, R.id.tvCaiJi2, "field 'tvCaiJi2'", TextView.class);
    target.tvHuaDuo2 = Utils.findRequiredViewAsType(source, R.id.tvHuaDuo2, "field 'tvHuaDuo2'", TextView.class);
    target.headPic2 = Utils.findRequiredViewAsType(source, R.id.headPic2, "field 'headPic2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flNumber2, "field 'flNumber2' and method 'onViewClicked'");
    target.flNumber2 = Utils.castView(view, R.id.flNumber2, "field 'flNumber2'", FrameLayout.class);
    flNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNickName1 = Utils.findRequiredViewAsType(source, R.id.tvNickName1, "field 'tvNickName1'", TextView.class);
    target.tvCaiJi1 = Utils.findRequiredViewAsType(source, R.id.tvCaiJi1, "field 'tvCaiJi1'", TextView.class);
    target.tvHuaDuo1 = Utils.findRequiredViewAsType(source, R.id.tvHuaDuo1, "field 'tvHuaDuo1'", TextView.class);
    target.headPic1 = Utils.findRequiredViewAsType(source, R.id.headPic1, "field 'headPic1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flNumber1, "field 'flNumber1' and method 'onViewClicked'");
    target.flNumber1 = Utils.castView(view, R.id.flNumber1, "field 'flNumber1'", FrameLayout.class);
    flNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.headPic, "field 'headPic' and method 'onViewClicked'");
    target.headPic = Utils.castView(view, R.id.headPic, "field 'headPic'", ImageView.class);
    headPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields with no listener. findRequiredViewAsType does the lookup and the type check
    // together, throwing on a missing id or the wrong class.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCaiJi = Utils.findRequiredViewAsType(source, R.id.tvCaiJi, "field 'tvCaiJi'", TextView.class);
    target.tvHuaDuo = Utils.findRequiredViewAsType(source, R.id.tvHuaDuo, "field 'tvHuaDuo'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The field name differs from the id: layout id refreshLayout is stored in refreshLayouts.
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.llMyInfo, "field 'llMyInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForumRewardRankingActivity target = this.target;
    // A second unbind fails loudly here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above still trips if a later step throws.
    this.target = null;

    target.title_back = null;
    target.title_name = null;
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
    target.headPic = null;
    target.tvCount = null;
    target.tvCaiJi = null;
    target.tvHuaDuo = null;
    target.recycler = null;
    target.refreshLayouts = null;
    target.llMyInfo = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable through them.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    flNumber2View.setOnClickListener(null);
    flNumber2View = null;
    flNumber1View.setOnClickListener(null);
    flNumber1View = null;
    flNumber3View.setOnClickListener(null);
    flNumber3View = null;
    headPicView.setOnClickListener(null);
    headPicView = null;
  }
}
