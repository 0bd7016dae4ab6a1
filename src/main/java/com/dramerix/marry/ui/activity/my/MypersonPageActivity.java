/*
 * Shows a user's personal page: a header with avatar, name, team name and view count, and a
 * four-tab pager of fragments that each receive the viewed user's id. init reads that id from the
 * launching intent and builds the pager. initViewsAndEvents then decides whether the page is the
 * current user's own and sends requests through the team, user and follow presenters. Replies come
 * back through view callbacks such as showUserInfo, UserContractInfo, MyTeam and getPull, and the
 * fields user_id, Onself, type and is_Fouse carry state between these steps. On the user's own
 * page, a tap on the header starts a camera or gallery pick whose cropped image is compressed,
 * uploaded and saved as the page background through a profile update.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.CommentBean;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.bean.CommentListBean;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.MyDynamicBean;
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
import com.dramerix.marry.bean.UserBean;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.movie.MovieAddactivity;
import com.dramerix.marry.ui.activity.webbing.PushDynamicActivity;
import com.dramerix.marry.ui.adapter.MyFragmentPagerHotelAdapter;
import com.dramerix.marry.ui.fragment.MyDynamicFragement;
import com.dramerix.marry.ui.fragment.MyWorksFragment;
import com.dramerix.marry.ui.fragment.MyscheduleFragment;
import com.dramerix.marry.ui.fragment.MysetmalFragment;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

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

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view for three presenters at once, so it implements many callbacks; only
 * showUserInfo, UserContractInfo, getPull and MyTeam act on their data here, and the rest are
 * empty.
 */
