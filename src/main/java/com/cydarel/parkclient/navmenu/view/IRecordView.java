package com.cydarel.parkclient.navmenu.view;

// onSucc(UserInfoBean) and noToken(int), as on the home tab
public interface IRecordView extends IHomeView {
}
