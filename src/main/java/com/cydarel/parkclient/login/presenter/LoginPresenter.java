/*
 * Sends the login request and parses the reply with UserInfoBean's own Gson deserializer. On
 * success it saves the user id and token to shared preferences and inserts or updates a local
 * Merchant row before telling the view. The request runs on the io scheduler and its callbacks on
 * the main thread, so every view call happens on the UI thread. Server refusals, parse exceptions
 * and network errors each reach the view through a different callback.
 */
package com.cydarel.parkclient.login.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.view.LoginView;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Context for the shared-preference writes; the presenter holds it for its whole lifetime.
     */
    Context context;

    public LoginPresenter(Context context, LoginView baseView) {
        super(baseView);
        this.context = context;
    }

    public void login1(String uid, String password) {

    }

    /**
     * The credentials travel as the query parameters userName and password, because the endpoint
     * is a GET built from a QueryMap.
     */
    public void login(String uid, String password) {
        final Map<String, Object> params = new HashMap<>();
        params.put("userName", uid);
        params.put("password", password);

        apiServer.login(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter so the base class can track it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so the reply can be read only once.
                            String info = responseBody.string();
                            // A new Gson carrying UserInfoBean's deserializer is built for each
                            // reply, so the bean is filled by that deserializer rather than by
                            // default field mapping.
                            Gson gson = new GsonBuilder().registerTypeAdapter(UserInfoBean.class,
                                    new UserInfoBean.UserInfoBeanDeserializer()).create();

                            final UserInfoBean data = gson.fromJson(info, UserInfoBean.class);
                            // Both the success flag and a non-null obj are required. A success
                            // reply without obj falls through to onLoginFail with the server's
                            // message.
                            if (data.isSuccess() && data.getObj() != null) {
                                //登陆成功，保存相关信息
                                SPUtils.setSharedStringData(context, "userId", data.getObj().getId());
                                SPUtils.setSharedStringData(context, "token", data.getObj().getToken());
                                SPUtils.setSharedStringData(context, "payQr", "");

                                // Copies each field of the reply into a Merchant. The fragments
                                // later look this row up by user id, so a field left out here is
                                // missing on those screens.
                                Merchant merchant = new Merchant();
                                merchant.setMid(data.getObj().getId());
                                merchant.setAddress(data.getObj().getAddress());
                                merchant.setCost(data.getObj().getCost());
                                merchant.setCreateDate(data.getObj().getCreateDate());
                                merchant.setUserName(data.getObj().getUserName());
                                merchant.setPassword(data.getObj().getPassword());
                                merchant.setPayType(data.getObj().getPayType());
                                merchant.setDeduction(data.getObj().getDeduction());
                                merchant.setMaxmin(data.getObj().getMaxmin());
                                merchant.setName(data.getObj().getName());
                                merchant.setMinutes(data.getObj().getMinutes());
                                merchant.setDiscount(data.getObj().getDiscount());
                                merchant.setRemainingCost(data.getObj().getRemainingCost());
                                merchant.setStatus(data.getObj().getStatus());
                                merchant.setOrderCount(data.getObj().getOrderCount());
                                merchant.setIsmodify(data.getObj().getIsmodify());
                                merchant.setOnce(data.getObj().getOnce());

                                //本地保存
                                Merchant stored = DBUtil.merchantBeanById(merchant.getMid());
                                // Keyed on mid: an existing row for this id is updated, otherwise
                                // a new row is inserted.
                                if (stored != null) {
                                    DBUtil.updateMerchantBean(merchant);
                                } else {
                                    DBUtil.insertMerchantBean(merchant);
                                }

                                // The view is told only after preferences and the database are
                                // written, so it can read them at once.
                                baseView.onLoginSucc(data);

                            } else {
                                baseView.onLoginFail(data.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            baseView.showError(ex.getMessage());
                        }
                        // Runs after success, refusal and exception alike, so the loading
                        // indicator clears for every reply that is delivered.
                        baseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors end here. Under the RxJava contract, onComplete
                        // is not called after onError.
                        baseView.hideLoading();
                        baseView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Called only after onNext has finished, because an Observer receives
                        // onComplete last.
                        baseView.onComplete();
                    }
                });
    }

}
