/*
 * Shows one post's detail and, under it, a paged list that holds either its comments or the users
 * who liked it, with like, follow, share, comment and delete actions. The post id comes from the
 * intent. Each onResume asks the presenter for the detail, and its answer in getDanamic stores the
 * post, redraws the header row and requests page 1 of whichever list mInType selects. Pull
 * gestures set currentPage and request that page; the list callbacks replace rows on page 1 and
 * append them on later pages. Actions send TreeMap requests through the presenter, and getPull
 * reports each result by code and reloads the detail, or closes the screen after a delete.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.CommentBean;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.bean.CommentListBean;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.MyDynamicBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.adapter.DynamicDetailAdapter;
import com.dramerix.marry.ui.adapter.DynamicListAdapter;
import com.dramerix.marry.ui.adapter.DynamicListZanAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the view for IwebbingPresenter and as listener for its popups and adapters, so every
 * user action and server answer arrives through one of the callbacks below.
 */
public class DynamicDetailsActivity extends PullToRefreshBaseActivity implements
        MovideDelPopupWindow.CallBackCouponListener,
        DynamicPopupWindow.CallBackListener,
        OnRecyclerViewItemClickListener,
        SharePopupWindow.CallBackShareListener,
        WebbgingContract.IWebbgingView {


    @BindView(R.id.pulllistview_dynamics)
    PullToRefreshListView mPullToRefreshListView;

    @BindView(R.id.text_publish)
    TextView text_publish;

    @BindView(R.id.image_share)
    ImageView image_share;
    @BindView(R.id.image_zan)
    ImageView image_zan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.linea_comment)
    LinearLayout linea_comment;
    @BindView(R.id.linea_layout_top)
    LinearLayout linea_layout_top;
    LinearLayout liea_layout;
    TextView text_name;
    @BindView(R.id.search_look)
    EditText search_look;
    /**
     * Post id from the intent extra. Dynamicdetail sends nothing while it is empty, but the list,
     * like, comment and confirm-delete requests send it as it is.
     */
    private String dynamic_id;
    /**
     * ListView inside the header row; it shows the single detail item through mDynamicAdapter.
     */
    ListView ListViewPull;
    DynamicDetailAdapter mDynamicAdapter;
    DynamicPopupWindow dynamicPopupWindow;
    IwebbingPresenter mIwebbingPresenter;
    MovideDelPopupWindow mMovideDelPopupWindow;
    /**
     * Holds at most one entry, the latest detail, because getDanamic clears it before adding.
     */
    List<DynamicDetailsBean.ResultInfoBean> ResultInfoBeanlist = new ArrayList<>();
    SharePopupWindow mSharePopupWindow;
    DynamicListAdapter mDynamicListAdapter;
    DynamicListZanAdapter mDynamicListZanAdapter;
    /**
     * Item passed with the last adapter click whose code is not -7; the follow requests and the
     * pos -6 delete read its user id and id.
     */
    DynamicDetailsBean.ResultInfoBean dynamicListBean;

    /**
     * Read from the intent extra and handed to DynamicDetailAdapter when that adapter is built.
     */
    private int type = 0;
    /**
     * The popup is built on first use, but it only opens once a detail has arrived; it gets a
     * fixed link and the post author's id.
     */
    private void showShareComment() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(DynamicDetailsActivity.this, DynamicDetailsActivity.this);
        }
        if (dynamic == null) {
            return;
        }
        mSharePopupWindow.setDate(1, "https://www.baidu.com", dynamic.getDynamic_user_id(), 0);
        mSharePopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * toggleSoftInput flips the keyboard's current state rather than forcing it open. The popup's
     * submit comes back in onCallBackItemClick.
     */
    private void showComment() {
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(DynamicDetailsActivity.this, DynamicDetailsActivity.this);
        }
        dynamicPopupWindow.setData();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        dynamicPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Asks for confirmation first; confirming arrives in onItemClick(String, int), which deletes
     * the post named by dynamic_id.
     */
    private void showGameSelected() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(DynamicDetailsActivity.this, this);
        }
        mMovideDelPopupWindow.setDate("是否确认删除动态", 1);
        mMovideDelPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        // Views are bound here, so the @BindView fields are null before this point.
        ButterKnife.bind(this);

    }

    /**
     * Selects the lower list: 1 shows likers and any other value shows comments. Only 1 and 3 are
     * ever assigned, so the screen starts on comments.
     */
    int mInType = 3;

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // currentPage is stored before the request so the list callbacks can tell a first page
        // (replace rows) from a later one (append).
        this.currentPage = currentPage;
        if (mInType == 1) {
            commentZan();
        } else {
            comment();
        }
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (mInType == 1) {
            commentZan();
        } else {
            comment();
        }

    }

    /**
     * The comment box opens the popup instead of taking typing inline. The like button acts only
     * once a detail with a non-empty like flag has arrived: "0" sends a like and any other value
     * sends a cancel.
     */
    @OnClick({R.id.image_zan, R.id.search_look})
        //常用的事件绑定注解方式
    void Good(View v) {
        switch (v.getId()) {
            case R.id.search_look:
                showComment();
                break;
            case R.id.image_zan:
                if (dynamic != null && !TextUtils.isEmpty(dynamic.getHave_good_dynamic()))
                    if (dynamic.getHave_good_dynamic().equals("0"))
                        Giveup();
                    else
                        GiveupCancel();
                break;

        }
    }

    @Override
    public void showError(String msg) {
        Tt.showLong(this, msg);
    }

    /**
     * Requests the post detail, whose answer lands in getDanamic. It is the only request here that
     * is skipped when dynamic_id is empty.
     */
    private void Dynamicdetail() {
        if (!TextUtils.isEmpty(dynamic_id)) {
            // A TreeMap keeps the parameters in sorted key order when the presenter reads them.
            TreeMap<String, Object> test = new TreeMap<>();
            test.put("operation_type", "get_dynamic_detail");
            test.put("token", ResultInfoBean.getInstance().getCacheToken());
            test.put("openId", ResultInfoBean.getInstance().getOpenId());
            test.put("dynamic_id", dynamic_id);
            test.put("occupation_id", ResultInfoBean.getInstance().getOne_dir_id());
            test.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());
            mIwebbingPresenter.getDetails(test);
        }
    }

    /**
     * Loads one page of ten comments for currentPage; the answer lands in getDanamicDeatil. pageNo
     * goes as a number while pageSize goes as a string.
     */
    private void comment() {
        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "get_comment_list_paging");
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("dynamic_id", dynamic_id);
        test.put("pageNo", currentPage);
        test.put("pageSize", "10");
        mIwebbingPresenter.getNewComment(test);
    }

    /**
     * Same paging as comment(), but for the users who liked the post; the answer lands in
     * getCommentZanBean.
     */
    private void commentZan() {
        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "get_good_user_list");
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("dynamic_id", dynamic_id);
        test.put("pageNo", currentPage);
        test.put("pageSize", "10");
        mIwebbingPresenter.get_good_user_list(test);
    }

    /**
     * Returns null; this activity keeps its own presenter in mIwebbingPresenter.
     */
    @Override
    public IBasePresenter presenter() {
        return null;
    }


    @Override
    public void initViewsAndEvents() {
        // Every request method dereferences this field, so it has to be set before the first
        // request is sent.
        mIwebbingPresenter = new IwebbingPresenter(this, this);
        // ListView headers take AbsListView.LayoutParams, so the inflated view's params are
        // replaced. Inflating against linea_layout_top without attaching only supplies its size
        // attributes.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View View_Header = getLayoutInflater().inflate(R.layout.user_home_page_headview, linea_layout_top, false);
        ListViewPull = (ListView) View_Header.findViewById(R.id.mlistview);
        View_Header.setLayoutParams(lp);
        ListView lv = mPullToRefreshListView.getRefreshableView();
        lv.addHeaderView(View_Header);
        // Keeps focusable children of the header from taking focus away from the list rows.
        lv.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The comment adapter is installed first, which matches the mInType default of 3.
        initRecyclerView();
        // Built once, with whatever type holds at this point; type is set from the intent in init.
        if (mDynamicAdapter == null) {
            mDynamicAdapter = new DynamicDetailAdapter(this, type);
        }
        ListViewPull.setAdapter(mDynamicAdapter);
        mDynamicAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading the detail on every resume means returning from another screen shows the
        // server's current data.
        Dynamicdetail();
    }

    @SuppressLint("NewApi")
    private void initRecyclerView() {
        mDynamicListAdapter = new DynamicListAdapter(this);
        mPullToRefreshListView.setAdapter(mDynamicListAdapter);
        mDynamicListAdapter.setOnItemClickListener(this);

    }

    /**
     * Replaces the list's adapter with a new likers adapter. The old rows go with the old adapter,
     * so each switch starts empty until page 1 arrives.
     */
    @SuppressLint("NewApi")
    private void initRecyclerViewZan() {
        mDynamicListZanAdapter = new DynamicListZanAdapter(this);
        mPullToRefreshListView.setAdapter(mDynamicListZanAdapter);
        mDynamicListZanAdapter.setOnItemClickListener(this);

    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestoryActivity; it delivers Message_CONENT_ZAN
        // events to DynamicDetails.
        EventBus.getDefault().register(this);
        toolbar_title.setText("帖子详情");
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
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareComment();
            }
        });
        // Missing extras leave dynamic_id null, so Dynamicdetail sends nothing and neither the
        // detail nor either list is ever requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("dynamic_id")) {
                dynamic_id = bundle.getString("dynamic_id");
            }
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");
            }
        }
        // While the comment box has focus, the publish text takes the like button's place; losing
        // focus swaps them back.
        search_look.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean show) {

                if (show) {
                    image_zan.setVisibility(View.GONE);
                    text_publish.setVisibility(View.VISIBLE);
                } else {
                    image_zan.setVisibility(View.VISIBLE);
                    text_publish.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }

    @Override
    public void onItemShareRseult(String s) {
        // Only the "delete" result does anything, and it opens the confirmation popup instead of
        // deleting at once.
        if (s.equals("delete"))
            showGameSelected();
    }


    /**
     * This and the other empty IWebbgingView callbacks drop their results on this screen.
     */
    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }

    /**
     * Codes 0 to 3 match the values this class passes to add_good_dynamic and setfollow_user. Each
     * reloads the detail, so the header and like icon are redrawn. Code 4 closes the screen, and
     * any other code does nothing.
     */
    @Override
    public void getPull(int f) {
        if (f == 0) {
            Tt.showLong(this, "点赞成功");
            Dynamicdetail();
        }
        if (f == 1) {
            Tt.showLong(this, "取消成功");
            Dynamicdetail();
        }
        if (f == 2) {
            Tt.showLong(this, "关注成功");
            Dynamicdetail();
        }
        if (f == 3) {
            Tt.showLong(this, "取消关注成功");
            Dynamicdetail();
        }
        if (f == 4) {
            Tt.showLong(this, "删除成功");

            finish();

        }

    }

    /**
     * A null result_info shows nothing. On success the detail is reloaded, which also re-requests
     * the first list page.
     */
    @Override
    public void getCommentBean(CommentBean mCommentBean) {
        if (mCommentBean.getResult_info() != null) {
            Tt.showLong(this, "评论成功");
            Dynamicdetail();

        }
    }

    /**
     * Assigned only here. The like button, share popup and comment submit all read it, so they do
     * nothing until a detail response has arrived.
     */
    DynamicDetailsBean.ResultInfoBean dynamic;

    /**
     * Every detail load requests the first list page again. This runs from onResume and after
     * each like, follow or comment, so the list always reloads after the detail arrives, never on
     * its own.
     */
    @Override
    public void getDanamic(DynamicDetailsBean mDynamicDetailsBean) {
        if (mDynamicDetailsBean.getResult_info() != null) {
            dynamic = mDynamicDetailsBean.getResult_info();
            ResultInfoBeanlist.clear();
            ResultInfoBeanlist.add(mDynamicDetailsBean.getResult_info());
            mDynamicAdapter.refreshAdapter(ResultInfoBeanlist);
            // Resetting to 1 makes the next list answer replace the rows instead of appending to
            // them.
            currentPage = 1;
            if (mInType == 1) {
                commentZan();
            } else {
                comment();
            }
            // The icon uses the same "0" test as the click handler in Good; an empty flag leaves
            // the icon as it was.
            if (!TextUtils.isEmpty(dynamic.getHave_good_dynamic())) {
                if (dynamic.getHave_good_dynamic().equals("0")) {
                    image_zan.setBackgroundResource(R.mipmap.zan_y);
                } else {
                    image_zan.setBackgroundResource(R.mipmap.zan);
                }
            }
        }
    }

    @Override
    public void getDanamicDeatil(CommentDetailBean mDynamciDeatilBean) {
        // A null result_info does nothing. An empty page only calls MoreLast, so on page 1 the
        // rows from before the reload stay in place.
        if (mDynamciDeatilBean.getResult_info() != null)
            if (!CollectionUtil.isEmpty(mDynamciDeatilBean.getResult_info().getComment_list())) {
                initListView(mPullToRefreshListView, mDynamciDeatilBean.getResult_info().getComment_list().size());
                if (currentPage == 1) {
                    mDynamicListAdapter.refreshAdapter(mDynamciDeatilBean.getResult_info().getComment_list());
                } else {
                    mDynamicListAdapter.appendData(mDynamciDeatilBean.getResult_info().getComment_list());
                }
            } else {
                MoreLast(mPullToRefreshListView);
            }
    }

    @Override
    public void getMyDanamic(MyDynamicBean mMyDynamicBean) {

    }

    @Override
    public void getMealBean(MealBean mMealBean) {

    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {

    }

    @Override
    public void getCommentZanBean(CommentZanBean mCommentZanBean) {
        // Same handling as getDanamicDeatil, but it feeds the likers adapter and uses
        // initListViewf.
        if (mCommentZanBean.getResult_info() != null)
            if (!CollectionUtil.isEmpty(mCommentZanBean.getResult_info().getGood_user_list())) {
                initListViewf(mPullToRefreshListView, mCommentZanBean.getResult_info().getGood_user_list().size());
                if (currentPage == 1) {
                    mDynamicListZanAdapter.refreshAdapter(mCommentZanBean.getResult_info().getGood_user_list());
                } else {
                    mDynamicListZanAdapter.appendData(mCommentZanBean.getResult_info().getGood_user_list());
                }
            } else {
                MoreLast(mPullToRefreshListView);
            }
    }

    @Override
    public void getCommentListBean(CommentListBean mCommentListBean) {

    }

    @Override
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {

    }

    /**
     * pos carries a negative action code from the adapters: -7 opens a comment, -1 and -3 switch
     * the lower list, -4 shares, -5 toggles following and -6 deletes.
     */
    @Override
    public void onItemClick(View itemView, Object data, int pos) {


        if (pos == -7) {
            CommentDetailBean.ResultInfoBean.CommentListBean mCommentListBean = (CommentDetailBean.ResultInfoBean.CommentListBean) data;
            Intent mIntent = new Intent(this, DynamicCommentActivity.class);
            mIntent.putExtra("commentId", mCommentListBean.getId());
            startActivity(mIntent);
        } else {
            // Every code other than -7 expects data to be the detail item.
            dynamicListBean = (DynamicDetailsBean.ResultInfoBean) data;
            if (pos == -1) {
                // Switching lists resets paging, swaps the adapter and reloads the detail, whose
                // answer then requests page 1 of the new list.
                currentPage = 1;
                mInType = 1;
                linea_comment.setVisibility(View.VISIBLE);
                mDynamicAdapter.setNotifyData(mInType);
                initRecyclerViewZan();
                Dynamicdetail();
            }
            if (pos == -3) {
                currentPage = 1;
                mInType = 3;
                linea_comment.setVisibility(View.VISIBLE);
                mDynamicAdapter.setNotifyData(mInType);
                initRecyclerView();
                Dynamicdetail();
            }
            if (pos == -4) {
                showShareComment();
            }
            if (pos == -5) {
                // Only the strings "false" and "true" act; an empty or any other value sends
                // nothing.
                if (!TextUtils.isEmpty(dynamicListBean.getHave_follow_user())) {
                    if (dynamicListBean.getHave_follow_user().equals("false")) {
                        follow_user();
                    } else if (dynamicListBean.getHave_follow_user().equals("true")) {
                        follow_user_cancel();
                    }
                }
            }
            if (pos == -6) {
                // Deletes by the clicked item's id without the confirmation popup, while the popup
                // path in onItemClick(String, int) uses dynamic_id.
                TreeMap<String, Object> test = new TreeMap<>();
                test.put("operation_type", "del_dynamic");
                test.put("openId", ResultInfoBean.getInstance().getOpenId());
                test.put("token", ResultInfoBean.getInstance().getCacheToken());
                test.put("dynamic_id", dynamicListBean.getId());
                mIwebbingPresenter.delete(test);
            }


        }
    }

    /**
     * Reads the author from dynamicListBean, so a header click must have set that field first; it
     * passes code 2.
     */
    private void follow_user() {

        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "add_follow");
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        test.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(test, 2);
    }

    /**
     * Same request shape as follow_user, but with code 3.
     */
    private void follow_user_cancel() {

        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "remove_follow");
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        test.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(test, 3);
    }

    //动态点赞
    private void Giveup() {
        // Uses dynamic_id rather than the loaded detail's id, and passes code 0.
        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "add_good_dynamic");
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("dynamic_id", dynamic_id);
        test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        //封装请求体
        mIwebbingPresenter.add_good_dynamic(test, 0);
    }

    //取消点赞
    private void GiveupCancel() {
        // Passes code 1, which getPull reports as a cancel.
        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "cancel_good_dynamic");
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("dynamic_id", dynamic_id);
        test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(test, 1);
    }

    @Override
    public void onCallBackItemClick(String content) {

        // Ignores submissions made before the detail arrived, since the reply target is the post
        // author taken from dynamic.
        if (dynamic == null) {
            return;
        }
        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "comment_dynamic");
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("dynamic_id", dynamic_id);
        test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        test.put("to_user_id", dynamic.getDynamic_user_id());
        test.put("comment", content);
        mIwebbingPresenter.comment_dynamic(test);
    }

    @Override
    public void onItemClick(String mCoupon_id, int position) {

        TreeMap<String, Object> test = new TreeMap<>();
        test.put("operation_type", "del_dynamic");
        test.put("openId", ResultInfoBean.getInstance().getOpenId());
        test.put("token", ResultInfoBean.getInstance().getCacheToken());
        test.put("dynamic_id", dynamic_id);
        mIwebbingPresenter.delete(test);
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "Message_CONENT_ZAN")
    void DynamicDetails(CommentDetailBean.ResultInfoBean.CommentListBean mCommentListBean) {
        if (!TextUtils.isEmpty(mCommentListBean.getHave_good_dynamic())) {
            if (mCommentListBean.getHave_good_dynamic().equals("0")) {
                TreeMap<String, Object> test = new TreeMap<>();
                test.put("operation_type", "add_good_dynamic");
                test.put("token", ResultInfoBean.getInstance().getCacheToken());
                test.put("openId", ResultInfoBean.getInstance().getOpenId());
                test.put("dynamic_id", mCommentListBean.getId());
                test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
                //封装请求体
                mIwebbingPresenter.add_good_dynamic(test, 0);
            } else {
                TreeMap<String, Object> test = new TreeMap<>();
                test.put("operation_type", "cancel_good_dynamic");
                test.put("token", ResultInfoBean.getInstance().getCacheToken());
                test.put("openId", ResultInfoBean.getInstance().getOpenId());
                test.put("dynamic_id", mCommentListBean.getId());
                test.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
                //封装请求体
                mIwebbingPresenter.add_good_dynamic(test, 1);
            }
        }
    }
}
