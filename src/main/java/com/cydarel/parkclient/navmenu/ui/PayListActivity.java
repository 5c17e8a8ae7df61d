/*
 * Shows a paged list of pay records fetched through PaylistPresenter, with pull-to-refresh and
 * load-more driven by the refresh layout. The page field is shared: onRefresh resets it to 1,
 * onLoadMore increments it, and search requests that page with the user's token. onSucc then
 * replaces the list for page 1 or appends for later pages, and onComplete stops both the refresh
 * and the load-more indicators.
 */
package com.cydarel.parkclient.navmenu.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.adapter.RecordAdapter;
import com.cydarel.parkclient.adapter.RecycleViewDivider;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.navmenu.model.PayListBean;
import com.cydarel.parkclient.navmenu.presenter.PaylistPresenter;
import com.cydarel.parkclient.navmenu.view.IPaylistView;

import java.util.ArrayList;
import java.util.List;

public class PayListActivity extends BaseActivity<PaylistPresenter> implements IPaylistView, OnRefreshLoadMoreListener {

    @BindView(R.id.record_list)
    RecyclerView recyclerView;
    @BindView(R.id.paylist_refresh)
    RefreshLayout refreshLayout;

    private RecordAdapter adapter;
    private int page = 1;

    /**
     * Changed only in place, never reassigned, and every change is followed by
     * notifyDataSetChanged.
     */
    List<PayListBean.ObjBean> data = new ArrayList<>();


    @Override
    protected PaylistPresenter createPresenter() {
        return new PaylistPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        adapter = new RecordAdapter(data);
        recyclerView.setAdapter(adapter);
        // Loads page 1 as soon as the screen is set up.
        search();
    }

    @Override
    public void onComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSucc(List<PayListBean.ObjBean> list) {
        if (list != null && list.size() > 0) {
            if (page == 1) {
                data.clear();
                data.addAll(list);
            } else {
                data.addAll(list);
            }
            // A page shorter than 20 items is taken as the last one and turns off further loading;
            // 20 items keeps it on, 7 turns it off.
            if (list.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (page == 1) {
            data.clear();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    //---------------------刷新---------------

    void search() {
        // Load-more is switched back on before every request, so a refresh after the end was
        // reached can page again.
        refreshLayout.resetNoMoreData();
        presenter.getPayList(GlobalFun.getToken(), page);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        search();
    }
}
