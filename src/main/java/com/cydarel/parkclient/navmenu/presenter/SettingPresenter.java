/*
 * Sends a logout request with the token and tells the view only on success; failures and errors go
 * through the base presenter's toast handling, and no local session data is cleared here.
 */
package com.cydarel.parkclient.navmenu.presenter;

import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.navmenu.view.ISettingView;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends BasePresenter<ISettingView> {

    public SettingPresenter(ISettingView baseView) {
        super(baseView);
    }

    public void loginout(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        addSubscription(apiServer.loginout(params), new BaseObserver<BaseModel>() {
            @Override
            protected void onSucc(BaseModel model) {
                baseView.loginOutSucc();
            }
        });
    }
}
