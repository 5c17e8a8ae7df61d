/*
 * Binds PayListActivity's views for Butter Knife. The constructor finds the record list and the
 * refresh layout under the given root and stores them in the activity, and unbind nulls both
 * fields and the activity reference.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cydarel.parkclient.R;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  public PayListActivity_ViewBinding(final PayListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.paylist_refresh, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    target.recyclerView = null;
    target.refreshLayout = null;
    target = null;
  }
}
