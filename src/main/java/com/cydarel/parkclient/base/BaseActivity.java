/*
 * Base for the app's activities: onCreate sets the layout from getLayoutId, binds ButterKnife
 * views, builds the presenter and only then calls initView, so subclasses can use bound views and
 * the presenter there. Window titles are copied into a toolbar TextView when the layout has one,
 * errors appear as short toasts, and onDestroy unbinds views and detaches the presenter.
 */
package com.cydarel.parkclient.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydarel.parkclient.R;

public abstract class BaseActivity<P extends BasePresenter> extends Activity implements BaseView {

    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Subclasses without a presenter return null, which is why onDestroy checks before
        // detaching.
        presenter = createPresenter();
        initView();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    public void initView() {
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The layout must contain default_toolbar_right_text before this is called.
     */
    public void setTitleRightText(String text) {
        ((TextView) findViewById(R.id.default_toolbar_right_text)).setText(text);
    }

    public void showtoast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg) {
        showtoast(msg);
    }

    @Override
    public void hideLoading() { }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
