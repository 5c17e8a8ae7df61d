/*
 * Password change screen on ModifySetPresenter: the toolbar's right text becomes a save button,
 * and save trims the three fields, requires old and new passwords and a matching confirmation,
 * then sends the change with the stored token. Success closes the screen; failures are already
 * toasted by the presenter, so onFail adds nothing.
 */
package com.cydarel.parkclient.login.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.presenter.ModifySetPresenter;
import com.cydarel.parkclient.navmenu.view.IModifySetView;

public class ModifyPwdActivity extends BaseActivity<ModifySetPresenter> implements IModifySetView {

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
        findViewById(R.id.default_toolbar_right_text).setOnClickListener(v -> save());
    }

    public void save() {
        String oldPwd = ((EditText) findViewById(R.id.et_old_pwd)).getText().toString().trim();
        String newPwd = ((EditText) findViewById(R.id.et_new_pwd)).getText().toString().trim();
        String confirmPwd = ((EditText) findViewById(R.id.et_confirm_pwd)).getText().toString().trim();
        // An empty confirmation needs no check of its own: by the next branch newPwd is non-empty,
        // so new "abc" against confirm "" fails equals and shows the mismatch message.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            showtoast("密码不能为空");
        } else if (!newPwd.equals(confirmPwd)) {
            showtoast("两次输入的新密码不一致");
        } else {
            presenter.modifyPwd(GlobalFun.getToken(), oldPwd, newPwd);
        }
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
