/*
 * View callback handed one loaded list of PayListBean.ObjBean entries.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.navmenu.model.PayListBean;

import java.util.List;

public interface IPaylistView extends BaseView {

    void onSucc(List<PayListBean.ObjBean> list);
}
