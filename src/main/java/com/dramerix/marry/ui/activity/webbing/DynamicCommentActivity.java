/*
 * Shows one comment as a list header with a paged list of its replies beneath, and lets the user
 * like or unlike it and post a reply. init reads the id from the intent, creates the presenter and
 * sends two requests: a detail request whose result fills the header in getCommentListBean, and a
 * list request whose page is applied in getDanamicDeatil. The detail result is kept in mbean, and
 * the like toggle and reply posting read its id and flag, so they do nothing until that result has
 * arrived. Pull gestures set currentPage and refetch the list: page 1 replaces the rows and later
 * pages append. EventBus registration in init is paired with unregistration in onDestoryActivity,
 * and between them a subscriber handles like toggles raised from list rows.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dramerix.marry.ui.adapter.DynamicListkAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 动态评论
 */

public class DynamicCommentActivity extends PullToRefreshBaseActivity implements WebbgingContract.IWebbgingView, OnRecyclerViewItemClickListener, DynamicPopupWindow.CallBackListener {
    /**
     * Created in init rather than returned by presenter(), so it is null until init runs.
     */
    IwebbingPresenter mIwebbingPresenter;
    @BindView(R.id.pulllistview_dynamics)
    PullToRefreshListView mPullToRefreshListView;
    DynamicListkAdapter mDynamicListAdapter;
    @BindView(R.id.linea_layout_top)
    LinearLayout linea_layout_top;
    ImageView image_comment;
    TextView text_commet_number;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    TextView tv_time;
    TextView tv_content;
    TextView text_all_comment;
    /**
     * Id from the "commentId" intent extra; sent as comment_id for the detail request and as
     * dynamic_id for the reply list request.
     */
    String commentId;
    CircleImageView head_circleImageView;
    TextView text_name;
    TextView text_game_name;
    /**
     * Detail of the shown comment, set in getCommentListBean; while null, the like area and the
     * reply callback send nothing.
     */
    CommentListBean.ResultInfoBean mbean;
    TextView text_number;
    LinearLayout linea_give_up;
    LinearLayout linea_people;
    @BindView(R.id.search_look)
    EditText search_look;
    /**
     * Created on the first tap of the reply field and reused for later taps.
     */
    DynamicPopupWindow dynamicPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detailscomment);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // Height is WRAP_CONTENT so the header row takes the height of its content.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated against linea_layout_top with attachToRoot false, so the view gets layout
        // params but stays unattached and can be added to the list as a header.
        View userView = getLayoutInflater().inflate(R.layout.user_comment, linea_layout_top, false);
        head_circleImageView = (CircleImageView) userView.findViewById(R.id.head_circleImageView);
        text_game_name = (TextView) userView.findViewById(R.id.text_game_name);
        linea_give_up = (LinearLayout) userView.findViewById(R.id.linea_give_up);
        image_comment = (ImageView) userView.findViewById(R.id.image_comment);
        text_commet_number = (TextView) userView.findViewById(R.id.text_commet_number);
        tv_time = (TextView) userView.findViewById(R.id.tv_time);
        tv_content = (TextView) userView.findViewById(R.id.tv_content);
        linea_people = (LinearLayout) userView.findViewById(R.id.linea_people);
        text_all_comment = (TextView) userView.findViewById(R.id.text_all_comment);

        // ListView rows carry AbsListView.LayoutParams, so these replace the LinearLayout params
        // produced by inflation.
        userView.setLayoutParams(layoutParams);
        android.widget.ListView lv = mPullToRefreshListView.getRefreshableView();
        // Added before initRecyclerView sets the adapter, the order older ListView versions
        // require for header views.
        lv.addHeaderView(userView);
        // 子控件不获取焦点
        lv.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        initRecyclerView();
        // A flag of "0" sends an add-like request and any other non-empty value a cancel request;
        // nothing is sent when the detail is missing or the flag is empty.
        linea_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mbean != null && !TextUtils.isEmpty(mbean.getHave_good_dynamic())) {
                    if (mbean.getHave_good_dynamic().equals("0")) {
                        Giveup();

                    } else {
                        GiveupCancel();

                    }

                }

            }
        });

    }

    @SuppressLint("NewApi")
    private void initRecyclerView() {
        mDynamicListAdapter = new DynamicListkAdapter(this);
        mPullToRefreshListView.setAdapter(mDynamicListAdapter);
        mDynamicListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void init() {
        // Must stay paired with the unregister in onDestoryActivity so the subscriber below only
        // receives events while the screen exists.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            commentId = getIntent().getStringExtra("commentId");
        }

        toolbar_title.setText("评论详情");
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
        // Has to exist before comment() and commentAll() below, which both call into it.
        mIwebbingPresenter = new IwebbingPresenter(this, this);
        comment();
        commentAll();//评论列表

    }

    /**
     * Requests the comment detail; the header is filled from the result in getCommentListBean.
     */
    private void comment() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_comment_detail");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("comment_id", commentId);
        mIwebbingPresenter.industryInfo_get_info(map);
    }

    /**
     * Requests one page of replies, using the inherited currentPage and a page size of 10; the
     * rows are applied in getDanamicDeatil.
     */
    private void commentAll() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_comment_list_paging");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", commentId);
        map.put("pageNo", currentPage);
        map.put("pageSize", "10");
        mIwebbingPresenter.getNewComment(map);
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
    protected void pullDownToRefresh(int currentPage) {
        // The base class supplies the page number; whether the rows replace or extend the list is
        // decided in getDanamicDeatil from this value.
        this.currentPage = currentPage;
        commentAll();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Same as pull-down; only the page number passed in differs.
        this.currentPage = currentPage;
        commentAll();
    }

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }

    @Override
    public void getPull(int current) {
        // Reloads both the header detail and the comment list, from the first page.
        comment();//详情
        currentPage = 1;
        commentAll();//评论列表

    }

    /**
     * A non-empty result after posting a reply reloads the comment list from the first page.
     */
    @Override
    public void getCommentBean(CommentBean mCommentBean) {
        if (mCommentBean.getResult_info() != null) {
            // Resetting to 1 makes getDanamicDeatil replace the rows instead of appending them.
            currentPage = 1;
            commentAll();//评论列表

        }
    }

    @Override
    public void getDanamic(DynamicDetailsBean mDynamicDetailsBean) {
    }

    @Override
    public void getDanamicDeatil(CommentDetailBean mDanamicDetailsBean) {

        // For example, page 1 with 10 rows replaces the adapter data, page 2 with 4 rows appends
        // them, and an empty page calls MoreLast and leaves the current rows in place.
        if (mDanamicDetailsBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mDanamicDetailsBean.getResult_info().getComment_list())) {
                // Receives the size of the page just returned.
                initListView(mPullToRefreshListView, mDanamicDetailsBean.getResult_info().getComment_list().size());
                if (currentPage == 1) {
                    mDynamicListAdapter.refreshAdapter(mDanamicDetailsBean.getResult_info().getComment_list());
                } else {
                    mDynamicListAdapter.appendData(mDanamicDetailsBean.getResult_info().getComment_list());
                }
            } else {
                MoreLast(mPullToRefreshListView);
            }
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

    }

    @Override
    public void getCommentListBean(CommentListBean mCommentListBean) {//详情回调
        if (mCommentListBean != null) {
            // Kept for the like handler and onCallBackItemClick, which read its id, flag and
            // author.
            mbean = mCommentListBean.getResult_info();
            ImageHelper.getInstance().displayDefinedImage(mbean.getFrom_head_url(), head_circleImageView, R.mipmap.error, R.mipmap.error);

            text_game_name.setText(mbean.getFrom_nick_name());
            text_commet_number.setText(mbean.getGood_num());

            // "0" selects zan_y and any other value zan; an empty flag leaves the background
            // unchanged.
            if (!TextUtils.isEmpty(mbean.getHave_good_dynamic())) {
                if (mbean.getHave_good_dynamic().equals("0")) {
                    image_comment.setBackgroundResource(R.mipmap.zan_y);
                } else {
                    image_comment.setBackgroundResource(R.mipmap.zan);

                }

            }//0未赞
            // Keeps characters from index 5 up to three before the end, so a 19-character value
            // gives 11 characters; values shorter than 8 characters make substring throw.
            String time = mbean.getCreate_date().substring(5, (mbean.getCreate_date().length() - 3));
            tv_time.setText(time);
            tv_content.setText(mbean.getCOMMENT());
            // The count comes from comment_total_count in the detail, not from the number of
            // loaded rows.
            text_all_comment.setText("全部评论(" + mbean.getComment_total_count() + "条)");
            // The hint names the author of the shown comment, who receives the reply.
            search_look.setHint("回复:" + mbean.getFrom_nick_name());

        }
    }

    @Override
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {

    }


    /**
     * Only the reply field is bound; a tap opens the popup instead of typing into the field.
     */
    @OnClick({R.id.search_look})
    void Good(View view) {
        switch (view.getId()) {
            case R.id.search_look://回复
                showComment();
                break;


        }


    }

    /**
     * Passes 0 as the second argument to add_good_dynamic; GiveupCancel sends the same keys but
     * passes 1.
     */
    private void Giveup() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", mbean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(map, 0);

    }

    private void GiveupCancel() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "cancel_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", mbean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(map, 1);

    }

    /**
     * setData runs on every show, including when an earlier popup instance is reused.
     */
    private void showComment() {
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(this, this);

        }
        dynamicPopupWindow.setData();
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's current state, and HIDE_NOT_ALWAYS is the hide
        // flag passed with it.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Anchored to the decor view with bottom gravity and no offset, so the popup sits at the
        // bottom of the window.
        dynamicPopupWindow.showAtLocation(DynamicCommentActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onItemClick(View view, Object data, int layoutPosition) {

    }

    /**
     * Receives the text entered in the popup and posts it as a reply to the shown comment,
     * addressed to its author through to_user_id; a successful result reaches getCommentBean,
     * which reloads the list.
     */
    @Override
    public void onCallBackItemClick(String data) {
        if (mbean == null) {
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "comment_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", mbean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("to_user_id", mbean.getFrom_user_id());
        map.put("comment", data);
        mIwebbingPresenter.comment_dynamic(map);



    }


    /**
     * Runs on the main thread for events with this tag that carry a single reply row; it follows
     * the same "0" add, otherwise cancel rule as the header like area, but uses the row's id
     * instead of mbean's.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Message_CONENT_ZANd")//详情中点赞回复
    void DynamicDetails(CommentDetailBean.ResultInfoBean.CommentListBean mCommentList) {

        // An empty flag on the row sends no request.
        if (!TextUtils.isEmpty(mCommentList.getHave_good_dynamic())) {
            if (mCommentList.getHave_good_dynamic().equals("0")) {//点赞
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("operation_type", "add_good_dynamic");
                map.put("token", ResultInfoBean.getInstance().getCacheToken());
                map.put("openId", ResultInfoBean.getInstance().getOpenId());
                map.put("dynamic_id", mCommentList.getId());
                map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());

                mIwebbingPresenter.add_good_dynamic(map, 0);
            } else {
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("operation_type", "cancel_good_dynamic");
                map.put("token", ResultInfoBean.getInstance().getCacheToken());
                map.put("openId", ResultInfoBean.getInstance().getOpenId());
                map.put("dynamic_id", mCommentList.getId());
                map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());

                mIwebbingPresenter.add_good_dynamic(map, 1);
            }
        }


    }


}
