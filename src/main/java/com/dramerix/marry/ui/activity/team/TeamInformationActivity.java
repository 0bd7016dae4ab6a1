/*
 * Shows a team's home page. init reads the team, user and tab choice from the launching intent,
 * builds a three-page ViewPager with three tab buttons and a sliding underline cursor, then asks
 * the presenter for the team's details; MyTeam fills the header from the reply. When the viewer
 * owns the page, tapping the header opens a camera-or-gallery sheet. The chosen picture comes back
 * through onActivityResult, is compressed and uploaded by upLoad, and the returned URL is shared
 * through headportraits with SendMessage, which sends it as the team's main page background. Most
 * contract callbacks are left empty.
 */
package com.dramerix.marry.ui.activity.team;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dramerix.marry.ui.adapter.MyFragmentPagerOrderAdapter;
import com.dramerix.marry.ui.fragment.LookupFragment;
import com.dramerix.marry.ui.fragment.LookupMemberFragment;
import com.dramerix.marry.ui.fragment.MyDynamicFragement;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the team page view: it listens for pager changes and tab clicks, receives share popup
 * callbacks and takes presenter results through TeamContract.IteamView.
 */
public class TeamInformationActivity extends
        BaseActivity<IteamPresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, SharePopupWindow.CallBackShareListener, TeamContract.IteamView {



    @BindView(R.id.btn_first)
    Button btn_first;
    @BindView(R.id.btn_second)
    Button btn_second;
    @BindView(R.id.btn_tree)
    Button btn_tree;
    @BindView(R.id.cursor_btn)
    ImageView cursor;
    @BindView(R.id.viewpager_order)
    ViewPager viewpager_order;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_Image)
    ImageView toolbar_Image;
    @BindView(R.id.image_bg)
    ImageView image_bg;

    /**
     * Read from the intent's "team_id" extra and passed on unchanged to LookupFragment and to the
     * update_team request; it stays null if the extra is absent.
     */
    private String team_id;
    /**
     * Picks the opening tab: 1 opens the third page, any other value, including a missing extra,
     * opens the first.
     */
    private int type = 0;
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.text_browse)/**浏览量**/
            TextView text_browse;
    /**
     * Only forwarded to MyDynamicFragement in its arguments bundle.
     */
    String changes;
    /**
     * An empty value means the cached current user. It also decides ownership in TeamClick, and
     * MyTeam fills it in from the reply when it is still empty.
     */
    String user_id;
    SharePopupWindow mSharePopupWindow;
    /**
     * Holds the tab buttons in pager order, so index i is the button of page i; it is set in init
     * and read by cursorAnim.
     */
    private Button[] btnArgs;
    /**
     * Rebuilt from the live button widths on every cursorAnim call.
     */
    private int[] widthArgs;
    /**
     * Running sum of the widths of the buttons left of the selected one; it is reset to 0 at the
     * start of each cursorAnim.
     */
    float cursorX = 0L;
    /**
     * Created in initViewsAndEvents and used in onActivityResult to read camera and gallery
     * results and to start cropping.
     */
    TackPicturesUtil tackPicUtil;

    /**
     * setContentView has to run before ButterKnife.bind, because binding looks up the views of the
     * inflated layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_information);
        ButterKnife.bind(this);
    }

    /**
     * Builds the presenter the base activity uses; this activity is passed as both arguments.
     */
    @Override
    public IteamPresenter presenter() {
        return new IteamPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        tackPicUtil=new TackPicturesUtil(this);
    }

    /**
     * The popup is built only once and reused on later taps, then shown anchored to the bottom of
     * the window's decor view.
     */
    private void showShareComment() {
        if (mSharePopupWindow == null)
            mSharePopupWindow = new SharePopupWindow(TeamInformationActivity.this,
                    TeamInformationActivity.this);
        mSharePopupWindow.setDate(1, "https://www.baidu.com", "", 0);
        mSharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    @Override
    public void init() {
        // Every field read here keeps its default (null or 0) when its extra is missing.
        if(getIntent()!=null){
            team_id=getIntent().getStringExtra("team_id");
            type=getIntent().getIntExtra("type",0);
            user_id=getIntent().getStringExtra("user_id");
            changes=getIntent().getStringExtra("changes");
        }
        toolbar.setNavigationIcon(R.mipmap.back_white);
        toolbar_Image.setBackgroundResource(R.mipmap.share);

        toolbar_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareComment();
            }
        });
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar_title.setText("团队主页");
        ArrayList<Fragment> fragments = new ArrayList<>();
        MyDynamicFragement mMyDynamicFragement=new MyDynamicFragement();
        Bundle args = new Bundle();
        // Falls back to the cached uid, so the dynamic tab shows the current user's content when
        // no user_id was passed.
        args.putString("user_id",TextUtils.isEmpty(user_id)?ResultInfoBean.getInstance().getCacheUid():user_id);
        args.putString("changes",changes);
        mMyDynamicFragement.setArguments(args);
        LookupMemberFragment mLookupMemberFragment=new LookupMemberFragment();
        Bundle argsS = new Bundle();
        argsS.putString("user_id", TextUtils.isEmpty(user_id)?ResultInfoBean.getInstance().getCacheUid():user_id);
        mLookupMemberFragment.setArguments(argsS);
        LookupFragment mLookupFragment=new LookupFragment();
        Bundle lookup = new Bundle();
        lookup.putString("team_id", team_id);
        mLookupFragment.setArguments(lookup);

        fragments.add(mMyDynamicFragement);
        fragments.add(mLookupMemberFragment);
        fragments.add(mLookupFragment);
        // The order here must match the order of fragments above, because cursorAnim indexes this
        // array by page position.
        btnArgs=new Button[]{btn_first,btn_second,btn_tree};
        cursor.setBackgroundColor(getResources().getColor(R.color.main_bg));
        viewpager_order.addOnPageChangeListener(this);
        btn_first.setOnClickListener(this);
        btn_second.setOnClickListener(this);
        btn_tree.setOnClickListener(this);
        FragmentManager childFragmentManager = getSupportFragmentManager();
        MyFragmentPagerOrderAdapter adapter = new MyFragmentPagerOrderAdapter(childFragmentManager, fragments);
        viewpager_order.setAdapter(adapter);
        // The cursor is placed inside post() because button widths are still 0 before the first
        // layout pass. For the third tab, a button width of 120 and padding of 10 give a cursor
        // 100 wide at x = 120*2 + 10 = 250. That x assumes all three buttons are the same width.
        if(type==1){
            viewpager_order.setCurrentItem(2);
            btn_tree.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
                    lp.width = btn_tree.getWidth() - btn_tree.getPaddingLeft() * 2;
                    cursor.setLayoutParams(lp);
                    cursor.setX(btn_tree.getWidth() * 2 + btn_tree.getPaddingLeft());
                }
            });
        }else {
            viewpager_order.setCurrentItem(0);
            btn_first.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
                    lp.width = btn_first.getWidth() - btn_first.getPaddingLeft() * 2;
                    cursor.setLayoutParams(lp);
                    cursor.setX(btn_first.getPaddingLeft());
                }
            });
        }
        // Requests the team header data once the pages are set up.
        getTeamMessage();
    }


    /**
     * Sends a get_my_team request. Its user_id falls back to the cached uid in the same way as the
     * fragment arguments, and the TreeMap keeps the parameters sorted by key.
     */
    private  void getTeamMessage (){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_my_team");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", TextUtils.isEmpty(user_id)?ResultInfoBean.getInstance().getCacheUid():user_id);
        ((IteamPresenter) getPresenter()).getTeamMeassage(map);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    /**
     * Runs for swipes and for the setCurrentItem calls in onClick, so a single path moves the
     * cursor. Reselecting the page already shown does not fire this.
     */
    @Override
    public void onPageSelected(int position) {
        cursorAnim(position);
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Only changes the page. The cursor follows through onPageSelected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_first:
                viewpager_order.setCurrentItem(0);
                break;
            case R.id.btn_second:
                viewpager_order.setCurrentItem(1);
                break;

            case R.id.btn_tree:
                viewpager_order.setCurrentItem(2);
                break;

            default:
                break;
        }
    }
    /**
     * Sizes the cursor to the selected button's width minus twice the first button's left padding,
     * then offsets it by the widths of the earlier buttons plus the selected button's padding.
     * With widths 100, 120 and 110, padding 10 and curItem 2, the width is 110 - 20 = 90, cursorX
     * is 100 + 120 = 220 and x is 230.
     */
    public void cursorAnim(int curItem) {
        widthArgs = new int[]{btn_first.getWidth(), btn_second.getWidth(), btn_tree.getWidth()};
        cursorX = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        lp.width = widthArgs[curItem] - btnArgs[0].getPaddingLeft() * 2;
        cursor.setLayoutParams(lp);
        for (int i = 0; i < curItem; i++) {
            cursorX += btnArgs[i].getWidth();
        }
        cursor.setX(cursorX + btnArgs[curItem].getPaddingLeft());
    }


    /**
     * The picture sheet opens only when user_id is non-empty and equals the cached uid, so
     * visitors to another user's team page get no response to the tap.
     */
    @OnClick({R.id.layout})
    void  TeamClick(View view){
        switch (view.getId()){
            case R.id.layout:
                if(!TextUtils.isEmpty(user_id)&&(ResultInfoBean.getInstance().getCacheUid().equals(user_id))){
                    ActionSheetDialog();
                }
                break;
        }
    }

    /**
     * Row 0 starts the camera with request code 1 and row 1 starts the gallery picker with request
     * code 2; onActivityResult tells the two apart by those codes. The sheet is dismissed after
     * either one starts.
     */
    public void ActionSheetDialog() {
        final String[] stringItems = {"拍照", "从相册中选择"};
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
                        Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ;
                        startActivityForResult(it, 2);
                        dialog.dismiss();
                        break;
                    default:

                        break;
                }
            }
        });
    }

    /**
     * Code 1 reads the camera picture and starts a crop on it at the same 0.7f setting. Code 2
     * hands the gallery result to tackPicUtil. Code 3 expects a "path" extra, compresses that
     * image into a new cache file named by the current time, and uploads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                /**相机回调*/
                String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 0.7f);
                if (path_url != null) {
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)), 0, 0.7f);
                }
                break;
            case 2:
                /*相册*/
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 0.7f);
                break;
            case 3:
                // Without data there is no path to read, so nothing is uploaded.
                if (data == null)
                    return;
                String path_string = data.getExtras().getString("path");
                if (path_string != null) {
                    path_string = ImageUtil.getZipImg(path_string, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
                    upLoad(path_string);
                }
                break;
        }
    }

    /**
     * Uploads the image as the multipart part "image_file". The file name has .jpg and .png
     * removed and .jpg appended. When result_code is "0", the returned URL is stored in
     * headportraits, shown at once as the background if it is non-empty, and then saved through
     * SendMessage. A network failure only shows a toast, and a non-"0" code does nothing.
     */
    private void upLoad(String filePath) {
        File file = new File(filePath);
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiUtil.uploadMemberIcon(parts).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // error responses carry no body
                if (response.body() != null && "0".equals(response.body().getResult_code())) {
                    headportraits=response.body().getResult_info();
                    if(!TextUtils.isEmpty(headportraits)){
                        ImageHelper.getInstance().displayDefinedImage(headportraits, image_bg, 0,0);
                    }
                    SendMessage();
                }
            }
            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                Tt.showLong(context, "头像上传失败");
            }
        });
    }
    /**
     * Written by the upload callback and read by SendMessage, so it must be set before SendMessage
     * runs.
     */
    String headportraits;
    /**
     * Sends update_team with the uploaded URL as main_page_bg_img. It uses the cached uid rather
     * than user_id, which is the same value because TeamClick only lets the owner upload.
     */
    private void SendMessage(){
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "update_team");
        Map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId",ResultInfoBean.getInstance().getOpenId());
        Map.put("team_id",team_id);
        Map.put("main_page_bg_img", headportraits);
        ((IteamPresenter) getPresenter()).update_team(Map);
    }


    @Override
    public void onDestoryActivity() {

    }
    /**
     * Returns no view for the base activity's loading display.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    /**
     * This and the contract callbacks below are left empty; MyTeam is the only result this page
     * uses.
     */
    @Override
    public void successfulResult(String result) {

    }
    @Override
    public void TeamList(TeamListBean teamListBean) {

    }
    @Override
    public void TeamModelBean(TeamModelBean mTeamModelBean) {

    }
    @Override
    public void MyTeamMessageBean(MyTeamMessageBean myTeamMessageBean) {

    }
    /**
     * Fills the header from result_info and adopts its user_id when none was passed in, so the
     * owner check in TeamClick can work. The background image is replaced only when the reply
     * carries a non-empty main_page_bg_img.
     */
    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {
        if (mMyTeamBean != null) {
            if(TextUtils.isEmpty(user_id)){
                user_id= mMyTeamBean.getResult_info().getUser_id();
            }
            ImageHelper.getInstance().displayDefinedImage(mMyTeamBean.getResult_info().getTeam_head(), heade_civ, R.mipmap.head, R.mipmap.head);
            company.setText(mMyTeamBean.getResult_info().getTeam_name());
            text_browse.setText("浏览量:"+mMyTeamBean.getResult_info().getRead_num());
            if(!TextUtils.isEmpty(mMyTeamBean.getResult_info().getMain_page_bg_img())){
                ImageHelper.getInstance().displayDefinedImage(mMyTeamBean.getResult_info().getMain_page_bg_img(), image_bg, 0,0);
            }
        }
    }
    @Override
    public void MyTeamShareBean(TeamShareBean mTeamShareBean) {

    }
    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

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
    public void LookupBean(LookupBean mLookupBean) {

    }
    /**
     * Both share popup callbacks are empty, so picking a share target here has no effect.
     */
    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }
    @Override
    public void onItemShareRseult(String typeF) {

    }
}
