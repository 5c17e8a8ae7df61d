/*
 * Callbacks for a home screen: user info on success, a status when there is no token.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface IHomeView extends BaseView {

    void onSucc(UserInfoBean bean);

    void noToken(int status);

}
