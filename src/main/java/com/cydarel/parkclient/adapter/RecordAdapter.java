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

/**
 * 支付记录列表：车牌、入场时间、停车时长、金额
 */

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private final List<PayListBean.ObjBean> list;

    public RecordAdapter(List<PayListBean.ObjBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayListBean.ObjBean bean = list.get(position);
        holder.tvCarNumber.setText(bean.getCarNumber());
        holder.tvInTime.setText("入场时间：" + StringUtils.getFormatTime(bean.getInTime()));
        holder.tvStopTime.setText("停车时长：" + StringUtils.getStopTime(bean.getOutTime() - bean.getInTime()));
        holder.tvMoney.setText("金额：" + StringUtils.getMoneyFormat(bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvCarNumber, tvInTime, tvStopTime, tvMoney;

        ViewHolder(View view) {
            super(view);
            tvCarNumber = view.findViewById(R.id.tv_car_number);
            tvInTime = view.findViewById(R.id.tv_in_time);
            tvStopTime = view.findViewById(R.id.tv_stop_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
