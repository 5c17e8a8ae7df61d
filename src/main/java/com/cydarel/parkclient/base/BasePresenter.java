/*
 * Base presenter holding its view and the shared ApiServer. addSubscription runs a request on the
 * IO scheduler and delivers on the main thread to a BaseObserver, which registers its Disposable
 * so detachView can cancel pending requests, and routes each reply by its success flag to onSucc
 * or onFail. toUserInfo turns raw response bodies into UserInfoBean through its custom
 * deserializer.
 */
package com.cydarel.parkclient.base;

import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.http.ApiServer;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.utils.HttpClientUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class BasePresenter<V extends BaseView> {

    protected V baseView;
    protected ApiServer apiServer;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        this.apiServer = HttpClientUtil.getApiServer();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void detachView() {
        compositeDisposable.dispose();
        // Disposing first cancels every tracked request, so observers stop receiving events before
        // the view reference is dropped.
        baseView = null;
    }

    protected <T extends BaseModel> void addSubscription(Observable<T> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    protected Observable<UserInfoBean> toUserInfo(Observable<ResponseBody> observable) {
        // Builds a Gson with UserInfoBeanDeserializer for each reply, so an "obj" that is not a
        // JSON object is dropped instead of failing the parse.
        return observable.map(responseBody -> new GsonBuilder().registerTypeAdapter(UserInfoBean.class,
                new UserInfoBean.UserInfoBeanDeserializer()).create().fromJson(responseBody.string(), UserInfoBean.class));
    }

    protected abstract class BaseObserver<T extends BaseModel> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onNext(T model) {
            if (model.isSuccess()) {
                onSucc(model);
            } else {
                onFail(model);
            }
        }

        @Override
        public void onError(Throwable e) {
            // RxJava calls onError instead of onComplete, so the view's completion callback is
            // made here too.
            baseView.showError(e.getMessage());
            baseView.onComplete();
        }

        @Override
        public void onComplete() {
            baseView.onComplete();
        }

        protected abstract void onSucc(T model);

        protected void onFail(T model) {
            baseView.showError(model.getMsg());
        }
    }
}
