/*
 * Main screen hosting three tab fragments in one container: initView adds all of them and hides
 * each, then shows the first, and onTab hides every tab and shows the one matching the clicked
 * view's position. Hidden fragments stay attached, so each keeps its state across tab switches.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.navmenu.fragment.HomeFragment;
import com.cydarel.parkclient.navmenu.fragment.RecordFragment;
import com.cydarel.parkclient.navmenu.fragment.SettingFragment;

public class MainActivity extends BaseActivity {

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
        for (Fragment tab : tabs) {
            transaction.add(R.id.main_container, tab).hide(tab);
        }
        transaction.show(tabs[0]).commit();
    }

    public void onTab(View view) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            transaction.hide(tab);
        }
        // The clicked view's index among its siblings picks the tab, e.g. the second child shows
        // tabs[1], so the tab buttons must sit in their parent in the same order as tabs.
        transaction.show(tabs[((ViewGroup) view.getParent()).indexOfChild(view)]).commit();
    }

    @Override
    public void onComplete() {

    }
}
