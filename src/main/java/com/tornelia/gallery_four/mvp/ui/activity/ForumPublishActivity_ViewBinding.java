/*
 * Looks up every view of the forum publish screen inside a source view and stores each one in a
 * field of the activity. It attaches listeners that forward to the activity: debounced click
 * listeners to onViewClicked and checked-change listeners to onRadioCheck. Views that get
 * listeners are also kept in this object's own fields so that unbind can detach them later. Every
 * lookup is required and throws when its id is absent. unbind clears the activity's fields and
 * these references, and it can run only once per binding.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.RichEditor;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binds the forum publish screen's views by id. rb_1 to rb_8 report checked changes to
 * onRadioCheck; title_back, rl_select_caipiao, tv_title, tv_zw, tv_content and llSendRed report
 * clicks to onViewClicked.
 */
public class ForumPublishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private ForumPublishActivity target;

  /**
   * Each view with a listener is held here as well as in an activity field where one exists, so
   * unbind can remove its listener after the activity's fields have been nulled.
   */
  private View rlSelectCaipiaoView;

  private View titleBackView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rb4View;

  private View rb5View;

  private View rb6View;

  private View rb7View;

  private View rb8View;

  private View tvContentView;

  private View tvTitleView;

  private View tvZwView;

  private View llSendRedView;

  public ForumPublishActivity_ViewBinding(ForumPublishActivity target) {
    // Searches from the decor view, so this only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains the layout, such as a decor view; ids are searched
   * beneath it.
   */
  public ForumPublishActivity_ViewBinding(final ForumPublishActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that also gets a listener, because the raw view is
    // needed both for the cast and for setting the listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type; the quoted text is used only in that message.
    target.showRedPacket1 = Utils.findRequiredViewAsType(source, R.id.showRedPacket1, "field 'showRedPacket1'", TextView.class);
    target.showRedPacket2 = Utils.findRequiredViewAsType(source, R.id.showRedPacket2, "field 'showRedPacket2'", TextView.class);
    target.showRedPacket3 = Utils.findRequiredViewAsType(source, R.id.showRedPacket3, "field 'showRedPacket3'", TextView.class);
    target.showRedPacket4 = Utils.findRequiredViewAsType(source, R.id.showRedPacket4, "field 'showRedPacket4'", TextView.class);
    target.showRedPacket5 = Utils.findRequiredViewAsType(source, R.id.showRedPacket5, "field 'showRedPacket5'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // Done in two steps instead of one: the untyped lookup keeps a View for the listener, then
    // castView checks the type for the field. The message also names the method, because the click
    // binding needs the same view.
    view = Utils.findRequiredView(source, R.id.rl_select_caipiao, "field 'rlSelectCaipiao' and method 'onViewClicked'");
    target.rlSelectCaipiao = Utils.castView(view, R.id.rl_select_caipiao, "field 'rlSelectCaipiao'", RelativeLayout.class);
    // Kept for unbind.
    rlSelectCaipiaoView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a quick
    // double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed along, so the one handler shared by all six clickable views
        // can tell which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through mToolbar and frame, views are bound to fields only and get no listener.
    target.cp_name = Utils.findRequiredViewAsType(source, R.id.cp_name, "field 'cp_name'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // Typed as the app's own RichEditor; a layout that uses another class for et_content fails the
    // cast at bind time.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichEditor.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.areToolbar, "field 'mToolbar'", ARE_ToolbarDefault.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.fl_frame, "field 'frame'", FrameLayout.class);
    // Each radio button gets its own listener instance, but all of them call the same
    // onRadioCheck.
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'onRadioCheck'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    // A checked-change listener, not a click listener: it also fires for the button that becomes
    // unchecked, which onRadioCheck ignores.
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the button whose state changed and p1 is its new checked state.
        target.onRadioCheck(p0, p1);
      }
    });
    // rb_2 through rb_8 repeat rb_1's steps: look up, cast and store, then attach a listener that
    // forwards to onRadioCheck.
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onRadioCheck'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'onRadioCheck'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    rb3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb4' and method 'onRadioCheck'");
    target.rb4 = Utils.castView(view, R.id.rb_4, "field 'rb4'", RadioButton.class);
    rb4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'onRadioCheck'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", RadioButton.class);
    rb5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6, "field 'rb6' and method 'onRadioCheck'");
    target.rb6 = Utils.castView(view, R.id.rb_6, "field 'rb6'", RadioButton.class);
    rb6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_7, "field 'rb7' and method 'onRadioCheck'");
    target.rb7 = Utils.castView(view, R.id.rb_7, "field 'rb7'", RadioButton.class);
    rb7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_8, "field 'rb8' and method 'onRadioCheck'");
    target.rb8 = Utils.castView(view, R.id.rb_8, "field 'rb8'", RadioButton.class);
    // rb_8 is the last radio; unbind detaches all eight one by one.
    rb8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Bound as a plain View with no type check.
    target.rg_color_group = Utils.findRequiredView(source, R.id.rg_color_group, "field 'rg_color_group'");
    // The remaining title bar, tab, theme and list views are plain field bindings; mRecyclerView
    // comes from the id recyclerview.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.selectTheme = Utils.findRequiredViewAsType(source, R.id.selectTheme, "field 'selectTheme'", TextView.class);
    target.rlSelectTheme = Utils.findRequiredViewAsType(source, R.id.rl_select_theme, "field 'rlSelectTheme'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // tv_content, tv_title and tv_zw follow the rlSelectCaipiao pattern and share onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zw, "field 'tvZw' and method 'onViewClicked'");
    target.tvZw = Utils.castView(view, R.id.tv_zw, "field 'tvZw'", TextView.class);
    tvZwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viTv, like rg_color_group, is stored as a plain View with no cast.
    target.viTv = Utils.findRequiredView(source, R.id.view_tv, "field 'viTv'");
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    // llSendRed has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.llSendRed, "method 'onViewClicked'");
    // No field holds this view, so this reference is the only way unbind can reach llSendRed.
    llSendRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's views and this binding's listeners; afterwards every bound field on
   * the activity is null, so the activity must not use them.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared before the activity's fields are nulled.
    ForumPublishActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to its views, so the views can be collected even while the
    // activity object is still held.
    target.showRedPacket1 = null;
    target.showRedPacket2 = null;
    target.showRedPacket3 = null;
    target.showRedPacket4 = null;
    target.showRedPacket5 = null;
    target.rl_root = null;
    target.etTitle = null;
    target.rlSelectCaipiao = null;
    target.titleBack = null;
    target.cp_name = null;
    target.titleRightText = null;
    target.etContent = null;
    target.mToolbar = null;
    target.frame = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rb8 = null;
    target.rg_color_group = null;
    target.titleName = null;
    target.commit = null;
    target.tabLayout = null;
    target.selectTheme = null;
    target.rlSelectTheme = null;
    target.mRecyclerView = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.tvZw = null;
    target.viTv = null;
    target.tvColor = null;

    // Listeners are removed from the kept views because each anonymous listener holds the
    // activity; the references are dropped afterwards.
    rlSelectCaipiaoView.setOnClickListener(null);
    rlSelectCaipiaoView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ((CompoundButton) rb1View).setOnCheckedChangeListener(null);
    // The same removal is done through setOnCheckedChangeListener for each radio, matching how the
    // listener was attached.
    rb1View = null;
    ((CompoundButton) rb2View).setOnCheckedChangeListener(null);
    rb2View = null;
    ((CompoundButton) rb3View).setOnCheckedChangeListener(null);
    rb3View = null;
    ((CompoundButton) rb4View).setOnCheckedChangeListener(null);
    rb4View = null;
    ((CompoundButton) rb5View).setOnCheckedChangeListener(null);
    rb5View = null;
    ((CompoundButton) rb6View).setOnCheckedChangeListener(null);
    rb6View = null;
    ((CompoundButton) rb7View).setOnCheckedChangeListener(null);
    rb7View = null;
    ((CompoundButton) rb8View).setOnCheckedChangeListener(null);
    rb8View = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvZwView.setOnClickListener(null);
    tvZwView = null;
    // llSendRed is detached last, and only through this reference.
    llSendRedView.setOnClickListener(null);
    llSendRedView = null;
  }
}
