/*
 * Lets the user edit the current user's stored Merchant settings. initView loads the record for
 * GlobalFun.getUid() from DBUtil and fills two spinners and three text fields. save reads them
 * back, writes them into the same Merchant object and passes it with the token to
 * ModifySetPresenter.saveSet. Spinner choices are stored as adapter positions, so payType and once
 * must be valid indexes into the spinners' item lists.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.presenter.ModifySetPresenter;
import com.cydarel.parkclient.navmenu.view.IModifySetView;

public class ModifySetActivity extends BaseActivity<ModifySetPresenter> implements IModifySetView {

    @BindView(R.id.sp_chargeType)
    Spinner sp_chargeType;
    @BindView(R.id.sp_chargeOnce)
    Spinner sp_chargeOnce;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.et_maxmin)
    EditText et_maxmin;
    @BindView(R.id.et_deduction)
    EditText et_deduction;

    /**
     * Holds the record being edited; initView replaces this default with the stored one, and save
     * changes only five fields of whatever object is here before sending it, so other loaded
     * values go out unchanged.
     */
    private Merchant merchant = new Merchant();

    @Override
    protected ModifySetPresenter createPresenter() {
        return new ModifySetPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_set;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("修改配置");
        Merchant stored = DBUtil.merchantBeanById(GlobalFun.getUid());
        if (stored != null) {
            merchant = stored;
            // Stored payType and once are used directly as spinner positions, the same form in
            // which save writes them.
            sp_chargeType.setSelection(merchant.getPayType(), true);
            sp_chargeOnce.setSelection(merchant.getOnce(), true);
            // Concatenating with an empty string turns each number into its default string form
            // for editing.
            et_discount.setText(merchant.getDiscount() + "");
            et_maxmin.setText(merchant.getMaxmin() + "");
            et_deduction.setText(merchant.getDeduction() + "");
        }
    }

    @OnClick(R.id.activity_change_save)
    public void save() {
        String str_discount = et_discount.getText().toString().trim();
        String str_maxmin = et_maxmin.getText().toString().trim();
        String str_deduction = et_deduction.getText().toString().trim();
        // Fields are checked in order and only the first empty one is reported; text is trimmed
        // first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(str_discount)) {
            showError("折扣率不能为空");
            return;
        }
        if (TextUtils.isEmpty(str_maxmin)) {
            showError("减免分钟不能为空");
            return;
        }
        if (TextUtils.isEmpty(str_deduction)) {
            showError("固定扣款不能为空");
            return;
        }

        // The selected label is mapped back to a position by searching the adapter, rather than
        // asking the spinner for its index.
        String item_chargeType = sp_chargeType.getSelectedItem().toString().trim();
        int position_chargeType = getSpinnerDefaultIndex(sp_chargeType, item_chargeType);
        String item_chargeOnce = sp_chargeOnce.getSelectedItem().toString().trim();
        int position_chargeOnce = getSpinnerDefaultIndex(sp_chargeOnce, item_chargeOnce);

        // maxmin and discount must parse as whole numbers and deduction as a decimal, so "10"
        // suits every field but "9.5" only deduction.
        merchant.setMaxmin(Integer.valueOf(str_maxmin));
        merchant.setDeduction(Double.valueOf(str_deduction));
        merchant.setDiscount(Integer.valueOf(str_discount));
        merchant.setPayType(position_chargeType);
        merchant.setOnce(position_chargeOnce);
        GlobalFun.newInstance();
        presenter.saveSet(GlobalFun.getToken(), merchant);
    }

    /**
     * Returns the first adapter position whose item text equals selectValue, or -1 if none
     * matches; with labels A, B, A and the third selected it returns 0, so repeated labels resolve
     * to their first position.
     */
    private int getSpinnerDefaultIndex(Spinner spinner, String selectValue) {
        SpinnerAdapter adapter = spinner.getAdapter();
        int n = adapter.getCount();
        for (int i = 0; i < n; i++) {
            String item = adapter.getItem(i).toString();
            if (TextUtils.equals(selectValue, item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSucc(UserInfoBean bean) {

    }
}
