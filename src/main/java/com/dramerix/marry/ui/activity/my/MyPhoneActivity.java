/*
 * Lets the user enter a new phone number, request a verification code for it, and hand the number
 * and code back to the screen that opened this one. Taps on the code button and on the confirm
 * area both go to Login, which checks the number before doing anything else. A code request goes
 * through the RegisterPresenter built in init. The getVerityCode callback then starts the
 * countdown on the code button. Confirming sends nothing to the server: it puts the number and
 * code into the result intent and finishes. The other IRegisterView callbacks do nothing here.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DataBean;
import com.dramerix.marry.bean.ResgisterDataBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UnkitBean;
import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.RegisterPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.customview.Captcha;
import com.dramerix.marry.utils.RegularUtils;
import com.dramerix.marry.utils.Tt;

import java.util.TreeMap;

/**
 * 功能：我的手机号
 */
public class MyPhoneActivity extends BaseActivity implements RegisterContract.IRegisterView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_ed_right)
    EditText username_ed_right;
    @BindView(R.id.real_movie_aready)
    RelativeLayout real_movie_aready;
    @BindView(R.id.text_verificationcode)
    TextView text_verificationcode;
    @BindView(R.id.edit_pwd_code)
    EditText edit_pwd_code;
    /**
     * Only the code-request branch of Login sets this; the confirm branch reads the input field
     * again instead.
     */
    private String mobile;//手机号
    /**
     * Created in init, not in presenter(), which returns null. The code request in Login depends
     * on init having run first.
     */
    RegisterPresenter mRegisterPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_phone);
        ButterKnife.bind(this);
        initToolBar(toolbar, "修改手机号", true, "", null);

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }
    /**
     * Both bound views share this handler, and the view id picks the branch.
     */
    @OnClick({ R.id.real_movie_aready,R.id.text_verificationcode})
    void Login(View v) {

        switch (v.getId()) {
            case R.id.text_verificationcode:
                //获取验证码
                mobile = username_ed_right.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    Tt.showShort(context, "账号不能为空！");
                } else {
                    // Checks run in order: empty, then exactly 11 characters after trimming, then
                    // RegularUtils.isMobileExact. Only a number that passes all three is sent. For
                    // example, a 10-digit entry stops here, at the length check.
                    if (mobile.toString().length() != 11) {
                        Tt.showShort(context, "请输入正确的手机号码！");
                    } else {
                        if (RegularUtils.isMobileExact(mobile)) {
                            // Request parameters are keyed by name, and the TreeMap keeps the keys
                            // in sorted order.
                            TreeMap<String, Object> maping = new TreeMap<>();
                            maping.put("phone", mobile);
                            mRegisterPresenter.VerityCode(maping);

                        } else {
                            Tt.showShort(context, "请输入正确的手机号码！");
                        }
                    }
                }

                break;
            case R.id.real_movie_aready:
                //确认
                if (TextUtils.isEmpty(username_ed_right.getText().toString().trim())) {
                    Tt.showShort(context, "手机号不能为空！");
                    return;
                } else if (username_ed_right.getText().toString().length() != 11) {
                    Tt.showShort(context, "账号格式不正确！");
                    return;
                } else if (!RegularUtils.isMobileExact(username_ed_right.getText().toString().trim())) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                } else if (TextUtils.isEmpty(edit_pwd_code.getText().toString().trim())) {
                    Tt.showShort(context, "验证码不能为空");
                    return;
                } else {
                    // The caller receives result code 4 with the extras "new_mobile" and "code"
                    // (both trimmed). It must match both the keys and the code.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("new_mobile", username_ed_right.getText().toString().trim());
                    bundle.putString("code", edit_pwd_code.getText().toString().trim());
                    intent.putExtras(bundle);
                    setResult(4, intent);
                    finish();
                }

                break;
            default:
                break;

        }

    }


    @Override
    public void init() {
        mRegisterPresenter = new RegisterPresenter(this, this);

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(ResultInfoBean userBean) {

    }

    @Override
    public void getVerityCode() {

        // The countdown starts only from this callback, not at the tap, so it begins once the
        // presenter reports back on the request.
        captchTime(60000);

    }

    @Override
    public void getModifyPwd() {

    }

    //倒计时
    public void captchTime(long vtime) {
        // Each call builds a new Captcha, passing 60000 and 1000 as its first two arguments along
        // with the code button it works on.
        Captcha countdowntimer = new Captcha(vtime, 1000, text_verificationcode);
        countdowntimer.start();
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
    public void getTokenPull(String token) {

    }


    @Override
    public void getLoginReult(DataBean mDataBean) {

    }

    @Override
    public void getResgisterDataBean(ResgisterDataBean mResgisterDataBean) {

    }



}
