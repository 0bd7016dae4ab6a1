/*
 * Shows and edits a merchant's privacy choices: two three-level visibility settings, each chosen
 * on a MyprivacySetActivity screen, and two on/off switches toggled in place. At start it asks
 * UserPresenter for the base info, and showUserInfo copies the server values into the fields,
 * labels and switch icons and caches the bean. A picker result changes one visibility field and
 * sends both visibility values through Update_baseInfo, while a switch tap flips its value and
 * resends the cached profile through SendMessage. The int fields use the picker's 1 to 3 numbering
 * and the string fields use the server's codes, so every change converts between the two.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

public class MyprivacyActivity extends BaseActivity<UserPresenter> implements UserContract.IUserView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rela_Movieset)
    RelativeLayout
            rela_Movieset;
    @BindView(R.id.text_my_phone)
    TextView
            text_my_phone;
    @BindView(R.id.text_my_all)
    TextView
            text_my_all;
    @BindView(R.id.image_top)
    ImageButton image_top;
    @BindView(R.id.image_top_yj)
    ImageButton image_top_yj;

    /**
     * Picker code for the schedule visibility shown in text_my_all; it is passed to the picker as
     * its preselection and is updated by showUserInfo and by picker results. It stays 1 until the
     * server answers.
     */
    private int nameStatic = 1;
    /**
     * Picker code for the phone visibility row shown in text_my_phone, kept in step with
     * photo_open the same way nameStatic is kept with schedule_open.
     */
    private int phoneStatic = 1;
    /**
     * Server code sent under the photo_open key; showUserInfo fills it from the user's phone_open
     * value.
     */
    private String photo_open = "1";
    /**
     * Server code for the schedule visibility. Update_baseInfo always sends it together with
     * photo_open, so changing one setting also resends the other's current value.
     */
    private String schedule_open = "1";
    private String newPeopleDisCountPrivacy = "0"; //newPeopleDisCountPrivacy (字符串) 首单优惠隐私 0=不公开 1=公开
    private String platformReturnPrivacy = "0"; //platformReturnPrivacy(字符串) 官方返佣隐私 0=不公开 1=公开

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selection 3 = hidden ("0"), 2 = planners only ("2"), otherwise public ("1")
        switch (requestCode) {
            case 0:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    nameStatic = bundle.getInt("static");
                    text_my_all.setText(bundle.getString("movie"));
                    // Example: choosing the planners-only option returns static 2 and its label,
                    // so nameStatic becomes 2 and schedule_open becomes "2" before both values are
                    // sent.
                    if (nameStatic == 3) {
                        schedule_open = String.valueOf(0);
                    } else if (nameStatic == 2) {
                        schedule_open = String.valueOf(2);
                    } else {
                        schedule_open = String.valueOf(1);
                    }
                    // The label and field change first. If the cached credentials are missing,
                    // Update_baseInfo sends nothing, but the new label stays on screen.
                    Update_baseInfo();
                }
                break;
            case 1:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    phoneStatic = bundle.getInt("static");
                    text_my_phone.setText(bundle.getString("movie"));
                    if (phoneStatic == 3) {
                        photo_open = String.valueOf(0);
                    } else if (phoneStatic == 2) {
                        photo_open = String.valueOf(2);
                    } else {
                        photo_open = String.valueOf(1);
                    }
                    Update_baseInfo();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_privacy);
        ButterKnife.bind(this);
        initToolBar(toolbar, "隐私设置", true, "", null);
    }

    @Override
    public void showError(String error) {
        hideDialog();
    }

    @OnClick({R.id.rela_Movieset, R.id.rela_Moviephone, R.id.image_top, R.id.image_top_yj})
    void rela_Movieset(View v) {
        // One click handler serves all four bound views. The two rows open the picker with type
        // "1" (schedule) or "2" (phone) and the current picker code as a string, and the picker
        // uses type to choose its result code. The two switches act at once, with no confirmation
        // step.
        switch (v.getId()) {
            case R.id.rela_Movieset: {
                Intent intent = new Intent(MyprivacyActivity.this, MyprivacySetActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("static", String.valueOf(nameStatic));
                startActivityForResult(intent, 0);
            }
            break;
            case R.id.rela_Moviephone: {
                Intent intent = new Intent(MyprivacyActivity.this, MyprivacySetActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("static", String.valueOf(phoneStatic));
                startActivityForResult(intent, 1);
            }
            break;

            case R.id.image_top:
                // Toggles between "1" and "0". Any value other than "1" counts as off and is
                // turned on. The field and icon change before SendMessage runs, so they stay
                // changed even when SendMessage returns without sending.
                if (newPeopleDisCountPrivacy.equals("1")) {
                    newPeopleDisCountPrivacy = "0";
                    image_top.setBackgroundResource(R.mipmap.switon_c);
                } else {
                    newPeopleDisCountPrivacy = "1";
                    image_top.setBackgroundResource(R.mipmap.switon_o);
                }
                SendMessage();

                break;
            case R.id.image_top_yj:

                // Same toggle for platformReturnPrivacy, with the same handling of non-"1" values
                // and of a send that is skipped.
                if (platformReturnPrivacy.equals("1")) {
                    platformReturnPrivacy = "0";
                    image_top_yj.setBackgroundResource(R.mipmap.switon_c);
                } else {
                    platformReturnPrivacy = "1";
                    image_top_yj.setBackgroundResource(R.mipmap.switon_o);
                }
                SendMessage();

                break;
        }
    }

    private void getUserInfo() {
        // Needs the token, openId and user id from the ResultInfoBean singleton. If any of them is
        // null or empty, it calls hideDialog and requests nothing, so showUserInfo never runs and
        // every field keeps its initial value.
        if (TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) || TextUtils.isEmpty(ResultInfoBean
                .getInstance().getOpenId()) || TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            hideDialog();
            return;
        }
        // TreeMap keeps the request keys in sorted order when the map is handed to the presenter.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_get_base_info");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        getPresenter().getBasInfo(map);
    }

    @Override
    public UserPresenter presenter() {
        return new UserPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        // Loads the stored settings. Until they arrive, both switches and both rows reflect only
        // the initial field values.
        getUserInfo();
    }

    @Override
    public void init() {
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void showUserInfo(GetUserBean userBean) {
        // A null bean or a result without a user is ignored, which also leaves mGetUserBean unset
        // and keeps SendMessage from sending. Otherwise the bean is cached first, so a later
        // switch tap can resend the full profile.
        if (userBean != null) {
            if (userBean.getResult_info().getUser() != null) {
                mGetUserBean = userBean;
                // photo_open takes the raw phone_open number even when it is outside 0 to 2. Such
                // a value leaves phoneStatic and the label as they were. Example: phone_open 2
                // gives photo_open "2", phoneStatic 2 and the planners-only label.
                photo_open = String.valueOf(userBean.getResult_info().getUser().getPhone_open());
                if (userBean.getResult_info().getUser().getPhone_open() == 0) {
                    phoneStatic = 3;
                    text_my_phone.setText("向所有人隐藏");

                } else if (userBean.getResult_info().getUser().getPhone_open() == 1) {
                    phoneStatic = 1;
                    text_my_phone.setText("向所有人公开");

                } else if (userBean.getResult_info().getUser().getPhone_open() == 2) {
                    phoneStatic = 2;
                    text_my_phone.setText("向策划师公开");

                }

                // The schedule value is mapped the same way: 0 gives picker code 3, 1 gives 1 and
                // 2 gives 2, while any other number only changes schedule_open.
                schedule_open = String.valueOf(userBean.getResult_info().getUser().getSchedule_open());

                if (userBean.getResult_info().getUser().getSchedule_open() == 0) {
                    nameStatic = 3;
                    text_my_all.setText("向所有人隐藏");
                } else if (userBean.getResult_info().getUser().getSchedule_open() == 1) {
                    nameStatic = 1;
                    text_my_all.setText("向所有人公开");
                } else if (userBean.getResult_info().getUser().getSchedule_open() == 2) {
                    nameStatic = 2;
                    text_my_all.setText("向策划师公开");

                }


                newPeopleDisCountPrivacy = userBean.getResult_info().getUser().getNewPeopleDisCountPrivacy(); //newPeopleDisCountPrivacy (字符串) 首单优惠隐私 0=不公开 1=公开
                platformReturnPrivacy = userBean.getResult_info().getUser().getPlatformReturnPrivacy(); //platformReturnPrivacy(字符串) 官方返佣隐私 0=不公开 1=公开

                // Only the exact string "1" shows the switon_o icon; "0" or any other value shows
                // switon_c, matching how the click handler treats non-"1" values as off.
                if (newPeopleDisCountPrivacy.equals("1")) {   //首单优惠隐私 0=不公开 1=公开
                    image_top.setBackgroundResource(R.mipmap.switon_o);
                } else {
                    image_top.setBackgroundResource(R.mipmap.switon_c);
                }

                if (platformReturnPrivacy.equals("1")) {   //官方返佣隐私 0=不公开 1=公开
                    image_top_yj.setBackgroundResource(R.mipmap.switon_o);
                } else {
                    image_top_yj.setBackgroundResource(R.mipmap.switon_c);
                }
            }
        }

    }

    @Override
    public void UserContractInfo(String user) {
        // Only calls hideDialog. The values that were sent are already in the fields and labels.
        hideDialog();
    }

    @Override
    public void getVerityCode() {

    }

    /**
     * Sends only the two visibility codes through updatePrivacy, after the same credential check
     * as getUserInfo. The switch values and profile fields are not part of this request.
     */
    private void Update_baseInfo() {
        if (TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) || TextUtils.isEmpty(ResultInfoBean
                .getInstance().getOpenId()) || TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            hideDialog();
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_update_base_info");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("photo_open", photo_open);
        map.put("schedule_open", schedule_open);
        getPresenter().updatePrivacy(map);
    }

    @Override
    public void getReultInfo(String result_info) {

    }

    /**
     * Last bean from showUserInfo that held a user. SendMessage copies the profile fields from it,
     * and it stays null until then.
     */
    GetUserBean mGetUserBean;

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }

    /**
     * Resends the whole cached profile together with both switch values. This needs mGetUserBean,
     * so it sends nothing until showUserInfo has run with a bean that holds a user.
     */
    void SendMessage() {
        if (mGetUserBean == null || TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) || TextUtils.isEmpty(ResultInfoBean
                .getInstance().getOpenId()) || TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            return;
        }

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_update_base_info");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("nick_name", mGetUserBean.getResult_info().getUser().getNick_name());
        map.put("head_url", mGetUserBean.getResult_info().getUser().getHead_url());
        map.put("gender", mGetUserBean.getResult_info().getUser().getGender());
        // The birthday is kept as epoch milliseconds in a string and sent as yyyy-MM-dd in the
        // device's default time zone and locale. For example, "86400000" becomes 1970-01-02 in
        // UTC. A null or empty birthday leaves the key out.
        if (!TextUtils.isEmpty(mGetUserBean.getResult_info().getUser().getBirthday())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.valueOf(mGetUserBean.getResult_info().getUser().getBirthday()));
            Date date = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            map.put("birthday", sdf.format(date));
        }
        map.put("province_id", mGetUserBean.getResult_info().getUser().getProvince_id());
        map.put("province_name", mGetUserBean.getResult_info().getUser().getProvince_name());
        map.put("city_id", mGetUserBean.getResult_info().getUser().getCity_id());
        map.put("city_name", mGetUserBean.getResult_info().getUser().getCity_name());
        map.put("area_id", mGetUserBean.getResult_info().getUser().getArea_id());
        map.put("area_name", mGetUserBean.getResult_info().getUser().getArea_name());

        map.put("old_mobile", "");
        map.put("new_mobile", "");
        map.put("code", "");
        map.put("address", mGetUserBean.getResult_info().getUser().getAddress());
        map.put("weight", mGetUserBean.getResult_info().getUser().getWeight());
        map.put("height", mGetUserBean.getResult_info().getUser().getHeight());
        map.put("newPeopleDisCountPrivacy", newPeopleDisCountPrivacy); //newPeopleDisCountPrivacy (字符串) 首单优惠隐私 0=不公开 1=公开
        map.put("platformReturnPrivacy", platformReturnPrivacy); //platformReturnPrivacy(字符串) 官方返佣隐私 0=不公开 1=公开
        // Goes through update_base_info, while picker changes go through updatePrivacy, although
        // both requests carry the same operation_type.
        getPresenter().update_base_info(map);
    }
}
