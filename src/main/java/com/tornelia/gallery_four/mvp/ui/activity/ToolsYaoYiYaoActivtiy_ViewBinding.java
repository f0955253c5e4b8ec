/*
 * Butter Knife view binding for the shake screen: the constructor looks up the back button and the
 * two result layouts by id and stores them in the activity's package-private fields. unbind nulls
 * those fields and may run only once.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

public class ToolsYaoYiYaoActivtiy_ViewBinding implements Unbinder {
  private ToolsYaoYiYaoActivtiy target;

  public ToolsYaoYiYaoActivtiy_ViewBinding(ToolsYaoYiYaoActivtiy target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToolsYaoYiYaoActivtiy_ViewBinding(ToolsYaoYiYaoActivtiy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'back'", ImageView.class);
    target.yao_result = Utils.findRequiredViewAsType(source, R.id.yao_result, "field 'yao_result'", LinearLayout.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToolsYaoYiYaoActivtiy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.yao_result = null;
    target.result_layout = null;
  }
}
