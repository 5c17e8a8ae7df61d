/*
 * Binds RecordFragment's refresh layout, QR image and two text views from the root by id, throwing
 * if any is absent or of another type; unbind nulls them and the target so no views outlive the
 * fragment's view.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cydarel.parkclient.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    target.recordRefresh = Utils.findRequiredViewAsType(source, R.id.record_refresh, "field 'recordRefresh'", RefreshLayout.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
  }

  @Override
  public void unbind() {
    target.recordRefresh = null;
    target.iv_qr = null;
    target.tv_name = null;
    target.tv_sn = null;
    // With target null, a second unbind call throws a NullPointerException.
    target = null;
  }
}