public class MypersonPageActivity extends BaseActivity implements SharePopupWindow.CallBackShareListener,TeamContract.IteamView, UserContract.IUserView,WebbgingContract.IWebbgingView {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_first)
    Button btn_first;
    @BindView(R.id.btn_two)
    Button btn_two;
    @BindView(R.id.btn_tree)
    Button btn_tree;
    @BindView(R.id.btn_four)
    Button btn_four;

    @BindView(R.id.image_add)
    ImageButton image_add;

    /**
     * Holds the tab buttons in pager order, so a page position from the listener indexes straight
     * into it; built in init after ButterKnife has bound the buttons.
     */
    private Button[] btnArgs_hotel;

    @BindView(R.id.image_bg)
    ImageView image_bg;

    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.team_name)
    TextView team_name;
    @BindView(R.id.rela_bottom)
    RelativeLayout rela_bottom;
    @BindView(R.id.text_browse)
    TextView text_browse;
    /**
     * First filled from the intent extra, then replaced in showUserInfo by the id the server
     * returns; every request and the share popup read whichever value is current.
     */
    private String user_id;
    IteamPresenter iteamPresenter;
    UserPresenter mUserPresenter;
    /**
     * Stays null until showUserInfo runs; callPhone dereferences it, so dialing relies on the user
     * info reply having arrived.
     */
    private UserBean bean;
    /**
     * When the intent supplies an avatar URL, showUserInfo shows it in preference to the one the
     * server returns.
     */
    private String head_url;
    @BindView(R.id.layout_commnet)
    LinearLayout layout_commnet;
    SharePopupWindow mSharePopupWindow;
    /**
     * 关注用户
     */
    IwebbingPresenter mIwebbingPresenter;
    @BindView(R.id.tv_good_num)
    TextView tv_good_num;
    /**
     * Local follow state: true means the current user follows this page's user. The follow button
     * toggles it before the server replies, and UserContractInfo later resets it from the server's
     * answer.
     */
    private boolean is_Fouse = false;
    @BindView(R.id.toolbar_Image)
    ImageView toolbar_Image;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Passed unchanged to P2PMessageActivity.start when a chat is opened from this page.
     */
    private static SessionCustomization commonP2PSessionCustomization;
    /**
     * Keeps the tab buttons and the add button in step with the visible page, whether the page
     * changed by swiping or by a button tap.
     */
    ViewPager.OnPageChangeListener mOnPagechangeList = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            // Clears all four text colors first so that exactly one tab, the selected one, ends up
            // white.
            resetButtonColor();
            btnArgs_hotel[position].setTextColor(getResources().getColor(R.color.white));
            // Records the page so the add button knows what to open: 0 opens PushDynamicActivity,
            // 3 opens MovieAddactivity.
            type = position;
            switch (position) {
                case 0:
                    // The add button is shown again only on pages 0 and 3, and only when the page
                    // is the user's own (Onself 1); on another user's page it stays hidden.
                    if(Onself ==1){
                        image_add.setVisibility(View.VISIBLE);
                    }
                    btn_first.setBackgroundResource(R.mipmap.confirm_left);
                    btn_two.setBackgroundResource(R.drawable.btgimage_color);
                    btn_tree.setBackgroundResource(R.drawable.btgimaget_color);
                    btn_four.setBackgroundResource(R.drawable.btn_my_right);
                    break;
                case 1:
                    // Pages 1 and 2 have no add action, so the button is always hidden there.
                    image_add.setVisibility(View.GONE);
                    btn_first.setBackgroundResource(R.drawable.btn_my);
                    btn_two.setBackgroundResource(R.drawable.btgimagew_color);
                    btn_tree.setBackgroundResource(R.drawable.btgimaget_color);
                    btn_four.setBackgroundResource(R.drawable.btn_my_right);
                    break;
                case 2:
                    image_add.setVisibility(View.GONE);
                    btn_first.setBackgroundResource(R.drawable.btn_my);
                    btn_two.setBackgroundResource(R.drawable.btgimage_color);
                    btn_tree.setBackgroundResource(R.drawable.btgimagew_color);
                    btn_four.setBackgroundResource(R.drawable.btn_my_right);
                    break;
                case 3:
                    if(Onself ==1){
                        image_add.setVisibility(View.VISIBLE);
                    }
                    btn_first.setBackgroundResource(R.drawable.btn_my);
                    btn_two.setBackgroundResource(R.drawable.btgimage_color);
                    btn_tree.setBackgroundResource(R.drawable.btgimaget_color);
                    btn_four.setBackgroundResource(R.mipmap.confirm_right_emty);
                    break;

            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Index of the current page, 0 to 3; both the page listener and the tab button clicks write
     * it.
     */
    private int type = 0;
    /**
     * 1 while the page is treated as the current user's own; initViewsAndEvents sets it to 2 when
     * the viewed id differs from the cached user id.
     */
    private int Onself = 1;
    /**
     * Asks for the team of user_id; the reply arrives in MyTeam, which writes the team name into
     * the header.
     */
    private void getTeamMessage(){
        TreeMap<String,Object>  map = new TreeMap<>();
        map.put("operation_type","get_my_team");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", user_id);
        iteamPresenter.getTeamMeassage(map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personpage);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The three presenters are created here because every request method below uses them;
        // presenter() returns null, so the presenters live only in these fields.
        iteamPresenter = new IteamPresenter(this,this);
        mUserPresenter = new UserPresenter(this,this);
        mIwebbingPresenter =  new IwebbingPresenter(this,this);
        // Runs even when user_id is empty, so the base info request may go out with a null
        // user_id; it is skipped only when no token or openId is cached.
        getUserInfo();
        if(!TextUtils.isEmpty(user_id)){
            // Compares the cached login id with the viewed id to choose between the visitor layout
            // and the owner layout.
            if(!ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {
                // Visitor case: counts a view, hides the add button and shows the bottom layout.
                Onself = 2;
                getUserRedNum();
                image_add.setVisibility(View.GONE);
                rela_bottom.setVisibility(View.VISIBLE);
            }else{
                image_add.setVisibility(View.VISIBLE);
                rela_bottom.setVisibility(View.GONE);
            }
            // Sent only when an id was passed in; both owner and visitor pages show a team name.
            getTeamMessage();
        }
    }
   /**
    * Builds the share popup on first use and reuses it on later taps, each time passing the
    * current user_id, and shows it at the bottom of the window.
    */
   private void showShareComment() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(this, this);
        }
        mSharePopupWindow.setDate(1,"http://url.cn/5fsj2SM",user_id,1);
        mSharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    @Override
    public void init() {
        if(getIntent()!=null) {
            // The avatar URL and the "type" extra are read only when a user_id extra is present;
            // otherwise all three fields stay null.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("user_id"))) {
                user_id = getIntent().getStringExtra("user_id");
                if(!TextUtils.isEmpty(getIntent().getStringExtra("head_url"))) {
                    head_url = getIntent().getStringExtra("head_url");
                }
                changes = getIntent().getStringExtra("type");
            }
        }
        // Created here because onActivityResult relies on it for the camera, gallery and crop
        // results.
        tackPicUtil = new TackPicturesUtil(this);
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

        // Each fragment gets its own Bundle holding the same user_id. The list order (dynamics,
        // the set-meal tab, works, schedule) must match btnArgs_hotel, because the page listener
        // uses one position for both.
        List<Fragment> fragments = new ArrayList<Fragment>();

        MyDynamicFragement mDynamicAllFragment = new MyDynamicFragement();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        mDynamicAllFragment.setArguments(bundle);

        MysetmalFragment mMysetmalFragment = new MysetmalFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("user_id", user_id);
        mMysetmalFragment.setArguments(bundle1);


        MyWorksFragment mWorks = new MyWorksFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("user_id", user_id);
        mWorks.setArguments(bundle2);

        MyscheduleFragment mMovies = new MyscheduleFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("user_id", user_id);
        mMovies.setArguments(bundle3);

        fragments.add(mDynamicAllFragment);
        fragments.add(mMysetmalFragment);
        fragments.add(mWorks);
        fragments.add(mMovies);

        // Must be built before the listener is attached, since onPageSelected indexes this array.
        btnArgs_hotel = new Button[]{btn_first, btn_two, btn_tree, btn_four};
        viewpager.addOnPageChangeListener(mOnPagechangeList);
        FragmentManager childFragmentManager_hotel = getSupportFragmentManager();
        MyFragmentPagerHotelAdapter adapter_hotel = new MyFragmentPagerHotelAdapter(childFragmentManager_hotel, fragments);


        viewpager.setAdapter(adapter_hotel);
        // Styles the first tab by hand: the pager already starts at item 0, so setCurrentItem(0)
        // does not fire onPageSelected.
        resetButtonColor();
        viewpager.setCurrentItem(0);
        btn_first.setTextColor(getResources().getColor(R.color.white));
        btn_first.setBackgroundResource(R.mipmap.confirm_left);
    }

    /**
     * Sets every tab's text to the unselected color; callers then color the chosen tab white.
     */
    public void resetButtonColor() {
        btn_first.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_two.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_tree.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_four.setTextColor(getResources().getColor(R.color.base_error_txt_1));
    }

    private void getUserInfo(){
        // Without a cached token and openId no request is made, and the header keeps its default
        // views.
        if(!TextUtils.isEmpty( ResultInfoBean.getInstance().getCacheToken()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "merchant_get_base_info");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            // The reply goes to showUserInfo, which fills the header and then starts the follow
            // check.
            map.put("user_id", user_id);
            mUserPresenter.getBasInfo(map);
        }
    }

    /***
     * 浏览量
     */
    private void getUserRedNum(){
        // Called only on another user's page; it sends an add_read_num request for user_id when
        // login data is cached.
        if(!TextUtils.isEmpty( ResultInfoBean.getInstance().getCacheToken()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "add_read_num");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", user_id);
            mUserPresenter.AddReadNum(map);
        }
    }
    /**
     * 判断是否关注了该用户
     */
    private void getIsFou(){
        // Asks whether the logged-in user (from_user_id) follows user_id; the answer arrives in
        // UserContractInfo as the string "true" or some other value.
        if(!TextUtils.isEmpty( ResultInfoBean.getInstance().getCacheToken()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "have_follow");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("follow_user_id", user_id);
            mUserPresenter.IsfShop(map);
        }
    }
    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * One handler serves every clickable view; tapping a tab button only moves the pager, and the
     * page listener then restyles the buttons.
     */
    @OnClick({R.id.btn_first, R.id.btn_two, R.id.btn_tree, R.id.btn_four,R.id.layout,R.id.image_add,R.id.layout_share,R.id.layout_commnet,R.id.tv_good_num})
    void Person(View view) {

        switch (view.getId()) {
            case R.id.btn_first:
                // Mirrors the page listener so the add button reappears immediately for the owner.
                if(Onself == 1){
                    image_add.setVisibility(View.VISIBLE);
                }
                type = 0;
                viewpager.setCurrentItem(0);
                break;
            case R.id.layout:
                // The header picker opens only on the user's own page; on other pages a tap on
                // this layout does nothing.
                if(!TextUtils.isEmpty(user_id)){
                    if(ResultInfoBean.getInstance().getCacheUid().equals(user_id)){
                        ActionSheetDialog();
                    }
                }
                break;
            case R.id.btn_two:
                image_add.setVisibility(View.GONE);
                type = 1;
                image_add.setVisibility(View.GONE);
                viewpager.setCurrentItem(1);
                break;
            case R.id.btn_tree:
                image_add.setVisibility(View.GONE);
                type = 2;
                image_add.setVisibility(View.GONE);
                viewpager.setCurrentItem(2);
                break;
            case R.id.btn_four:
                if(Onself == 1){
                    image_add.setVisibility(View.VISIBLE);
                }
                type = 3;
                viewpager.setCurrentItem(3);
                break;
            // Only pages 0 and 3 have an add target; on other pages the button is hidden, and if
            // tapped it does nothing.
            case R.id.image_add:
                if(type == 0) {
                    startActivity(new Intent(this, PushDynamicActivity.class));
                }
                if(type == 3) {
                    startActivity(new Intent(this, MovieAddactivity.class));
                }
                break;
               case  R.id.layout_share:
                   // Dialing goes through the runtime permission check first; the permission
                   // result itself is not handled in this class.
                   requestPermission();
                break;
            case R.id.layout_commnet:
                // An empty id shows a toast ("account cannot be empty") instead of opening the
                // chat.
                if(TextUtils.isEmpty(user_id)){
                    Tt.showShort(this,"账号不能为空");
                }else {
                    P2PMessageActivity.start(context, user_id, commonP2PSessionCustomization, null);
                }
                break;
            case  R.id.tv_good_num:
                // Flips the local flag and sends the opposite request right away; getPull then
                // asks the server again, so the label follows the server's answer, not this guess.
                if(is_Fouse){
                    is_Fouse = false;
                    follow_user_cancel();
                }else{
                    is_Fouse = true;
                    follow_user();
                }
                break;
        }
    }
    private void callPhone(){
        // On the user's own page nothing happens; dialing applies only to other users.
        if (!ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {

            // phone_open 0 always hides the number and shows a toast that points the user to
            // private chat.
            if (this.bean.getPhone_open() == 0){
                Tt.showShort(this,"该电话暂不可见，请通过私聊和对方联系。");
            } else {
                // phone_open 2 lets only a user whose cached one_dir_id equals "FW100001" dial;
                // any other value of phone_open lets everyone dial.
                if (this.bean.getPhone_open() == 2){
                    if (!ResultInfoBean.getInstance().getOne_dir_id().equals("FW100001")){
                        Tt.showShort(this,"该电话暂不可见，请通过私聊和对方联系。");
                    } else{
                        Intent intent = new Intent();
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + this.bean.getMobile()));
                        startActivity(intent);
                    }
                } else{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + this.bean.getMobile()));
                    startActivity(intent);
                }
            }
        }
    }
    private void requestPermission(){
        // Runtime permissions exist only from API 23 (M); below that callPhone runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE);
            // When CALL_PHONE is not granted yet, this call only asks for it with request code 0
            // and returns; a later tap reaches callPhone once the permission is granted.
            if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},0);
            } else {
               callPhone();
            }
        } else{

            callPhone();
        }
    }

    @Override
    public void getReultInfo(String result_info) {

    }

    @Override
    public void showUserInfo(GetUserBean userBean) {
        // A null reply is ignored and the header stays as it was.
        if(userBean!=null){
            mGetUserBean = userBean;
            // Caches both the whole reply (for SendMessage) and the user part (for callPhone and
            // the header).
            bean = userBean.getResult_info().getUser();

            // Avatar choice: the intent's head_url when present, otherwise the server's head_url;
            // R.mipmap.head serves as both placeholder and error image.
            if(!TextUtils.isEmpty(head_url)) {
                ImageHelper.getInstance().displayDefinedImage(head_url,heade_civ,R.mipmap.head,R.mipmap.head);
            }else{
                ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(),heade_civ,R.mipmap.head,R.mipmap.head);
            }


            // Null or empty parts become "", so a missing name gives "dirname  " rather than the
            // text "null".
            String s1 = TextUtils.isEmpty(bean.getOne_dir_name()) ? "" : bean.getOne_dir_name();
            String s2 = TextUtils.isEmpty(bean.getNick_name()) ? "" : bean.getNick_name();
            company.setText(s1 + "  " + s2);

            text_browse.setText("浏览量：" + String.valueOf(bean.getNum_read()));

            // From here on requests use the server's id; the follow check just below is the first
            // to do so.
            user_id = bean.getUser_id();
            getIsFou();
            // Seller type 2 renames the second tab to "套餐" and type 4 to "厅"; any other type keeps
            // the layout's label.
            if(bean.getSeller_type() == 2){
                btn_two.setText("套餐");
            }else if(bean.getSeller_type() == 4){
                btn_two.setText("厅");
            }
            // The background image is replaced only when a URL is present, so an empty value keeps
            // whatever image_bg already shows.
            if(!TextUtils.isEmpty(mGetUserBean.getResult_info().getUser().getMain_page_bg_img())){
                ImageHelper.getInstance().displayDefinedImage(mGetUserBean.getResult_info().getUser().getMain_page_bg_img(),image_bg,0,0);
            }
            // Broadcasts the seller type as a string on the "Message_CONENT_WORK" tag; only
            // subscribers registered for that tag receive it.
            EventBus
                    .getDefault()
                    .post(String.valueOf(bean.getSeller_type()), "Message_CONENT_WORK");

        }
    }
    @Override
    public void UserContractInfo(String user) {
        // Reads one reply string: "1" reloads the base info, "true" marks the user as followed,
        // and any other non-empty value marks them as not followed. An empty string changes
        // nothing.
        if(!TextUtils.isEmpty(user)){
            if(user.equals("1")){
                getUserInfo();
            }else if(user.equals("true")){
                is_Fouse =true;
                // The button text reflects the action a tap will take next: "取消关注" (unfollow)
                // while followed, "关注" (follow) otherwise.
                tv_good_num.setText("取消关注");
            }else{
                is_Fouse =false;
                tv_good_num.setText("关注");
            }
        }

    }
    @Override
    public void getVerityCode() {

    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }

    /**
     * The second argument to setfollow_user (2 here, 3 in follow_user_cancel) comes back to
     * getPull and triggers a fresh follow check.
     */
    private void follow_user(){
        TreeMap<String,Object>  map = new TreeMap<>();
        map.put("operation_type","add_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id",user_id);
        mIwebbingPresenter.setfollow_user(map,2);
    }
    private void follow_user_cancel(){
        TreeMap<String,Object>  map = new TreeMap<>();
        map.put("operation_type","remove_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id",user_id);
        mIwebbingPresenter.setfollow_user(map,3);
    }
    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }
    @Override
    public void getPull(int pos) {
        // 2: follow added, 3: follow removed
        if(pos == 2 ||pos == 3  ){
            // Both follow and unfollow are confirmed by asking the server again rather than
            // trusting is_Fouse.
            getIsFou();
        }
    }

    @Override
    public void getCommentBean(CommentBean commentBean) {

    }

    @Override
    public void getDanamic(DynamicDetailsBean dynamicDetailsBean) {

    }

    @Override
    public void getDanamicDeatil(CommentDetailBean commentDetailBean) {

    }

    @Override
    public void getMyDanamic(MyDynamicBean myDynamicBean) {

    }

    @Override
    public void getMealBean(MealBean mealBean) {

    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {

    }




    @Override
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {

    }

    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }

    @Override
    public void onItemShareRseult(String typeF) {

    }

    @Override
    public void getCommentZanBean(CommentZanBean commentZanBean) {

    }

    @Override
    public void getCommentListBean(CommentListBean commentListBean) {

    }

    @Override
    public void TeamList(TeamListBean mTeamListBean) {

    }
    @Override
    public void successfulResult(String result) {

    }
    /**
     * Only the team name is used; a null reply is ignored.
     */
    @Override

    public void MyTeam(MyTeamBean mMyTeamBean) {
        if(mMyTeamBean!=null){
            team_name.setText(mMyTeamBean.getResult_info().getTeam_name());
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

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }

    private String changes;
    GetUserBean mGetUserBean;
    /**
     * Offers two sources, "拍照" (camera, request code 1) and "从相册中选择" (gallery, request code 2);
     * onActivityResult uses these codes to tell the results apart.
     */
    public void ActionSheetDialog(){
        final String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片")
                .titleTextSize_SP(14.5f)
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                        // The dialog is dismissed only after the picker intent has been started.
                        dialog.dismiss();
                        break;
                    case 1:
                        Intent intent_picture = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent_picture, 2);
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    TackPicturesUtil tackPicUtil;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 1 and 2 come from the picker; code 3 is the crop result, which carries the final
        // file path in its "path" extra.
        switch (requestCode) {
            case 1:
                // For the camera, the path returned by getPicture is handed to the cropper with
                // the same 0.7f value; a null path, such as on cancel, skips the crop.
                String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 0.7f);
                if (path_url != null) {
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)), 0, 0.7f);
                }
                break;
            case 2:
                // For the gallery, the path that getPicture returns is not used here.
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 0.7f);
                break;
            case 3:
                // A cancelled crop returns null data, so nothing is uploaded.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    String path_string = extras.getString("path");
                    if (path_string != null) {
                        // The image is compressed into the app image cache under a name made from
                        // the current time in milliseconds, with 980 passed as the size argument,
                        // and that new path is what gets uploaded.
                        path_string= ImageUtil.getZipImg(path_string, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg",980);
                        upLoad(path_string);
                    }
                }
        }
    }
    String headportraits;
    /**
     * Uploads one image as the form part "image_file" and, on success, shows it and saves it as
     * the page background through SendMessage.
     */
    private void upLoad(String filePath) {
        File file = new File(filePath);
        // replaceAll treats ".jpg" and ".png" as regular expressions, where the dot matches any
        // character. For example, "photo.png" becomes "photo", and the part is then sent as
        // "photo.jpg" whatever the source type.
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        // The call is queued asynchronously and Retrofit delivers the callbacks later, so
        // headportraits is set only after this method has returned.
        ApiUtil.uploadMemberIcon(parts).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // Success requires a body with result_code "0"; a non-null body with any other
                // code does nothing, with no toast.
                if (response.body() != null && response.body().getResult_code().equals("0")) {
                    headportraits = response.body().getResult_info();
                    if(!TextUtils.isEmpty(headportraits)){
                        ImageHelper.getInstance().displayDefinedImage(headportraits, image_bg, 0, 0);
                    }
                    // Runs only after a successful upload, so SendMessage always sends the newly
                    // uploaded URL as main_page_bg_img.
                    SendMessage();

                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // Network or conversion failures show "头像上传失败" (avatar upload failed).
                Tt.showLong(context, "头像上传失败");
            }
        });
    }
    /**
     * Saves the new background by resending the whole base profile: every other field is copied
     * from the cached reply, so only main_page_bg_img is meant to change.
     */
    void SendMessage() {
        // Does nothing until showUserInfo has cached a reply, or when login data is missing.
        if(mGetUserBean!=null ){
            if(!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId())){
                if(!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())){
                    TreeMap<String,Object> map = new TreeMap<>();
                    map.put("operation_type", "merchant_update_base_info");
                    map.put("token",ResultInfoBean.getInstance().getCacheToken());
                    map.put("openId", ResultInfoBean.getInstance().getOpenId());
                    // Updates the logged-in user's own record, not user_id; this is the same
                    // account, because the picker opens only on the user's own page.
                    map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
                    map.put("nick_name",mGetUserBean.getResult_info().getUser().getNick_name() );
                    map.put("head_url", mGetUserBean.getResult_info().getUser().getHead_url());
                    map.put("gender", mGetUserBean.getResult_info().getUser().getGender());
                    // The cached birthday is a millisecond timestamp in a string; it is sent as
                    // yyyy-MM-dd in the device's zone and locale, and left out when empty. A
                    // non-numeric value would make Long.valueOf throw.
                    if(!TextUtils.isEmpty(mGetUserBean.getResult_info().getUser().getBirthday())) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(Long.valueOf(mGetUserBean.getResult_info().getUser().getBirthday()));
                        Date date = calendar.getTime();
                        map.put("birthday", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
                    }
                    map.put("province_id",mGetUserBean.getResult_info().getUser().getProvince_id());
                    map.put("province_name",mGetUserBean.getResult_info().getUser().getProvince_name());
                    map.put("city_id", mGetUserBean.getResult_info().getUser().getCity_id());
                    map.put("city_name", mGetUserBean.getResult_info().getUser().getCity_name());
                    map.put("area_id", mGetUserBean.getResult_info().getUser().getArea_id());
                    map.put("area_name", mGetUserBean.getResult_info().getUser().getArea_name());
                    // The mobile fields and code are sent empty, so this update carries no phone
                    // number change.
                    map.put("old_mobile","");
                    map.put("new_mobile", "");
                    map.put("code","");
                    map.put("address",mGetUserBean.getResult_info().getUser().getAddress());
                    map.put("weight",mGetUserBean.getResult_info().getUser().getWeight());
                    map.put("height",mGetUserBean.getResult_info().getUser().getHeight());
                    // The value set by the upload callback just before this call.
                    map.put("main_page_bg_img",headportraits);
                    mUserPresenter.update_base_info(map);
                }

            }

        }
    }

}
