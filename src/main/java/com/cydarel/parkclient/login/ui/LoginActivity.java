package com.cydarel.parkclient.login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.presenter.LoginPresenter;
import com.cydarel.parkclient.login.view.LoginView;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

/**
 * 登录；已保存 token 时直接进入首页
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;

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
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @OnClick(R.id.btn_login)
    public void login() {
        String userName = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showtoast("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showtoast("密码不能为空");
            return;
        }
        presenter.login(userName, password);
    }

    @OnClick(R.id.tv_change_ip)
    public void changeIp() {
        startActivity(new Intent(this, ChangeIpActivity.class));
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
