/*
 * Displays and edits the signed-in user's profile. initViewsAndEvents asks the presenter for the
 * base info, and showUserInfo fills the text views, rebuilds the birthday and location pickers,
 * and sets the fields that later edits read. Each edit comes from a picker, a child edit screen
 * returned through onActivityResult, or an avatar upload. Each one updates a view and then calls
 * SendMessage, which rebuilds the whole update request from the current view texts and fields
 * rather than sending only the changed value. The popup opened from the collection row leads
 * through a runtime CALL_PHONE permission check to the phone dialer.
 */
package com.dramerix.marry.ui.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.LocationBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UserBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.pickerview.OptionsPickerView;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.CityPickerView;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.MyPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyUseNameActivity extends BaseActivity<UserPresenter> implements MyPopupWindow.CallBackCouponListener, UserContract.IUserView {
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_sex)
    TextView text_sex;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.real_Name)
    LinearLayout real_Name;
    @BindView(R.id.text_age)
    TextView text_age;
    @BindView(R.id.text_height)
    TextView text_height;
    @BindView(R.id.text_weight)
    TextView text_weight;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_mobile)
    TextView text_mobile;
    @BindView(R.id.text_area)
    TextView text_area;
    @BindView(R.id.text_collection)
    TextView text_collection;
    @BindView(R.id.text_real_name)
    TextView text_real_name;
    @BindView(R.id.rela_height)
    RelativeLayout rela_height;
    @BindView(R.id.rela_weight)
    RelativeLayout rela_weight;
    @BindView(R.id.rela_nick)
    RelativeLayout rela_nick;
    @BindView(R.id.rela_phone)
    RelativeLayout rela_phone;
    @BindView(R.id.rela_area)
    RelativeLayout rela_area;
    /**
     * Created in init and created again, with a fresh two-item list, on each tap of the gender
     * row.
     */
    private OptionsPickerView<String> mOptionsPickerView;
    TackPicturesUtil tackPicUtil;
    /**
     * Built in init with the arguments 2000, 0, 1, and rebuilt by showUserInfo with the loaded
     * birthday's year, zero-based month and day.
     */
    private TimePickerView mTimePickerView;
    /**
     * Starts with no preset location and is rebuilt by showUserInfo around the loaded province,
     * city and district.
     */
    private CityPickerView mCityPickerView;
    String gender;
    /**
     * Hold the values SendMessage sends that are not read from a text view: the avatar URL, the
     * phone-change inputs returned by MyPhoneActivity, the mobile loaded with the profile, and the
     * region names and ids set by showUserInfo or the city picker.
     */
    private String headportraits, new_mobile, code, old_mobile, address,
            area_name, city_name, province_name, province_id, city_id, area_id;
    /**
     * Set only in showUserInfo(). The nickname, height, weight and address paths read it, so they
     * need a loaded profile first.
     */
    private UserBean bean;


    /**
     * Handles every profile row tap. Rows that open a child screen use request code 4 for
     * EditActivity text, 5 for the phone screen and 6 for EditBaseActivity values, and
     * onActivityResult routes the results back by these codes. Picker rows instead update their
     * view and call SendMessage straight away.
     */
    @OnClick({R.id.heade_civ, R.id.rela_area, R.id.rela_coll, R.id.rela_nick, R.id.rela_sex, R.id.rela_age, R.id.rela_height, R.id.rela_weight,
            R.id.rela_address, R.id.rela_phone})
    void rela_Movieset(View view) {

        switch (view.getId()) {
            case R.id.heade_civ:
                ActionSheetDialog();
                break;
            case R.id.rela_coll:
                showGameSelected();
                break;
            case R.id.rela_nick:
                // The tap is ignored rather than opening an editor with nothing to prefill.
                if (bean == null) break;

                Intent intent = new Intent(MyUseNameActivity.this, EditActivity.class);
                // The title extra doubles as a tag: onActivityResult reads the returned title to
                // tell a nickname edit from an address edit, since both use code 4.
                intent.putExtra("title", "编辑昵称");
                intent.putExtra("editcontext", bean.getNick_name());
                startActivityForResult(intent, 4);
                break;
            case R.id.rela_area:

                // The listener is reattached on every tap, replacing the previous one. When the
                // picked location has no province, the city name fills in for it, and the numeric
                // codes are stored as strings for the request.
                mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(LocationBean mLocationBean) {
                        province_name = mLocationBean.getProvince();
                        if (null == province_name) {
                            province_name = mLocationBean.getCityLocation();
                        }
                        city_name = mLocationBean.getCityLocation();
                        area_name = mLocationBean.getAddressLocation();
                        province_id = String.valueOf(mLocationBean.getProvinceCode());
                        city_id = String.valueOf(mLocationBean.getCityCode());
                        area_id = String.valueOf(mLocationBean.getCountyCode());
                        text_area.setText(mLocationBean.getAddress());
                        SendMessage();
                    }
                });
                mCityPickerView.show();
                break;
            case R.id.rela_sex:
                mOptionsPickerView = new OptionsPickerView<String>(this, 0);
                ArrayList<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                mOptionsPickerView.setTitle("选择性别");
                mOptionsPickerView.setPicker(list);
                mOptionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 is the index into list, so 0 shows 男 and 1 shows 女; SendMessage
                        // maps that text back to gender 1 or 2.
                        text_sex.setText(list.get(options1));
                        SendMessage();
                    }
                });
                mOptionsPickerView.show();
                break;
            case R.id.rela_age:

                mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd");

                        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
                        String.valueOf(time.format(date)).substring(0, 4);

                        Calendar.getInstance();
                        // text_age holds the birth date formatted as yyyy-MM-dd, and SendMessage
                        // sends that text as the birthday; for example, a picked 7 March 2000
                        // becomes 2000-03-07.
                        text_age.setText(time.format(date));

                        SendMessage();
                    }
                });

                mTimePickerView.show();

                break;
            case R.id.rela_height:
                if (bean == null) break;
                Intent in = new Intent(MyUseNameActivity.this, EditBaseActivity.class);
                in.putExtra("title", "编辑身高");
                in.putExtra("editcontext", bean.getHeight());
                startActivityForResult(in, 6);
                break;
            case R.id.rela_weight:
                if (bean == null) break;
                Intent inten = new Intent(MyUseNameActivity.this, EditBaseActivity.class);
                inten.putExtra("title", "编辑体重");
                inten.putExtra("editcontext", bean.getWeight());
                // Weight shares request code 6 with height; the returned title tells them apart.
                startActivityForResult(inten, 6);
                break;
            case R.id.rela_address:
                if (bean == null) break;
                Intent inte = new Intent(MyUseNameActivity.this, EditActivity.class);
                inte.putExtra("title", "编辑详细地址");
                inte.putExtra("editcontext", bean.getAddress());
                startActivityForResult(inte, 4);
                break;
            case R.id.rela_phone:
                // No extras are passed; MyPhoneActivity returns new_mobile and code, which
                // SendMessage sends alongside old_mobile.
                Intent i = new Intent(MyUseNameActivity.this, MyPhoneActivity.class);
                startActivityForResult(i, 5);
                break;

        }

    }


    /**
     * The popup is created once and reused, centred on the window's decor view. Its item callback
     * is onItemClick, which goes on to the call permission check.
     */
    private void showGameSelected() {
        if (mMyPopupWindow == null) {
            mMyPopupWindow = new MyPopupWindow(this, this);
        }

        mMyPopupWindow.showAtLocation(this.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    MyPopupWindow mMyPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username);
        ButterKnife.bind(this);
        initToolBar(toolbar, "我的资料", true, "", null);
    }


    @Override
    public void showError(String error) {
        // Hides the progress dialog before the toast so that a failed request does not leave it
        // showing.
        hideDialog();
        Tt.showShort(this, error);
    }

    @Override
    public UserPresenter presenter() {
        // This activity is passed in as the view, so results come back through its
        // UserContract.IUserView methods.
        return new UserPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        getUserInfo();
    }

    private void getUserInfo() {
        // The token, openId and user id must all be non-empty; otherwise no request is made and
        // only the loading dialog is hidden.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            TreeMap<String, Object> map = new TreeMap<>();
            // operation_type selects the read action; SendMessage builds a map of the same shape
            // with the update action.
            map.put("operation_type", "merchant_get_base_info");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            getPresenter().getBasInfo(map);
        } else {
            hideDialog();
        }
    }

    @Override
    public void init() {

        mOptionsPickerView = new OptionsPickerView<>(this, 0);
        tackPicUtil = new TackPicturesUtil(this);
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, 2000, 0, 1, 0);
        mCityPickerView = new CityPickerView(this, null);

    }


    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onItemClick(int pos) {
        // Every popup item, whatever its position, starts the permission check before dialing.
        requestPermission();
    }

    @Override
    public void showUserInfo(GetUserBean userBean) {
        hideDialog();
        // When the response has no user nothing changes, so bean stays null and the rows that need
        // it do nothing.
        if (userBean != null && userBean.getResult_info().getUser() != null) {
            bean = userBean.getResult_info().getUser();
            // headportraits starts as the loaded avatar URL, so an update that does not touch the
            // avatar sends the same URL back.
            headportraits = bean.getHead_url();
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), heade_civ, R.mipmap.head
                    , R.mipmap.head);
            text_collection.setText(bean.getOne_dir_name());
            text_user_name.setText(bean.getNick_name());
            if (!TextUtils.isEmpty(bean.getReal_name())) {
                // Only the first character of the real name is shown, followed by **. With no name
                // and is_real_name 0, the not-verified text is shown; any other value leaves the
                // view as it was.
                text_real_name.setText(bean.getReal_name().substring(0, 1) + "**");
            } else {
                if (bean.getIs_real_name() == 0) {
                    text_real_name.setText("暂未实名认证");
                }
            }
            text_height.setText(bean.getHeight());
            text_weight.setText(bean.getWeight());

            // Gender codes 1 and 2 map to 男 and 女; any other value leaves the view unchanged, and
            // SendMessage then leaves gender out.
            if (!TextUtils.isEmpty(bean.getGender())) {
                if (bean.getGender().equals("1")) {
                    text_sex.setText("男");
                } else if (bean.getGender().equals("2")) {
                    text_sex.setText("女");
                }
            }
            Calendar c = Calendar.getInstance();
            if (!TextUtils.isEmpty(bean.getBirthday())) {
                // The birthday arrives as epoch milliseconds in a string. It is formatted as
                // yyyy-MM-dd, and the year, month and day are cut back out of that text to rebuild
                // the time picker.
                c.setTimeInMillis(Long.valueOf(bean.getBirthday()));
                int year = c.get(Calendar.YEAR);
                Date date = c.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String s = simpleDateFormat.format(date);
                int nowYear = Integer.parseInt(s.substring(0, 4));
                int month = Integer.parseInt(s.substring(5, 7));
                int day = Integer.parseInt(s.substring(s.length() - 2, s.length()));

                text_age.setText(simpleDateFormat.format(date));
                String dayf = s.substring(s.length() - 2, s.length());
                // The month is passed as month - 1, a zero-based index as in Calendar; for
                // example, 2000-03-07 gives 2000, 2 and 7.
                mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, nowYear, month - 1, Integer.parseInt(dayf), 0);
            } else {
                text_age.setText("");
            }
            old_mobile = bean.getMobile();
            if (!TextUtils.isEmpty(bean.getMobile())) {
                // Keeps only the first three and last four digits of the mobile number; for
                // example, 12345678901 becomes 123****8901.
                text_mobile.setText(bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(bean.getMobile().length() - 4));
            }

            text_address.setText(bean.getAddress());
            // The area text is shown only when the province and city are both present; the
            // district name is appended as it is.
            if (!TextUtils.isEmpty(bean.getProvince_name()) && !TextUtils.isEmpty(bean.getCity_name())) {

                text_area.setText(bean.getProvince_name() + bean.getCity_name() + bean.getArea_name());
            }
            province_id = bean.getProvince_id();
            city_id = bean.getCity_id();
            area_id = bean.getArea_id();
            province_name = bean.getProvince_name();
            city_name = bean.getCity_name();
            area_name = bean.getArea_name();
            LocationBean mLocationBean = new LocationBean();
            mLocationBean.setProvince(province_name);
            mLocationBean.setCity(city_name);
            mLocationBean.setDistrict(area_name);
            // Rebuilding the city picker here makes it open on the stored location instead of the
            // empty one created in init.
            mCityPickerView = new CityPickerView(this, mLocationBean);
        }


    }


    @Override
    public void UserContractInfo(String user) {
        // Fetches the profile again whenever the presenter delivers this result, so the views and
        // bean follow the server's copy.
        getUserInfo();
    }

    @Override
    public void getVerityCode() {

    }

    @Override
    public void getReultInfo(String result_info) {

    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }

    public void ActionSheetDialog() {

        // Position 0 takes a photo with request code 1, and position 1 picks from the gallery with
        // code 2; onActivityResult handles both.
        final String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(takeIntent, 1);
                        dialog.dismiss();
                        break;
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                // For a camera shot, the captured path is handed to cropImageUri; the gallery case
                // only calls getPicture. Code 3 then delivers a path extra, which is compressed to
                // a timestamped .jpg in the app image cache and uploaded.
                String pathStr = tackPicUtil.getPicture(requestCode, resultCode, data, true, 1.0f);
                if (pathStr != null) {
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(pathStr)), 0, 1.0f);
                }
            }
            break;
            case 2:
                //通过相册获取图片的绝对路径
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 1.0f);
                break;
            case 3: {
                // Without result data, these cases return early and send no update.
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                String pathStr = extras.getString("path");
                if (pathStr != null) {
                    pathStr = ImageUtil.getZipImg(pathStr, Constants.Path.APP_IMAGE_CACHE_PATH
                            + System.currentTimeMillis() + ".jpg", 980);
                    upLoad(pathStr);
                }
            }
            break;
            case 4: {
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                String context = extras.getString("editcontext");
                String title = extras.getString("title");

                // Both edits share code 4, so the returned title decides which view receives the
                // text.
                if (title.equals("编辑昵称")) {
                    text_user_name.setText(context);
                }
                if (title.equals("编辑详细地址")) {
                    text_address.setText(context);

                }
                SendMessage();

            }
            break;
            case 5: {
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                // Kept in fields because SendMessage reads them on every later update as well.
                new_mobile = extras.getString("new_mobile");
                code = extras.getString("code");
                SendMessage();
            }
            break;
            case 6: {
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                String context = extras.getString("editcontext");
                String title = extras.getString("title");

                if (title.equals("编辑身高")) {
                    text_height.setText(context);

                }
                if (title.equals("编辑体重")) {
                    text_weight.setText(context);
                }
                SendMessage();

            }

        }
    }

    private void upLoad(String filePath) {
        File file = new File(filePath);
        // The extension is dropped from the file name, and .jpg is added back in the form part
        // name.
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imgFile);

        List<MultipartBody.Part> parts = builder.build().parts();

        ApiUtil.uploadMemberIcon(parts).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {


                // Only result_code 0 counts as success. result_info then holds the new avatar URL,
                // which is shown and saved to the profile through SendMessage.
                if (response.body() != null && response.body().getResult_code().equals("0")) {
                    headportraits = response.body().getResult_info();
                    if (!TextUtils.isEmpty(headportraits)) {
                        ImageHelper.getInstance().displayDefinedImage(headportraits, heade_civ
                                , R.mipmap.head, R.mipmap.head);
                    }
                    SendMessage();
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // Only a failed call shows this toast; a response with a non-zero result_code
                // shows nothing.
                Tt.showLong(context, "头像上传失败");
            }
        });
    }


    /**
     * Rebuilds the full update request from the view texts and fields on each call, so every edit
     * resends all profile values. It needs the same three session values as getUserInfo and does
     * nothing without them.
     */
    void SendMessage() {
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "merchant_update_base_info");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("nick_name", text_user_name.getText().toString());

            map.put("head_url", headportraits);
            // Gender is added only when the view reads 男 or 女; otherwise the key is left out of
            // the map.
            if (text_sex.getText().toString().equals("男")) {
                map.put("gender", String.valueOf(1));
            } else if (text_sex.getText().toString().equals("女")) {
                map.put("gender", String.valueOf(2));
            }
            map.put("birthday", text_age.getText().toString());
            // Empty region ids and names fall back to one fixed default province, city and
            // district, so the request always carries all six region keys.
            map.put("province_id", TextUtils.isEmpty(province_id) ? "320000" : province_id);
            map.put("province_name", TextUtils.isEmpty(province_name) ? "江苏省" : province_name);
            map.put("city_id", TextUtils.isEmpty(city_id) ? "320100" : city_id);
            map.put("city_name", TextUtils.isEmpty(city_name) ? "南京市" : city_name);
            map.put("area_id", TextUtils.isEmpty(area_id) ? "320104" : area_id);
            map.put("area_name", TextUtils.isEmpty(area_name) ? "秦淮区" : area_name);

            // Unset phone fields, code, address, weight and height are sent as empty strings
            // rather than null; address, weight and height are trimmed.
            map.put("old_mobile", TextUtils.isEmpty(old_mobile) ? "" : old_mobile);
            map.put("new_mobile", TextUtils.isEmpty(new_mobile) ? "" : new_mobile);
            map.put("code", TextUtils.isEmpty(code) ? "" : code);
            map.put("address", TextUtils.isEmpty(text_address.getText().toString().trim()) ? "" : text_address.getText().toString().trim());
            map.put("weight", TextUtils.isEmpty(text_weight.getText().toString().trim()) ? "" : text_weight.getText().toString().trim());
            map.put("height", TextUtils.isEmpty(text_height.getText().toString().trim()) ? "" : text_height.getText().toString().trim());
            getPresenter().update_base_info(map);
        }
    }


    /**
     * 权限请求结果回调
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限集合
     * @param grantResults 请求结果
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request code 0 is the one requestPermission uses for CALL_PHONE; other codes go to the
        // superclass.
        switch (requestCode) {

            case 0://当请求码为0时
                //需要将请求的权限与请求的结果相匹配
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Tt.showLong(this, "CALL_PHONE Denied");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;


        }

    }

    // 拨打电话窗口
    private void callPhone() {
        String phone = "";
        // Falls back to a fixed number when no profile is loaded or it has no tell_phone.
        if (bean != null && !TextUtils.isEmpty(bean.getTell_phone())) {
            phone = bean.getTell_phone();
        } else {
            phone = "4000000000";
        }
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    // 请求权限
    private void requestPermission() {


        // Android 6.0(版本号23)以上，支持动态权限管理
        if (Build.VERSION.SDK_INT >= 23) {
            //android 6.0以后需要动态判断运行时权限
            //在此判断用户是否已经赋予权限
            //PackageManager.PERMISSION_GRANTED权限已被授予，PackageManager.PERMISSION_DENIED权限被拒绝
            //ContextCompat.checkSelfPermission()方法判断是否被赋予响应的权限
            int checkPermission = ContextCompat.checkSelfPermission(context, Manifest
                    .permission.CALL_PHONE);
            // When the permission is missing, the outcome arrives in onRequestPermissionsResult
            // under request code 0, which then calls callPhone.
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                //没有赋予权限，进行请求权限授权
                //requestPermissions，弹出提示框进行权限请求
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .CALL_PHONE}, 0);//此处请求码为代表标识是哪次请求

            } else {
                //已获得权限，调用相应的方法
                callPhone();

            }
        } else {
            //6.0版本之前，不需要动态管理权限
            callPhone();

        }


    }

}
