/*
 * Loads the merchant profile: loadUserInfo sends token and uid, and load parses the body into
 * UserInfoBean. On success onLoaded copies the server id into mid and updates the local merchant
 * row before the view gets the bean; status -100 goes to noToken and other failures to the base
 * error toast. RecordPresenter reuses load and overrides onLoaded.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.view.IHomeView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HomePresenter<V extends IHomeView> extends BasePresenter<V> {

    public HomePresenter(Context context, V baseView) {
        super(baseView);
    }

    public void loadUserInfo(String token, String uid) {
        load(apiServer.userInfo(params(token, uid)));
    }

    /**
     * Shared with RecordPresenter so both requests send the same two keys.
     */
    protected static Map<String, Object> params(String token, String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return params;
    }

    protected void load(Observable<ResponseBody> observable) {
        addSubscription(toUserInfo(observable), new BaseObserver<UserInfoBean>() {
            @Override
            protected void onSucc(UserInfoBean bean) {
                onLoaded(bean);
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

    protected void onLoaded(UserInfoBean bean) {
        // DBUtil.updateMerchantBean only updates, so the local copy changes only if a row with
        // this mid already exists.
        bean.getObj().setMid(bean.getObj().getId());
        DBUtil.updateMerchantBean(bean.getObj());
    }
}
