package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.view.IHomeView;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter extends BasePresenter<IHomeView> {

    public HomePresenter(Context context, IHomeView baseView) {
        super(baseView);
    }

    public void loadUserInfo(String token, String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        addSubscription(toUserInfo(apiServer.userInfo(params)), new BaseObserver<UserInfoBean>() {
            @Override
            protected void onSucc(UserInfoBean bean) {
                bean.getObj().setMid(bean.getObj().getId());
                DBUtil.updateMerchantBean(bean.getObj());
                baseView.onSucc(bean);
            }

            @Override
            protected void onFail(UserInfoBean bean) {
                if (bean.getStatus() == -100) {
                    baseView.noToken(-100);
                } else {
                    super.onFail(bean);
                }
            }
        });
    }
}
