/*
 * Shows two filterable lists, hotels and wedding-service merchants, and two header buttons switch
 * between them. Each list has its own filter fields, and the services request also reuses the
 * hotel budget fields. getHotelData and weddingService build a request map from those fields and
 * pass it to IHotelPresenter. The presenter answers through the HotelContract.IHotelView
 * callbacks, which refill the adapters or the option lists that the action-sheet dialogs and city
 * pickers show. A pick in a dialog or picker updates one filter field and re-sends the matching
 * request. initViewsAndEvents uses mIHotelPresenter, which is created in init, so init must run
 * first.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.bean.HotelDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.bean.LocalBean;
import com.dramerix.marry.bean.LocationBean;
import com.dramerix.marry.bean.RecommendBean;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IHotelPresenter;
import com.dramerix.marry.ui.activity.loginmodular.IndustryWebActivity;
import com.dramerix.marry.ui.activity.webbing.MyRecommendActivity;
import com.dramerix.marry.ui.activity.webbing.RecommendAddressActivity;
import com.dramerix.marry.ui.adapter.HotelListAdapter;
import com.dramerix.marry.ui.adapter.HotelListTwoAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CityPickerView;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.HotelPopupWindow;
import com.dramerix.marry.views.popuWindow.LocalPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DynamicAllHotelFragment extends PullToRefreshBaseFragment
        implements HotelPopupWindow.CallBackContactListener, HotelContract.IHotelView, LocalPopupWindow.CallBackContactListener, OnRecyclerViewItemClickListener {


    /**
     * btn_squre selects the hotel view and btn_hotel the service view; OnHome swaps their
     * background images and text colours to mark the active one.
     */
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    /**
     * dynamic_hotel_middle is shown with the hotel list and dynamic_service with the service list;
     * only one of the pair is visible at a time.
     */
    @BindView(R.id.dynamic_hotel_middle)
    LinearLayout dynamic_hotel_middle;
    @BindView(R.id.dynamic_service)
    LinearLayout dynamic_service;
    /**
     * btn_one, btn_two and btn_tree drive the service filters: area picker, category dialog and
     * sort toggle. Each has a matching cursor_ image that is shown only under the active tab.
     */
    @BindView(R.id.btn_one)
    Button btn_one;
    @BindView(R.id.btn_two)
    Button btn_two;
    @BindView(R.id.btn_tree)
    Button btn_tree;
    @BindView(R.id.btn_five)
    Button btn_five;
    /**
     * btn_five to btn_eight drive the hotel filters: area picker, type, table count and price.
     * Each pick rewrites the button text with the chosen label.
     */
    @BindView(R.id.btn_six)
    Button btn_six;
    @BindView(R.id.btn_seven)
    Button btn_seven;
    @BindView(R.id.btn_eight)
    Button btn_eight;
    @BindView(R.id.cursor_one)
    ImageView cursor_one;
    @BindView(R.id.cursor_two)
    ImageView cursor_two;
    @BindView(R.id.cursor_tree)
    ImageView cursor_tree;
    @BindView(R.id.cursor_five)
    ImageView cursor_five;
    @BindView(R.id.cursor_six)
    ImageView cursor_six;
    @BindView(R.id.cursor_seven)
    ImageView cursor_seven;
    @BindView(R.id.cursor_eight)
    ImageView cursor_eight;
    @BindView(R.id.rela_five)
    RelativeLayout rela_five;
    @BindView(R.id.rela_six)
    RelativeLayout rela_six;


    /**
     * Opens MyRecommendActivity; it is the only click in OnHome that changes no filter.
     */
    @BindView(R.id.text_movie_add)
    TextView text_movie_add;

    /**
     * The hotel tabs (five to eight) and the service tabs (one to three) each reset only their own
     * group before highlighting the tapped button. The highlight in the other group therefore
     * stays as it was.
     */
    @OnClick(value = {R.id.btn_squre, R.id.btn_hotel, R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight,
            R.id.btn_one, R.id.btn_two, R.id.btn_tree, R.id.text_movie_add})
    void OnHome(View view) {
        switch (view.getId()) {
            // no_dataa is the empty view of both lists, so switching views also rewrites tip_text
            // to match the list now shown.
            case R.id.btn_squre:
                dynamic_service.setVisibility(View.GONE);
                dynamic_hotel_middle.setVisibility(View.VISIBLE);
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                mPullToRefreshListView.setVisibility(View.VISIBLE);
                mPulllistview_web.setVisibility(View.GONE);
                tip_text.setText("还未有推荐酒店哦！");
                break;
            case R.id.btn_hotel:
                dynamic_service.setVisibility(View.VISIBLE);
                dynamic_hotel_middle.setVisibility(View.GONE);
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));
                mPullToRefreshListView.setVisibility(View.GONE);
                mPulllistview_web.setVisibility(View.VISIBLE);
                tip_text.setText("还未有推荐商家哦！");
                break;
            // The tab is highlighted before the dialog opens, so it stays highlighted even if the
            // dialog is dismissed without a choice.
            case R.id.btn_two:

                RestartTextColorTwo();
                RestartVgTwo();
                btn_two.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_two.setVisibility(View.VISIBLE);
                ActionWebDialogType();
                break;
            case R.id.btn_tree:
                RestartTextColorTwo();
                RestartVgTwo();
                btn_tree.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_tree.setVisibility(View.VISIBLE);
                // Each tap flips the order and re-queries at once. product_count_sort starts at
                // "asc", so the first tap sends "desc", the second "asc", and so on.
                if (product_count_sort.equals("asc")) {
                    product_count_sort = "desc";
                } else {
                    product_count_sort = "asc";
                }
                weddingService();
                break;
            case R.id.text_movie_add:
                startActivity(new Intent(getActivity(), MyRecommendActivity.class));
                break;
            case R.id.btn_five:
                RestartTextColor();
                RestartVg();
                btn_five.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_five.setVisibility(View.VISIBLE);
                DynamicLocal();
                break;
            case R.id.btn_six:
                RestartTextColor();
                RestartVg();
                btn_six.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_six.setVisibility(View.VISIBLE);
                ActionSheetDialogType();
                break;
            case R.id.btn_seven:
                RestartTextColor();
                RestartVg();
                btn_seven.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_seven.setVisibility(View.VISIBLE);
                ActionSheetDialogShop();
                break;
            case R.id.btn_eight:
                RestartTextColor();
                RestartVg();
                btn_eight.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_eight.setVisibility(View.VISIBLE);
                ActionSheetDialogPrice();
                break;

            case R.id.btn_one:
                RestartTextColorTwo();
                RestartVgTwo();
                btn_one.setTextColor(getActivity().getResources().getColor(R.color.main_bg));
                cursor_one.setVisibility(View.VISIBLE);
                DynamicLocalService();
                break;
        }
    }

    /**
     * Created in init. Every request helper dereferences it, so no helper may run before init.
     */
    IHotelPresenter mIHotelPresenter;

    /**
     * mList holds area options from getLocalBean. mTypes and mTypeServiecs hold hotel types and
     * service categories; each list's first entry has an empty id and means no filter.
     */
    List<LocalBean.ResultInfoBean.DirListBean> mList = new ArrayList<>();
    List<ResgisterListBean.ResultInfoBean.DirListBean> mTypes = new ArrayList<>();
    List<ResgisterListBean.ResultInfoBean.DirListBean> mTypeServiecs = new ArrayList<>();
    private String type = "1";
    /**
     * Read from the "fragid" argument in init; "4" opens the hotel view and any other non-empty
     * value opens the service view.
     */
    String mDynamic;

    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;

    @BindView(R.id.pulllistview_web)
    PullToRefreshListView mPulllistview_web;

    HotelListAdapter mHotelListAdapter;
    HotelListTwoAdapter mHotelListTwoAdapter;
    HotelPopupWindow mHotelPopupWindow;
    LocalPopupWindow mLocalPopupWindow;

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;

    @BindView(R.id.tip_text)
    TextView tip_text;

    /**
     * Hotel filters. A null or empty value is sent as "", so every key is present in each request.
     */
    private String areaId;
    private String tableIndex;
    private String budgetStart;
    private String budgetEnd;

    /**
     * Hotel type id taken from mTypes by the type dialog or from the HotelPopupWindow callback;
     * pullDownToRefresh clears it.
     */
    private String one_dir_id;


    /**
     * Rebuilds the whole hotel query from the current fields on each call, so one request carries
     * every active filter. For example, after a type pick and a price pick, both one_dir_id and
     * the budget pair are sent together. TreeMap keeps the keys in sorted order.
     */
    private void getHotelData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getHotelList");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("one_dir_id", TextUtils.isEmpty(one_dir_id) ? "" : one_dir_id);
        map.put("areaId", TextUtils.isEmpty(areaId) ? "" : areaId);
        map.put("budgetStart", TextUtils.isEmpty(budgetStart) ? "" : budgetStart);
        map.put("budgetEnd", TextUtils.isEmpty(budgetEnd) ? "" : budgetEnd);
        map.put("tableIndex", TextUtils.isEmpty(tableIndex) ? "" : tableIndex);
        mIHotelPresenter.getHotelData(map);
    }

    /**
     * Service filters, kept apart from the hotel ones so each view keeps its own area and
     * category.
     */
    private String one_web_services;
    private String areaIdone;
    String product_count_sort = "asc";

    /**
     * Same pattern as getHotelData. orderId is always sent empty, and budgetStart and budgetEnd
     * come from the hotel price dialog, so a hotel price choice is also sent with the service
     * request.
     */
    private void weddingService() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getServerList");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("orderId", "");
        map.put("one_dir_id", TextUtils.isEmpty(one_web_services) ? "" : one_web_services);
        map.put("areaId", TextUtils.isEmpty(areaIdone) ? "" : areaIdone);
        map.put("budgetStart", TextUtils.isEmpty(budgetStart) ? "" : budgetStart);
        map.put("budgetEnd", TextUtils.isEmpty(budgetEnd) ? "" : budgetEnd);
        map.put("product_count_sort", TextUtils.isEmpty(product_count_sort) ? "" : product_count_sort);

        mIHotelPresenter.getServerList(map);

    }

    /**
     * Requests the second-level area list for a fixed parent id; the result lands in mList through
     * getLocalBean.
     */
    private void getHotelLocalData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getDirTwoList");
        map.put("one_dir_id", "320100");
        mIHotelPresenter.getDirTwoList(map);

    }

    /**
     * Called once from initViewsAndEvents with a fixed type value.
     */
    private void getHotelTypeData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getDirOneList");
        map.put("type", "14");
        mIHotelPresenter.getHotelTypeData(map);
    }

    /**
     * Called once from init; it differs from getHotelTypeData in its type value and the added
     * only_has_discount flag.
     */
    private void getHotelTypeDataf() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getDirOneList");
        map.put("type", "1");
        map.put("only_has_discount", "1");
        mIHotelPresenter.getHotelTypeDataTyep(map);
    }

    /**
     * Two pickers let the hotel and service lists each keep their own listener and area choice;
     * both are built from the same default location in initViewsAndEvents.
     */
    private CityPickerView mCityPickerView;
    private CityPickerView mCityPickerViewTwo;

    /**
     * The listener is set again on every tap, just before show, so a pick always writes to areaId
     * and btn_five. The sentinel address clears the area filter and shows that address as the
     * label. Any other choice sends its county code as text and shows the address location.
     */
    private void DynamicLocal() {
        mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
            @Override
            public void onCitySelect(LocationBean mLocationBean) {
                if (mLocationBean.getAddress().equals("全国")) {
                    areaId = "";
                    btn_five.setText(mLocationBean.getAddress());
                } else {
                    areaId = String.valueOf(mLocationBean.getCountyCode());
                    btn_five.setText(mLocationBean.getAddressLocation());
                }
                getHotelData();
            }
        });
        mCityPickerView.show();
    }

    /**
     * Mirrors DynamicLocal for the service view, writing areaIdone and btn_one and then reloading
     * through weddingService.
     */
    private void DynamicLocalService() {
        mCityPickerViewTwo.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
            @Override
            public void onCitySelect(LocationBean mLocationBean) {
                if (mLocationBean.getAddress().equals("全国")) {
                    areaIdone = "";
                    btn_one.setText(mLocationBean.getAddress());
                } else {
                    areaIdone = String.valueOf(mLocationBean.getCountyCode());
                    btn_one.setText(mLocationBean.getAddressLocation());
                }
                weddingService();
            }
        });
        mCityPickerViewTwo.show();
    }

    @Override

    protected void onDestoryFragment() {

    }

    /**
     * The popup is created lazily once, but setDate runs on every call, so it always shows the
     * latest mList.
     */
    private void PopopwindowList() {
        if (mLocalPopupWindow == null)
            mLocalPopupWindow = new LocalPopupWindow(getActivity(), this);
        mLocalPopupWindow.setDate(mList);
        mLocalPopupWindow.showAsDropDown(dynamic_hotel_middle);
    }

    /**
     * Same lazy-create, refresh-then-show pattern as PopopwindowList, backed by mTypes.
     */
    private void PopopwindowHotelType() {
        if (mHotelPopupWindow == null)
            mHotelPopupWindow = new HotelPopupWindow(getActivity(), this);
        mHotelPopupWindow.setDate(mTypes);
        mHotelPopupWindow.showAsDropDown(dynamic_hotel_middle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_dynamic;
    }

    /**
     * No base presenter is supplied; requests go through the mIHotelPresenter field instead.
     */
    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The presenter is created first because every call after it sends a request. Both lists, the
     * two dictionary lists and the discount type list are requested here, and the services list is
     * requested before the view is chosen.
     */
    @Override
    protected void init() {
        mIHotelPresenter = new IHotelPresenter(getActivity(), this);
        initRecyclerView();
        initRecyclerViewTwo();
        getHotelData();
        getShop();
        getShopMerchant();
        getHotelTypeDataf();
        weddingService();
        Bundle mBundle = getArguments();
        // Without arguments or with an empty "fragid", neither branch runs and the layout's own
        // visibility stays. Unlike OnHome, neither branch changes tip_text.
        if (mBundle != null) {
            mDynamic = mBundle.getString("fragid");
        }
        if (!TextUtils.isEmpty(mDynamic)) {
            if (mDynamic.equals("4")) {
                dynamic_service.setVisibility(View.GONE);
                dynamic_hotel_middle.setVisibility(View.VISIBLE);
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                mPullToRefreshListView.setVisibility(View.VISIBLE);
                mPulllistview_web.setVisibility(View.GONE);
            } else {
                dynamic_service.setVisibility(View.VISIBLE);
                dynamic_hotel_middle.setVisibility(View.GONE);
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));
                mPullToRefreshListView.setVisibility(View.GONE);
                mPulllistview_web.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void initViewsAndEvents() {
        // These two requests need mIHotelPresenter, which init creates.
        getHotelLocalData();
        getHotelTypeData();
        // Default province and city handed to both pickers as their starting position.
        LocationBean mLocationBean = new LocationBean();
        mLocationBean.setProvince("江苏省");
        mLocationBean.setCity("南京市");
        mCityPickerView = new CityPickerView(getActivity(), mLocationBean);
        mCityPickerViewTwo = new CityPickerView(getActivity(), mLocationBean);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // A pull on the service list reloads that list.
        if (mPulllistview_web.getVisibility() == View.VISIBLE) {
            weddingService();
            return;
        }
        // Only the type and area filters are cleared. Table count, price and the button labels
        // keep their values, so those filters stay in the reloaded hotel query.
        one_dir_id = "";
        areaId = "";
        getHotelData();

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    /**
     * Greys all four hotel tab labels so the caller can highlight just one; RestartVg does the
     * same for their cursors.
     */
    private void RestartTextColor() {
        btn_five.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_six.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_seven.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_eight.setTextColor(getActivity().getResources().getColor(R.color.textgray));

    }

    private void RestartVg() {
        cursor_five.setVisibility(View.GONE);
        cursor_six.setVisibility(View.GONE);
        cursor_seven.setVisibility(View.GONE);
        cursor_eight.setVisibility(View.GONE);
    }

    /**
     * Service-tab counterpart of RestartTextColor, covering btn_one to btn_tree; RestartVgTwo
     * hides their cursors.
     */
    private void RestartTextColorTwo() {
        btn_one.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_two.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_tree.setTextColor(getActivity().getResources().getColor(R.color.textgray));
    }

    private void RestartVgTwo() {
        cursor_one.setVisibility(View.GONE);
        cursor_two.setVisibility(View.GONE);
        cursor_tree.setVisibility(View.GONE);
    }

    @Override
    public void showUserInfo(int postion) {

    }

    @Override
    public void showError(String error) {
        // Any error the presenter reports is shown as a long toast.
        Tt.showLong(getActivity(), error);
    }

    @Override
    public void getHotelBean(HotelBean mHotelBean) {

    }

    /**
     * Table-count options (mShop) and price-range options (mPrice), filled by getRemmendBean and
     * shown by ActionSheetDialogShop and ActionSheetDialogPrice.
     */
    List<RemmendRmBean.ResultInfoBean> mShop = new ArrayList<>();
    List<RemmendRmBean.ResultInfoBean> mPrice = new ArrayList<>();


    /**
     * type 0 refills mShop and type 1 refills mPrice; any other value is ignored. An empty reply
     * leaves the previous list untouched.
     */
    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean, int type) {
        if (!CollectionUtil.isEmpty(mHotelBean.getResult_info())) {
            if (type == 0) {
                mShop.clear();
                // The leading entry has an empty diction_id, so choosing it sends an empty
                // tableIndex and clears the table filter.
                RemmendRmBean.ResultInfoBean mbeall = new RemmendRmBean.ResultInfoBean();
                mbeall.setValue("全部桌数");
                mbeall.setDiction_id("");
                mShop.add(mbeall);
                for (RemmendRmBean.ResultInfoBean bean : mHotelBean.getResult_info()) {
                    mShop.add(bean);
                }
            } else if (type == 1) {
                mPrice.clear();
                // Both extend fields are empty here, so choosing this entry clears budgetStart and
                // budgetEnd.
                RemmendRmBean.ResultInfoBean mbeall = new RemmendRmBean.ResultInfoBean();
                mbeall.setValue("全部价格");
                mbeall.setExtend_01("");
                mbeall.setExtend_02("");
                mPrice.add(mbeall);
                for (RemmendRmBean.ResultInfoBean bean : mHotelBean.getResult_info()) {
                    mPrice.add(bean);
                }
            }
        }
    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {


    }

    @Override
    public void getHotelDetailsBean(HotelDetailsBean mHotelDetailsBean) {

    }

    /**
     * 构建适配器
     */

    private void initRecyclerView() {
        // Each adapter is created once and reused. Both lists share no_dataa as their empty view,
        // and this fragment handles item clicks for both.
        if (mHotelListAdapter == null) {
            mHotelListAdapter = new HotelListAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mHotelListAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mHotelListAdapter.setOnItemClickListener(this);
    }

    private void initRecyclerViewTwo() {
        if (mHotelListTwoAdapter == null) {
            mHotelListTwoAdapter = new HotelListTwoAdapter(getActivity());
        }
        mPulllistview_web.setAdapter(mHotelListTwoAdapter);
        mPulllistview_web.setEmptyView(no_dataa);
        mHotelListTwoAdapter.setOnItemClickListener(this);
    }


    /**
     * A non-empty page resets the list count to 1 and replaces the adapter data. An empty page
     * clears the adapter so old hotels vanish and the empty view shows. A null result_info leaves
     * the list unchanged.
     */
    @Override
    public void getHotelModel(HotelModelBean mHotelModelBean) {
        if (mHotelModelBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mHotelModelBean.getResult_info().getList())) {
                initListViewCount(mPullToRefreshListView, 1);
                mHotelListAdapter.refreshAdapter(mHotelModelBean.getResult_info().getList());
            } else {
                mHotelListAdapter.clear();
            }
        }
    }

    @Override
    public void getLocalBean(LocalBean mLocalBean) {
        // mList is replaced only when the reply has areas, so an empty reply keeps the previous
        // options.
        if (mLocalBean != null) {
            if (!CollectionUtil.isEmpty(mLocalBean.getResult_info().getDirList())) {
                mList.clear();
                mList.addAll(mLocalBean.getResult_info().getDirList());
            }
        }

    }

    @Override
    public void ResgisterListBean(ResgisterListBean mResgisterListBean) {

        // Rebuilds mTypes with the no-filter entry at position 0, then a field-by-field copy of
        // each server item. Dialog position n therefore maps to mTypes.get(n).
        if (!CollectionUtil.isEmpty(mResgisterListBean.getResult_info().getDirList())) {
            mTypes.clear();

            ResgisterListBean.ResultInfoBean.DirListBean mlistd = new ResgisterListBean.ResultInfoBean.DirListBean();
            mlistd.setOne_dir_id("");
            mlistd.setOne_dir_name("全部类型");
            mTypes.add(mlistd);

            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mResgisterListBean.getResult_info().getDirList()) {
                ResgisterListBean.ResultInfoBean.DirListBean mlist = new ResgisterListBean.ResultInfoBean.DirListBean();
                mlist.setCreate_time(bean.getCreate_time());
                mlist.setIcon_image_url(bean.getIcon_image_url());
                mlist.setOne_dir_id(bean.getOne_dir_id());
                mlist.setOne_dir_name(bean.getOne_dir_name());
                mlist.setOrder_weight_value(bean.getOrder_weight_value());
                mlist.setOther_desc(bean.getOther_desc());
                mlist.setRemark(bean.getRemark());
                mlist.setShop_user_id(bean.getShop_user_id());
                mlist.setState(bean.getState());
                mlist.setType(bean.getType());
                mlist.setOperation_time(bean.getOperation_time());
                mTypes.add(mlist);
            }
        }
    }

    @Override
    public void ResgisterListBeanType(ResgisterListBean mResgisterListBean) {
        // Same rebuild as ResgisterListBean, but into mTypeServiecs, used by the service category
        // dialog.
        if (!CollectionUtil.isEmpty(mResgisterListBean.getResult_info().getDirList())) {
            mTypeServiecs.clear();


            ResgisterListBean.ResultInfoBean.DirListBean mlistd = new ResgisterListBean.ResultInfoBean.DirListBean();
            mlistd.setOne_dir_id("");
            mlistd.setOne_dir_name("全部商家");
            mTypeServiecs.add(mlistd);

            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mResgisterListBean.getResult_info().getDirList()) {
                ResgisterListBean.ResultInfoBean.DirListBean mlist = new ResgisterListBean.ResultInfoBean.DirListBean();
                mlist.setCreate_time(bean.getCreate_time());
                mlist.setIcon_image_url(bean.getIcon_image_url());
                mlist.setOne_dir_id(bean.getOne_dir_id());
                mlist.setOne_dir_name(bean.getOne_dir_name());
                mlist.setOrder_weight_value(bean.getOrder_weight_value());
                mlist.setOther_desc(bean.getOther_desc());
                mlist.setRemark(bean.getRemark());
                mlist.setShop_user_id(bean.getShop_user_id());
                mlist.setState(bean.getState());
                mlist.setType(bean.getType());
                mlist.setOperation_time(bean.getOperation_time());
                mTypeServiecs.add(mlist);
            }
        }
    }

    /**
     * Service-list counterpart of getHotelModel: it refills, clears on an empty list, and does
     * nothing when result_info is null.
     */
    @Override
    public void getHotelBeand(HotelBeand mHotelBeand) {
        if (mHotelBeand.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mHotelBeand.getResult_info().getList())) {
                initListViewCount(mPulllistview_web, 1);
                mHotelListTwoAdapter.refreshAdapter(mHotelBeand.getResult_info().getList());
            } else {
                mHotelListTwoAdapter.clear();
            }
        }
    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {

    }

    /**
     * Labels are added in mTypes order, so the clicked position indexes mTypes directly. Picking 0
     * shows the all-types label and sends an empty one_dir_id. If mTypes is empty the dialog has
     * no items.
     */
    public void ActionSheetDialogType() {
        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mTypes)) {
            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mTypes) {
                mlist.add(bean.getOne_dir_name());
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(mTypes)) {
                    btn_six.setText(mTypes.get(position).getOne_dir_name());
                    one_dir_id = mTypes.get(position).getOne_dir_id();
                    getHotelData();
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Same as ActionSheetDialogType, but over mTypeServiecs; a pick sets one_web_services and
     * btn_two and reloads the services.
     */
    public void ActionWebDialogType() {
        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mTypeServiecs)) {
            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mTypeServiecs) {
                mlist.add(bean.getOne_dir_name());
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(mTypeServiecs)) {
                    btn_two.setText(mTypeServiecs.get(position).getOne_dir_name());
                    one_web_services = mTypeServiecs.get(position).getOne_dir_id();
                    weddingService();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Labels are the values in mShop. The chosen entry's diction_id becomes tableIndex, and
     * position 0 clears it.
     */
    public void ActionSheetDialogShop() {
        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mShop)) {
            for (RemmendRmBean.ResultInfoBean bean : mShop) {
                mlist.add(bean.getValue());
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(mShop)) {
                    btn_seven.setText(mShop.get(position).getValue());
                    tableIndex = mShop.get(position).getDiction_id();
                    getHotelData();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the table-count dictionary with tag 0, which getRemmendBean routes into mShop.
     */
    private void getShop() {
        TreeMap<String, Object> Map = new TreeMap<String, Object>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "RM");
        mIHotelPresenter.getDictionlist(Map, 0);
    }

    /**
     * Same request with a different function id and tag 1, which getRemmendBean routes into
     * mPrice.
     */
    private void getShopMerchant() {
        TreeMap<String, Object> Map = new TreeMap<String, Object>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "PRBT");
        mIHotelPresenter.getDictionlist(Map, 1);
    }

    /**
     * The chosen entry's extend_01 and extend_02 become budgetStart and budgetEnd, which both
     * getHotelData and weddingService send.
     */
    public void ActionSheetDialogPrice() {
        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mPrice)) {
            for (RemmendRmBean.ResultInfoBean bean : mPrice) {
                mlist.add(bean.getValue());
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(mPrice)) {
                    btn_eight.setText(mPrice.get(position).getValue());
                    budgetStart = mPrice.get(position).getExtend_01();
                    budgetEnd = mPrice.get(position).getExtend_02();
                    getHotelData();
                    dialog.dismiss();
                }
            }
        });
    }

    // pos -1 opens the hotel's VR page, -2 a merchant, any other a hotel
    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The VR page opens only when the hotel has a non-empty VR URL. This branch neither checks
        // nor sets Is_Open.
        if (pos == -1) {
            HotelModelBean.ResultInfoBean.ListBean bean = (HotelModelBean.ResultInfoBean.ListBean) data;
            if (!TextUtils.isEmpty(bean.getVr_url())) {
                Intent mIntent = new Intent(getActivity(), IndustryWebActivity.class);
                mIntent.putExtra("InUrl", bean.getVr_url());
                mIntent.putExtra("hotelName", bean.getHotelName());
                startActivity(mIntent);
            }
            return;
        } else if (pos == -2) {
            // Is_Open blocks further launches until onResume clears it, so a quick double tap
            // opens only one activity.
            if (!Is_Open) {
                Is_Open = true;
                HotelBeand.ResultInfoBean.ListBean bean = (HotelBeand.ResultInfoBean.ListBean) data;
                Intent mIntent = new Intent(getActivity(), RecommendAddressActivity.class);
                // Merchants are opened by user name and user id with type "1"; the hotel branch
                // below sends no type extra.
                mIntent.putExtra("city_name", bean.getUser_name());
                mIntent.putExtra("uid", bean.getUser_id());
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
            }
        } else {
            if (!Is_Open) {
                Is_Open = true;
                HotelModelBean.ResultInfoBean.ListBean bean = (HotelModelBean.ResultInfoBean.ListBean) data;
                Intent mIntent = new Intent(getActivity(), RecommendAddressActivity.class);
                mIntent.putExtra("city_name", bean.getHotelName());
                mIntent.putExtra("uid", bean.getHotelId());
                startActivity(mIntent);
            }
        }
    }

    /**
     * Guards the merchant and hotel launches in onItemClick; onResume sets it back to false.
     */
    boolean Is_Open = false;

    @Override
    public void onItemClickResult(LocalBean.ResultInfoBean.DirListBean mbean, int pos) {
        // Called by LocalPopupWindow; the chosen area's second-level id replaces areaId before the
        // hotel list reloads.
        areaId = mbean.getTwo_dir_id();
        getHotelData();
    }

    @Override
    public void onItemClickResult(ResgisterListBean.ResultInfoBean.DirListBean mbean, int pos) {
        // Called by HotelPopupWindow; the chosen type id replaces one_dir_id before the hotel list
        // reloads.
        one_dir_id = mbean.getOne_dir_id();
        getHotelData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a launched activity clears the guard, so items can open again.
        Is_Open = false;
    }
}
