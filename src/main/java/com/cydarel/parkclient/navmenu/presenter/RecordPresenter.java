/*
 * Refreshes the payment QR through HomePresenter.load, with the same -100 token handling and error
 * toasts. Its onLoaded saves only the pay URL to preferences, where GlobalFun.getPayUrl reads it,
 * and skips the merchant table update.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.view.IRecordView;
import com.cydarel.parkclient.utils.SPUtils;

public class RecordPresenter extends HomePresenter<IRecordView> {

    Context context;

    public RecordPresenter(Context context, IRecordView baseView) {
        super(context, baseView);
        this.context = context;
    }

    public void loadQr(String token, String uid) {
        load(apiServer.refreshQr(params(token, uid)));
    }

    @Override
    protected void onLoaded(UserInfoBean bean) {
        SPUtils.setSharedStringData(context, "payQr", bean.getObj().getPayUrl());
    }
}
