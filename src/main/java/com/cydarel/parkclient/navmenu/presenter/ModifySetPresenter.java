/*
 * Sends merchant setting or password changes and handles both replies alike: save parses the body
 * into UserInfoBean; on success it writes the returned merchant to the local table with id copied
 * into mid, shows a toast and notifies the view; on failure the base error toast runs and the
 * view's onFail also gets the message.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;
import android.widget.Toast;

import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.view.IModifySetView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ModifySetPresenter extends BasePresenter<IModifySetView> {

    Context context;

    public ModifySetPresenter(Context context, IModifySetView baseView) {
        super(baseView);
        this.context = context;
    }

    public void saveSet(String token, Merchant merchant) {
        // Only the token and these five settings are sent; the other Merchant fields are not in
        // the request.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("payType", merchant.getPayType());
        params.put("once", merchant.getOnce());
        params.put("discount", merchant.getDiscount());
        params.put("maxmin", merchant.getMaxmin());
        params.put("deduction", merchant.getDeduction());
        save(apiServer.modifySet(params));
    }

    public void modifyPwd(String token, String oldPwd, String newPwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        save(apiServer.modifypwd(params));
    }

    private void save(Observable<ResponseBody> observable) {
        addSubscription(toUserInfo(observable), new BaseObserver<UserInfoBean>() {
            @Override
            protected void onSucc(UserInfoBean bean) {
                bean.getObj().setMid(bean.getObj().getId());
                DBUtil.updateMerchantBean(bean.getObj());
                // Uses the Context given at construction, which ModifyPwdActivity passes as
                // itself.
                Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                baseView.onSucc(bean);
            }

            @Override
            protected void onFail(UserInfoBean bean) {
                // Both run, so a view that also toasts in onFail would show the message twice.
                super.onFail(bean);
                baseView.onFail(bean.getMsg());
            }
        });
    }
}
