/*
 * Binds the views of ForgetActivity's layout into the activity's fields and sends clicks on four
 * of them to its onViewClicked method. The constructor finds each view by id inside the source
 * view, checks it against the expected widget type, and keeps the clickable ones in its own
 * fields. unbind reverses this: it clears every field on the activity and removes the four click
 * listeners. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, so a null value means the bindings were
   * already cleared.
   */
  private ForgetActivity target;

  /**
   * This field and the three below hold the four clickable views. unbind needs them to remove
   * their listeners after the activity's own fields have been nulled.
   */
  private View view7f0a00a2;

  private View view7f0a0697;

  private View view7f0a05aa;

  private View view7f0a042a;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's content.
   */
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names both
    // the field and the method, and it only appears in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a00a2 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back, skip, registGetCode and login all share this one handler, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step, and no extra reference is
    // kept to them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view7f0a0697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.etPhome = Utils.findRequiredViewAsType(source, R.id.et_phome, "field 'etPhome'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_getCode, "field 'registGetCode' and method 'onViewClicked'");
    target.registGetCode = Utils.castView(view, R.id.regist_getCode, "field 'registGetCode'", TextView.class);
    view7f0a05aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEdCode = Utils.findRequiredViewAsType(source, R.id.regist_ed_code, "field 'registEdCode'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etNextPass = Utils.findRequiredViewAsType(source, R.id.et_next_pass, "field 'etNextPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view7f0a042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputPwdHintText = Utils.findRequiredViewAsType(source, R.id.tvInputPwdHintText, "field 'tvInputPwdHintText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // Guards against a double unbind, which would otherwise go on to call setOnClickListener on
    // the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.skip = null;
    target.tvLoginHintPhone = null;
    target.etPhome = null;
    target.registGetCode = null;
    target.registEdCode = null;
    target.etPass = null;
    target.etNextPass = null;
    target.login = null;
    target.tvInputPwdHintText = null;
    target.mWebView = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a0697.setOnClickListener(null);
    view7f0a0697 = null;
    view7f0a05aa.setOnClickListener(null);
    view7f0a05aa = null;
    view7f0a042a.setOnClickListener(null);
    view7f0a042a = null;
  }
}
