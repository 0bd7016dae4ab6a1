/*
 * Runs a real-name verification screen with a personal tab and a merchant tab. The tab buttons set
 * is_left, which decides both which form is validated on submit and which image field an upload
 * fills. Images go from an action sheet to the camera (request 1) or gallery (request 2), and come
 * back under request 3 as a path that is compressed and passed to upLoad. upLoad stores the
 * server's returned value in front_image, background_image or image. Submitting checks the active
 * form, builds a key-sorted TreeMap with the cached session values and hands it to the presenter,
 * whose success callback shows a confirmation dialog that closes the screen.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.LocationBean;
import com.dramerix.marry.bean.PushBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UpdateBean;
import com.dramerix.marry.contract.MyContract;
import com.dramerix.marry.pickerview.OptionsPickerView;
import com.dramerix.marry.presenter.IMyPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.RegularUtils;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CityPickerView;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.BaseAnimatorSet;
import com.dramerix.marry.views.dialog.BounceTopEnter;
import com.dramerix.marry.views.dialog.NormalDialog;
import com.dramerix.marry.views.dialog.OnBtnClickL;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.dialog.SlideBottomExit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 实名认证
 */
public class MyAutenDeailsActivity extends BaseActivity<IMyPresenter> implements View.OnClickListener, MyContract.IMyView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_real)
    EditText username_real;
    @BindView(R.id.username_sex)
    TextView username_sex;
    @BindView(R.id.username_ed_right)
    EditText username_ed_right;
    @BindView(R.id.username_localdetails)
    EditText username_localdetails;
    @BindView(R.id.username_localdetails_right)
    EditText username_localdetails_right;
    @BindView(R.id.username_code)
    EditText username_code;
    @BindView(R.id.username_local)
    TextView username_local;
    @BindView(R.id.username_local_right)
    TextView username_local_right;
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.liea_left)
    LinearLayout liea_left;
    @BindView(R.id.liea_right)
    LinearLayout liea_right;
    @BindView(R.id.iamge_business)
    ImageView iamge_business;
    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.image_right)
    ImageView image_right;
    @BindView(R.id.rela_view_just)
    RelativeLayout rela_view_just;
    @BindView(R.id.rela_view_back)
    RelativeLayout rela_view_back;
    @BindView(R.id.rela_bussiness)
    RelativeLayout rela_bussiness;

    /**
     * There are two separate pickers so that a region picked for the personal form and one picked
     * for the merchant form never overwrite each other's listener or selection.
     */
    private CityPickerView mCityPickerView;
    private CityPickerView mCityPickerMerView;
    /**
     * Set to 1 by the personal tab button and 2 by the merchant tab button; it stays 0 until one
     * of them is tapped.
     */
    private int type = 0;
    private boolean is_left = false;//左右工具栏 true 是右边商户，false是个人工具栏
    private boolean is_Open = false;//判断背面还是正面，true为反面，false为正面
    private BaseAnimatorSet bas_in;
    private BaseAnimatorSet bas_out;
    private OptionsPickerView<String> mOptionsPickerView;

    /**
     * The personal region fields are written only by mCityPickerView's listener and the merchant
     * ones only by mCityPickerMerView's listener; each submit method reads only its own set, so
     * they stay null if that picker was never used.
     */
    private String province_name;//省
    private String city_name;//市
    private String area_name;//区
    private String province_merchantname;//省
    private String city_merchantname;//市
    private String area_merchantname;//区
    private String province_id;//省编码
    private String city_id;//市编码
    private String area_id;//区编码
    private String province_merchantid;//省编码
    private String city_merchantid;//市编码
    private String area_merchantid;//区编码
    /**
     * These three hold what the upload server returned in getResult_info, not local file paths,
     * and stay null until an upload succeeds; the submit checks refuse to proceed while the active
     * mode's image is still empty.
     */
    private String front_image;//个人身份证正面照
    private String background_image;//个人身份证反面照
    private String image;//商户营业执照
    TackPicturesUtil tackPicUtil;

    /**
     * One handler for the form's pickers and image slots; the chosen view id decides which picker
     * opens, or which image side is marked before the upload sheet appears.
     */
    @OnClick({R.id.username_sex, R.id.username_local, R.id.rela_view_just, R.id.rela_view_back, R.id.username_local_right, R.id.rela_bussiness})
    void Person(View v) {
        switch (v.getId()) {
            case R.id.username_sex:
                // A new picker is built on each tap, and the list is final so the listener can map
                // the selected index back to its text, e.g. index 1 gives "女".
                mOptionsPickerView = new OptionsPickerView<String>(this, 0);
                final ArrayList<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                mOptionsPickerView.setTitle("选择性别");
                mOptionsPickerView.setPicker(list);
                mOptionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        username_sex.setText(list.get(options1));
                    }
                });
                mOptionsPickerView.show();
                break;
            case R.id.username_local:
                // The listener is installed again on every tap before show(), so the picker needs
                // to exist already, which initViewsAndEvents ensures.
                mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(LocationBean mLocationBean) {
                        province_name = mLocationBean.getProvince();
                        // When the location has no province, the city value fills both
                        // province_name and city_name, so the request still carries a province
                        // name.
                        if (province_name == null) {
                            province_name = mLocationBean.getCityLocation();
                        }
                        city_name = mLocationBean.getCityLocation();
                        area_name = mLocationBean.getAddressLocation();
                        province_id = String.valueOf(mLocationBean.getProvinceCode());
                        city_id = String.valueOf(mLocationBean.getCityCode());
                        area_id = String.valueOf(mLocationBean.getCountyCode());
                        username_local.setText(mLocationBean.getAddress());
                    }
                });
                mCityPickerView.show();
                break;
            case R.id.rela_view_just:
                // is_Open is set before the sheet opens because upLoad copies it when the cropped
                // image returns; false marks the front side, true the back side.
                is_Open = false;
                ActionSheetDialog();
                break;
            case R.id.rela_view_back:
                is_Open = true;
                ActionSheetDialog();
                break;
            case R.id.username_local_right:
                mCityPickerMerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(LocationBean mLocationBean) {
                        province_merchantname = mLocationBean.getProvince();
                        if (province_merchantname == null) {
                            province_merchantname = mLocationBean.getCityLocation();
                        }
                        city_merchantname = mLocationBean.getCityLocation();
                        area_merchantname = mLocationBean.getAddressLocation();
                        province_merchantid = String.valueOf(mLocationBean.getProvinceCode());
                        city_merchantid = String.valueOf(mLocationBean.getCityCode());
                        area_merchantid = String.valueOf(mLocationBean.getCountyCode());
                        username_local_right.setText(mLocationBean.getAddress());
                    }
                });
                mCityPickerMerView.show();
                break;
            case R.id.rela_bussiness:
                // Only is_left matters for the licence upload: when it is true upLoad writes image
                // and never reads is_Open, so no side flag is set here.
                ActionSheetDialog();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personauthen);
        // Binding has to happen right after setContentView, before any @BindView field or @OnClick
        // handler is used.
        ButterKnife.bind(this);
    }

    /**
     * 常规提示框，带一个按钮
     */
    private void NormalDialogOneBtn() {
        // The single button dismisses the dialog and then finishes the activity, so confirming the
        // message leaves the verification screen.
        final NormalDialog dialog = new NormalDialog(context);
        dialog.content("您的资料已经提交,我们的商务专员会在24小时内与您核实").btnNum(1).btnText("确定")
                .showAnim(bas_in).dismissAnim(bas_out).show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                finish();
            }
        });
    }


    @Override
    public IMyPresenter presenter() {
        // Supplies this activity as both the context and the IMyView callback target, so the
        // presenter's results come back through AuthInfo and showError.
        return new IMyPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        // The animations are used by NormalDialogOneBtn, and the pickers by the region clicks; all
        // of these need this setup to have run first.
        bas_in = new BounceTopEnter();
        bas_out = new SlideBottomExit();
        mCityPickerView = new CityPickerView(this, null);
        mCityPickerMerView = new CityPickerView(this, null);
    }

    @Override
    public void init() {
        toolbar.setNavigationIcon(R.mipmap.right_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_squre.setOnClickListener(this);
        btn_hotel.setOnClickListener(this);
        // The personal form is shown first, which matches is_left starting as false, so the first
        // submit validates the personal fields.
        liea_left.setVisibility(View.VISIBLE);
        btn_login.setOnClickListener(this);
        tackPicUtil = new TackPicturesUtil(this);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Each branch stops at the first failed check with a toast, and the request method
                // runs only when every check passes.
                if (!is_left) {
                    //判断个人是否合法
                    if (TextUtils.isEmpty(username_real.getText().toString().trim())) {
                        Tt.showShort(context, "请输入真实姓名");
                    } else if (TextUtils.isEmpty(username_sex.getText().toString().trim())) {
                        Tt.showShort(context, "请选择性别！");
                    } else if (TextUtils.isEmpty(username_code.getText().toString().trim())) {
                        Tt.showShort(context, "请输入正确的身份证号！");
                    } else if ((username_code.getText().toString().trim().length() != 15 && username_code.getText().toString().trim().length() != 18) || (username_code.getText().toString().trim().length() == 15 && !RegularUtils.isIDCard15(username_code.getText().toString().trim()))) {
                        Tt.showShort(MyAutenDeailsActivity.this, "请输入正确的身份证号");
                    } else if (username_code.getText().toString().trim().length() == 18 && !RegularUtils.isIDCard18(username_code.getText().toString().trim())) {
                        Tt.showShort(MyAutenDeailsActivity.this, "请输入正确的身份证号");
                    } else if (TextUtils.isEmpty(username_local.getText().toString().trim())) {
                        Tt.showShort(context, "请选择所在地区！");
                    } else if (TextUtils.isEmpty(username_localdetails.getText().toString().trim())) {
                        Tt.showShort(context, "请输入详细地址！");
                    } else if (TextUtils.isEmpty(front_image)) {
                        Tt.showShort(context, "请上传身份证正面照片！");
                    } else if (TextUtils.isEmpty(background_image)) {
                        Tt.showShort(context, "请上传身份证反面照片！");
                    } else {
                        UserDeailsInfo();
                    }
                } else {
                    //判断商户是否合法
                    if (TextUtils.isEmpty(username_ed_right.getText().toString().trim())) {
                        Tt.showShort(context, "请输入商户姓名");
                    } else if (TextUtils.isEmpty(username_local_right.getText().toString().trim())) {
                        Tt.showShort(context, "请选择所在地区！");
                    } else if (TextUtils.isEmpty(username_localdetails_right.getText().toString().trim())) {
                        Tt.showShort(context, "请输入详细地址！");
                    } else if (TextUtils.isEmpty(image)) {
                        Tt.showShort(context, "请上传营业执照！");
                    } else {
                        UserDeailsMerInfo();
                    }
                }
                break;
            case R.id.btn_squre://个人
                // Switching tabs restyles both buttons and swaps which layout is visible, but
                // keeps what was typed or uploaded in either form.
                is_left = false;
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                liea_left.setVisibility(View.VISIBLE);
                liea_right.setVisibility(View.GONE);
                type = 1;
                break;
            case R.id.btn_hotel://商户
                // From now on, submit validates the merchant fields and uploads fill image.
                is_left = true;
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));
                liea_left.setVisibility(View.GONE);
                liea_right.setVisibility(View.VISIBLE);
                type = 2;
                break;
        }
    }

    /**
     * 个人实名认证：authRealNameForPerson
     */
    private void UserDeailsInfo() {
        // If any of the cached token, openId or user id is empty, nothing is sent and no message
        // is shown.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "authRealNameForPerson");
            //toekn：登入返回的令牌
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            //openId ：登入返回的openId
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            //用户iD
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            //真实姓名
            map.put("real_name", username_real.getText().toString().trim());
            //性别  个人使用，//用户性别（1，男 2，女）
            if (username_sex.getText().toString().equals("男")) {
                map.put("sex", String.valueOf(1));
            } else if (username_sex.getText().toString().equals("女")) {
                map.put("sex", String.valueOf(2));
            }
            //身份证号
            map.put("card_num", username_code.getText().toString().trim());
            //省id  个人使用
            map.put("province_id", province_id);
            //省名字 个人使用
            map.put("province_name", province_name);
            //城市id  个人使用
            map.put("city_id", city_id);
            //城市名  个人使用
            map.put("city_name", city_name);
            //地址
            map.put("address", username_localdetails.getText().toString().trim());
            //身份证正面照
            map.put("front_image", front_image);
            //身份证反面照
            map.put("background_image", background_image);
            ((IMyPresenter) getPresenter()).getAuthInfo(map);
        }
    }

    /**
     * 商户实名认证：authRealNameForBusiness
     */
    private void UserDeailsMerInfo() {
        // Same session guard as the personal request: if any cached value is empty, the merchant
        // request is silently skipped.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "authRealNameForBusiness");
            //toekn：登入返回的令牌
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            //openId ：登入返回的openId
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            //用户iD
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            //公司认证
            //商户名
            map.put("business_name", username_ed_right.getText().toString().trim());
            //省id
            map.put("province_id", province_merchantid);
            //省名字
            map.put("province_name", province_merchantname);
            // Like the other entries, the city id comes from the merchant picker's selection and
            // is null if that picker was never confirmed.
            map.put("city_id", city_merchantid);
            //城市名
            map.put("city_name", city_merchantname);
            //地址
            map.put("address", username_localdetails_right.getText().toString().trim());
            //营业执照
            map.put("image", image);
            ((IMyPresenter) getPresenter()).getAuthMerchatInfo(map);
        }
    }

    @Override
    public void PushBean(PushBean pushBean) {

    }

    @Override
    public void AuthInfo(String detailBean) {
        NormalDialogOneBtn();
    }

    @Override
    public void showError(String msg) {
        // Presenter failures appear as a long toast and the form stays as filled, so the user can
        // submit again.
        Tt.showLong(this, msg);
    }

    @Override
    public void MyContact(FollowBean mFollowBean) {

    }

    @Override
    public void getPull(int mInt) {

    }

    @Override
    public void getUpdate(UpdateBean updateBean) {

    }

    private void upLoad(final String path_url) {
        // These copies keep the slot chosen when the upload starts, since the response arrives
        // later on the callback.
        final boolean left = is_left;
        final boolean open = is_Open;
        File file = new File(path_url);
        // Strips the extension from the file name and always names the part with ".jpg", e.g.
        // "1700.png" is sent as "1700.jpg".
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiUtil.uploadMemberIcon(parts).enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // A missing body is treated as a failure and shown with the same toast as a
                // network error.
                if (response.body() == null) {
                    Tt.showLong(context, "头像上传失败");
                    return;
                }
                // Only result code "0" stores the result; any other code changes nothing and shows
                // no message.
                if (response.body().getResult_code().equals("0")) {
                    // The target field is chosen from is_left and is_Open as they stood when the
                    // upload began, so switching tabs or picking the other ID side meanwhile does
                    // not change the slot.
                    if (!left) {//个人
                        if (!open) {//正面
                            front_image = response.body().getResult_info();
                            if (!TextUtils.isEmpty(front_image)) {
                                ImageHelper.getInstance().displayDefinedImage(front_image, image_view, R.mipmap.head, R.mipmap.head);
                            }
                        } else {//反面
                            background_image = response.body().getResult_info();
                            if (!TextUtils.isEmpty(background_image)) {
                                ImageHelper.getInstance().displayDefinedImage(background_image, image_right, R.mipmap.head, R.mipmap.head);
                            }
                        }
                    } else {//商户
                        image = response.body().getResult_info();
                        if (!TextUtils.isEmpty(image)) {
                            ImageHelper.getInstance().displayDefinedImage(image, iamge_business, R.mipmap.head, R.mipmap.head);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                Tt.showLong(context, "头像上传失败");
            }
        });
    }

    /**
     * 底部弹窗
     */
    public void ActionSheetDialog() {
        // The item position decides the request code: position 0 opens the camera with code 1,
        // position 1 opens the gallery with code 2, and onActivityResult uses these same codes.
        String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                        break;
                    case 1:
                        final Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent2, 2);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path_url;
        switch (requestCode) {
            case 1://拍照返回
                // The camera result becomes a file path, and a non-null path is sent on to
                // cropping through tackPicUtil; a null path ends the flow here.
                path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 1);//拍完照后执行的方法，告诉后面处理，以便后面处理还图片
                if (path_url != null) {
                    Uri uri_string = Uri.fromFile(new File(path_url));//转图片地址为uri
                    tackPicUtil.cropImageUri(uri_string, 0, 1);//跳转到裁剪图片界面
                }
                break;
            case 2://当请求码是相册地址
                // The gallery result is handed to getPicture and its return value is not used
                // here, so whatever follows is left to tackPicUtil.
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 1);
                break;
            case 3://返回图片地址
                if (data != null) {
                    // Request 3 carries the image path in the "path" extra; a missing extra means
                    // nothing is uploaded.
                    String path_string = data.getExtras().getString("path");
                    if (path_string != null) {
                        // The image is recompressed into the app cache under a timestamped ".jpg"
                        // name before upload, and getZipImg's returned path is what gets sent.
                        path_string = ImageUtil.getZipImg(path_string, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
                        upLoad(path_string);
                    }
                }
                break;
        }
    }
}
