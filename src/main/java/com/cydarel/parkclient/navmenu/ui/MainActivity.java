package com.cydarel.parkclient.navmenu.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.navmenu.fragment.HomeFragment;
import com.cydarel.parkclient.navmenu.fragment.RecordFragment;
import com.cydarel.parkclient.navmenu.fragment.SettingFragment;

// 首页、支付、设置三个标签
public class MainActivity extends BaseActivity {

    private final int[] tabIds = {R.id.tab_home, R.id.tab_pay, R.id.tab_setting};
    private final Fragment[] tabs = {HomeFragment.newInstance(), RecordFragment.newInstance(), SettingFragment.newInstance()};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(view -> showTab(index));
            transaction.add(R.id.main_container, tabs[i]);
        }
        transaction.commit();
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) transaction.show(tabs[i]); else transaction.hide(tabs[i]);
        }
        transaction.commit();
    }

    @Override
    public void onComplete() {

    }
}
