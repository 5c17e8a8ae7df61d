package com.cydarel.parkclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.navmenu.model.PayListBean;
import com.cydarel.parkclient.utils.StringUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<PayListBean.ObjBean> list;

    public RecordAdapter(List<PayListBean.ObjBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayListBean.ObjBean bean = list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_car_number)).setText(bean.getCarNumber());
        ((TextView) view.findViewById(R.id.tv_in_time)).setText("入场：" + StringUtils.getFormatTime(bean.getInTime()));
        ((TextView) view.findViewById(R.id.tv_stop_time)).setText("停车：" + StringUtils.getStopTime(bean.getOutTime() - bean.getInTime()));
        ((TextView) view.findViewById(R.id.tv_money)).setText("金额：" + StringUtils.getMoneyFormat(bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
