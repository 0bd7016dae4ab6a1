/*
 * Shows the current user's team profile, lets each part of it be edited, and posts the whole
 * profile back after any change. init requests the team through IteamPresenter, and MyTeam copies
 * the reply into fields and labels; those fields are what getUpdate_team sends. Text fields are
 * edited in EditBaseTeamActivity under request 6 and the region through CityPickerView. The head
 * image goes through the camera or gallery (requests 1 and 2), a crop result (request 3),
 * compression and a multipart upload. is_Open gates every edit, so when the "type" extra is 0 or
 * absent the screen is read-only.
 */
package com.dramerix.marry.ui.activity.team;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LocationBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.MyTeamBean;
import com.dramerix.marry.bean.MyTeamMessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.TeamListBean;
import com.dramerix.marry.bean.TeamListsBean;
import com.dramerix.marry.bean.TeamMeamberBean;
import com.dramerix.marry.bean.TeamModelBean;
import com.dramerix.marry.bean.TeamMoreBean;
import com.dramerix.marry.bean.TeamShareBean;
import com.dramerix.marry.bean.TeamSingelBean;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IteamPresenter;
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

import java.io.File;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The raw BaseActivity type and the null presenter() mean that requests go through the
 * iteamPresenter field created in init.
 */
public class TeamCenterActivity extends BaseActivity implements TeamContract.IteamView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_content)
    TextView text_content;
    /**
     * True means view-only; each case in Team checks it before opening any editor or picker.
     */
    private boolean is_Open = false;
    private int type;
    TackPicturesUtil tackPicUtil;
    IteamPresenter iteamPresenter;
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.rela_team_name)
    RelativeLayout rela_team_name;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.text_area)
    TextView text_area;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_introduce)
    TextView text_introduce;
    @BindView(R.id.text_price_explain)
    TextView text_price_explain;
    private CityPickerView mCityPickerView;
    /**
     * Cached team state: MyTeam fills it, the editors and the picker overwrite single entries, and
     * getUpdate_team sends all of it on each save.
     */
    private String team_name, team_phone, team_address, team_price_explain, team_introduce, team_id, province, city, area, headportraits;
   private String web_url;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_center);
        ButterKnife.bind(this);
        // No right-button text or listener is passed, unlike in the editor screen.
        initToolBar(toolbar, "团队信息", true, "", null);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // type defaults to 0 when the extra is absent, and the check below then makes the screen
        // read-only.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        // onActivityResult uses tackPicUtil for requests 1 and 2, so init must have run before any
        // picture result arrives.
        tackPicUtil = new TackPicturesUtil(this);
        iteamPresenter = new IteamPresenter(this, this);
        mCityPickerView = new CityPickerView(this, null);
        // The team is requested before the read-only check, so a viewer still sees the loaded
        // profile; the check only hides text_content and blocks edits.
        getTeamMessage();
        if (type == 0) {
            is_Open = true;
            text_content.setVisibility(View.GONE);
        }

    }

    private void getTeamMessage() {
        // operation_type selects the server action, and the auth values come from the cached
        // ResultInfoBean singleton, as they do in getUpdate_team.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_my_team");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        iteamPresenter.getTeamMeassage(map);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Each text row opens EditBaseTeamActivity with request 6 and passes the title plus the
     * current value under the key that screen reads (for example, "团队地址" pairs with "address"), so
     * the editor opens pre-filled.
     */
    @OnClick({R.id.rela_nickname, R.id.rela_team_name, R.id.rela_account, R.id.rela_team_address, R.id.rela_area, R.id.rela_authen, R.id.rela_question})
    void Team(View view) {
        switch (view.getId()) {
            case R.id.rela_nickname:
                if (is_Open == false) {
                    ActionSheetDialog();
                }
                break;
            case R.id.rela_team_name:
                if (is_Open == false) {
                    Intent intent = new Intent(TeamCenterActivity.this, EditBaseTeamActivity.class);
                    intent.putExtra("title", "团队名称");
                    intent.putExtra("team_name", team_name);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.rela_account:
                if (is_Open == false) {
                    Intent intent = new Intent(TeamCenterActivity.this, EditBaseTeamActivity.class);
                    intent.putExtra("title", "联系电话");
                    intent.putExtra("team_phone", team_phone);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.rela_team_address:
                if (is_Open == false) {
                    Intent intent = new Intent(TeamCenterActivity.this, EditBaseTeamActivity.class);
                    intent.putExtra("title", "团队地址");
                    intent.putExtra("address", team_address);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.rela_authen:
                if (is_Open == false) {
                    Intent intent = new Intent(TeamCenterActivity.this, EditBaseTeamActivity.class);
                    intent.putExtra("title", "团队简介");
                    intent.putExtra("team_introduce", team_introduce);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.rela_question:
                if (is_Open == false) {
                    Intent intent = new Intent(TeamCenterActivity.this, EditBaseTeamActivity.class);
                    intent.putExtra("title", "价格说明");
                    intent.putExtra("team_price_explain", team_price_explain);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.rela_area:
                if (is_Open == false) {
                    // The listener is replaced on every click before the picker is shown, so only
                    // the latest one receives the selection.
                    mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                        @Override
                        public void onCitySelect(LocationBean mLocationBean) {
                            province = mLocationBean.getProvince();
                            // When the location has no province, the city location stands in for
                            // it, so province and city can end up holding the same value.
                            if (province==null){
                                province=mLocationBean.getCityLocation();
                            }
                            city = mLocationBean.getCityLocation();
                            area = mLocationBean.getAddressLocation();
                            text_area.setText(mLocationBean.getAddress());
                            // The region is saved at once, with no confirm step like the one the
                            // text editors use.
                            getUpdate_team();

                        }
                    });

                    mCityPickerView.show();


                }
                break;
            default:
                break;
        }
    }

    /**
     * Each option dismisses the sheet right after launching its activity.
     */
    public void ActionSheetDialog() {
        // Position 0 maps to the camera (request 1) and position 1 to the gallery (request 2) in
        // the click handler below.
        final String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The camera is launched with no output extra; the image path comes later
                        // from tackPicUtil.getPicture in onActivityResult.
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        startActivityForResult(intent, 1);// 采用ForResult打开相机
                        dialog.dismiss();
                        break;
                    case 1:
                        Intent photo = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photo, 2);
                        dialog.dismiss();

                        break;
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are 1 for the camera, 2 for the gallery, 3 for the cropped image and 6 for
        // the text editor. resultCode is handed to TackPicturesUtil for 1 and 2 and is not checked
        // for 3 or 6.
        switch (requestCode) {
            case 1:
                // 拍照
                String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);
                if (path_url != null) {
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)), 0, 1f);
                }
                break;
            case 2:
                // 获取相册图片
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);
                break;
            case 3:
                // 裁剪后的图片
                if (data != null) {
                    String path_string = data.getExtras().getString("path");
                    if (path_string != null) {
                        // The crop's "path" extra is compressed by getZipImg into
                        // APP_IMAGE_CACHE_PATH under a millisecond-timestamp name such as
                        // 1700000000000.jpg, with 980 as the last argument, and the returned path
                        // is what gets uploaded.
                        path_string = ImageUtil.getZipImg(path_string, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
                        upLoad(path_string);
                    }
                }

                break;
            case 6:
                // A null intent means the editor was left without confirming, so nothing changes;
                // otherwise the echoed title picks which field and label take the edited text.
                if (data != null) {
                    String infomation = data.getStringExtra("title");
                    String content = data.getStringExtra("editcontext");
                    if (infomation.equals("团队名称")) {
                        team_name = content;
                        text_name.setText(team_name);
                    } else if (infomation.equals("联系电话")) {
                        team_phone = content;
                        text_phone.setText(team_phone);

                    } else if (infomation.equals("团队地址")) {
                        team_address = content;
                        text_address.setText(team_address);
                    } else if (infomation.equals("团队简介")) {
                        team_introduce = content;
                        text_introduce.setText(team_introduce);

                    } else if (infomation.equals("价格说明")) {
                        team_price_explain = content;
                        text_price_explain.setText(team_price_explain);

                    }
                    // The full profile is posted even when the title matches none of the branches,
                    // which resends the unchanged values.
                    getUpdate_team();
                }
                break;
            default:
                break;
        }
    }


    // 上传头像
    private void upLoad(String filePath) {
        File file = new File(filePath);
        // The part's file name is the local name with ".jpg" and ".png" removed by regex and
        // ".jpg" added back, so 1700000000000.jpg is sent as 1700000000000.jpg.
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        // Only the built parts go to uploadMemberIcon, and enqueue runs the call asynchronously
        // with the callbacks below.
        ApiUtil.uploadMemberIcon(parts).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // Success requires result_code "0"; result_info is then the new head image
                // reference, which is shown in heade_civ and saved through getUpdate_team so the
                // team record points at it.
                if (response.body() != null && response.body().getResult_code().equals("0")) {
                    headportraits = response.body().getResult_info();
                    if (!TextUtils.isEmpty(headportraits)) {
                        ImageHelper.getInstance().displayDefinedImage(headportraits, heade_civ, R.mipmap.head, R.mipmap.head);
                        getUpdate_team();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // A failed upload only shows a toast, and headportraits keeps its earlier value.
                Tt.showLong(context, "头像上传失败");
            }


        });
    }
    /**
     * 保存团队信息
     */
    private void getUpdate_team() {
        // Every call posts the full profile, and null or empty fields go out as "". team_head,
        // province, city and area start from the loaded team, so a text edit keeps them. team_id
        // is put as is.
        TreeMap<String, Object> Map = new TreeMap<>();

        Map.put("operation_type", "update_team");
        Map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        // team_id comes only from MyTeam, so saves depend on the initial load having arrived.
        Map.put("team_id", team_id);
        Map.put("team_name", TextUtils.isEmpty(team_name) ? "" : team_name);
        Map.put("team_head", TextUtils.isEmpty(headportraits) ? "" : headportraits);
        Map.put("team_phone", TextUtils.isEmpty(team_phone) ? "" : team_phone);
        Map.put("province", TextUtils.isEmpty(province) ? "" : province);
        Map.put("city", TextUtils.isEmpty(city) ?"":city);
        Map.put("area", TextUtils.isEmpty(area) ?"" :area);
        Map.put("team_address", TextUtils.isEmpty(team_address) ? "" : team_address);
        Map.put("team_introduce", TextUtils.isEmpty(team_introduce) ? "" : team_introduce);
        Map.put("team_price_explain", TextUtils.isEmpty(team_price_explain) ? "" : team_price_explain);
        // web_url has no editor on this screen; it only carries back the value that MyTeam stored.
        Map.put("web_url", TextUtils.isEmpty(web_url) ? "" : web_url);
        iteamPresenter.update_team(Map);
    }
    /**
     * The remaining IteamView callbacks are empty, and this screen reacts only to MyTeam.
     */
    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {

    }

    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {
        // Assumes getResult_info() is non-null whenever the bean is. The area label joins
        // province, city and area with no separator. headportraits, web_url, province, city and
        // area are kept too, so a later update carries the loaded values.
        if (mMyTeamBean != null) {
            MyTeamBean.ResultInfoBean bean = mMyTeamBean.getResult_info();
            team_id = String.valueOf(bean.getTeam_id());
            team_name = bean.getTeam_name();
            team_phone = bean.getTeam_phone();
            team_address = bean.getTeam_address();
            team_introduce = bean.getTeam_introduce();
            team_price_explain = bean.getTeam_price_explain();
            headportraits = bean.getTeam_head();
            web_url = bean.getTeam_web_url();
            province = bean.getProvince();
            city = bean.getCity();
            area = bean.getArea();
            // R.mipmap.head is passed as both image resource arguments when the loaded head image
            // is displayed.
            ImageHelper.getInstance().displayDefinedImage(bean.getTeam_head(), heade_civ, R.mipmap.head, R.mipmap.head);
            text_name.setText(bean.getTeam_name());
            text_phone.setText(bean.getTeam_phone());
            text_address.setText(bean.getTeam_address());
            text_introduce.setText(bean.getTeam_introduce());
            text_price_explain.setText(team_price_explain);
            text_area.setText(bean.getProvince()+bean.getCity()+bean.getArea());
        }
    }

    @Override
    public void MyTeamMessageBean(MyTeamMessageBean myTeamMessageBean) {

    }

    @Override
    public void TeamModelBean(TeamModelBean mTeamModelBean) {

    }

    @Override
    public void MyTeamListsBean(TeamListsBean mTeamListsBean) {

    }

    @Override
    public void MyMemberBean(MyMemberBean mTeamModelBean) {

    }

    @Override
    public void TeamMeamberBean(TeamMeamberBean mTeamMeamberBean) {

    }

    @Override
    public void TeamIteamBean(IteamBean iteamBean) {

    }

    @Override
    public void TeamSingelBean(TeamSingelBean teamSingelBean) {

    }

    @Override
    public void MyTeamShareBean(TeamShareBean teamShareBean) {

    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }

    /**
     * Left empty, like the other list and member callbacks above.
     */
    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }
}
