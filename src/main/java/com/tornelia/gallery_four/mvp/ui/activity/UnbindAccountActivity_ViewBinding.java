/*
 * Looks up UnbindAccountActivity's views under a root view and assigns them to its fields. Each
 * clickable view gets a debounced listener that forwards the tapped view itself, so onViewClicked
 * has to tell them apart by the view it receives. unbind nulls every field and detaches those
 * listeners, and may be called only once.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

/**
 * Written by hand in ButterKnife's generated style (the screen has no binding of its own): binds
 * UnbindAccountActivity's nine views and sends taps on back, btUnbindSumbit and tvBuyUnbindCard to
 * onViewClicked.
 */
public class UnbindAccountActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is how a repeated unbind is detected.
   */
  private UnbindAccountActivity target;

  /**
   * The clickable views are held here as well as in the activity's fields, so unbind can still
   * reach them after nulling those fields.
   */
  private View viewBack;

  private View viewBtUnbindSumbit;

  private View viewTvBuyUnbindCard;

  @UiThread
  public UnbindAccountActivity_ViewBinding(UnbindAccountActivity target) {
    // Rooted at the decor view, so the activity's content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindAccountActivity_ViewBinding(final UnbindAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field and method in the message when the id is missing.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click get a typed lookup and no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuyUnbindCard, "field 'tvBuyUnbindCard' and method 'onViewClicked'");
    target.tvBuyUnbindCard = Utils.castView(view, R.id.tvBuyUnbindCard, "field 'tvBuyUnbindCard'", TextView.class);
    viewTvBuyUnbindCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindingName = Utils.findRequiredViewAsType(source, R.id.tvBindingName, "field 'tvBindingName'", TextView.class);
    target.tvBindingNo = Utils.findRequiredViewAsType(source, R.id.tvBindingNo, "field 'tvBindingNo'", TextView.class);
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tvApplyNo, "field 'tvApplyNo'", TextView.class);
    target.tvUnbindCard = Utils.findRequiredViewAsType(source, R.id.tvUnbindCard, "field 'tvUnbindCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btUnbindSumbit, "field 'btUnbindSumbit' and method 'onViewClicked'");
    target.btUnbindSumbit = Utils.castView(view, R.id.btUnbindSumbit, "field 'btUnbindSumbit'", Button.class);
    viewBtUnbindSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindAccountActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading any of these fields from the activity gives null.
    target.back = null;
    target.title = null;
    target.tvBuyUnbindCard = null;
    target.tvBindingName = null;
    target.tvBindingNo = null;
    target.tvApplyNo = null;
    target.tvUnbindCard = null;
    target.btUnbindSumbit = null;
    target.tvLoginHintPhone = null;

    // Listeners are removed from the held views so those views no longer reference the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvBuyUnbindCard.setOnClickListener(null);
    viewTvBuyUnbindCard = null;
    viewBtUnbindSumbit.setOnClickListener(null);
    viewBtUnbindSumbit = null;
  }
}
