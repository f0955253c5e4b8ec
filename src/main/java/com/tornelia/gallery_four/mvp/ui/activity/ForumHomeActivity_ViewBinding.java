/*
 * Connects ForumHomeActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields, and attaches click listeners that forward to onClick. The lookups start from
 * the window's decor view, so construction must follow setContentView, and a missing view raises
 * an exception. unbind reverses this work by clearing the fields and the four click listeners, and
 * it may be called only once.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ForumHomeActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the activity
   * fields have been cleared.
   */
  private View titleBackView;

  private View titleRightSearchView;

  private View titleRightSendView;

  private View llGuanGaoView;

  public ForumHomeActivity_ViewBinding(ForumHomeActivity target) {
    // Uses the whole window as the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ForumHomeActivity_ViewBinding(final ForumHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the id is absent
    // from the layout. castView does the same if the view has a different type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // A debounced listener drops a second tap that arrives before the first has been handled. A
    // quick double tap on search or send therefore does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_search, "field 'titleRightSearch' and method 'onClick'");
    target.titleRightSearch = Utils.castView(view, R.id.title_right_search, "field 'titleRightSearch'", ImageView.class);
    titleRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_send, "field 'titleRightSend' and method 'onClick'");
    target.titleRightSend = Utils.castView(view, R.id.title_right_send, "field 'titleRightSend'", ImageView.class);
    titleRightSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGuanGao, "field 'llGuanGao' and method 'onClick'");
    target.llGuanGao = Utils.castView(view, R.id.llGuanGao, "field 'llGuanGao'", LinearLayout.class);
    llGuanGaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdvert = Utils.findRequiredViewAsType(source, R.id.tvAdvert, "field 'tvAdvert'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.llGuoGao = Utils.findRequiredViewAsType(source, R.id.llGuoGao, "field 'llGuoGao'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ForumHomeActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightSearch = null;
    target.titleRightSend = null;
    target.llGuanGao = null;
    target.tvAdvert = null;
    target.tvNotice = null;
    target.llGuoGao = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayouts = null;

    // Removing the listeners means the views no longer call back into the activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightSearchView.setOnClickListener(null);
    titleRightSearchView = null;
    titleRightSendView.setOnClickListener(null);
    titleRightSendView = null;
    llGuanGaoView.setOnClickListener(null);
    llGuanGaoView = null;
  }
}
