/*
 * Requests one page of payment records with the token and passes the record list to the view on
 * success; failures use the base error toast.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.navmenu.model.PayListBean;
import com.cydarel.parkclient.navmenu.view.IPaylistView;

import java.util.HashMap;
import java.util.Map;

public class PaylistPresenter extends BasePresenter<IPaylistView> {

    public PaylistPresenter(Context context, IPaylistView baseView) {
        super(baseView);
    }

    public void getPayList(String token, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        addSubscription(apiServer.getPayList(params), new BaseObserver<PayListBean>() {
            @Override
            protected void onSucc(PayListBean bean) {
                // getObj is null if the reply has no obj, so the view must accept null as well as
                // an empty list.
                baseView.onSucc(bean.getObj());
            }
        });
    }
}
