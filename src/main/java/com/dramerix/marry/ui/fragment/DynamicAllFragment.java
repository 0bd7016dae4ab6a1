/*
 * Shows a paged, pull-to-refresh feed of dynamic posts filtered by occupation, and handles liking,
 * following, commenting, replying, sharing and deleting on those posts. Every server call goes
 * through IwebbingPresenter with a TreeMap of parameters built from the cached token, openId and
 * user id, and results return through the WebbgingContract.IWebbgingView callbacks. The adapter's
 * click callback stores the clicked post in dynamicListBean, and the popup callbacks read that
 * field later, so a popup action applies to the post clicked most recently. Resuming, changing the
 * occupation and most successful actions reload from page 1.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;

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
import com.dramerix.marry.ui.activity.webbing.DynamicDetailsActivity;
import com.dramerix.marry.ui.adapter.DynamicAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.CopyPopuwindow;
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

public class DynamicAllFragment extends PullToRefreshBaseFragment implements CopyPopuwindow.CallBackCouponListener, CircleFragment.OccupotionBack, MovideDelPopupWindow.CallBackCouponListener, CircleFragment.DynamicAll, SharePopupWindow.CallBackShareListener, DynamicPopupWindow.CallBackListener ,WebbgingContract.IWebbgingView , OnRecyclerViewItemClickListener {

    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    CopyPopuwindow mCopyPopuwindow;
    private String mStrType = "my";
    private boolean is_open = false;
    private int postion;
    DynamicPopupWindow dynamicPopupWindow;
    /**
     * Set only when replying to a comment, and read by onCallBackItemClick when type is 2.
     */
    String to_user_id ;
    String dynamic_id;
    /**
     * Chooses the onCallBackItemClick branch: 1 comments on the clicked post, 2 replies to a saved
     * comment.
     */
    int type=1;
    MovideDelPopupWindow mMovideDelPopupWindow ;
    SharePopupWindow mSharePopupWindow ;
    /**
     * Post from the last adapter click; follow, like, share, delete and type-1 comments read it,
     * and it stays null until the first click.
     */
    DynamciBean.ResultInfoBean.DynamicListBean dynamicListBean ;
    IwebbingPresenter mIwebbingPresenter;
    /**
     * Reuses one DynamicPopupWindow, toggles the soft keyboard and anchors the popup to the bottom
     * of the decor view; the entered text comes back through onCallBackItemClick.
     */
    private void showComment() {
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(getActivity(), this);
        }
        dynamicPopupWindow.setData();
        //显示输入法
        ((InputMethodManager) getActivity().getSystemService(
                getActivity().INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        dynamicPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    DynamicAdapter mDynamicAdapter;
    /**
     * Creates the adapter only once, then binds it with no_dataa as the empty view, so the
     * placeholder shows whenever the adapter holds no rows.
     */
    private void initRecyclerView() {
        if (mDynamicAdapter == null){
            mDynamicAdapter = new DynamicAdapter(getActivity(),0);
        }
        mPullToRefreshListView.setAdapter(mDynamicAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mDynamicAdapter.setOnItemClickListener(this);
    }
    //删除动态
    private void showGameSelected() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), this);
        }
        // The user's confirmation comes back through onItemClick(String, int), which sends
        // del_dynamic for dynamicListBean.
        mMovideDelPopupWindow.setDate("是否确认删除动态", 1);
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    private void showShareComment() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(getActivity(), this);
        }
        // Uses the author id of dynamicListBean, which the pos -4 click sets just before this
        // call; the popup reports back through onItemShareRseult.
        mSharePopupWindow.setDate(1,"https://www.baidu.com",dynamicListBean.getDynamic_user_id(),0);
        mSharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * EventBus delivers events posted with this tag on the posting thread, and the handler shows
     * the comment in a centred copy popup that is created once.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "Message_CONENT_COMMENT")
    void Dynamic(DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean commentListBean) {
        if (mCopyPopuwindow == null) {
            mCopyPopuwindow = new CopyPopuwindow(getActivity(), this);
        }
        mCopyPopuwindow.setDate(commentListBean);
        mCopyPopuwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_dynamic_hotel;
    }

    @Override
    protected IBasePresenter presenter() {
        // No base presenter; every request goes through mIwebbingPresenter instead.
        return null;
    }
    @Override
    public void showError(String error) {
        // A failed first page empties the list so the empty view appears, while a failure on a
        // later page keeps the rows already loaded.
        if (currentPage == 1) {
            mDynamicAdapter.clear();
        }
    }
    @Override
    protected void init() {
        // Registration is paired with the unregister in onDestoryFragment; the CircleFragment
        // setters route filter and occupation changes to OnCallReult and OnOccupotioonReult.
        EventBus.getDefault().register(this);
        CircleFragment.SetDynamicSquare(this);
        CircleFragment.SetOccuptionBack(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initRecyclerView();
        // initeVents dereferences this presenter, so no fetch may run before this assignment.
        mIwebbingPresenter= new IwebbingPresenter(getActivity(),this);
        currentPage=1;
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onDestoryFragment() {
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage =currentPage;
        initeVents(currentPage);
    }
    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage =currentPage;
        initeVents(currentPage);
    }
    private String Ocuption ;
    /**
     * The request always asks for the occupation type with 10 per page (sent as a string, while
     * pageNo is an int); a null or empty Ocuption is sent as an empty occupation_id, and the
     * current user id is sent as both the sender and the queried user.
     */
    private void initeVents(int current) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_dynamic_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("type", "occupation");
        map.put("pageNo", current);
        map.put("pageSize","10");
        map.put("occupation_id", TextUtils.isEmpty(Ocuption)?"":Ocuption);
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());//当前用户ID
        map.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());//被查询用户ID
        mIwebbingPresenter.getDynamic_list(map);
    }
    /**
     * Holds only the most recently received non-empty page, not the whole feed; it is cleared and
     * refilled on each such response.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean>  dynamicListBeans = new ArrayList<>();
    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {
        if ( mDynamciBean.getResult_info()!=null){
            if (!CollectionUtil.isEmpty(mDynamciBean.getResult_info().getDynamic_list())){
                // Passes the number of posts on this page to the base class before the adapter is
                // updated.
                initListViewCount(mPullToRefreshListView,mDynamciBean.getResult_info().getDynamic_list().size());
                dynamicListBeans.clear();
                dynamicListBeans.addAll(mDynamciBean.getResult_info().getDynamic_list());
                // Page 1 replaces the adapter contents and later pages append: a 10-post first
                // page shows 10 rows, and a 4-post second page brings the total to 14.
                if (currentPage ==1){
                    mDynamicAdapter.refreshAdapter(dynamicListBeans);
                }else {
                    mDynamicAdapter.appendData(dynamicListBeans);
                }
            }else if (currentPage ==1){
                // On page 1 an empty list clears the adapter. An empty later page or a null result_info leaves it as it was.
                mDynamicAdapter.clear();
            }
        }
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
    public void getCommentBean(CommentBean mCommentBean) {
        // After a comment succeeds, reload from page 1 to show it.
        if (mCommentBean.getResult_info()!=null){
            currentPage =1;
            initeVents(currentPage);
        }
    }

    @Override
    public void getCommentZanBean(CommentZanBean commentZanBean) {

    }

    @Override
    public void getCommentListBean(CommentListBean commentListBean) {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast runs for every click, so data must be a DynamicListBean; negative pos values
        // are action codes: -1 like, -2 details, -3 comment, -4 share, -5 follow, -8 expand.
        dynamicListBean = (DynamciBean.ResultInfoBean.DynamicListBean) data;
        if (pos ==-1){
            // Like state arrives as a string: "false" sends a like, any other non-empty value
            // cancels it, and null or empty does nothing; the follow branch below follows the same
            // rule.
            if (!TextUtils.isEmpty(dynamicListBean.getHave_good_dynamic())){
                if (dynamicListBean.getHave_good_dynamic().equals("false")){
                    Giveup();
                }else {
                    GiveupCancel();
                }
            }
        }
        if (pos ==-2){
            // The details screen receives the post id as a string extra named dynamic_id.
            Intent intent =new Intent(context,DynamicDetailsActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("dynamic_id", String.valueOf(dynamicListBean.getId()));
            intent.putExtras(mBundle);
            context.startActivity(intent);
        }

        if (pos ==-3){
            // Resets to a plain comment, because an earlier reply may have left type at 2.
            type =1;
            showComment();
        }
        if (pos ==-4){
            showShareComment();
        }
        if (pos ==-5){
            if (!TextUtils.isEmpty(dynamicListBean.getHave_follow_user())){
                if (dynamicListBean.getHave_follow_user().equals("false")){
                    follow_user();
                }else {
                    follow_user_cancel();
                }
            }
        }
        //展开
        if (pos ==-8){

            if (CollectionUtil.isEmpty(dynamicListBeans))return;
            // Flips is_Open between 1 and 0 on the clicked post and on every post of the latest
            // page whose id matches it.
            if (dynamicListBean.getIs_Open() ==1){
                for(int  i=0;i<dynamicListBeans.size();i++){
                    if (dynamicListBeans.get(i).getId() ==dynamicListBean.getId()){
                        dynamicListBeans.get(i).setIs_Open(0);
                    }
                }
                dynamicListBean.setIs_Open(0);
            }else {
                for(int  i=0;i<dynamicListBeans.size();i++){
                    if (dynamicListBeans.get(i).getId() ==dynamicListBean.getId()){
                        dynamicListBeans.get(i).setIs_Open(1);
                    }
                }
                dynamicListBean.setIs_Open(1);
            }
            // Redraws the rows so the changed expand state appears; dynamicListBean is the
            // adapter's own row object, so the row changes even when it comes from an earlier
            // page.
            mDynamicAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 关注
     */
    private void follow_user() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        // 2 here and 3 in follow_user_cancel are the codes getPull maps to the follow and unfollow
        // toasts.
        mIwebbingPresenter.setfollow_user(map,2);
    }
    /**
     * 取消关注
     */
    private void follow_user_cancel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "remove_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(map,3);
    }
    /**
     * 点赞
     */
    private void Giveup() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());

        // Liking and unliking both call add_good_dynamic, told apart by operation_type and by the
        // codes 0 and 1 that getPull maps to its toasts.
        mIwebbingPresenter.add_good_dynamic(map,0);
    }
    /**
     * 取消点赞
     */
    private void GiveupCancel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "cancel_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());

        mIwebbingPresenter.add_good_dynamic(map,1);
    }

    @Override
    public void getPull(int pos) {
        // Codes 0 to 4 each pick a toast; any other code shows none but still triggers the reload
        // below.
        if (pos ==0){
            Tt.showLong(getActivity(),"点赞成功");
        }
        if (pos ==1){
            Tt.showLong(getActivity(),"取消成功");
        }
        if (pos ==2){
            Tt.showLong(getActivity(),"关注成功");
        }
        if (pos ==3){
            Tt.showLong(getActivity(),"取消关注成功");
        }
        if (pos ==4){
            Tt.showLong(getActivity(),"删除成功");
        }

        // Every successful action reloads from page 1 so counts and flags match the server.
        currentPage =1;
        initeVents(currentPage);
    }

    @Override
    public void onCallBackItemClick(String Content) {
        // Type 2 replies using the to_user_id and dynamic_id saved from the comment click;
        // otherwise the comment goes to dynamicListBean and is addressed to its author. Success
        // reaches getCommentBean, which reloads page 1.
        if (type==2) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "comment_dynamic");
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("dynamic_id",  dynamic_id);
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("to_user_id",to_user_id );
            map.put("comment", Content);
            mIwebbingPresenter.comment_dynamic(map);
        }else {
            //评论动态
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "comment_dynamic");
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("dynamic_id",  dynamicListBean.getId());
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("to_user_id", dynamicListBean.getDynamic_user_id());
            map.put("comment", Content);
            mIwebbingPresenter.comment_dynamic(map);
        }

    }

    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }

    @Override
    public void onItemShareRseult(String type) {
        // Only the delete result acts, by opening the confirmation popup; every other share result
        // is ignored.
        if (type.equals("delete")){
            showGameSelected();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
         // Reloads page 1 on every resume, so data changed on other screens, such as the details
         // screen, appears on return.
         currentPage =1;
         initeVents(currentPage);
    }
    @Override
    public void OnCallReult(String type,int pos) {
        // Stores the filter values passed in by CircleFragment, then reloads from page 1.
        this.is_open =true;
        currentPage=1;
        mStrType = type;
        postion = pos;
         initeVents(currentPage);
    }
    @Override
    public void onItemClick(String obj, int position) {
        //删除动态
        TreeMap<String, Object> map = new TreeMap<>();
        // The request sends the token, openId and post id but no user id.
        map.put("operation_type", "del_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", dynamicListBean.getId());
        mIwebbingPresenter.delete(map);
    }

    @Override
    public void OnOccupotioonReult(String ocp, int pos) {
        // "0" clears the filter; any other value, including null or empty, is stored as is, so
        // "12" gives Ocuption "12" and "0" gives "".
        if (!TextUtils.isEmpty(ocp)&&ocp.equals("0")){
            Ocuption ="" ;
        }else {
            Ocuption =ocp ;
        }
        currentPage =1;
         initeVents(currentPage);
    }

    @Override
    public void onItemClick(Object obj, int position, String content) {
        DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean commentListBean = (DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean) obj;
        // Position 1 starts a reply to the comment's author in that comment's post, position 2
        // deletes the comment, and any other position does nothing.
        if (position ==1){
            type =2;
            to_user_id = commentListBean.getFrom_user_id();
            dynamic_id =commentListBean.getDynamic_id();
            showComment();
        }else if (position ==2){
            //删除评论
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "del_comment");
            map.put("token",  ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("dynamic_id",  commentListBean.getDynamic_id());
            map.put("comment_id",  commentListBean.getId());
            mIwebbingPresenter.del_comment(map);

        }
    }
}
