/*
 * View callbacks: onFail takes an error message, onSucc the returned user info.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface IModifySetView extends BaseView {

    void onFail(String msg);

    void onSucc(UserInfoBean bean);
}
