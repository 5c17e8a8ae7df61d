// Stand-in for SmartRefreshLayout 1.x (not served): the members this app calls
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * These return void; the library's return the layout itself.
 */
public interface RefreshLayout {
    void setOnRefreshListener(OnRefreshListener listener);
    void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
    void setEnableLoadMore(boolean enabled);
    void setPrimaryColors(int... colors);
    void finishRefresh();
    void finishLoadMore();
    void finishLoadMoreWithNoMoreData();
    void resetNoMoreData();
}
