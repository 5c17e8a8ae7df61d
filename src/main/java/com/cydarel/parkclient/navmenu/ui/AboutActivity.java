/*
 * About screen without a presenter: initView shows the app name followed by the installed
 * versionName from the PackageManager.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;

public class AboutActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        super.initView();
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_about)).setText(getString(R.string.app_name) + " " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if this package's own info cannot be found; the message shows as a
            // toast and the text view keeps its layout text.
            showError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}
