/*
 * Shows the merchant's name, remaining balance, minutes, order count and discount rule, read from
 * the local Merchant row for the current user id. Pull-to-refresh asks HomePresenter for fresh
 * user info, onSucc redraws from the database, and onComplete stops the refresh animation. A code
 * of -100 passed to noToken clears the stored session and opens the login screen.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseFragment;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.presenter.HomePresenter;
import com.cydarel.parkclient.navmenu.view.IHomeView;
import com.cydarel.parkclient.utils.SPUtils;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView, OnRefreshListener {

    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.ll_payType)
    TextView tv_payType;
    @BindView(R.id.tv_name)
    TextView tv_name;


    @BindView(R.id.home_refresh)
    RefreshLayout homeRefresh;

    @Override
    protected HomePresenter createPresenter() {
        // The presenter gets the host activity as its context and this fragment as its view.
        return new HomePresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        homeRefresh.setOnRefreshListener(this);
        homeRefresh.setEnableLoadMore(false);
        homeRefresh.setPrimaryColors(0xffffff);

        // The first draw comes from the stored row without a network request, so cached values
        // show until a pull refresh.
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refresh() {
        // Values come from the database, not from the UserInfoBean handed to onSucc, so the screen
        // changes only as far as the stored row has changed.
        Merchant merchant = DBUtil.merchantBeanById(GlobalFun.getUid());
        tv_name.setText(merchant.getName());
        tv_cost.setText(merchant.getRemainingCost() + "元");
        tv_min.setText(merchant.getMinutes() + "分钟");
        tv_order.setText(merchant.getOrderCount().toString());

        // Pay type 0 shows the fixed deduction in yuan, 1 the discount rate in percent, and 2 the
        // minute allowance. For example, type 1 with discount 80 reads "折扣率减免: 80%". Any other
        // type leaves the label unchanged.
        switch (merchant.getPayType()) {
            case 0:
                tv_payType.setText("固定扣款减免: " + merchant.getDeduction() + "元");
                break;
            case 1:
                tv_payType.setText("折扣率减免: " + merchant.getDiscount() + "%");
                break;
            case 2:
                tv_payType.setText("分钟数减免: " + merchant.getMaxmin() + "分钟");
                break;
        }
    }

    @Override
    public void noToken(int code) {
        // Only -100 is acted on; other codes are ignored. The method clears payQr, token and
        // userId, then opens LoginActivity.
        if (code == -100) {
            //token验证失败
            SPUtils.setSharedStringData(context, "payQr", "");
            SPUtils.setSharedStringData(context, "token", "");
            SPUtils.setSharedStringData(context, "userId", "");

            startActivity(new Intent(getActivity(), LoginActivity.class));
            // Finishing the host activity keeps Back from returning to the logged-out screen.
            getActivity().finish();
        }
    }

    @Override
    public void onSucc(UserInfoBean userInfo) {
        refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The token and uid are read when the pull happens. The presenter's answer arrives through
        // onSucc or noToken, and then onComplete.
        presenter.loadUserInfo(GlobalFun.getToken(), GlobalFun.getUid());
    }

    @Override
    public void onComplete() {
        // Stops the pull indicator whether or not the load succeeded.
        homeRefresh.finishRefresh();
    }
}
