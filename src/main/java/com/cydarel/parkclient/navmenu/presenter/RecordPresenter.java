package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.view.IRecordView;
import com.cydarel.parkclient.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class RecordPresenter extends BasePresenter<IRecordView> {

    Context context;

    public RecordPresenter(Context context, IRecordView baseView) {
        super(baseView);
        this.context = context;
    }

    public void loadQr(String token, String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        addSubscription(toUserInfo(apiServer.refreshQr(params)), new BaseObserver<UserInfoBean>() {
            @Override
            protected void onSucc(UserInfoBean bean) {
                SPUtils.setSharedStringData(context, "payQr", bean.getObj().getPayUrl());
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
