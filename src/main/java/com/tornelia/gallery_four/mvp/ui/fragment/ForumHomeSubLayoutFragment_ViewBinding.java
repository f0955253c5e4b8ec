/*
 * Finds each view of the forum page in the given root, casts it to its field's type and stores it
 * on the fragment. The seven tappable views are also kept in private fields here. unbind nulls the
 * fragment's fields first and still has to reach those views to remove their listeners. Each
 * listener captures the fragment, so removing them lets the views stop referring to it.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.McWebViewScroll;

/**
 * Binds the forum page's views to its fields. The two forum-type tabs and the five type labels
 * send their clicks to onViewClicked, which tells them apart by view id.
 */
public class ForumHomeSubLayoutFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null once unbind has run.
   */
  private ForumHomeSubLayoutFragment target;

  private View tvForumType1View;

  private View tvForumType2View;

  private View tvType1View;

  private View tvType2View;

  private View tvType3View;

  private View tvType4View;

  private View tvType5View;

  @UiThread
  public ForumHomeSubLayoutFragment_ViewBinding(final ForumHomeSubLayoutFragment target, View source) {
    this.target = target;

    // Reused for each tappable view: it is found untyped, cast into the fragment's field, copied
    // here, then given its listener.
    View view;
    // Display-only views use findRequiredViewAsType, which looks up and casts in one call and
    // keeps no copy here.
    target.rvXiaoHeiWuView = Utils.findRequiredViewAsType(source, R.id.rvXiaoHeiWuView, "field 'rvXiaoHeiWuView'", RecyclerView.class);
    // The description string only feeds the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvForumType1, "field 'tvForumType1' and method 'onViewClicked'");
    // castView throws if the view under this id is not a TextView.
    target.tvForumType1 = Utils.castView(view, R.id.tvForumType1, "field 'tvForumType1'", TextView.class);
    tvForumType1View = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which is how onViewClicked tells the seven sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForumType2, "field 'tvForumType2' and method 'onViewClicked'");
    target.tvForumType2 = Utils.castView(view, R.id.tvForumType2, "field 'tvForumType2'", TextView.class);
    tvForumType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five type labels repeat the same steps as the two forum-type tabs above.
    view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tvType2, "field 'tvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = Utils.castView(view, R.id.tvType3, "field 'tvType3'", TextView.class);
    tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType4, "field 'tvType4' and method 'onViewClicked'");
    target.tvType4 = Utils.castView(view, R.id.tvType4, "field 'tvType4'", TextView.class);
    tvType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType5, "field 'tvType5' and method 'onViewClicked'");
    target.tvType5 = Utils.castView(view, R.id.tvType5, "field 'tvType5'", TextView.class);
    tvType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRule = Utils.findRequiredViewAsType(source, R.id.llRule, "field 'llRule'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // webText must be a McWebViewScroll, or a subclass of it, for the cast to pass.
    target.webText = Utils.findRequiredViewAsType(source, R.id.webText, "field 'webText'", McWebViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumHomeSubLayoutFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // The fragment stops holding its old views once these are null.
    target.rvXiaoHeiWuView = null;
    target.tvForumType1 = null;
    target.tvForumType2 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.tvType5 = null;
    target.llRule = null;
    target.tvTitle = null;
    target.webText = null;

    // Listeners are removed through the private copies, because the fragment's fields are already
    // null. Each copy is dropped right after its listener.
    tvForumType1View.setOnClickListener(null);
    tvForumType1View = null;
    tvForumType2View.setOnClickListener(null);
    tvForumType2View = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvType3View.setOnClickListener(null);
    tvType3View = null;
    tvType4View.setOnClickListener(null);
    tvType4View = null;
    tvType5View.setOnClickListener(null);
    tvType5View = null;
  }
}
