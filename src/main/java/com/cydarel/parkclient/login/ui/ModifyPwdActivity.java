package com.cydarel.parkclient.login.ui;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.presenter.ModifySetPresenter;
import com.cydarel.parkclient.navmenu.view.IModifySetView;

/**
 * 修改密码
 */

public class ModifyPwdActivity extends BaseActivity<ModifySetPresenter> implements IModifySetView {

    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_confirm_pwd)
    EditText et_confirm_pwd;

    @Override
    protected ModifySetPresenter createPresenter() {
        return new ModifySetPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRightText("保存");
    }

    @OnClick(R.id.default_toolbar_right_text)
    public void save() {
        String oldPwd = et_old_pwd.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();
        String confirmPwd = et_confirm_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            showtoast("原密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            showtoast("新密码不能为空");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            showtoast("两次输入的新密码不一致");
            return;
        }
        presenter.modifyPwd(GlobalFun.getToken(), oldPwd, newPwd);
    }

    @Override
    public void onSucc(UserInfoBean bean) {
        finish();
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onComplete() {

    }
}
