/*
 * Login screen: login trims both fields, rejects empty ones with a toast and otherwise asks
 * LoginPresenter to log in, while changeIp opens the server address screen. A stored token skips
 * the form entirely. Success opens MainActivity and finishes this activity, so Back does not
 * return to the login form.
 */
package com.cydarel.parkclient.login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.presenter.LoginPresenter;
import com.cydarel.parkclient.login.view.LoginView;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        if (!TextUtils.isEmpty(GlobalFun.getToken())) {
            // The bean is not used by onLoginSucc, so null is passed; this runs inside onCreate,
            // before the form is ever shown.
            onLoginSucc(null);
        }
    }

    public void changeIp(View view) {
        startActivity(new Intent(this, ChangeIpActivity.class));
    }

    public void login(View view) {
        String userName = ((EditText) findViewById(R.id.et_username)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.et_password)).getText().toString().trim();
        // Username is checked first, so with both fields empty only the username message appears.
        if (TextUtils.isEmpty(userName)) {
            showtoast("用户名不能为空");
        } else if (TextUtils.isEmpty(password)) {
            showtoast("密码不能为空");
        } else {
            presenter.login(userName, password);
        }
    }

    @Override
    public void onLoginSucc(UserInfoBean bean) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginFail(String msg) {
        showtoast(msg);
    }

    @Override
    public void onComplete() {

    }
}
