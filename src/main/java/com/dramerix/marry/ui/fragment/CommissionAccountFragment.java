/*
 * Shows a paged history list in a pull-to-refresh list with a no-data view, using the presenter's
 * getBalance call with type "1". init creates the presenter and adapter, then requests the current
 * page. Pull gestures store the new page number in the inherited currentPage and request again.
 * The presenter answers through PersonAccountBean, which replaces, appends or clears the adapter's
 * rows. The other view callbacks are left empty.
 */
package com.dramerix.marry.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.AccountBean;
import com.dramerix.marry.bean.MyBankBean;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.AccountContract;
import com.dramerix.marry.presenter.IAccountPresenter;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.adapter.AccountIntegralAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

public class CommissionAccountFragment extends PullToRefreshBaseFragment implements AccountContract.IAccountView {

    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    IAccountPresenter mIAccountPresenter;

    AccountIntegralAdapter moneyAdapter;
    /**
     * An existing adapter is kept if this runs again, so rows already loaded are not dropped. The
     * list shows no_dataa whenever the adapter has no rows.
     */
    private void initRecyclerView() {
        if (moneyAdapter==null){
            moneyAdapter=new AccountIntegralAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(moneyAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
    }
    /**
     * Only dismisses the dialog; the list keeps whatever rows it already had.
     */
    @Override
    public void showError(String error) {
        hideDialog();
    }

    /**
     * The presenter must exist before getAccount calls it, and the adapter before any response
     * reaches PersonAccountBean.
     */
    @Override
    protected void init() {
        mIAccountPresenter=new IAccountPresenter(getActivity(),this);
        initRecyclerView();
        getAccount(currentPage);
    }

    /**
     * The request is built as a TreeMap, so its keys stay in sorted order. pageNo goes in as the
     * Integer page number, while pageSize is the string "10", so each page asks for ten rows.
     */
    private void getAccount(int currentPage){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_accouont_history");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("type", "1");
        map.put("pageNo", currentPage);
        map.put("pageSize", "10");
        mIAccountPresenter.getBalance(map);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commissionaccount;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void AccountInfo(AccountBean maccountBean) {

    }

    /**
     * The choice between replace and append rests on currentPage. Page 1 (initial load or
     * pull-down) replaces the rows, while a pull-up to page 3 appends to what pages 1 and 2
     * loaded. A missing result_info or an empty list clears every row whatever the page, which
     * brings up no_dataa. The page count is passed to initListView only when result_info is
     * present.
     */
    @Override
    public void PersonAccountBean(PersonAccountBean mPersonAccountBean) {
        if (mPersonAccountBean.getResult_info()!=null){
            initListView(mPullToRefreshListView,mPersonAccountBean.getResult_info().getPages());
            if (!CollectionUtil.isEmpty(mPersonAccountBean.getResult_info().getList())){
                if (currentPage==1){
                    moneyAdapter.refreshAdapter(mPersonAccountBean.getResult_info().getList());
                }else {
                    moneyAdapter.appendData(mPersonAccountBean.getResult_info().getList());
                }
            }else {
                moneyAdapter.clear();
            }

        }else {
            moneyAdapter.clear();
        }
    }

    @Override
    public void MyBankBean(MyBankBean mMyBankBean) {

    }

    @Override
    public void Delete(int position) {

    }

    /**
     * currentPage is stored before the request because PersonAccountBean reads it to choose
     * between replacing and appending rows.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage=currentPage;
        getAccount(currentPage);
    }

    /**
     * A pull-up sets the later page here, so its response is appended rather than replacing
     * earlier rows.
     */
    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage=currentPage;
        getAccount(currentPage);
    }
}
