/*
 * Connects ChangeIpActivity's two fields and its toolbar save click to views in the layout; unbind
 * reverses that wiring and may run only once.
 */
package com.cydarel.parkclient.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

public class ChangeIpActivity_ViewBinding implements Unbinder {
  private ChangeIpActivity target;

  private View toolbarRightTextView;

  public ChangeIpActivity_ViewBinding(ChangeIpActivity target) {
    // Searches the window's decor view, so the toolbar's right text is found along with the
    // content views.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIpActivity_ViewBinding(final ChangeIpActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a wrong view type makes the lookup throw, and the message
    // names the field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_net, "field 'editText'", EditText.class);
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_current_ip, "field 'tv_ip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.default_toolbar_right_text, "method 'save'");
    toolbarRightTextView = view;
    // The debouncing listener drops clicks that come right after another, so a double tap calls
    // save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeIpActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tv_ip = null;

    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
