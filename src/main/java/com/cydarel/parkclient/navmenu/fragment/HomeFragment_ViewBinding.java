/*
 * ButterKnife binder for HomeFragment: the constructor finds each view by id in the inflated root
 * and stores it in the fragment's fields, throwing when one is missing or of another type. unbind
 * clears those fields and the target so the fragment keeps no views after its view is destroyed.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cydarel.parkclient.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    // The view with id ll_payType fills tv_payType and must be a TextView, or the lookup throws.
    target.tv_payType = Utils.findRequiredViewAsType(source, R.id.ll_payType, "field 'tv_payType'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    target.tv_cost = null;
    target.tv_min = null;
    target.tv_order = null;
    target.tv_payType = null;
    target.tv_name = null;
    target.homeRefresh = null;
    target = null;
  }
}
