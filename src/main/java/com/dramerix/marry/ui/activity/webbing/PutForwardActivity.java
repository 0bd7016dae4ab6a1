/*
 * Lets the user request a withdrawal to a chosen bank card. init reads the available amount from
 * the launching intent and creates the account presenter. Tapping the bank row opens
 * NewBankActivity for a result, and onActivityResult stores the returned card in bean and shows
 * its name. Tapping confirm checks that the amount and the card label are non-empty, then
 * PutForward builds the request parameters and hands them to the presenter. The presenter reports
 * success through Delete, which shows a toast and closes the screen, and reports failures through
 * showError as a short toast.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.AccountBean;
import com.dramerix.marry.bean.MyBankBean;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.AccountContract;
import com.dramerix.marry.presenter.IAccountPresenter;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;

import java.util.TreeMap;

public class PutForwardActivity extends BaseActivity implements AccountContract.IAccountView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_money)
    TextView text_money;
    @BindView(R.id.real_confirm)
    RelativeLayout real_confirm;
    @BindView(R.id.linea_bank)
    LinearLayout linea_bank;
    @BindView(R.id.username_bank)
    TextView username_bank;
    @BindView(R.id.username_ed)
    EditText username_ed;
    /**
     * Available-balance text from the launching intent; it is only displayed, never parsed.
     */
    private String money;
    IAccountPresenter mIAccountPresenter;
    /**
     * Card picked in NewBankActivity; PutForward reads its bank_id.
     */
    MyBankBean.ResultInfoBean bean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to startActivityForResult in OnPutForward;
        // resultCode is not checked, so any non-null data replaces the chosen card.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    bean = (MyBankBean.ResultInfoBean) data.getSerializableExtra("bankMessage");
                    username_bank.setText(bean.getBank_name());
                }

                break;
            default:
                break;
        }

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_putforward);
        ButterKnife.bind(this);
        // The title text means "withdraw".
        initToolBar(toolbar, "提现", true, "", null);
    }

    /**
     * 确认提现
     */
    @OnClick({R.id.real_confirm, R.id.linea_bank, R.id.username_bank})
    void OnPutForward(View view) {
        switch (view.getId()) {
            case R.id.real_confirm:
                // A blank amount shows "amount cannot be empty" and the card is then not checked,
                // so each tap shows at most one of the two messages; "请选择银行卡" asks the user to
                // pick a card.
                if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                    Tt.showShort(this, "提现金额不能为空");
                } else {
                    if (TextUtils.isEmpty(username_bank.getText().toString().trim())) {
                        Tt.showShort(this, "请选择银行卡");
                    } else {
                        PutForward();
                    }
                }

                break;
            case R.id.linea_bank:
            // Both the row and its name label open the card picker with request code 1.
            case R.id.username_bank:
                Intent intent = new Intent(this, NewBankActivity.class);
                startActivityForResult(intent, 1);
                break;

            default:
                break;
        }
    }


    private void PutForward() {
        // A TreeMap keeps the parameters sorted by key, so their order does not depend on the
        // order of the put calls below.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_apply_cash");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        try {
            // Scales the amount by 100, for example "12.5" becomes 1250.0 before formatting. A
            // NumberFormatException from either parse shows "please enter a correct amount" and
            // returns before anything is sent.
            double money_db = Double.valueOf(username_ed.getText().toString().trim()) * 100;
            map.put("money", Integer.parseInt(CollectionUtil.decimalValueOfOne(money_db)));
        } catch (NumberFormatException e) {
            Tt.showShort(this, "请输入正确的提现金额");
            return;
        }
        // bean is set only by onActivityResult, while the confirm check looks at the label text
        // rather than at bean.
        map.put("bank_id", bean.getBank_id());
        mIAccountPresenter.PutForward(map);
    }

    @Override
    public void PersonAccountBean(PersonAccountBean mPersonAccountBean) {

    }

    @Override
    public void MyBankBean(MyBankBean myBankBean) {

    }

    @Override
    public void AccountInfo(AccountBean maccountBean) {

    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
        }
        // If the intent has no "money" extra, the string concatenation shows "null" after the
        // label.
        text_money.setText("可提现金额：￥" + money);
        // Created here, so PutForward depends on init having run before confirm is tapped.
        mIAccountPresenter = new IAccountPresenter(this, this);
    }

    @Override
    public void showError(String error) {
        // Shows the presenter's error text as is.
        Tt.showShort(this, error);
    }

    @Override
    public void onDestoryActivity() {

    }


    /**
     * Acts as the withdrawal success callback: it shows "withdrawal succeeded" and closes the
     * screen, ignoring postion.
     */
    @Override
    public void Delete(int postion) {
        //提交成功
        Tt.showShort(this, "提现成功");
        finish();
    }

}
