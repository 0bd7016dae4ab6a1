/*
 * Lets the user change a password in one of two panels on one screen. The left panel takes the old
 * password and a new one typed twice; the right panel takes a phone number, a verification code
 * and a new password typed twice. All six clickable views route into rela_Movieset, which switches
 * panels, toggles password visibility, requests a code, or validates a form and submits it. Each
 * submission builds a TreeMap of parameters for the UserPresenter. The presenter answers through
 * the IUserView callbacks: getVerityCode starts the code countdown and UserContractInfo finishes
 * the activity.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.customview.Captcha;
import com.dramerix.marry.utils.Md5Util;
import com.dramerix.marry.utils.RegularUtils;
import com.dramerix.marry.utils.Tt;

import java.util.TreeMap;

public class MyPasswordActivity extends BaseActivity<UserPresenter> implements UserContract.IUserView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the trimmed phone number used for the last code request. It is written only in the
     * text_verificationcode case, and Forget rereads the field instead of using it.
     */
    private String mobile;
    @BindView(R.id.liea_left)
    LinearLayout liea_left;
    @BindView(R.id.liea_right)
    LinearLayout liea_right;
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.username_ed)
    EditText username_ed;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.edit_new_confirm)
    EditText edit_new_confirm;
    @BindView(R.id.image_dispaly_register)
    ImageView image_dispaly_register;
    @BindView(R.id.real_movie_aready)
    RelativeLayout real_movie_aready;
    @BindView(R.id.username_ed_right)
    EditText username_ed_right;
    @BindView(R.id.edit_pwd_code)
    EditText edit_pwd_code;
    @BindView(R.id.text_verificationcode)
    TextView text_verificationcode;
    @BindView(R.id.edit_pwd_right)
    EditText edit_pwd_right;
    @BindView(R.id.edit_confirm_new)
    EditText edit_confirm_new;
    @BindView(R.id.image_dispaly_right)
    ImageView image_dispaly_right;
    /**
     * False while the left panel (old-password form) is showing and true while the right panel is
     * showing; real_movie_aready reads it to choose which form to validate. It starts false,
     * matching the left panel that init makes visible.
     */
    private boolean is_left=false;
    /**
     * IsChecked and IsCheckedRight record whether edit_pwd and edit_pwd_right currently show plain
     * text; each press of the matching eye image flips its flag.
     */
    private boolean IsChecked=false;
    private boolean IsCheckedRight=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_password);
        ButterKnife.bind(this);
        initToolBar(toolbar, "修改密码",true, "", null);

    }

    /**
     * One handler serves six views, wired by ButterKnife.bind in onCreate, so every id listed here
     * needs a matching case label below.
     */
    @OnClick({R.id.text_verificationcode, R.id.image_dispaly_right,R.id.image_dispaly_register,R.id.real_movie_aready, R.id.btn_squre, R.id.btn_hotel})
    void rela_Movieset(View view) {
        switch (view.getId()) {
            case R.id.btn_squre:
                // The first button shows the old-password panel and hides the phone panel,
                // swapping the filled and empty segment images and the text colours so the active
                // button looks selected.
                is_left = false;
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                liea_left.setVisibility(View.VISIBLE);
                liea_right.setVisibility(View.GONE);
                break;
            case R.id.btn_hotel:
                is_left = true;
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));
                liea_left.setVisibility(View.GONE);
                liea_right.setVisibility(View.VISIBLE);
                break;
            case R.id.real_movie_aready:
                // Checks run in order and stop at the first failure after passing a message to
                // Tt.showShort. For example, old "abc" with new and confirm both "abc12" passes
                // the empty checks but stops at the length check, because "abc12" trims to 5
                // characters. Only the lower bound of 6 is enforced.
                if (!is_left) {
                    if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                        Tt.showShort(context, "原密码不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(edit_pwd.getText().toString().trim())) {
                        Tt.showShort(context, "请输入新密码！");
                        return;
                    } else if (TextUtils.isEmpty(edit_new_confirm.getText().toString().trim())) {
                        Tt.showShort(context, "请确认新密码！");
                        return;
                    } else if (edit_pwd.getText().toString().trim().length()<6) {
                        Tt.showShort(context, "请输入6-16位字符的新密码");
                        return;
                    }
                    else if (!edit_new_confirm.getText().toString().trim().equals(edit_pwd.getText().toString().trim())) {
                        Tt.showShort(context, "两次密码不一致");
                        return;
                    }
                    UpdatePwd();

                } else {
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
                    } else if (TextUtils.isEmpty(edit_pwd_right.getText().toString().trim())) {
                        Tt.showShort(context, "密码不能为空！");
                        return;
                    } else if (edit_pwd_right.getText().toString().trim().length()<6) {
                        Tt.showShort(context, "请输入6-16位字符的密码");
                        return;
                    }
                    else if (TextUtils.isEmpty(edit_confirm_new.getText().toString().trim())) {
                        Tt.showShort(context, "确认密码不能为空！");
                        return;
                    } else if (!edit_confirm_new.getText().toString().trim().equals(edit_pwd_right.getText().toString().trim())) {
                        Tt.showShort(context, "两次密码不一致");
                        return;
                    }
                    Forget();


                }
                break;
            case R.id.image_dispaly_register:
                edit_pwd.setCursorVisible(false);
                // Flips between masked display (PasswordTransformationMethod) and plain display
                // (HideReturnsTransformationMethod), and switches the eye image between pasc and
                // pascb to match. Only edit_pwd changes; edit_new_confirm keeps its own display.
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
            // The same toggle for the phone panel's edit_pwd_right, with its own flag so the two
            // panels do not affect each other.
            case R.id.image_dispaly_right:
                edit_pwd_right.setCursorVisible(false);
                if (IsCheckedRight) {
                    IsCheckedRight = false;
                    edit_pwd_right.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    image_dispaly_right.setBackgroundResource(R.mipmap.pasc);
                } else {
                    IsCheckedRight = true;
                    edit_pwd_right.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    image_dispaly_right.setBackgroundResource(R.mipmap.pascb);
                }
                break;
            case R.id.text_verificationcode:
                // Uses the same phone checks as the submit path. Only a passing number is sent,
                // under the "phone" key, and the countdown starts only when the presenter calls
                // getVerityCode back.
                mobile = username_ed_right.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    Tt.showShort(context, "账号不能为空！");
                    return;
                } else if (mobile.toString().length() != 11) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                } else if (!RegularUtils.isMobileExact(mobile)) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                }
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("phone", mobile);
                getPresenter().VerityPcode(map);
                break;
            default:
                break;
        }
    }
    /**
     * Sends the change-password request for the account held by ResultInfoBean. If that account is
     * empty, the dialog is hidden at once and nothing is sent, with no message. Otherwise the
     * dialog stays up until showError hides it or UserContractInfo finishes the activity.
     */
    private void UpdatePwd() {
        showDialog();
        if (TextUtils.isEmpty(ResultInfoBean.getInstance().getAccount())) {
            hideDialog();
        } else {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "change_password");
            map.put("mobile", ResultInfoBean.getInstance().getAccount());
            // Both passwords pass through Md5Util.getStringMD5 on their trimmed text, so the map
            // carries its result rather than the typed characters.
            map.put("password_old", Md5Util.getStringMD5(username_ed.getText().toString().trim()));
            map.put("password_new", Md5Util.getStringMD5(edit_pwd.getText().toString().trim()));
            getPresenter().updatePwd(map);
        }
    }
    /**
     * Sends the reset request with the phone number and code read fresh from the fields. Unlike
     * UpdatePwd, it needs no stored account, and only the new password passes through
     * Md5Util.getStringMD5.
     */
    private void Forget() {
        showDialog();
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "update_password");
            map.put("mobile", username_ed_right.getText().toString().trim());
            map.put("code", edit_pwd_code.getText().toString().trim());
            map.put("password", Md5Util.getStringMD5(edit_pwd_right.getText().toString().trim()));
            getPresenter().ModifyPwd(map);

    }
    /**
     * Starts a Captcha on text_verificationcode with a total of vtime and a step of 1000.
     * getVerityCode passes 60000, which is 60 steps of 1000. A new Captcha is made on each call
     * and is not kept in a field.
     */
    public  void  captchTime(long  vtime){
        Captcha  mCaptcha=new Captcha(vtime, 1000, text_verificationcode);
        mCaptcha.start();
    }
    @Override
    public void showError(String error) {
        Tt.showLong(this, error);
        hideDialog();
    }
    @Override
    public void showUserInfo(GetUserBean userBean) {

    }

    @Override
    public void UserContractInfo(String user) {
        Tt.showLong(this,"修改成功");
        finish();
    }

    @Override
    public void getVerityCode() {
        captchTime(60000);
    }

    @Override
    public UserPresenter presenter() {
        return new UserPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        liea_left.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    public void getReultInfo(String result_info) {

    }
    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
