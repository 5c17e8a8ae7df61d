/*
 * Login screen callbacks: success with the parsed user bean, or failure with a message.
 */
package com.cydarel.parkclient.login.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface LoginView extends BaseView {

    void onLoginSucc(UserInfoBean bean);

    void onLoginFail(String msg);
}
