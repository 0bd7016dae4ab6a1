/*
 * Runs the merchant login screen, which offers password login and SMS-code login on one phone
 * field and then signs the user into the NetEase IM service. Every click goes to Login(View),
 * which switches between the two panes through is_login, checks the input and hands a TreeMap of
 * request parameters to the RegisterPresenter. Results come back through the IRegisterView
 * callbacks. showUserInfo caches the user and asks for an IM token refresh. getLoginReult either
 * logs into IM or first registers the account, and getResgisterDataBean logs in after
 * registration. loginChat performs the IM login and, on success, saves the credentials, applies
 * notification settings and opens MainActivity.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DataBean;
import com.dramerix.marry.bean.InfoBean;
import com.dramerix.marry.bean.ResgisterDataBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UnkitBean;
import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.chat.holder.DemoCache;
import com.dramerix.marry.chat.util.UserPreferences;
import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.presenter.RegisterPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.customview.Captcha;
import com.dramerix.marry.utils.Md5Util;
import com.dramerix.marry.utils.RegularUtils;
import com.dramerix.marry.utils.Tt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.TreeMap;

import org.apache.commons.lang3.StringEscapeUtils;

public class LoginActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IRegisterView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_password)
    TextView text_password;
    @BindView(R.id.text_psd_line)
    TextView text_psd_line;
    @BindView(R.id.rela_password)
    RelativeLayout rela_password;
    @BindView(R.id.rela_yzpassword)
    RelativeLayout rela_yzpassword;
    @BindView(R.id.text_ypassword)
    TextView text_ypassword;
    @BindView(R.id.text_ypsd_line)
    TextView text_ypsd_line;
    @BindView(R.id.username_ed)
    EditText username_ed;
    @BindView(R.id.password_ed)
    EditText password_ed;
    @BindView(R.id.text_view_regiser)
    TextView text_view_regiser;
    @BindView(R.id.text_view_password)
    TextView text_view_password;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.rela_pwd_login)
    RelativeLayout rela_pwd_login;
    @BindView(R.id.linea_code_login)
    LinearLayout rela_code_login;
    @BindView(R.id.text_verificationcode)
    TextView text_verificationcode;
    @BindView(R.id.edit_code)
    EditText edit_code;
    /**
     * mobile is set by the verification-code request and by the "mobile" extra in onParseIntent.
     * Both login paths read the phone field directly instead of this value.
     */
    private String mobile, mCode;
    /**
     * false selects password login and true selects verification-code login. Clicks on
     * rela_password and rela_yzpassword flip it, and btn_login branches on it.
     */
    private boolean is_login = false;
    /**
     * The last user passed to showUserInfo. Uikit and UikitRegister read its cached uid and
     * getLoginReult passes it on, so showUserInfo must have run before any of them.
     */
    ResultInfoBean mUserBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0:
                if (data != null) {
                    Bundle res = data.getExtras();
                    if (res != null) {
                        if (res.containsKey("phone")) {
                            String phone = res.getString("phone");
                            username_ed.setText(phone);
                        }
                    }
                }
                break;
            default:
                break;
        }


    }


    /**
     * Starts the screen as the root of a fresh task, because NEW_TASK plus CLEAR_TASK removes
     * existing activities. kickOut is stored under KICK_OUT so that onParseIntent can show the
     * kicked-out dialog.
     */
    public static void start(Context context, boolean kickOut) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logininfo);
        // bind must follow setContentView, because the generated binding looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        initToolBar(toolbar, "", true, "", null);
    }

    @OnClick(value = {R.id.text_view_regiser, R.id.text_view_password, R.id.btn_login, R.id.rela_password,
            R.id.rela_yzpassword, R.id.text_verificationcode})
    void Login(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Code mode: the phone must be non-empty, exactly 11 characters long and pass
                // isMobileExact, and the code must be non-empty, before a
                // merchant_login_by_validate_code request goes to VerityPcode. The length test
                // uses the untrimmed text, so an 11-digit number with a leading space counts as 12
                // characters and is rejected.
                if (is_login) {
                    if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                        Tt.showShort(context, "手机号不能为空！");
                        return;
                    }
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

                    final String phone = username_ed.getText().toString().trim();
                    final String code = edit_code.getText().toString().trim();
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("operation_type", "merchant_login_by_validate_code");
                    map.put("mobile", phone);
                    map.put("code", code);
                    getPresenter().VerityPcode(map);
                } else {
                    if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                        Tt.showShort(context, "手机号不能为空！");
                        return;
                    }
                    if (username_ed.getText().toString().length() != 11) {
                        Tt.showShort(context, "账号格式不正确！");
                        return;
                    }
                    if (!RegularUtils.isMobileExact(username_ed.getText().toString().trim())) {
                        Tt.showShort(context, "请输入正确的手机号码！");
                        return;
                    }
                    if (TextUtils.isEmpty(password_ed.getText().toString().trim())) {
                        Tt.showShort(context, "密码不能为空");
                        return;
                    }
                    if (password_ed.getText().toString().trim().length() < 6) {
                        Tt.showShort(context, "请输入6-16位字符的密码");
                        return;
                    }
                    Login();
                }
                break;
            case R.id.text_verificationcode:
                // Asks for an SMS code. The trimmed phone is kept in mobile, checked for
                // emptiness, an 11-character length and isMobileExact, then sent as "phone" to
                // VerityCode. The countdown starts only when getVerityCode is called.
                mobile = username_ed.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    Tt.showShort(context, "账号不能为空！");
                    return;
                }
                if (mobile.toString().length() != 11) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                }
                if (!RegularUtils.isMobileExact(mobile)) {
                    Tt.showShort(context, "请输入正确的手机号码！");
                    return;
                }
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("phone", mobile);
                getPresenter().VerityCode(map);
                break;
            case R.id.text_view_regiser:
                Intent register_intent = new Intent(this, RegisterActivity.class);
                // Request code 0 sends any returned phone number through onActivityResult.
                startActivityForResult(register_intent, 0);
                break;
            case R.id.rela_password:
                // Switches to password mode: shows the password pane and the forgot-password link,
                // highlights the password tab with main_bg and greys the code tab.
                rela_pwd_login.setVisibility(View.VISIBLE);
                rela_code_login.setVisibility(View.GONE);
                text_view_password.setVisibility(View.VISIBLE);
                text_password.setTextColor(getResources().getColor(R.color.main_bg));
                text_psd_line.setBackgroundResource(R.color.main_bg);
                text_ypassword.setTextColor(getResources().getColor(R.color.texthit_color));
                text_ypsd_line.setBackgroundResource(R.color.pickerview_wheelview_textcolor_divider);
                is_login = false;
                break;
            case R.id.rela_yzpassword:
                // Switches to code mode, the mirror of the case above, which also hides the
                // forgot-password link.
                is_login = true;
                rela_pwd_login.setVisibility(View.GONE);
                rela_code_login.setVisibility(View.VISIBLE);
                text_view_password.setVisibility(View.GONE);
                text_password.setTextColor(getResources().getColor(R.color.texthit_color));
                text_psd_line.setBackgroundResource(R.color.pickerview_wheelview_textcolor_divider);

                text_ypassword.setTextColor(getResources().getColor(R.color.main_bg));
                text_ypsd_line.setBackgroundResource(R.color.main_bg);
                break;
            case R.id.text_view_password:
                Intent forget_intent = new Intent(this, ForgetActivity.class);
                startActivityForResult(forget_intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Intent extra key shared by start() and onParseIntent.
     */
    private final static String KICK_OUT = "KICK_OUT";

    /**
     * Reads an optional "mobile" extra into mobile. When KICK_OUT is true, it asks AuthService
     * which client type caused the kick, picks a label for it and shows a one-button dialog with
     * that label formatted into kickout_content. Types 4 and 64 share one label, and any type not
     * listed falls to the default label.
     */
    private void onParseIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }
        if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            String client;
            switch (type) {
                case 4:
                case 64:
                    client = "电脑端";
                    break;
                case 16:
                    client = "网页端";
                    break;
                case 32:
                    client = "服务端";
                    break;
                default:
                    client = "移动端";
                    break;
            }

            EasyAlertDialogHelper.showOneButtonDiolag(LoginActivity.this, getString(R.string.kickout_notify),
                    String.format(getString(R.string.kickout_content), client), getString(R.string.ok), true, null);

        }
    }


    /**
     * Password login hashes the trimmed password with Md5Util, so the request map carries only the
     * hash. The TreeMap keeps the parameter keys in sorted order.
     */
    private void Login() {
        String pwd = password_ed.getText().toString().trim();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_login_by_mobile");
        map.put("mobile", username_ed.getText().toString().trim());
        map.put("password", Md5Util.getStringMD5(pwd));
        getPresenter().login(map);


    }

    /**
     * Creates and starts a new Captcha on the code button on every call, passing the given time
     * and 1000.
     */
    public void captchTime(long vtime) {
        Captcha captcha = new Captcha(vtime, 1000, text_verificationcode);
        captcha.start();

    }

    @Override
    public RegisterPresenter presenter() {
        // Hands this activity to the RegisterPresenter constructor twice, once for each parameter.
        return new RegisterPresenter(this, this);
    }


    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    public void initViewsAndEvents() {
        // Fills the phone field with the cached account, if there is one. It then resets the tabs
        // to password mode so the visible pane matches is_login's initial false.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getAccount())) {
            username_ed.setText(ResultInfoBean.getInstance().getAccount());
        }
        rela_pwd_login.setVisibility(View.VISIBLE);
        rela_code_login.setVisibility(View.GONE);
        text_view_password.setVisibility(View.VISIBLE);
        text_password.setTextColor(getResources().getColor(R.color.main_bg));
        text_psd_line.setTextColor(getResources().getColor(R.color.main_bg));
        text_ypassword.setTextColor(getResources().getColor(R.color.texthit_color));
        text_ypsd_line.setTextColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_divider));

        // Called last, so any kicked-out dialog appears after the views are set up.
        onParseIntent();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showError(String code) {
        Tt.showLong(this, code);
    }

    @Override
    public void showUserInfo(ResultInfoBean mResultInfoBean) {
        if (mResultInfoBean != null) {
            mUserBean = mResultInfoBean;
            if (!TextUtils.isEmpty(mResultInfoBean.getUser().getUser_id())){
                Log.e("alias==",mResultInfoBean.getUser().getUser_id());
                JPushInterface.deleteAlias(this,1);
                JPushInterface.setAlias(this, 1, mResultInfoBean.getUser().getUser_id());
            }
            ResultInfoBean.getInstance().cleanUserCache();
            ResultInfoBean.getInstance().setUserCache(mResultInfoBean);
        }
        if (!TextUtils.isEmpty(mUserBean.getCacheUid())) {
            Uikit();
        }
    }

    /**
     * Sends a wyim_refresh_token request for mUserBean's cached uid through UpdaeToken.
     */
    public void Uikit() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "wyim_refresh_token");
        mapParam.put("user_id", mUserBean.getCacheUid());
        getPresenter().UpdaeToken(mapParam);
    }

    @Override
    public void getVerityCode() {
        // Called after a code request; 60000L becomes the Captcha time on the code button.
        captchTime(60000L);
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
    public void getTokenPull(String result) {

    }


    /**
     * Sends a wyim_register request for mUserBean's cached uid through getUikitRegister.
     */
    public void UikitRegister() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "wyim_register");
        mapParam.put("user_id", mUserBean.getCacheUid());
        getPresenter().getUikitRegister(mapParam);
    }

    @Override
    public void getLoginReult(DataBean mUnkitBean) {
        // The result field is a Java-escaped JSON string, so it is unescaped before Gson parses it
        // into InfoBean; for example, \"code\" becomes "code".
        String result = mUnkitBean.getResult_info().getResult();
        result = StringEscapeUtils.unescapeJava(result);
        Gson gson = new Gson();
        InfoBean mInfoBean = gson.fromJson(result, new TypeToken<InfoBean>() {
        }.getType());
        // Code 200 logs into IM with the returned im token. Codes other than 200 and 414 fall
        // through with no action.
        if (mInfoBean.getCode() == 200) {
            loginChat(mUserBean, mUnkitBean.getResult_info().getIm_token());
        } else if (mInfoBean.getCode() == 414) {
            // 414: not yet registered with the IM service
            UikitRegister();
        }

    }

    @Override
    public void getResgisterDataBean(ResgisterDataBean mResgisterDataBean) {
        // Only code 200 goes on to IM login, using the token from the registration info; other
        // codes do nothing.
        if (mResgisterDataBean.getCode() == 200) {
            loginChat(mUserBean, mResgisterDataBean.getInfo().getToken());
        }
    }

    /**
     * The IM login in progress; loginChat sets it and onLoginDone clears it.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * Saves the account and token through Preferences.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the saved notification toggle. It then uses the saved status-bar config, or, when
     * none is stored, DemoCache's default, which is also saved so later calls find it.
     */
    private void initNotificationConfig() {
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Shared cleanup for all three login outcomes: drops the request reference and closes the
     * progress dialog.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }


    /**
     * 登陆聊天人员部分
     */
    private void loginChat(final ResultInfoBean userBean, final String token) {
        // The IM account is the cached uid from the ResultInfoBean singleton, which showUserInfo
        // fills. The login uses tokenFromPassword(token), but on success saveLoginInfo stores the
        // unconverted token.
        final String account = ResultInfoBean.getInstance().getCacheUid();
        loginRequest = NimUIKit.login(new LoginInfo(account, tokenFromPassword(token)), new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        onLoginDone();
                        DemoCache.setAccount(account);
                        saveLoginInfo(account, token);
                        initNotificationConfig();
                        Tt.showLong(LoginActivity.this, "登录成功");
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onFailed(int code) {
                        onLoginDone();
                        // Codes 302 and 404 show the account-or-password message. Any other code
                        // is shown as a number, for example "登录失败: 500".
                        if (code == 302 || code == 404) {
                            Tt.showLong(LoginActivity.this, "帐号或密码错误");
                        } else {
                            Tt.showLong(LoginActivity.this, "登录失败: " + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Tt.showLong(LoginActivity.this, "无效输入");
                        onLoginDone();
                    }
                });

    }


    /**
     * Returns the MD5 of the token only when the manifest app key equals one of the two literal
     * keys. Otherwise, including when the key is null, the token passes through unchanged.
     */
    private String tokenFromPassword(String password) {
        String appKey = readAppKey(this);
        boolean isDemo = "YOUR_NIM_DEMO_APP_KEY_1".equals(appKey)
                || "YOUR_NIM_DEMO_APP_KEY_2".equals(appKey);

        return isDemo ? MD5.getStringMD5(password) : password;
    }

    /**
     * Reads com.netease.nim.appKey from the application's manifest meta-data. Any exception is
     * printed and null is returned.
     */
    private static String readAppKey(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                return appInfo.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
