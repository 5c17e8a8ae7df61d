/*
 * Binds SettingFragment's two text views and wires six setting rows to one debounced click
 * listener that picks the fragment method from the clicked view's id. The row views are kept in
 * rowViews so unbind can remove their listeners before the fields and target are cleared.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View[] rowViews;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.setting_account_level, "field 'tvUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'tvPhone'", TextView.class);
    // One listener serves every row; DebouncingOnClickListener ignores rapid repeat clicks, so a
    // double tap does not start an action twice.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The final else serves setting_about, the only row left among the six given this
        // listener.
        int id = v.getId();
        if (id == R.id.setting_account_out) target.outLogin();
        else if (id == R.id.setting_manager_park) target.managerPark();
        else if (id == R.id.setting_change_net) target.changeNet();
        else if (id == R.id.setting_charge) target.charge();
        else if (id == R.id.setting_manager_modify) target.modifypwd();
        else target.about();
      }
    };
    rowViews = new View[]{
        Utils.findRequiredView(source, R.id.setting_account_out, "method 'outLogin'"),
        Utils.findRequiredView(source, R.id.setting_manager_park, "method 'managerPark'"),
        Utils.findRequiredView(source, R.id.setting_change_net, "method 'changeNet'"),
        Utils.findRequiredView(source, R.id.setting_charge, "method 'charge'"),
        Utils.findRequiredView(source, R.id.setting_manager_modify, "method 'modifypwd'"),
        Utils.findRequiredView(source, R.id.setting_about, "method 'about'")};
    for (View view : rowViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    target.tvUser = null;
    target.tvPhone = null;

    // Removing the listeners drops the views' references to the listener, which captures target.
    for (View view : rowViews) {
      view.setOnClickListener(null);
    }
    rowViews = null;
    target = null;
  }
}
