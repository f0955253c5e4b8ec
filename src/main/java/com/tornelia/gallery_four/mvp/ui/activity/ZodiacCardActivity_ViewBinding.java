/*
 * Binds the six view fields of ZodiacCardActivity by id and clears them again. The constructor
 * looks each view up under a root view and assigns it, and unbind nulls the same fields.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

public class ZodiacCardActivity_ViewBinding implements Unbinder {
  private ZodiacCardActivity target;

  @UiThread
  public ZodiacCardActivity_ViewBinding(ZodiacCardActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZodiacCardActivity_ViewBinding(ZodiacCardActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view is not of the given
    // class, with the quoted field name in the message.
    target.card_gird = Utils.findRequiredViewAsType(source, R.id.card_grid, "field 'card_gird'", GridView.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", RelativeLayout.class);
    target.first_card = Utils.findRequiredViewAsType(source, R.id.first_card, "field 'first_card'", ImageView.class);
    target.second_card = Utils.findRequiredViewAsType(source, R.id.second_card, "field 'second_card'", ImageView.class);
    target.third_card = Utils.findRequiredViewAsType(source, R.id.third_card, "field 'third_card'", ImageView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZodiacCardActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_gird = null;
    target.result_layout = null;
    target.first_card = null;
    target.second_card = null;
    target.third_card = null;
    target.title_back = null;
  }
}
