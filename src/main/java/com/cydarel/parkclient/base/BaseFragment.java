/*
 * Fragment counterpart of BaseActivity: onCreateView inflates getLayoutId, binds views to the
 * fragment, stores the host activity as context, builds the presenter and calls initView with the
 * root view before returning it. Errors show as short toasts, and onDestroyView unbinds views and
 * detaches the presenter.
 */
package com.cydarel.parkclient.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    protected Context context;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set only here, so context is null before the view exists and showError depends on this
        // step.
        context = getActivity();
        presenter = createPresenter();
        initView(view);
        return view;
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    public void initView(View view) {
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }
}
