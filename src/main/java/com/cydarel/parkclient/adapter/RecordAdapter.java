/*
 * Shows payment records in a RecyclerView, one item_record row per entry, whose root is cast to a
 * TextView and filled with four lines: car number, formatted entry time, stay length and money.
 */
package com.cydarel.parkclient.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.navmenu.model.PayListBean;
import com.cydarel.parkclient.utils.StringUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so later edits to the caller's list appear once the adapter is notified.
     */
    private final List<PayListBean.ObjBean> list;

    public RecordAdapter(List<PayListBean.ObjBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anonymous subclass because RecyclerView.ViewHolder is abstract; nothing is cached since
        // the whole row is one TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stay length is outTime minus inTime, e.g. entry 1000 and exit 4600 pass 3600 to
        // StringUtils.getStopTime.
        PayListBean.ObjBean bean = list.get(position);
        ((TextView) holder.itemView).setText(bean.getCarNumber() + "\n" + StringUtils.getFormatTime(bean.getInTime())
                + "\n" + StringUtils.getStopTime(bean.getOutTime() - bean.getInTime())
                + "\n" + StringUtils.getMoneyFormat(bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
