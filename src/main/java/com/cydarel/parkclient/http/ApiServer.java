/*
 * Declares the Retrofit GET calls for the paths in Api, each taking its query parameters as a map
 * and returning an RxJava Observable. Login, user info, QR, park settings and password calls
 * return the raw ResponseBody, which callers parse themselves. Logout, token and pay list replies
 * are typed directly as model objects.
 */
package com.cydarel.parkclient.http;

import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.navmenu.model.PayListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 接口服务实现
 */

public interface ApiServer {
    // 用户登陆
    @GET(Api.LOGIN)
    Observable<ResponseBody> login(@QueryMap Map<String, Object> params);

    // 用户退出
    @GET(Api.LOGINOUT)
    Observable<BaseModel> loginout(@QueryMap Map<String, Object> params);

    // 获取token
    @GET(Api.TOKEN)
    Observable<BaseModel> getToken(@QueryMap Map<String, Object> params);

    //获取用户，刷新界面
    @GET(Api.USERINFO)
    Observable<ResponseBody> userInfo(@QueryMap Map<String, Object> params);

    //获取二维码
    @GET(Api.REFRESHQR)
    Observable<ResponseBody> refreshQr(@QueryMap Map<String, Object> params);

    //修改停车场信息
    @GET(Api.MODIFYSET)
    Observable<ResponseBody> modifySet(@QueryMap Map<String, Object> params);

    //修改密码
    @GET(Api.MODIFYPWD)
    Observable<ResponseBody> modifypwd(@QueryMap Map<String, Object> params);

    /**
     * Loads the payment list, typed as PayListBean rather than parsed by the caller.
     */
    @GET(Api.PAYLIST)
    Observable<PayListBean> getPayList(@QueryMap Map<String, Object> params);
}
