/*
 * Settings screen whose rows open the park settings, server address, payment list, password change
 * and about screens. Its logout row sends the stored token to SettingPresenter. loginOutSucc and
 * onSucc both clear the token and replace the host activity with LoginActivity. onSucc also
 * deletes the local Merchant row for the current user when it receives user info.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseFragment;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.ui.ChangeIpActivity;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.login.ui.ModifyPwdActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.presenter.SettingPresenter;
import com.cydarel.parkclient.navmenu.ui.AboutActivity;
import com.cydarel.parkclient.navmenu.ui.ModifySetActivity;
import com.cydarel.parkclient.navmenu.ui.PayListActivity;
import com.cydarel.parkclient.navmenu.view.ISettingView;
import com.cydarel.parkclient.utils.SPUtils;

/**
 * 设置
 */

public class SettingFragment extends BaseFragment<SettingPresenter> implements ISettingView {
    @BindView(R.id.setting_account_level)
    TextView tvUser;
    @BindView(R.id.setting_phone)
    TextView tvPhone;

    @Override
    protected SettingPresenter createPresenter() {
        // Unlike the other fragments, this presenter is given no context.
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.setting_account_out)
    void outLogin() {
        // The token is read straight from shared preferences, under the same key that
        // LoginPresenter writes.
        String token = SPUtils.getSharedStringData(getContext(), "token");
        presenter.loginout(token);
    }

    @OnClick(R.id.setting_manager_park)
    void managerPark() {
        // Each row only launches its screen; no result is awaited.
        Intent modifySet = new Intent(getActivity(), ModifySetActivity.class);
        getActivity().startActivity(modifySet);
    }

    @OnClick(R.id.setting_change_net)
    void changeNet() {
        Intent change = new Intent(getActivity(), ChangeIpActivity.class);
        getActivity().startActivity(change);
    }

    @OnClick(R.id.setting_charge)
    void charge() {
        Intent pay = new Intent(getActivity(), PayListActivity.class);
        getActivity().startActivity(pay);
    }

    @OnClick(R.id.setting_manager_modify)
    void modifypwd() {
        Intent modifyPwd = new Intent(getActivity(), ModifyPwdActivity.class);
        getActivity().startActivity(modifyPwd);
    }

    @OnClick(R.id.setting_about)
    void about() {
        Intent about = new Intent(getActivity(), AboutActivity.class);
        getActivity().startActivity(about);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void loginOutSucc() {
        // Only the token is cleared here; userId and payQr stay in preferences, unlike in the
        // noToken handlers of the other fragments.
        clear();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Finishing the host activity keeps Back from returning to the screens of the logged-out
        // user.
        getActivity().finish();
    }

    @Override
    public void onSucc(UserInfoBean info) {
        // A null info does nothing, and the user stays on this screen.
        if (info != null) {
            // With the stored row gone, the next login finds no Merchant for this id and inserts a
            // new one instead of updating.
            DBUtil.deleteByMerchantBeanId(GlobalFun.getUid());
            clear();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onComplete() {

    }

    private void clear() {
        // The token is overwritten with an empty string rather than removed from preferences.
        SPUtils.setSharedStringData(getContext(), "token", "");
    }
}
