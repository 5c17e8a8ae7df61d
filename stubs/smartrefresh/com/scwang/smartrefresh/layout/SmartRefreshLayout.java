// Stand-in for SmartRefreshLayout 1.x (not served): a pull of over 64dp refreshes or loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, refreshing, loading, noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
            if (pulled > 64 && !getChildAt(0).canScrollVertically(-1) && !refreshing && refreshListener != null) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else if (pulled < -64 && !getChildAt(0).canScrollVertically(1) && enableLoadMore && !loading
                    && !noMoreData && loadMoreListener != null) {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; }

    @Override
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; }

    /**
     * Only the first colour is used, as this view's background, whereas the library passes the
     * colours to its header and footer.
     */
    @Override
    public void setPrimaryColors(int... colors) { setBackgroundColor(colors[0]); }

    /**
     * Clears the flag at once, whereas the library ends a refresh after a short delay with an
     * animation.
     */
    @Override
    public void finishRefresh() { refreshing = false; }

    @Override
    public void finishLoadMore() { loading = false; }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void resetNoMoreData() { noMoreData = false; }
}
