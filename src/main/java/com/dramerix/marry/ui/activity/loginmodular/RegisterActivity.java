/*
 * Implements a merchant sign-up screen that collects a phone number, SMS code, password entered
 * twice, nickname, seller type and category. It checks these in a fixed order and hands them to
 * the presenter as sorted parameter maps. The presenter answers through the view callbacks:
 * getVerityCode starts the resend countdown, getReisgerList opens the category picker, and
 * getResgisterDataBean shows the confirmation dialog. The fields seller_type, type and one_dir_id
 * are shared state. The type picker writes them, the category request and Register read them, and
 * a new type clears the chosen category, so the category must be picked after the type. Separate
 * chat-login helpers sign in to the NetEase IM SDK, store the account and apply notification
 * settings.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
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
import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.chat.holder.DemoCache;
import com.dramerix.marry.chat.util.UserPreferences;
import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.presenter.RegisterPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.customview.Captcha;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Md5Util;
import com.dramerix.marry.utils.RegularUtils;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.BaseAnimatorSet;
import com.dramerix.marry.views.dialog.BounceTopEnter;
import com.dramerix.marry.views.dialog.NormalDialog;
import com.dramerix.marry.views.dialog.OnBtnClickL;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.dialog.SlideBottomExit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * View side of the register contract; the presenter built in presenter() calls the view methods
 * below with server results.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IRegisterView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_ed)
    EditText username_ed;
    @BindView(R.id.password_ed)
    EditText password_ed;
    @BindView(R.id.text_verificationcode)
    TextView text_verificationcode;
    @BindView(R.id.image_dispaly_register)
    ImageView image_dispaly_register;
    @BindView(R.id.edit_choose)
    EditText edit_choose;
    @BindView(R.id.edit_classification)
    EditText edit_classification;
    @BindView(R.id.edit_confirmpswd)
    EditText edit_confirmpswd;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.edit_code)
    EditText edit_code;
    /**
     * True while the password field shows plain text; flipped by the eye icon.
     */
    private Boolean IsChecked = false;
    private String mCode;
    /**
     * Set in showUserInfo and read by UikitRegister, so it is null until user info arrives.
     */
    ResultInfoBean mUserBean;
    /**
     * Sent as "type" when fetching categories: 1 or 14 after a seller type is chosen, otherwise
     * the int default 0.
     */
    int type;
    /**
     * Sent as "seller_type" on registration: 2 or 4 from the type picker, otherwise 0.
     */
    private int seller_type;
    /**
     * Null until a category is picked and reset to "" on a type change; both fail the
     * TextUtils.isEmpty check before registering.
     */
    private String one_dir_id;
    private List<ResgisterListBean.ResultInfoBean.DirListBean> bean;
    @BindView(R.id.text_view_regiser)
    TextView text_view_regiser;
    @BindView(R.id.image_g)
    ImageView image_g;
    /**
     * Phone number of the last code request, stored before validation so it holds even rejected
     * input.
     */
    private String mobile;

    @Override
    public void showError(String error) {
        Tt.showLong(this, error);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

    }


    /**
     * Enter and exit animations, created in initViewsAndEvents and used by the confirmation
     * dialog.
     */
    private BaseAnimatorSet bas_in;
    private BaseAnimatorSet bas_out;
    /**
     * Whether the agreement checkbox is ticked; registration is refused until it is.
     */
    private boolean is_reigster = false;

    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_login, R.id.text_verificationcode, R.id.image_g, R.id.text_view_regiser, R.id.image_dispaly_register, R.id.edit_choose, R.id.edit_classification})
    void Login(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The checks run in order and the first failure shows a toast and returns, so the
                // user sees only one problem at a time.
                if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                    Tt.showShort(context, "手机号不能为空！");
                    return;
                }
                // Length is measured on the untrimmed text, so "13800000000 " counts as 12
                // characters and is rejected here.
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

                // Only the lower bound is checked: a trimmed length of 5 fails, 6 or more passes.
                if (edit_pwd.getText().toString().trim().length() < 6) {
                    Tt.showShort(context, "请输入6-16位字符的密码");
                    return;
                }
                if (TextUtils.isEmpty(password_ed.getText().toString().trim())) {
                    Tt.showShort(context, "确认密码不能为空！");
                    return;
                }
                // password_ed holds the confirmation copy; both sides are trimmed before
                // comparing.
                if (!password_ed.getText().toString().trim().equals(edit_pwd.getText().toString().trim())) {
                    Tt.showShort(context, "两次密码不一致");
                    return;
                }

                // edit_confirmpswd holds the nickname; Register sends it as nick_name.
                if (TextUtils.isEmpty(edit_confirmpswd.getText().toString().trim())) {
                    Tt.showShort(context, "昵称不能为空");
                    return;
                }

                // Filled only by the category picker in getReisgerList.
                if (TextUtils.isEmpty(one_dir_id)) {
                    Tt.showShort(context, "请选择分类");
                    return;
                }

                if (!is_reigster) {
                    Tt.showShort(context, "请阅读并接受易婚礼协议");
                    return;
                }
                Register();
                break;
            case R.id.text_verificationcode:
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
                // TreeMap keeps the keys sorted, so the presenter always gets parameters in key
                // order.
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("phone", mobile);
                getPresenter().VerityCode(map);
                break;
            case R.id.image_dispaly_register:
                // Hides the cursor, then swaps between masked and plain display and the matching
                // icon.
                edit_pwd.setCursorVisible(false);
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
                if (!is_reigster) {
                    is_reigster = true;
                    image_g.setBackgroundResource(R.mipmap.k2);
                } else {
                    is_reigster = false;
                    image_g.setBackgroundResource(R.mipmap.k);

                }
                break;
            case R.id.text_view_regiser:
                // Opens the agreement page with the string extra type "1".
                Intent intent = new Intent(this, ProtrolActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.edit_choose:
                ActionSheetDialog();
                break;
            case R.id.edit_classification:
                // Only sends the request; the picker appears when getReisgerList receives the
                // list.
                getDirOneLists();
                break;


        }
    }

    /**
     * 获取分类
     */
    private void getDirOneLists() {
        // If no seller type was chosen yet, type is 0 and "0" is sent.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getDirOneList");
        map.put("type", String.valueOf(type));
        getPresenter().getDirOneList(map);
    }

    private void Register() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_register");
        map.put("mobile", username_ed.getText().toString().trim());
        map.put("nick_name", edit_confirmpswd.getText().toString().trim());
        map.put("code", edit_code.getText().toString().trim());
        // The password is MD5-hashed before it leaves the device; the confirmation copy is never
        // sent.
        map.put("password", Md5Util.getStringMD5(edit_pwd.getText().toString().trim()));
        map.put("seller_type", String.valueOf(seller_type));
        map.put("one_dir_id", one_dir_id);
        getPresenter().Register(map);

    }

    @Override
    public RegisterPresenter presenter() {
        // Passes this activity as both the context and the view callback target.
        return new RegisterPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        bas_in = new BounceTopEnter();
        bas_out = new SlideBottomExit();

    }

    /**
     * 转显示时间
     *
     * @param vtime
     */
    public void captchTime(long vtime) {
        // Countdown bound to the code button with a 1000 ms step, so 60000 ms gives 60 steps.
        new Captcha(vtime, 1000, text_verificationcode).start();
    }


    @Override
    public void init() {
        // Replaces the action bar with the toolbar so its back arrow calls onBackPressed.
        toolbar.setNavigationIcon(R.mipmap.reply);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示系统标题
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void NormalDialogOneBtn() {
        // Single-button notice; pressing the button dismisses it and starts MainActivity. Reached
        // from getModifyPwd and from a register response with code 200.
        final NormalDialog dialog = new NormalDialog(context);
        dialog.content("您的资料已经提交,我们的商务专员会在24小时内与您核实")//
                .btnNum(1)
                .btnText("确定")
                .showAnim(bas_in)//
                .dismissAnim(bas_out)//
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        Tt.showLong(RegisterActivity.this, "登录成功");
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    }
                });
    }

    /**
     * Every listed position only dismisses the sheet; no choice is stored.
     */
    public void ActionSheetDialogClassson() {
        final String[] stringItems = {"婚礼策划", "摄影跟拍", "摄像视频", "彩妆造型", "婚礼主持", "婚纱摄影", "婚纱礼服", "西装定制", "旅拍大师", "婚车租赁", "花艺甜品", "旅行蜜月", "其他服务"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        dialog.dismiss();
                        break;
                }

            }
        });
    }

    /**
     * 类型
     */
    public void ActionSheetDialog() {
        // Seller-type picker: position 0 sets seller_type 2 and type 1, position 1 sets
        // seller_type 4 and type 14.
        final String[] stringItems = {"婚礼服务商", "婚宴酒店"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        dialog.dismiss();
                        seller_type = 2;
                        type = 1;
                        edit_choose.setText(stringItems[0]);
                        // The category list depends on type, so the earlier category text and id
                        // are cleared and must be chosen again.
                        edit_classification.setText("");
                        one_dir_id = "";
                        break;
                    case 1:
                        dialog.dismiss();
                        seller_type = 4;
                        type = 14;
                        edit_choose.setText(stringItems[1]);
                        edit_classification.setText("");
                        one_dir_id = "";
                        break;
                }

            }
        });
    }


    /**
     * 用户信息
     *
     * @param userBean
     */
    @Override
    public void showUserInfo(ResultInfoBean userBean) {
        // Replaces the cached user singleton with the new data before any use of its uid.
        mUserBean = userBean;
        ResultInfoBean.getInstance().cleanUserCache();
        ResultInfoBean.getInstance().setUserCache(userBean);
        // IM registration is requested only when the cached uid is non-empty.
        if (!TextUtils.isEmpty(mUserBean.getCacheUid())) {
            UikitRegister();
        }
    }

    /**
     * 网易
     */
    public void UikitRegister() {
        // Reads mUserBean, so it must run after showUserInfo has set it.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "wyim_register");
        mapParam.put("user_id", mUserBean.getCacheUid());
        getPresenter().getUikitRegister(mapParam);
    }


    @Override
    public void getVerityCode() {
        // 60000 ms gives a 60 second resend countdown, started only once the presenter reports the
        // code was sent.
        captchTime(60000);
    }

    @Override
    public void getModifyPwd() {
        NormalDialogOneBtn();
    }

    @Override
    public void getUitkit(UnkitBean mUnkitBean) {

    }

    @Override
    public void getToken(UnkitBean mUnkitBean) {

    }

    @Override
    public void getReisgerList(ResgisterListBean mResgisterListBean) {
        // Builds a name list parallel to dirList, so a picked position indexes the same entry for
        // its id.
        if (!CollectionUtil.isEmpty(mResgisterListBean.getResult_info().getDirList())) {
            List<String> mlist = new ArrayList<>();
            for (int i = 0; i < mResgisterListBean.getResult_info().getDirList().size(); i++) {
                mlist.add(mResgisterListBean.getResult_info().getDirList().get(i).getOne_dir_name());
            }
            final String[] stringItems = mlist.toArray(new String[mlist.size()]);
            final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
            dialog.title("").titleTextSize_SP(14.5f).show();
            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Takes the id from the same index as the shown name, so the display text and
                    // id stay matched.
                    one_dir_id = mResgisterListBean.getResult_info().getDirList().get(position).getOne_dir_id();
                    edit_classification.setText(mlist.get(position));
                    dialog.dismiss();
                }
            });
        } else {
            // An empty or missing list shows a toast instead of a picker.
            Tt.showLong(this, "暂无分类");
        }

    }

    @Override
    public void getTokenPull(String token) {

    }

    @Override
    public void getLoginReult(DataBean mDataBean) {

    }

    @Override
    public void getResgisterDataBean(ResgisterDataBean mResgisterDataBean) {

        // Any code other than 200 leaves the screen unchanged.
        if (mResgisterDataBean.getCode() == 200) {
            NormalDialogOneBtn();
        }
    }

    /**
     * The account comes from the cached user singleton, not the userBean parameter; the token
     * passes through tokenFromPassword first.
     */
    private void loginChat(ResultInfoBean userBean, String token) {
        final String account = ResultInfoBean.getInstance().getCacheUid();
        // Keeps the pending login future so onLoginDone can clear it.
        loginRequest = NimUIKit.login(
                new LoginInfo(account, tokenFromPassword(token)),
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // On success the request is cleared first, then the account is cached,
                        // saved and notifications set up before MainActivity opens.
                        onLoginDone();
                        DemoCache.setAccount(account);
                        saveLoginInfo(account, token);
                        initNotificationConfig();
                        Tt.showLong(RegisterActivity.this, "登录成功");
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onFailed(int code) {
                        onLoginDone();
                        // Codes 302 and 404 get the wrong account or password message; any other
                        // code is shown in the error text.
                        if (code == 302 || code == 404) {
                            Tt.showLong(RegisterActivity.this, "帐号或密码错误");
                        } else {
                            Tt.showLong(RegisterActivity.this, "登录失败: " + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Tt.showLong(RegisterActivity.this, "无效输入");
                        onLoginDone();
                    }
                });
    }


    /**
     * Called in all three outcomes, so the progress dialog is always dismissed and the future
     * reference dropped.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the DemoCache default is used and saved, so later
        // logins read it from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * Stores the token as passed in, not the possibly hashed value sent to the SDK.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    // Demo app keys expect the MD5 of the password as login token
    private String tokenFromPassword(String password) {
        String appKey = readAppKey(this);
        // A null or unknown key matches neither string, so the password is returned unchanged.
        boolean isDemo = "YOUR_NIM_APP_KEY_1".equals(appKey)
                || "YOUR_NIM_APP_KEY_2".equals(appKey);

        return isDemo ? MD5.getStringMD5(password) : password;
    }

    /**
     * Reads the "com.netease.nim.appKey" manifest meta-data; any exception, including absent
     * meta-data, is printed and null is returned.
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

    /**
     * Pending IM login future; null when no login is running.
     */
    private AbortableFuture<LoginInfo> loginRequest;

}
