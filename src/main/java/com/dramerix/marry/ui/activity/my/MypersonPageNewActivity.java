/*
 * Builds a profile page from four presenters whose callbacks all land on this activity. The user
 * presenter fills the header, follow state and view count; the team presenter the team name; the
 * webbing presenter the dynamics, packages and works lists; the movie presenter the schedule data.
 * init wires the views and lists, and initViewsAndEvents creates the presenters and starts
 * loadAll. Most successful writes reload through loadAll or getDynamics. Fields such as
 * dynamicListBean, product and the schedule fields carry the tapped item or chosen date from one
 * callback to the request sent in the next.
 */
package com.dramerix.marry.ui.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.CommentBean;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.bean.CommentListBean;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.MyDynamicBean;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.MyTeamBean;
import com.dramerix.marry.bean.MyTeamMessageBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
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
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.loginmodular.SetmealActivity;
import com.dramerix.marry.ui.activity.movie.MovieAddactivity;
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;
import com.dramerix.marry.ui.activity.team.TeamInformationActivity;
import com.dramerix.marry.ui.activity.webbing.DynamicDetailsActivity;
import com.dramerix.marry.ui.activity.webbing.PushDynamicActivity;
import com.dramerix.marry.ui.adapter.DynamicRAdapter;
import com.dramerix.marry.ui.adapter.MovieListResAdapter;
import com.dramerix.marry.ui.adapter.MovieMealAdapter;
import com.dramerix.marry.ui.adapter.MovieProductAdapter;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.MyScrollView;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.MysetmalPopupWindow;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.pelvolix.refreshlayout.QSRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人主页：a merchant's home page ("user_id", optional "head_url"). Same header, follow, phone,
 * chat, share and background logic as MypersonPageActivity, but the four tabs switch inline blocks
 * of one pull-to-refresh scroll view instead of pager pages: 0 dynamics (recycleview), 1 packages
 * (linea_my_setmal), 2 works (linea_product), 3 schedule (linea_four: the free-date check and the
 * month list, or no_dataa when hidden). Each block loads what its MypersonPageActivity tab
 * fragment loads, through the same presenters.
 */
