/*
 * Lets the user enter a new server root and shows the one already saved. On save, the input is
 * checked against Android's web URL pattern, applied to HttpClientUtil, stored under baseUrl, and
 * the token is cleared before the process exits.
 */
package com.cydarel.parkclient.login.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.utils.HttpClientUtil;
import com.cydarel.parkclient.utils.SPUtils;

public class ChangeIpActivity extends BaseActivity {

    @BindView(R.id.et_net)
    EditText editText;

    @BindView(R.id.tv_current_ip)
    TextView tv_ip;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this screen makes no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_changeip;
    }

    @Override
    public void initView() {
        super.initView();
        this.setTitle("设置接口地址");
        this.setTitleRightText("保存");
        // Only a saved, non-empty address replaces the layout's default text.
        String burl=SPUtils.getSharedStringData(this,"baseUrl");
        if(!TextUtils.isEmpty(burl))
            tv_ip.setText(burl);
    }

    @OnClick(R.id.default_toolbar_right_text)
    public void save() {
        String url = editText.getText().toString().trim();
        // Empty input is rejected before the pattern is tried. The input is trimmed first, so
        // surrounding spaces do not cause a mismatch.
        boolean isUrl = !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
        if (isUrl) {
            HttpClientUtil.setBaseUrl(url);
            SPUtils.setSharedStringData(ChangeIpActivity.this, "baseUrl", url);

            //首先清空token
            SPUtils.setSharedStringData(this, "token", "");
            showtoast("保存成功，重启应用");
            // System.exit ends the whole process as soon as the new address and the empty token
            // are stored.
            System.exit(0);
        } else {
            // The invalid input stays in the field and nothing is saved.
            showtoast("无效地址，请重新设置");
        }
    }

    @Override
    public void onComplete() {

    }
}
