/*
 * Connects a ModifySetActivity to its views. The constructor looks up each required view by id in
 * the source view, which by default is the window's decor view, and stores it in the matching
 * field. It also sends clicks on the save button to target.save through a debouncing listener.
 * unbind undoes all of this once, clearing the fields and the listener.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

public class ModifySetActivity_ViewBinding implements Unbinder {
  private ModifySetActivity target;

  /**
   * Kept only so unbind can detach the save button's listener.
   */
  private View view2131296325;

  public ModifySetActivity_ViewBinding(ModifySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySetActivity_ViewBinding(final ModifySetActivity target, View source) {
    this.target = target;

    View view;
    target.sp_chargeType = Utils.findRequiredViewAsType(source, R.id.sp_chargeType, "field 'sp_chargeType'", Spinner.class);
    target.sp_chargeOnce = Utils.findRequiredViewAsType(source, R.id.sp_chargeOnce, "field 'sp_chargeOnce'", Spinner.class);
    target.et_discount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'et_discount'", EditText.class);
    target.et_maxmin = Utils.findRequiredViewAsType(source, R.id.et_maxmin, "field 'et_maxmin'", EditText.class);
    target.et_deduction = Utils.findRequiredViewAsType(source, R.id.et_deduction, "field 'et_deduction'", EditText.class);
    // The save button is fetched as a plain View because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.activity_change_save, "method 'save'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ModifySetActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_chargeType = null;
    target.sp_chargeOnce = null;
    target.et_discount = null;
    target.et_maxmin = null;
    target.et_deduction = null;

    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
