/*
 * Shows a QR code built from the merchant's pay URL and keeps it current through RecordPresenter.
 * The code is reloaded at start, every ten minutes on a Timer, and on pull-to-refresh. Each
 * successful load redraws the code and compares the password returned by the server with the
 * locally stored one. A mismatch, or code -100, clears the stored session and returns to login.
 * The timer is created in initView and cancelled in onDestroyView, so those two must stay paired.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseFragment;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.presenter.RecordPresenter;
import com.cydarel.parkclient.navmenu.view.IRecordView;
import com.cydarel.parkclient.utils.SPUtils;
import com.cydarel.parkclient.utils.ZXingUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付
 */

public class RecordFragment extends BaseFragment<RecordPresenter> implements IRecordView, OnRefreshListener {

    @BindView(R.id.record_refresh)
    RefreshLayout recordRefresh;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sn)
    TextView tv_sn;

    /**
     * The most recently generated QR image, replaced on each successful showQr.
     */
    private Bitmap bitmap;
    /**
     * Passed to ZXingUtils as its color flag; nothing in this class changes it.
     */
    private boolean qrColor = false;
    private Timer timer;

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Merchant merchant = DBUtil.merchantBeanById(GlobalFun.getUid());
        if (merchant != null) {
            tv_name.setText(merchant.getName());
            // Pay type 3 adds a hint that the discount applies on exit; other types keep the
            // layout's text.
            if(merchant.getPayType()==3){
                tv_sn.setText("请扫商户二维码进行优惠，出场时生效 \n");
            }
        }

        recordRefresh.setOnRefreshListener(this);
        recordRefresh.setEnableLoadMore(false);
        recordRefresh.setPrimaryColors(0xffffff);
        // Initial load. The timer below has a delay of 0, so its first run also happens right
        // away, in addition to this call.
        presenter.loadQr(GlobalFun.getToken(), GlobalFun.getUid());
        // 每10分钟刷新一次二维码
        timer = new Timer();
        // The period is 1000 * 60 * 10 = 600000 ms, which is ten minutes.
        timer.schedule(new MyTimerTask(), 0, 1000 * 60 * 10);
    }

    private void showQr() {
        String payUrl = GlobalFun.getPayUrl();
        // A null or empty pay URL leaves the current image in place.
        if (payUrl == null || payUrl.isEmpty()) return;
        // The image is always 700 x 700 pixels.
        bitmap = ZXingUtils.createQRImage(payUrl, 700, 700, qrColor);
        // A null bitmap from ZXingUtils also leaves the previous image shown.
        if (bitmap != null) {
            iv_qr.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSucc(UserInfoBean userInfo) {
        showQr();
        //验证密码是否相同
        Merchant merchantBean = DBUtil.merchantBeanById(GlobalFun.getUid());
        String localpwd = merchantBean.getPassword();
        String pwd = userInfo.getObj().getPassword();
        // If the password was changed elsewhere, the stored and returned values differ, and this
        // device is logged out through the same path as a token failure.
        if (!localpwd.equals(pwd)) {
            noToken(-100);
        }
    }

    @Override
    public void noToken(int code) {
        // Clears payQr, token and userId, opens LoginActivity and finishes the host activity.
        if (code == -100) {
            //token验证失败
            SPUtils.setSharedStringData(context, "payQr", "");
            SPUtils.setSharedStringData(context, "token", "");
            SPUtils.setSharedStringData(context, "userId", "");

            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onComplete() {
        recordRefresh.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further runs; otherwise the Timer thread would keep calling loadQr
        // after the view is gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadQr(GlobalFun.getToken(), GlobalFun.getUid());
    }

    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own background thread, not on the main thread.
            presenter.loadQr(GlobalFun.getToken(), GlobalFun.getUid());
        }
    }

}
