/*
 * Lets the user create a team from a name and a head image. Tapping the avatar opens an action
 * sheet that starts the camera (request 1) or the gallery (request 2), both handed to
 * TackPicturesUtil. A path arriving under request 3 is compressed and uploaded through ApiUtil,
 * and the returned value is stored in headportraits and shown in heade_civ. Tapping create
 * requires a name and a stored headportraits, then sends a create_team parameter map through
 * IteamPresenter. successfulResult treats the reply as the new team id, opens TeamMessageActivity
 * and finishes. Most of the other TeamContract.IteamView callbacks are left empty here.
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.IteamBean;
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
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CircleImageView;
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

public class TeamCreateActivity extends BaseActivity<IteamPresenter> implements TeamContract.IteamView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.username_ed)
    EditText username_ed;
    /**
     * Holds the value returned by a successful upload, not a local path. It stays null until an
     * upload succeeds, and creation is refused while it is empty.
     */
    private String headportraits;//团队头像
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_create);
        ButterKnife.bind(this);
        initToolBar(toolbar, "创建团队", false,"",null);
    }

    @Override
    public void showError(String error) {
        Tt.showLong(TeamCreateActivity.this, error);
    }

    @Override
    public IteamPresenter presenter() {

        return new IteamPresenter(this, this);

    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // onActivityResult dereferences tackPicUtil without a null check, so this must run before
        // any picture result arrives.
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
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {
        // An empty result is ignored with no message. A non-empty one is the new team id,
        // forwarded as the "team_id" extra.
        if (!TextUtils.isEmpty(result)) {
            Tt.showLong(TeamCreateActivity.this, "创建成功");
            Intent intent = new Intent(TeamCreateActivity.this, TeamMessageActivity.class);
            intent.putExtra("team_id", result);
            startActivity(intent);
            // Finishing removes the form, so pressing back from TeamMessageActivity does not
            // return to it.
            finish();
        }

    }

    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {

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

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }

    @OnClick({R.id.btn_login, R.id.heade_civ})
    void Head(View view) {
        switch (view.getId()) {
            case R.id.heade_civ://修改头像
                ActionSheetDialog();

                break;
            case R.id.btn_login://创建
                // The name is checked first, then the avatar; trimming makes a name of only spaces
                // count as empty.
                if (TextUtils.isEmpty(username_ed.getText().toString().trim())) {
                    Tt.showLong(TeamCreateActivity.this, "请输入团队名称");
                } else if (TextUtils.isEmpty(headportraits)) {
                    Tt.showLong(TeamCreateActivity.this, "请选择团队头像");
                } else {
                    getMovieDetails();
                }
                break;
        }
    }

    /**
     * Builds the create_team request. TreeMap iterates its keys in sorted order. Team details not
     * collected on this screen are sent as empty strings.
     */
    private void getMovieDetails() {
        TreeMap<String, Object> Map = new TreeMap<String, Object>();
        Map.put("operation_type", "create_team");
        // User id, token and openId come from the cached login state held by ResultInfoBean.
        Map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        Map.put("team_name", username_ed.getText().toString().trim());
        // Reached only after headportraits was checked non-empty, so the empty-string fallback
        // matters only if this method is called from elsewhere.
        Map.put("team_head", TextUtils.isEmpty(headportraits) ? "" : headportraits);
        Map.put("team_phone", "");
        Map.put("province", "");
        Map.put("city", "");
        Map.put("area", "");
        Map.put("team_address", "");
        Map.put("team_introduce", "");
        Map.put("team_price_explain", "");
        Map.put("web_url", "");
        getPresenter().create_team(Map);
    }

    /**
     * Item positions follow the array order: position 0 (camera) uses request code 1 and position
     * 1 (gallery) uses request code 2; onActivityResult relies on these codes.
     */
    public void ActionSheetDialog() {
        String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                        break;
                    case 1:
                        intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);// 从相册中选择
                        dialog.dismiss();
                        break;
                }
            }
        });

    }

    TackPicturesUtil tackPicUtil;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here. Cases 1 and 2 pass it to getPicture, and case 3 only
        // checks that data is present.
        switch (requestCode) {
            case 1:
                // For the camera, the file path returned by getPicture is wrapped as a file Uri
                // and passed to cropImageUri; a null path skips cropping.
                String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);
                if (path_url != null) {
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)), 0, 1f);
                }
                break;
            case 2:
                // Unlike the camera branch, the return value is discarded and no crop call is made
                // here.
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);
                break;
            case 3:
                if (data != null) {
                    String path = data.getExtras().getString("path");
                    if (path != null) {
                        int maxSize = 980;
                        // Naming the compressed copy after the current time in milliseconds gives
                        // each pick a new file under the image cache path.
                        String newpath = Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg";
                        // The path returned by getZipImg, not the original, is what gets uploaded;
                        // 980 is passed to it as maxSize.
                        path = ImageUtil.getZipImg(path, newpath, maxSize);
                        upLoad(path);
                    }
                }
                break;
        }
    }

    private void upLoad(String filePath) {
        File file = new File(filePath);
        // Strips the extension to build the upload name. "123.jpg" becomes "123" and is sent as
        // "123.jpg"; a file "a.png" is sent as "a.jpg".
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 创建RequestBody，其中file是File文档,第二个参数为上传文件时的文档的mime类型
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent as form field "image_file".
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);

        // Only the parts of the built multipart body are passed on; uploadMemberIcon receives them
        // as a list.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<ImageBean> commitCall = ApiUtil.uploadMemberIcon(parts);
        commitCall.enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // Only result_code "0" with a body counts as success. Any other reply changes
                // nothing and shows no message, so headportraits keeps its previous value.
                if (response.body() != null && "0".equals(response.body().getResult_code())) {
                    headportraits = response.body().getResult_info();
                    if (!TextUtils.isEmpty(headportraits)) {
                        // The avatar view is updated only when a non-empty value came back;
                        // R.mipmap.head is passed for both image arguments.
                        ImageHelper.getInstance().displayDefinedImage(headportraits, heade_civ, R.mipmap.head, R.mipmap.head);
                    }
                }
            }


            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // On a network failure only a toast is shown. headportraits is left as it was, so
                // without an earlier successful upload, creation stays blocked.
                Tt.showLong(context, "头像上传失败");
            }
        });
    }
}
