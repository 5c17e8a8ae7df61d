package com.cydarel.parkclient.navmenu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View outLoginView;
  private View managerParkView;
  private View changeNetView;
  private View chargeView;
  private View modifypwdView;
  private View aboutView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.setting_account_level, "field 'tvUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_account_out, "method 'outLogin'");
    outLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.outLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_manager_park, "method 'managerPark'");
    managerParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.managerPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_net, "method 'changeNet'");
    changeNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeNet();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_charge, "method 'charge'");
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.charge();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_manager_modify, "method 'modifypwd'");
    modifypwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifypwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'about'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.about();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.tvPhone = null;

    outLoginView.setOnClickListener(null);
    outLoginView = null;

    managerParkView.setOnClickListener(null);
    managerParkView = null;

    changeNetView.setOnClickListener(null);
    changeNetView = null;

    chargeView.setOnClickListener(null);
    chargeView = null;

    modifypwdView.setOnClickListener(null);
    modifypwdView = null;

    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
