/*
 * Connects ExplainPicturePublishActivity to its layout by finding every view field by id under a
 * root view and casting it to its declared type. The back arrow and the commit button pass clicks
 * to onViewClicked(View), and the eight palette buttons pass every check change to onRadioCheck.
 * Views that carry listeners are also kept in fields here, so unbind can detach them after
 * clearing the activity's fields. A binding works once: after unbind has run, a second call
 * throws.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.RichEditor;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

public class ExplainPicturePublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private ExplainPicturePublishActivity target;

  /**
   * Each of these holds the same view as the matching activity field; it is kept here because
   * unbind nulls the activity side before detaching the listeners.
   */
  private View titleBackView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rb4View;

  private View rb5View;

  private View rb6View;

  private View rb7View;

  private View rb8View;

  private View commitView;

  /**
   * Uses the decor view as the root, so setContentView must already have run, as it does in
   * onCreate before binding.
   */
  public ExplainPicturePublishActivity_ViewBinding(ExplainPicturePublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in lookup order. A view that carries a listener is looked up once with
   * findRequiredView, cast, stored, and then given its listener.
   */
  public ExplainPicturePublishActivity_ViewBinding(final ExplainPicturePublishActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing under source, so a layout that lacks any
    // of these views fails at bind time instead of leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can tell the back arrow from the commit
        // button by id.
        target.onViewClicked(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_img = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'title_img'", ImageView.class);
    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    target.title_right_img = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    target.title_right_img2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'title_right_img2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichEditor.class);
    // No cast is made here, so vi_tv may be any kind of view in the layout.
    target.vi_tv = Utils.findRequiredView(source, R.id.vi_tv, "field 'vi_tv'");
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.areToolbar = Utils.findRequiredViewAsType(source, R.id.areToolbar, "field 'areToolbar'", ARE_ToolbarDefault.class);
    // Each palette button is bound as a RadioButton and then treated as a CompoundButton to
    // register the check listener.
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb_1' and method 'onRadioCheck'");
    target.rb_1 = Utils.castView(view, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    rb1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes on both directions of the change; onRadioCheck itself ignores the unchecked
        // event.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb_2' and method 'onRadioCheck'");
    target.rb_2 = Utils.castView(view, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    rb2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb_3' and method 'onRadioCheck'");
    target.rb_3 = Utils.castView(view, R.id.rb_3, "field 'rb_3'", RadioButton.class);
    rb3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb_4' and method 'onRadioCheck'");
    target.rb_4 = Utils.castView(view, R.id.rb_4, "field 'rb_4'", RadioButton.class);
    rb4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb_5' and method 'onRadioCheck'");
    target.rb_5 = Utils.castView(view, R.id.rb_5, "field 'rb_5'", RadioButton.class);
    rb5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6, "field 'rb_6' and method 'onRadioCheck'");
    target.rb_6 = Utils.castView(view, R.id.rb_6, "field 'rb_6'", RadioButton.class);
    rb6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_7, "field 'rb_7' and method 'onRadioCheck'");
    target.rb_7 = Utils.castView(view, R.id.rb_7, "field 'rb_7'", RadioButton.class);
    rb7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_8, "field 'rb_8' and method 'onRadioCheck'");
    target.rb_8 = Utils.castView(view, R.id.rb_8, "field 'rb_8'", RadioButton.class);
    rb8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // The group itself gets no listener; the activity's focus handlers toggle its visibility.
    target.rg_color_group = Utils.findRequiredViewAsType(source, R.id.rg_color_group, "field 'rg_color_group'", RadioGroup.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // Uses the same debounced click path as the back arrow, so rapid taps on commit collapse
    // before they reach onViewClicked and submitArticle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExplainPicturePublishActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so any use of them after unbind throws
    // a NullPointerException.
    target.title_back = null;
    target.title_name = null;
    target.title_img = null;
    target.title_right_text = null;
    target.title_right_img = null;
    target.title_right_img2 = null;
    target.rlTitleLayout = null;
    target.etTitle = null;
    target.etContent = null;
    target.vi_tv = null;
    target.tv_color = null;
    target.areToolbar = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    target.rb_5 = null;
    target.rb_6 = null;
    target.rb_7 = null;
    target.rb_8 = null;
    target.rg_color_group = null;
    target.frame = null;
    target.commit = null;
    target.rl_root = null;

    // Removing the listeners releases the anonymous classes, each of which holds the activity
    // through the final target parameter.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ((CompoundButton) rb1View).setOnCheckedChangeListener(null);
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
    // commitView is cleared last; its listener would otherwise keep the activity reachable from
    // the commit button.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
