/*
 * Password reset screen. The user enters a phone number and requests an SMS code, then types the
 * code, a new password and its confirmation, ticks the agreement box and submits. All input checks
 * run in the click handler before any request is made. RegisterPresenter carries the code request
 * and the password change, then calls back getVerityCode to start the resend countdown and
 * getModifyPwd to return the phone number and close the screen. The two boolean fields are
 * view-only state: one tracks password visibility and the other the agreement tick.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dramerix.marry.presenter.RegisterPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.customview.Captcha;
import com.dramerix.marry.utils.Md5Util;
import com.dramerix.marry.utils.RegularUtils;
import com.dramerix.marry.utils.Tt;

import java.util.TreeMap;

/**
 * 重置密码
 */
public class ForgetActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IRegisterView {
    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until that call has
     * run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_ed)
    EditText username_ed;
    @BindView(R.id.password_ed)
    EditText password_ed;
    @BindView(R.id.text_verificationcode)
    TextView text_verificationcode;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.image_dispaly_register)
    ImageView image_dispaly_register;
    @BindView(R.id.image_g)
    ImageView image_g;
    /**
     * True while the new password is shown as plain text; only the image_dispaly_register click
     * flips it.
     */
    private Boolean IsChecked = false;
    /**
     * Starts false on every visit and changes only on taps of image_g; submit is refused while it
     * is false.
     */
    private boolean is_reigster = false;
    /**
     * Holds the number from the last code request; submit reads username_ed again rather than this
     * field.
     */
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
    }


    /**
     * Builds the RegisterPresenter for this screen, passing this activity as both constructor
     * arguments.
     */
    @Override
    public RegisterPresenter presenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    /**
     * One handler for all four clickable views, chosen by view id; each failed check shows a short
     * toast and returns before any request is sent.
     */
    @OnClick({R.id.text_verificationcode, R.id.confirm_modify, R.id.image_dispaly_register
            , R.id.image_g})
    void Login(View view) {
        switch (view.getId()) {
            case R.id.text_verificationcode:
                mobile = username_ed.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    Tt.showShort(context, "账号不能为空！");
                    return;
                }

                // Length is checked before the pattern, so a 10-digit entry is rejected here with
                // the same message the pattern check gives.
                if (mobile.toString().length() != 11) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                }
                if (!RegularUtils.isMobileExact(mobile)) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                }

                // The only request parameter for a code request is the trimmed phone number under
                // the key "phone".
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("phone", mobile);
                getPresenter().VerityCode(map);
                break;
            case R.id.confirm_modify:
                if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                    Tt.showShort(context, "手机号不能为空！");
                    return;
                }

                // Length is taken from the untrimmed text here, so an 11-digit number followed by
                // a space (12 characters) is rejected as malformed.
                if (username_ed.getText().toString().length() != 11) {
                    Tt.showShort(context, "账号格式不正确！");
                    return;
                }
                if (!RegularUtils.isMobileExact(username_ed.getText().toString().trim())) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
                    Tt.showShort(context, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edit_pwd.getText().toString().trim())) {
                    Tt.showShort(context, "密码不能为空！");
                    return;
                }
                // Only a minimum is enforced: after trimming, "abc12" (5 characters) fails and
                // "abc123" (6) passes.
                if (edit_pwd.getText().toString().trim().length() < 6) {
                    Tt.showShort(context, "请输入6-16位字符的密码");
                    return;
                }
                if (TextUtils.isEmpty(password_ed.getText().toString().trim())) {
                    Tt.showShort(context, "确认密码不能为空！");
                    return;
                }
                // Both fields are trimmed before comparing, so leading or trailing spaces never
                // cause a mismatch.
                if (!password_ed.getText().toString().trim().equals(edit_pwd.getText().toString().trim())) {
                    Tt.showShort(context, "两次密码不一致");
                    return;
                }
                // The agreement tick is checked last, only after every input check has passed.
                if (!is_reigster) {
                    Tt.showShort(context, "请阅读并接受易婚礼协议");
                    return;
                }
                Forget();
                break;
            case R.id.image_dispaly_register:
                edit_pwd.setCursorVisible(false);
                // Switches between masked and plain display and swaps the icon in the same branch,
                // so the icon always matches IsChecked.
                if (IsChecked) {
                    IsChecked = false;
                    edit_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    image_dispaly_register.setBackgroundResource(R.mipmap.pasc);
                } else {
                    IsChecked = true;
                    edit_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    image_dispaly_register.setBackgroundResource(R.mipmap.pascb);
                }
                break;
            case R.id.image_g:
                // Flips the agreement flag and swaps the checkbox image to match it.
                if (!is_reigster) {
                    is_reigster = true;
                    image_g.setBackgroundResource(R.mipmap.xuanzhong);
                } else {
                    is_reigster = false;
                    image_g.setBackgroundResource(R.mipmap.xuzhong_g);
                }
                break;
        }
    }

    /**
     * Builds the update_password request from the trimmed phone and code; the password is sent as
     * Md5Util's MD5 of the trimmed text rather than the text itself.
     */
    private void Forget() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "update_password");
        map.put("mobile", username_ed.getText().toString().trim());
        map.put("code", edit_code.getText().toString().trim());
        map.put("password", Md5Util.getStringMD5(edit_pwd.getText().toString().trim()));
        getPresenter().ModifyPwd(map);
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

    /**
     * Presenter callback for the code request; starts a 60000 ms countdown on the request button.
     */
    @Override
    public void getVerityCode() {
        captchTime(60000);
    }

    /**
     * Presenter callback after the password change: returns the trimmed phone under the key
     * "phone" with result code 0 (the value of Activity.RESULT_CANCELED), shows a toast and
     * closes.
     */
    @Override
    public void getModifyPwd() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("phone", username_ed.getText().toString().trim());
        intent.putExtras(bundle);
        setResult(0, intent);
        Tt.showLong(this, "修改成功");
        finish();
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

    /**
     * Builds a new Captcha on each call, with vtime as the total time and 1000 ms as the step,
     * bound to text_verificationcode, and starts it.
     */
    public void captchTime(long vtime) {
        Captcha tc = new Captcha(vtime, 1000, text_verificationcode);
        tc.start();
    }

    @Override
    public void getLoginReult(DataBean mDataBean) {

    }

    /**
     * Installs the toolbar as the action bar with a back icon and no title; tapping the icon acts
     * like the back key.
     */
    @Override
    public void init() {
        toolbar.setNavigationIcon(R.mipmap.reply);  //设置返回键
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void getResgisterDataBean(ResgisterDataBean mResgisterDataBean) {

    }
}