public class MypersonPageNewActivity extends BaseActivity implements SharePopupWindow.CallBackShareListener,
        TeamContract.IteamView, UserContract.IUserView, WebbgingContract.IWebbgingView, MovieContract.IMovieView,
        OnRecyclerViewItemClickListener, MovideDelPopupWindow.CallBackCouponListener,
        MysetmalPopupWindow.CallBackCouponListener, TimePopupWindow.CallBackContactListener,
        DynamicPopupWindow.CallBackListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_to)
    Toolbar toolbar_to;
    @BindView(R.id.toolbar_Image)
    ImageView toolbar_Image;
    @BindView(R.id.toolbar_Image_two)
    ImageView toolbar_Image_two;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_title_two)
    TextView toolbar_title_two;
    @BindView(R.id.btn_first)
    Button btn_first;
    @BindView(R.id.btn_two)
    Button btn_two;
    @BindView(R.id.btn_tree)
    Button btn_tree;
    @BindView(R.id.btn_four)
    Button btn_four;
    @BindView(R.id.btn_first_th)
    Button btn_first_th;
    @BindView(R.id.btn_two_th)
    Button btn_two_th;
    @BindView(R.id.btn_tree_th)
    Button btn_tree_th;
    @BindView(R.id.btn_four_th)
    Button btn_four_th;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.layout_commnet)
    LinearLayout layout_commnet;
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.text_browse)
    TextView text_browse;
    @BindView(R.id.tv_good_num)
    TextView tv_good_num;
    @BindView(R.id.image_add)
    ImageButton image_add;
    @BindView(R.id.rela_bottom)
    RelativeLayout rela_bottom;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.team_name)
    TextView team_name;
    @BindView(R.id.qs)
    QSRefreshLayout qsRefreshLayout;
    @BindView(R.id.my_Scrollview)
    MyScrollView myScrollview;
    @BindView(R.id.linea_dk)
    LinearLayout linea_dk;
    @BindView(R.id.linea_top)
    LinearLayout line_two;
    @BindView(R.id.ralz)
    RelativeLayout ralz;
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.linea_product)
    LinearLayout linea_product;
    @BindView(R.id.recycleview_two)
    RecyclerView recycleview_two;
    @BindView(R.id.recycleview_tree)
    RecyclerView recycleview_tree;
    @BindView(R.id.recycleview_four)
    RecyclerView recycleview_four;
    @BindView(R.id.linea_four)
    LinearLayout linea_four;
    @BindView(R.id.linea_schel)
    LinearLayout linea_schel;
    @BindView(R.id.linea_my_setmal)
    LinearLayout linea_my_setmal;
    @BindView(R.id.search_look)
    TextView search_look;
    @BindView(R.id.linea_text)
    LinearLayout linea_text;
    @BindView(R.id.tip_time)
    TextView tip_time;
    @BindView(R.id.tip_states)
    TextView tip_states;
    @BindView(R.id.tip_text)
    TextView tip_text;

    /**
     * Taken from the "user_id" extra, then replaced by the server's value in showUserInfo. When it
     * is empty, getDynamics falls back to the viewer's own id.
     */
    private String user_id;
    private String head_url;
    /** Current tab 0-3; Onself 1 on the user's own page, 2 on someone else's. */
    private int type = 0;
    /**
     * Starts at 1 and becomes 2 only in initViewsAndEvents.
     */
    private int Onself = 1;
    /**
     * Follow state of the viewed user: set from have_follow replies in UserContractInfo and
     * flipped at once on tv_good_num taps.
     */
    private boolean is_Fouse = false;
    /**
     * Two rows of the same four tabs, the in-page row and the pinned copy in linea_top; selectTab
     * styles both.
     */
    private Button[][] tabs;
    /**
     * Profile of the viewed user from the last showUserInfo; it is null until then, which
     * callPhone and the package popup check.
     */
    private UserBean bean;
    GetUserBean mGetUserBean;
    /**
     * 0 until MyTeam reports a team; taps on team_name do nothing while it is 0.
     */
    private int team_id;
    IteamPresenter iteamPresenter;
    UserPresenter mUserPresenter;
    IwebbingPresenter mIwebbingPresenter;
    IMoviePresenter mIMoviePresenter;
    DynamicRAdapter mDynamicAdapter;
    MovieMealAdapter movieMealAdapter;
    MovieProductAdapter mMovieProductAdapter;
    MovieListResAdapter movieListResAdapter;
    SharePopupWindow mSharePopupWindow;
    MovideDelPopupWindow mMovideDelPopupWindow;
    MysetmalPopupWindow mysetmalPopupWindow;
    DynamicPopupWindow dynamicPopupWindow;
    TimePopupWindow mTimePopupWindow;
    TimePickerView mTimePickerView;
    TackPicturesUtil tackPicUtil;
    /** Dynamics paging, as in MyDynamicFragement: page 1 replaces, later pages append. */
    private int currentPage = 1;
    /**
     * Taken from the server's dynamic_total_pages. Starting at 1 blocks scroll paging until the
     * first reply arrives.
     */
    private int totalPages = 1;
    /**
     * The dynamic tapped last. The like, comment, follow and delete requests all read it, so it
     * must be set before those popups answer.
     */
    private DynamciBean.ResultInfoBean.DynamicListBean dynamicListBean;
    /**
     * Package id from the package popup, kept until the delete confirmation arrives with code 13.
     */
    private String product;
    /** Schedule lookup state, as in MyscheduleFragment. */
    private List<DqBean.ResultInfoBean> mTime = new ArrayList<>();
    /**
     * schedule_date (yyyy-MM-dd) is sent and schedule_date_time is its display form;
     * schedule_segment is the chosen value that is sent and schedulesegment its type, shown in the
     * result.
     */
    private String schedule_date, schedule_date_time, schedule_segment, schedulesegment;
    /**
     * URL of the uploaded background as returned by the upload call; SendMessage saves it to the
     * profile.
     */
    private String headportraits;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personpage_new);
        // Views must be bound here, before BaseActivity.onPostCreate calls init, which uses them.
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void init() {
        // The extras are read only when user_id is non-empty; otherwise user_id stays null and
        // head_url is ignored.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("user_id"))) {
            user_id = getIntent().getStringExtra("user_id");
            head_url = getIntent().getStringExtra("head_url");
        }
        tackPicUtil = new TackPicturesUtil(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(user_id, 1);
            }
        };
        // Both toolbars get the same back and share handlers, so the pinned copy acts like the
        // original.
        for (Toolbar t : new Toolbar[]{toolbar, toolbar_to}) {
            t.setNavigationIcon(R.mipmap.back_white);
            t.setNavigationOnClickListener(back);
        }
        toolbar_Image.setOnClickListener(share);
        toolbar_Image_two.setOnClickListener(share);
        // Row 0 is the in-page tab row and row 1 the pinned one; the columns line up with tab
        // indexes 0-3.
        tabs = new Button[][]{{btn_first, btn_two, btn_tree, btn_four}, {btn_first_th, btn_two_th, btn_tree_th, btn_four_th}};

        mDynamicAdapter = new DynamicRAdapter(this, 1);
        movieMealAdapter = new MovieMealAdapter(this, false);
        mMovieProductAdapter = new MovieProductAdapter(this);
        movieListResAdapter = new MovieListResAdapter(this);
        initList(mrecycleview, new LinearLayoutManager(this), mDynamicAdapter);
        initList(recycleview_two, new LinearLayoutManager(this), movieMealAdapter);
        initList(recycleview_tree, new GridLayoutManager(this, 2), mMovieProductAdapter);
        initList(recycleview_four, new LinearLayoutManager(this), movieListResAdapter);
        mDynamicAdapter.setOnItemClickListener(this);
        movieMealAdapter.setOnItemClickListener(this);
        mMovieProductAdapter.setOnItemClickListener(this);

        // The second toolbar and tab row stay on top once the in-page tabs scroll away; at the
        // bottom of the dynamics the next page is loaded.
        myScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The pinned row appears once the in-page tab area ralz has scrolled behind the
                // toolbar; e.g. with ralz at top 600 and a toolbar 150 high, it shows from scrollY
                // 450.
                line_two.setVisibility(scrollY >= ralz.getTop() - toolbar.getHeight() ? View.VISIBLE : View.GONE);
                View child = myScrollview.getChildAt(0);
                // The next page loads only on the dynamics tab, only while pages remain, and only
                // when the bottom is reached, i.e. scrollY plus the view height is at or past the
                // content height.
                if (type == 0 && currentPage < totalPages && child != null
                        && scrollY + myScrollview.getHeight() >= child.getHeight()) {
                    currentPage++;
                    getDynamics();
                }
            }
        });
        // Pull to refresh reloads every block; the spinner stops in showUserInfo or showError.
        qsRefreshLayout.setOnRefreshListener(new QSRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAll();
            }
        });
        Calendar today = Calendar.getInstance();
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 3);
        // Tab 0 is selected now so each block has a defined visibility; initViewsAndEvents selects
        // again once Onself is known.
        selectTab(0);
    }

    private void initList(RecyclerView view, RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter) {
        view.setLayoutManager(manager);
        // Nested scrolling is off, so the lists move with the outer scroll view instead of
        // scrolling themselves. That is why dynamics paging is driven by the scroll view listener.
        view.setNestedScrollingEnabled(false);
        view.setAdapter(adapter);
    }

    @Override
    public void initViewsAndEvents() {
        // The presenters are created here, after init, so every request in this class must come
        // from initViewsAndEvents or later.
        iteamPresenter = new IteamPresenter(this, this);
        mUserPresenter = new UserPresenter(this, this);
        mIwebbingPresenter = new IwebbingPresenter(this, this);
        mIMoviePresenter = new IMoviePresenter(this, this);
        // A visitor adds a view count and gets the bottom bar; the owner gets the add button.
        if (!TextUtils.isEmpty(user_id) && !ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {
            Onself = 2;
            getUserRedNum();
            rela_bottom.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(user_id)) {
            rela_bottom.setVisibility(View.GONE);
        }
        // Applied again so that image_add follows the Onself just decided.
        selectTab(type);
        // Segment names for the schedule lookup popup.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_diction_list");
        map.put("function_id", "DQD");
        // The reply arrives in getDaInfo, which fills mTime for the schedule popup.
        mIMoviePresenter.getDictionlistInfo(map);
        loadAll();
    }

    /** Header, team and the lists of the first three blocks; the schedule list follows the profile. */
    private void loadAll() {
        // The schedule block depends on this too, because showUserInfo requests the month list.
        getUserInfo();
        if (!TextUtils.isEmpty(user_id)) {
            // The team lookup needs a user id, so it is skipped on a page opened without one.
            getTeamMessage();
        }
        // Resetting paging makes getDynamic_list replace the list instead of appending.
        currentPage = 1;
        getDynamics();
        TreeMap<String, Object> meal = new TreeMap<>();
        meal.put("operation_type", "app_get_packageOrHall_list");
        meal.put("user_id", user_id);
        // The reply arrives in getMealBean.
        mIwebbingPresenter.getMeal(meal);
        TreeMap<String, Object> works = new TreeMap<>();
        works.put("operation_type", "app_get_videoAndCase_list");
        works.put("user_id", user_id);
        // The reply arrives in getWebbing.
        mIwebbingPresenter.getProductWeb(works);
    }

    /**
     * Common request fields: operation_type plus the cached token and openId. A TreeMap keeps the
     * keys in sorted order.
     */
    private TreeMap<String, Object> baseMap(String operation) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", operation);
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        return map;
    }

    /**
     * True only when both the token and openId are present; without them the profile, view count
     * and follow requests are not sent.
     */
    private boolean hasLogin() {
        return !TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken())
                && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId());
    }

    private void getUserInfo() {
        if (hasLogin()) {
            TreeMap<String, Object> map = baseMap("merchant_get_base_info");
            map.put("user_id", user_id);
            mUserPresenter.getBasInfo(map);
        }
    }

    /**
     * Called only for visitors, once per screen from initViewsAndEvents, and not on refresh.
     */
    private void getUserRedNum() {
        if (hasLogin()) {
            TreeMap<String, Object> map = baseMap("add_read_num");
            map.put("user_id", user_id);
            mUserPresenter.AddReadNum(map);
        }
    }

    /**
     * The answer comes back through UserContractInfo, as "true" or another value.
     */
    private void getIsFou() {
        if (hasLogin()) {
            TreeMap<String, Object> map = baseMap("have_follow");
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("follow_user_id", user_id);
            mUserPresenter.IsfShop(map);
        }
    }

    private void getTeamMessage() {
        TreeMap<String, Object> map = baseMap("get_my_team");
        map.put("user_id", user_id);
        iteamPresenter.getTeamMeassage(map);
    }

    /**
     * With no user_id the viewer's own id is the from_user_id, so the page then lists the viewer's
     * own dynamics; pageNo is currentPage, with 10 per page.
     */
    private void getDynamics() {
        TreeMap<String, Object> map = baseMap("get_dynamic_list");
        map.put("type", "my");
        map.put("pageNo", currentPage);
        map.put("pageSize", "10");
        map.put("occupation_id", "");
        map.put("from_user_id", TextUtils.isEmpty(user_id) ? ResultInfoBean.getInstance().getCacheUid() : user_id);
        map.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.getDynamic_list(map);
    }

    /** Follow (code 2) or unfollow (code 3) a user; getPull re-reads the follow state. */
    private void follow(String followUserId, boolean add) {
        TreeMap<String, Object> map = baseMap(add ? "add_follow" : "remove_follow");
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", followUserId);
        mIwebbingPresenter.setfollow_user(map, add ? 2 : 3);
    }

    /** Both tab rows show the same selection; only the selected tab's block is visible. */
    private void selectTab(int t) {
        type = t;
        // E.g. t = 3 colors column 3 white in both rows, gives column 0 the unselected btn_my and
        // column 3 confirm_right_emty.
        for (Button[] row : tabs) {
            for (int i = 0; i < row.length; i++) {
                row[i].setTextColor(getResources().getColor(i == t ? R.color.white : R.color.base_error_txt_1));
            }
            row[0].setBackgroundResource(t == 0 ? R.mipmap.confirm_left : R.drawable.btn_my);
            row[1].setBackgroundResource(t == 1 ? R.drawable.btgimagew_color : R.drawable.btgimage_color);
            row[2].setBackgroundResource(t == 2 ? R.drawable.btgimagew_color : R.drawable.btgimaget_color);
            row[3].setBackgroundResource(t == 3 ? R.mipmap.confirm_right_emty : R.drawable.btn_my_right);
        }
        // The add button is shown only to the owner and hidden on the works tab; image_add then
        // opens the screen for the current tab.
        image_add.setVisibility(Onself == 1 && t != 2 ? View.VISIBLE : View.GONE);
        mrecycleview.setVisibility(t == 0 ? View.VISIBLE : View.GONE);
        linea_my_setmal.setVisibility(t == 1 ? View.VISIBLE : View.GONE);
        linea_product.setVisibility(t == 2 ? View.VISIBLE : View.GONE);
        linea_four.setVisibility(t == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Click handler for the tabs, header actions and schedule lookup; each tab id has a twin in
     * the pinned row that maps to the same tab.
     */
    void Person(View view) {
        switch (view.getId()) {
            case R.id.btn_first:
            case R.id.btn_first_th:
                selectTab(0);
                break;
            case R.id.btn_two:
            case R.id.btn_two_th:
                selectTab(1);
                break;
            case R.id.btn_tree:
            case R.id.btn_tree_th:
                selectTab(2);
                break;
            case R.id.btn_four:
            case R.id.btn_four_th:
                selectTab(3);
                break;
            // Only the owner may change the page background.
            case R.id.layout:
                if (!TextUtils.isEmpty(user_id) && ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {
                    ActionSheetDialog();
                }
                break;
            // The works tab (2) has no add action; the button is hidden there as well.
            case R.id.image_add:
                if (type == 0) {
                    startActivity(new Intent(this, PushDynamicActivity.class));
                }
                if (type == 1) {
                    startActivity(new Intent(this, SetmealActivity.class));
                }
                if (type == 3) {
                    startActivity(new Intent(this, MovieAddactivity.class));
                }
                break;
            case R.id.layout_share:
                // layout_share dials: the call permission is checked first, then callPhone runs.
                requestPermission();
                break;
            case R.id.layout_commnet:
                if (TextUtils.isEmpty(user_id)) {
                    Tt.showShort(this, "账号不能为空");
                } else {
                    P2PMessageActivity.start(context, user_id, null, null);
                }
                break;
            case R.id.tv_good_num:
                // Flipped before the request is sent. The reply reloads through getPull, and
                // getIsFou then sets the server's state again.
                is_Fouse = !is_Fouse;
                follow(user_id, is_Fouse);
                break;
            case R.id.team_name:
                // team_id 0 means no team has been loaded.
                if (team_id != 0) {
                    Intent intent = new Intent(this, TeamInformationActivity.class);
                    intent.putExtra("changes", "1");
                    intent.putExtra("team_id", String.valueOf(team_id));
                    intent.putExtra("user_id", user_id);
                    startActivity(intent);
                }
                break;
            case R.id.search_look:
                Time();
                break;
        }
    }

    private void showShare(String uid, int shareType) {
        // The popup is created once and filled with new data on each call.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(this, this);
        }
        // shareType 1 shares this page and 0 a dynamic, each with its own link.
        mSharePopupWindow.setDate(1, shareType == 1 ? "http://url.cn/5fsj2SM" : "https://www.baidu.com", uid, shareType);
        mSharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showDelete(String content, int code) {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
        }
        // The code decides what onItemClick(String, int) deletes once the user confirms.
        mMovideDelPopupWindow.setDate(content, code);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /** phone_open 0 hides the number, 2 shows it only to a viewer whose one_dir_id is FW100001. */
    private void callPhone() {
        // No dialing on the viewer's own page or before the profile has loaded.
        if (bean == null || ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {
            return;
        }
        if (bean.getPhone_open() == 0 || (bean.getPhone_open() == 2
                && !ResultInfoBean.getInstance().getOne_dir_id().equals("FW100001"))) {
            Tt.showShort(this, "该电话暂不可见，请通过私聊和对方联系。");
        } else {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getMobile())));
        }
    }

    private void requestPermission() {
        // Below API 23 the permission is granted at install, so the number is dialed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            callPhone();
        }
    }

    /*---------------------------------------------------列表点击*/
    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The adapters pass their item as data, so the item's type tells which list was tapped.
        if (data instanceof DynamciBean.ResultInfoBean.DynamicListBean) {
            dynamicListBean = (DynamciBean.ResultInfoBean.DynamicListBean) data;
            onDynamicClick(pos);
        } else if (data instanceof MealBean.ProListBean) {
            if (mysetmalPopupWindow == null) {
                mysetmalPopupWindow = new MysetmalPopupWindow(this, this);
            }
            // The last flag is true when the viewed user has seller_type 4, and false before the
            // profile has loaded.
            mysetmalPopupWindow.setDate((MealBean.ProListBean) data, null, user_id, bean != null && bean.getSeller_type() == 4);
            mysetmalPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else if (data instanceof IProductBean.ProductListByMapBean) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            // A works item opens the player with its jump_url as "path".
            intent.putExtra("path", ((IProductBean.ProductListByMapBean) data).getJump_url());
            startActivity(intent);
        }
    }

    /** DynamicRAdapter codes: -1 like, -2 details, -3 comment, -4 share, -5 follow, -6 delete, -8 expand. */
    private void onDynamicClick(int pos) {
        switch (pos) {
            case -1:
                if (!TextUtils.isEmpty(dynamicListBean.getHave_good_dynamic())) {
                    // have_good_dynamic "false" means not yet liked, so the tap likes; any other
                    // non-empty value unlikes. Codes 0 and 1 come back in getPull.
                    boolean add = dynamicListBean.getHave_good_dynamic().equals("false");
                    TreeMap<String, Object> map = baseMap(add ? "add_good_dynamic" : "cancel_good_dynamic");
                    map.put("dynamic_id", dynamicListBean.getId());
                    map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
                    mIwebbingPresenter.add_good_dynamic(map, add ? 0 : 1);
                }
                break;
            case -2:
                Intent intent = new Intent(this, DynamicDetailsActivity.class);
                intent.putExtra("dynamic_id", String.valueOf(dynamicListBean.getId()));
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case -3:
                if (dynamicPopupWindow == null) {
                    dynamicPopupWindow = new DynamicPopupWindow(this, this);
                }
                dynamicPopupWindow.setData();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                dynamicPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case -4:
                showShare(dynamicListBean.getDynamic_user_id(), 0);
                break;
            case -5:
                if (!TextUtils.isEmpty(dynamicListBean.getHave_follow_user())) {
                    // Follows the dynamic's author when have_follow_user is "false", otherwise
                    // unfollows; an empty value sends nothing.
                    follow(dynamicListBean.getDynamic_user_id(), dynamicListBean.getHave_follow_user().equals("false"));
                }
                break;
            case -6:
                // Code 1 marks a dynamic deletion for the confirmation callback.
                showDelete("是否确认删除动态", 1);
                break;
            case -8:
                // Flips is_Open between 1 and 0 locally; no request is made.
                dynamicListBean.setIs_Open(dynamicListBean.getIs_Open() == 1 ? 0 : 1);
                mDynamicAdapter.notifyDataSetChanged();
                break;
        }
    }

    /** Comment popup: the comment goes to the tapped dynamic. */
    @Override
    public void onCallBackItemClick(String content) {
        TreeMap<String, Object> map = baseMap("comment_dynamic");
        // Relies on the dynamicListBean set by the -3 tap that opened the popup.
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("to_user_id", dynamicListBean.getDynamic_user_id());
        map.put("comment", content);
        mIwebbingPresenter.comment_dynamic(map);
    }

    /** Package popup delete button. */
    @Override
    public void onItemClick(String product_id, int type, int typeid) {
        // The id is kept until the confirmation dialog answers with code 13.
        product = product_id;
        showDelete("是否确定删除该套餐？", 13);
    }

    /** Delete confirmed: 13 deletes the package, 1 the dynamic. */
    @Override
    public void onItemClick(String content, int change) {
        // Each branch needs its held target; without it the confirmation sends nothing.
        if (change == 13 && product != null) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "goods_delete_example");
            map.put("product_id", product);
            mIwebbingPresenter.DeleteProduct(map);
        } else if (change == 1 && dynamicListBean != null) {
            TreeMap<String, Object> map = baseMap("del_dynamic");
            map.put("dynamic_id", dynamicListBean.getId());
            mIwebbingPresenter.delete(map);
        }
    }

    /*---------------------------------------------------档期查询*/
    private void Time() {
        // The listener is set again on each call; the popup is created once and refreshed with the
        // current mTime.
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Two forms of one date, one sent to the server and one shown in the result.
                schedule_date = new SimpleDateFormat("yyyy-MM-dd").format(date);
                schedule_date_time = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                if (mTimePopupWindow == null) {
                    mTimePopupWindow = new TimePopupWindow(MypersonPageNewActivity.this, MypersonPageNewActivity.this);
                }
                mTimePopupWindow.setDate(mTime, 0);
                mTimePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        mTimePickerView.show();
    }

    @Override
    public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
        // pos -1 from the popup reopens the date picker so another date can be chosen.
        if (pos == -1) {
            Time();
            return;
        }
        for (DqBean.ResultInfoBean b : mTime) {
            // Marks as selected exactly the entries whose value equals the chosen one, clearing
            // all others.
            b.setIs_selected(b.getValue().equals(mbean.getValue()) ? 1 : 0);
        }
        schedulesegment = mbean.getType();
        schedule_segment = mbean.getValue();
        TreeMap<String, Object> map = baseMap("schedule_is_free");
        // Before the profile loads the extra's user_id is used, afterwards the server's.
        map.put("user_id", bean == null ? user_id : bean.getUser_id());
        // A missing date or segment is sent as an empty string rather than being left out.
        map.put("schedule_date", TextUtils.isEmpty(schedule_date) ? "" : schedule_date);
        map.put("schedule_segment", TextUtils.isEmpty(schedule_segment) ? "" : schedule_segment);
        mIMoviePresenter.schedule_is_free(map);
    }

    @Override
    public void getBack(Result mstr) {
        if (mstr != null) {
            // result_info "false" means the date is taken; any other value, null included, reads
            // as free.
            boolean booked = "false".equals(mstr.isResult_info());
            linea_text.setVisibility(View.VISIBLE);
            tip_text.setVisibility(View.GONE);
            // Shows the last picked date in display form with the chosen segment type.
            tip_time.setText(schedule_date_time + " " + schedulesegment + "档期");
            tip_states.setText(booked ? "很抱歉，档期已定出" : "未定出，可接受预定");
            tip_states.setTextColor(getResources().getColor(booked ? R.color.text_orange : R.color.move_ws));
        }
    }

    @Override
    public void getDaInfo(DqBean mDqBean) {
        if (!CollectionUtil.isEmpty(mDqBean.getResult_info())) {
            // Replaces the list on each reply; entries are reset to unselected, and those of type
            // 不接单 are removed so the popup never offers them.
            mTime = mDqBean.getResult_info();
            // Removal goes through the iterator, because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            Iterator<DqBean.ResultInfoBean> it = mTime.iterator();
            while (it.hasNext()) {
                DqBean.ResultInfoBean b = it.next();
                b.setIs_selected(0);
                if (b.getType().equals("不接单")) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {
        // A missing or empty list leaves the month list shown before.
        if (mMovieListTimeBean.getResult_info() != null && !CollectionUtil.isEmpty(mMovieListTimeBean.getResult_info().getList())) {
            movieListResAdapter.setResouce(mMovieListTimeBean.getResult_info().getList());
            movieListResAdapter.notifyDataSetChanged();
        }
    }

    /*---------------------------------------------------数据返回*/
    @Override
    public void showError(String error) {
        // Any failed request stops both the dialog and the refresh spinner, whichever was running.
        hideDialog();
        qsRefreshLayout.setRefreshing(false);
    }

    /** The "head_url" extra wins over the server's head; the server's user_id replaces the extra. */
    @Override
    public void showUserInfo(GetUserBean userBean) {
        qsRefreshLayout.setRefreshing(false);
        if (userBean == null) {
            return;
        }
        mGetUserBean = userBean;
        bean = userBean.getResult_info().getUser();
        ImageHelper.getInstance().displayDefinedImage(TextUtils.isEmpty(head_url) ? bean.getHead_url() : head_url,
                heade_civ, R.mipmap.head, R.mipmap.head);
        company.setText((TextUtils.isEmpty(bean.getOne_dir_name()) ? "" : bean.getOne_dir_name()) + "  "
                + (TextUtils.isEmpty(bean.getNick_name()) ? "" : bean.getNick_name()));
        text_browse.setText("浏览量：" + String.valueOf(bean.getNum_read()));
        // From here on, requests use the server's id.
        user_id = bean.getUser_id();
        // The follow state is asked for only after the id is final.
        getIsFou();
        // seller_type 2 and 4 rename tab 1 in both rows; other types keep the layout's label.
        if (bean.getSeller_type() == 2) {
            btn_two.setText("套餐");
            btn_two_th.setText("套餐");
        } else if (bean.getSeller_type() == 4) {
            btn_two.setText("厅");
            btn_two_th.setText("厅");
        }
        // Without a background in the profile, the current one stays.
        if (!TextUtils.isEmpty(bean.getMain_page_bg_img())) {
            ImageHelper.getInstance().displayDefinedImage(bean.getMain_page_bg_img(), image_bg, 0, 0);
        }
        // Schedule block: loaded for everyone, hidden from visitors by schedule_open (0 hidden,
        // 2 only for viewers whose one_dir_id is FW100001).
        TreeMap<String, Object> map = baseMap("get_schedules_groupby_month");
        map.put("user_id", bean.getUser_id());
        map.put("schedule_date", "");
        map.put("schedule_segment", "");
        map.put("collaborator_name", "");
        map.put("contacts_name", "");
        map.put("address_detail", "");
        map.put("product_id", "");
        map.put("show_future", "1");
        mIMoviePresenter.getSchedule(map);
        // Hidden only from visitors, so the owner always sees the block; e.g. a visitor with
        // schedule_open 2 and a different one_dir_id sees no_dataa.
        boolean hidden = Onself == 2 && (bean.getSchedule_open() == 0 || (bean.getSchedule_open() == 2
                && !ResultInfoBean.getInstance().getOne_dir_id().equals("FW100001")));
        linea_schel.setVisibility(hidden ? View.GONE : View.VISIBLE);
        no_dataa.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    /** "1" reloads the profile, "true" means followed, any other non-empty value not followed. */
    @Override
    public void UserContractInfo(String user) {
        if (!TextUtils.isEmpty(user)) {
            if (user.equals("1")) {
                getUserInfo();
            } else {
                is_Fouse = user.equals("true");
                tv_good_num.setText(is_Fouse ? "取消关注" : "关注");
            }
        }
    }

    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {
        if (mMyTeamBean != null && mMyTeamBean.getResult_info() != null) {
            // A non-zero team_id enables the team_name tap.
            team_id = mMyTeamBean.getResult_info().getTeam_id();
            team_name.setText(mMyTeamBean.getResult_info().getTeam_name());
        }
    }

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {
        if (mDynamciBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mDynamciBean.getResult_info().getDynamic_list())) {
                // E.g. page 1 of 3 replaces the list and sets totalPages to 3; scrolling then
                // loads pages 2 and 3, appending each.
                totalPages = mDynamciBean.getResult_info().getDynamic_total_pages();
                if (currentPage == 1) {
                    mDynamicAdapter.refreshAdapter(mDynamciBean.getResult_info().getDynamic_list());
                } else {
                    mDynamicAdapter.appendData(mDynamciBean.getResult_info().getDynamic_list());
                }
            } else if (currentPage == 1) {
                mDynamicAdapter.refreshAdapter(new ArrayList());
            }
        }
    }

    @Override
    public void getMealBean(MealBean mealBean) {
        if (mealBean != null && mealBean.getResult_info() != null) {
            movieMealAdapter.setResouce(mealBean.getResult_info());
            movieMealAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {
        if (mIProductBean.getResult_info() != null) {
            mMovieProductAdapter.setResouce(mIProductBean.getResult_info());
            mMovieProductAdapter.notifyDataSetChanged();
        }
    }

    /** 0/1 like, 2/3 follow, 4 deleted (dynamic or package). */
    @Override
    public void getPull(int pos) {
        String[] tips = {"点赞成功", "取消成功", "关注成功", "取消关注成功", "删除成功"};
        // Other codes show no message but still reload.
        if (pos >= 0 && pos < tips.length) {
            Tt.showShort(this, tips[pos]);
        }
        // The reload resets paging, so the dynamics list goes back to page 1 after any of these
        // actions.
        loadAll();
    }

    @Override
    public void getCommentBean(CommentBean mCommentBean) {
        if (mCommentBean.getResult_info() != null) {
            Tt.showLong(this, "评论成功");
            // After a comment only the dynamics reload, starting again at page 1.
            currentPage = 1;
            getDynamics();
        }
    }

    /*---------------------------------------------------背景图*/
    public void ActionSheetDialog() {
        final String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Request code 1 is the camera and 2 the gallery, matched in onActivityResult.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                }
                dialog.dismiss();
            }
        });
    }

    /** 1 camera (then crop), 2 gallery, 3 the cropped file under "path": compress and upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Camera pictures are cropped here; for request 2 only getPicture is called.
            String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 0.7f);
            if (path_url != null) {
                tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)), 0, 0.7f);
            }
        } else if (requestCode == 2) {
            tackPicUtil.getPicture(requestCode, resultCode, data, true, 0.7f);
        } else if (requestCode == 3 && data != null && data.getExtras() != null) {
            String path = data.getExtras().getString("path");
            if (path != null) {
                // The cropped picture is compressed into a new jpg in the app image cache, named
                // by the current time, before upload; 980 is passed to getZipImg as given.
                upLoad(ImageUtil.getZipImg(path, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980));
            }
        }
    }

    private void upLoad(String filePath) {
        File file = new File(filePath);
        // The extension is stripped so that the part is always sent with a .jpg name.
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("image_file", msUrl + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        ApiUtil.uploadMemberIcon(builder.build().parts()).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // result_code "0" marks success; the new URL is shown at once and then saved to
                // the profile.
                if (response.body() != null && response.body().getResult_code().equals("0")) {
                    headportraits = response.body().getResult_info();
                    if (!TextUtils.isEmpty(headportraits)) {
                        ImageHelper.getInstance().displayDefinedImage(headportraits, image_bg, 0, 0);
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

    /** Sends the whole loaded profile back with only main_page_bg_img changed. */
    void SendMessage() {
        // The loaded profile is needed to resend its other fields, and a login is required.
        if (mGetUserBean == null || !hasLogin() || TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            return;
        }
        UserBean u = mGetUserBean.getResult_info().getUser();
        TreeMap<String, Object> map = baseMap("merchant_update_base_info");
        // Always uses the viewer's own id, so only the viewer's profile changes; Person offers the
        // picker only on the owner's page.
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("nick_name", u.getNick_name());
        map.put("head_url", u.getHead_url());
        map.put("gender", u.getGender());
        if (!TextUtils.isEmpty(u.getBirthday())) {
            Calendar calendar = Calendar.getInstance();
            // birthday is held as epoch milliseconds and sent as yyyy-MM-dd.
            calendar.setTimeInMillis(Long.valueOf(u.getBirthday()));
            map.put("birthday", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
        }
        map.put("province_id", u.getProvince_id());
        map.put("province_name", u.getProvince_name());
        map.put("city_id", u.getCity_id());
        map.put("city_name", u.getCity_name());
        map.put("area_id", u.getArea_id());
        map.put("area_name", u.getArea_name());
        // The mobile change fields are sent empty.
        map.put("old_mobile", "");
        map.put("new_mobile", "");
        map.put("code", "");
        map.put("address", u.getAddress());
        map.put("weight", u.getWeight());
        map.put("height", u.getHeight());
        map.put("main_page_bg_img", headportraits);
        mUserPresenter.update_base_info(map);
    }

    /**
     * Nothing to release here; BaseActivity dismisses the dialog.
     */
    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        // No page-state controller; loading shows through the refresh spinner.
        return null;
    }

    /*---------------------------------------------------未用回调*/
    @Override
    public void getReultInfo(String result_info) {
    }

    /**
     * The remaining empty callbacks satisfy the four view interfaces; replies that land in them
     * change nothing on this page.
     */
    @Override
    public void getVerityCode() {
    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {
    }

    @Override
    public void onItemShareClick(int mcdId, String Content) {
    }

    @Override
    public void onItemShareRseult(String typeF) {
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
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {
    }

    @Override
    public void getCommentZanBean(CommentZanBean commentZanBean) {
    }

    @Override
    public void getCommentListBean(CommentListBean commentListBean) {
    }

    @Override
    public void resultInfo(MovieBean mMovieBean) {
    }

    @Override
    public void getDaInfoLxR(LxrBean mLxrBean) {
    }

    @Override
    public void getDaInfoLxRType(LxrBean mLxrBean) {
    }

    @Override
    public void getShopBean(ShopBean shopBean) {
    }

    @Override
    public void getMovieBean(MovieListBean movieBean) {
    }

    @Override
    public void getDeal() {
    }

    @Override
    public void getMovieDetilbean(MovieDetilbean mMovieDetilbean) {
    }

    @Override
    public void TeamList(TeamListBean mTeamListBean) {
    }

    @Override
    public void successfulResult(String result) {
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
}
