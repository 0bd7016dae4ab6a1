/*
 * Form for adding a bank card: it collects the holder's name, ID number, phone, a verification
 * code, a bank from a fixed picker list, the branch name and the card number, then posts them
 * through IAccountPresenter. RegisterPresenter is used only to request a verification code for the
 * entered phone, and its success callback starts a 60-second countdown on the code button. The
 * toolbar is set up with this activity as its right-button listener, and click checks the fields
 * in order before it posts. If the caller passes a "bankData" extra, init fills the fields from
 * it. AccountInfo is the reply treated as success: it sets result code 1 and closes the screen.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.AccountBean;
import com.dramerix.marry.bean.DataBean;
import com.dramerix.marry.bean.MyBankBean;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.bean.ResgisterDataBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UnkitBean;
import com.dramerix.marry.contract.AccountContract;
import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.pickerview.OptionsPickerView;
import com.dramerix.marry.presenter.IAccountPresenter;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.RegisterPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.customview.Captcha;
import com.dramerix.marry.utils.Tt;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Receives callbacks from the toolbar's right button, from RegisterPresenter and from
 * IAccountPresenter. Most of the register and account callbacks are left empty here.
 */
public class NewlyAddActivity extends BaseActivity implements BaseActivity.RightButtonClickListen,RegisterContract.IRegisterView, AccountContract.IAccountView {
    @BindView(R.id.text_verificationcode)
    TextView text_verificationcode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_ed)
    EditText username_ed;//电话号码
    @BindView(R.id.linea_dates)
    LinearLayout linea_dates;
    @BindView(R.id.edit_bank)
    TextView edit_bank;//选择的银行
    @BindView(R.id.bank_user_name)
    EditText bank_user_name; //姓名
    @BindView(R.id.bank_user_idcard)
    EditText bank_user_idcard; //身份证号
    @BindView(R.id.edit_code)
    EditText edit_code; //验证码
    @BindView(R.id.edit_bankname)
    EditText edit_bankname; //支行名称
    @BindView(R.id.bank_no)
    EditText bank_no;  //银行卡号
    private OptionsPickerView<String> mOptionsPickerView;
    RegisterPresenter mRegisterPresenter;
    IAccountPresenter mIAccountPresenter;
    /**
     * Card passed in as "bankData"; when it is non-null, init copies its fields into the form.
     */
    MyBankBean.ResultInfoBean mResultInfoBean;
    /**
     * Trimmed phone number taken when a code is requested. click reads the field again instead of
     * using this value.
     */
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_new);
        ButterKnife.bind(this);
        initToolBar(toolbar, "选择银行卡", true, "确认", this);
    }


    /**
     * The code button, the bank row and the bank text all go to this handler; the last two both
     * open the bank picker.
     */
    @OnClick({R.id.text_verificationcode, R.id.linea_dates, R.id.edit_bank})
    void Newly(View view) {
        switch (view.getId()) {
            case R.id.text_verificationcode:
                mobile = username_ed.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    Tt.showShort(context, "账号不能为空！");
                } else if (mobile.toString().length() != 11) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                } else {
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("phone", mobile);
                    mRegisterPresenter.VerityCode(map);
                }
                break;
            case R.id.linea_dates:
            case R.id.edit_bank:
                // A fresh picker is built on each tap. The list is final so the selection listener
                // can read it.
                mOptionsPickerView = new OptionsPickerView<>(this, 1);
                final ArrayList<String> list = new ArrayList<>();
                list.add("中国银行");
                list.add("中国农业银行");
                list.add("中国建设银行");
                list.add("中国工商银行");
                list.add("中国招商银行");
                list.add("中国邮政银行");
                list.add("中国交通银行");
                list.add("中国中信银行");
                list.add("中国民生银行");
                list.add("南京银行");
                list.add("浦发银行");
                mOptionsPickerView.setTitle("");
                mOptionsPickerView.setPicker(list);
                mOptionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3) {
                        // options1 is the index of the chosen entry in list; the other two columns
                        // are ignored because the picker has only one.
                        edit_bank.setText(list.get(options1));

                    }
                });
                mOptionsPickerView.show();
                break;
        }
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The account presenter is created here and the register presenter in init; both have to
        // exist before the user can submit the form or request a code.
        mIAccountPresenter = new IAccountPresenter(this, this);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            // Null when the caller sent no "bankData" extra, which leaves the form for a new card.
            mResultInfoBean = (MyBankBean.ResultInfoBean) getIntent().getSerializableExtra("bankData");
        }
        mRegisterPresenter = new RegisterPresenter(this, this);
        // Prefills the phone with the cached account when there is one; Update may then replace it
        // with the card's phone.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getAccount())) {
            username_ed.setText(ResultInfoBean.getInstance().getAccount());
        }
        if (mResultInfoBean != null) {
            Update();
        }
        // This runs after Update, so the holder name always shows the cached real name, even when
        // a card was passed in.
        bank_user_name.setText( ResultInfoBean.getInstance().getRealName());
    }

    /**
     * Copies each stored card field into the matching input. It assumes mResultInfoBean is
     * non-null, which init checks first.
     */
    private void Update() {
        bank_user_name.setText( mResultInfoBean.getBank_user_name());
        bank_user_idcard.setText( mResultInfoBean.getBank_user_idcard());
        username_ed.setText( mResultInfoBean.getBank_user_phone());
        edit_bank.setText( mResultInfoBean.getBank_name());
        edit_bankname.setText( mResultInfoBean.getBank_name_sub());
        bank_no.setText( mResultInfoBean.getBank_no());
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void click() {
        // The checks run in form order and stop at the first empty or bad field. For example, if
        // the name is filled but the ID number is blank, only "请输入持卡人证件号" is shown and nothing is
        // posted.
        if (TextUtils.isEmpty(bank_user_name.getText().toString().trim())) {
            Tt.showShort(context, "持卡人姓名不能为空");
        } else if (TextUtils.isEmpty(bank_user_idcard.getText().toString().trim())) {
            Tt.showShort(context, "请输入持卡人证件号");
        } else if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
            Tt.showShort(context, "请输入手机号码");
        } else if (username_ed.getText().toString().trim().length() != 11) {
            Tt.showShort(context, "请输入正确的手机号码！");
        } else if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
            Tt.showShort(context, "请输入收到的验证码");
        } else if (TextUtils.isEmpty(edit_bank.getText().toString().trim())) {
            Tt.showShort(context, "请选择银行");
        } else if (TextUtils.isEmpty(edit_bankname.getText().toString().trim())) {
            Tt.showShort(context, "请输入支行名称");
        } else if (TextUtils.isEmpty(bank_no.getText().toString().trim())) {
            Tt.showShort(context, "请填写银行卡号");
        } else {
            // The request repeats the session values used by the list screen. The phone number is
            // sent twice, as "mobile" and as "bank_user_phone".
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "merchant_account_bank_insert");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("mobile", username_ed.getText().toString().trim());
            map.put("code", edit_code.getText().toString().trim());
            map.put("bank_user_name", bank_user_name.getText().toString().trim());
            map.put("bank_name_sub", edit_bankname.getText().toString().trim());
            map.put("bank_name", edit_bank.getText().toString().trim());
            map.put("bank_user_phone", username_ed.getText().toString().trim());
            map.put("bank_user_idcard", bank_user_idcard.getText().toString().trim());
            map.put("bank_no", bank_no.getText().toString().trim());
            mIAccountPresenter.postBank(map);
        }
    }

    @Override
    public void showError(String error) {
        // Presenter errors are shown as a short toast.
        Tt.showShort(this, error);
    }

    @Override
    public void showUserInfo(ResultInfoBean userBean) {

    }

    @Override
    public void getVerityCode() {
        // 60000 ms with the 1000 ms tick in captchTime gives 60 steps of the countdown on the code
        // button.
        captchTime(60000);
    }

    public void captchTime(long vtime) {
        // A new Captcha is started on each call, always targeting text_verificationcode.
        new Captcha(vtime, 1000, text_verificationcode).start();
    }

    @Override
    public void getModifyPwd() {

    }

    @Override
    public void getUitkit(UnkitBean mUnkitBean) {

    }

    @Override
    public void getToken(UnkitBean mUnkitBean) {

    }

    @Override
    public void getReisgerList(ResgisterListBean mResgisterListBean) {

    }

    @Override
    public void getTokenPull(String Message) {

    }

    @Override
    public void getLoginReult(DataBean mDataBean) {

    }

    @Override
    public void getResgisterDataBean(ResgisterDataBean mResgisterDataBean) {

    }

    @Override
    public void AccountInfo(AccountBean maccountBean) {
        Tt.showShort(this, "添加成功");
        // No data Intent goes back; NewBankActivity reloads on its request code, so the list still
        // picks up the new card.
        setResult(1);
        finish();
    }

    @Override
    public void PersonAccountBean(PersonAccountBean mPersonAccountBean) {

    }

    @Override
    public void MyBankBean(MyBankBean myBankBean) {

    }

    @Override
    public void Delete(int postion) {

    }
}
