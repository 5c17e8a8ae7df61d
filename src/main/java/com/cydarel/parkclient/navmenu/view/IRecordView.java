package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface IRecordView extends BaseView {

    void onSucc(UserInfoBean bean);

    void noToken(int status);
}
