/*
 * Home screen with two switchable panels: a square panel holding a four-tab pager of feed
 * fragments, and a hotel panel holding a one-page pager. init builds both pagers and wires the tab
 * buttons and cursor images; tapping a tab button or swiping moves the pager, recolors the tabs
 * and notifies whichever static callback the matching page fragment has registered.
 * initViewsAndEvents creates the hotel presenter and requests hotel type data, which arrives in
 * ResgisterListBean and fills mTypes for the drop-down popup. A popup selection is passed on
 * through another static callback.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.bean.HotelDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.bean.LocalBean;
import com.dramerix.marry.bean.RecommendBean;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IHotelPresenter;
import com.dramerix.marry.ui.activity.webbing.MyRecommendActivity;
import com.dramerix.marry.ui.adapter.MyFragmentPagerDynamicAdapter;
import com.dramerix.marry.ui.adapter.MyFragmentPagerHotelAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.popuWindow.HotelPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CircleFragment extends PullToRefreshBaseFragment implements View.OnClickListener,
        HotelPopupWindow.CallBackContactListener, HotelContract.IHotelView {
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.dynamic_hotel)
    LinearLayout dynamic_hotel;
    @BindView(R.id.dynamic_square)
    LinearLayout dynamic_square;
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
    @BindView(R.id.cursor_first)
    ImageView cursor_first;
    @BindView(R.id.cursor_two)
    ImageView cursor_two;
    @BindView(R.id.cursor_tree)
    ImageView cursor_tree;
    @BindView(R.id.cursor_four)
    ImageView cursor_four;
    @BindView(R.id.text_movie_add)
    TextView text_movie_add;
    @BindView(R.id.viewpager_hotel)
    ViewPager viewpager_hotel;
    @BindView(R.id.bottomlinear)
    LinearLayout bottomlinear;

    /**
     * Tab buttons and cursor images in pager order, so index i in each array matches page i; both
     * are filled in init.
     */
    private Button[] btnArgs;
    private ImageView[] imageLists;
    private Button[] btnArgs_hotel;
    private ImageView[] imageLists_hotel;
    float cursorX = 0;
    private int[] widthArgs;
    /**
     * Static callbacks set by the page fragments through the static setters below. Being static,
     * they are shared by every CircleFragment instance and outlive any one of them, and each
     * setter call replaces the previous value. Any of them may be null, so each call site checks
     * first.
     */
    static DynamicAll dynamicAll;
    static Circle circle;
    static NewDy newDy;
    static Follow follow;
    static OccupotionBack mOccupotionBack;

    IHotelPresenter mIHotelPresenter;
    HotelPopupWindow mHotelPopupWindow;

    /**
     * Hotel types shown in the popup: after a non-empty load it holds a placeholder entry with
     * one_dir_id "0" followed by copies of the server entries.
     */
    List<ResgisterListBean.ResultInfoBean.DirListBean> mTypes = new ArrayList<>();
    private void getHotelTypeData(){
        // TreeMap keeps keys sorted, so the parameters always come out as operation_type then
        // type.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getDirOneList");
        map.put("type", "1");
        mIHotelPresenter.getHotelTypeData(map);
    }
    private void PopopwindowHotelType() {
        // A single popup is created on first use and reused; its data is reset from mTypes on
        // every show, so it reflects whatever has loaded by then, which may be nothing yet.
        if(mHotelPopupWindow == null){
            mHotelPopupWindow = new HotelPopupWindow(getActivity(),this);
        }
        mHotelPopupWindow.setDate(mTypes);
        mHotelPopupWindow.showAsDropDown(bottomlinear);
    }
    @Override
    public void showError(String error) {
        // Only the dialog is hidden; the error text is not displayed.
        hideDialog();
    }

    ViewPager.OnPageChangeListener mOnPagelist = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            resetButtonColor_hotel();
            resetImageVg_hotel();
            btnArgs_hotel[position].setTextColor(getActivity().getResources().getColor(R.color.main_bg));
            imageLists_hotel[position].setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    ViewPager.OnPageChangeListener mOnPagechangeList = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            resetButtonColor();
            resetImageVg();
            // position runs 0 to 3 for the four feed pages and indexes both arrays; everything is
            // reset first so only the selected tab ends up highlighted.
            btnArgs[position].setTextColor(getActivity().getResources().getColor(R.color.main_bg));
            imageLists[position].setVisibility(View.VISIBLE);


            // Each page has its own callback and tag string; the int passed along is the page
            // index.
            switch (position) {
                case 0:
                    if (dynamicAll != null) {
                        dynamicAll.OnCallReult("my", 0);
                    }
                    //动态 全部
                    break;
                case 1:
                    if (circle != null) {
                        circle.OnCircleReult("hot", 1);
                    }
                    break;
                case 2:
                    if (newDy != null) {
                        newDy.OnNewReult("new", 2);
                    }
                    break;
                case 3:
                    if (follow != null) {
                        follow.OnFollowReult("follow", 3);
                    }
                    //动态 关注
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Reads the bound button, cursor and pager fields, so it must run after view binding. Both
     * pager adapters are given the activity's support fragment manager.
     */
    @Override
    protected void init() {

        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        DynamicAllFragment mDynamicAllFragment = new DynamicAllFragment();
        RemFragment mRemFragment = new RemFragment();
        NewFragment mNewFragment = new NewFragment();
        FollowFragment mFollowFragment = new FollowFragment();

        fragments.add(mDynamicAllFragment);
        fragments.add(mRemFragment);
        fragments.add(mNewFragment);
        fragments.add(mFollowFragment);

        btnArgs = new Button[]{btn_first, btn_two, btn_tree, btn_four};
        imageLists = new ImageView[]{cursor_first, cursor_two, cursor_tree, cursor_four};

        // An empty Bundle is set as arguments on the first feed page only.
        Bundle args = new Bundle();
        mDynamicAllFragment.setArguments(args);
        viewpager.addOnPageChangeListener(mOnPagechangeList);
        FragmentManager childFragmentManager = getActivity().getSupportFragmentManager();
        MyFragmentPagerDynamicAdapter adapter = new MyFragmentPagerDynamicAdapter(
                childFragmentManager, fragments);
        viewpager.setAdapter(adapter);

        // All four tabs start gray with no cursor, then tab 0 is highlighted directly below.
        resetButtonColor();
        resetImageVg();
        btn_first.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_tree.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_squre.setOnClickListener(this);
        btn_hotel.setOnClickListener(this);
        viewpager.setCurrentItem(0);
        cursor_first.setVisibility(View.VISIBLE);
        btn_first.setTextColor(getActivity().getResources().getColor(R.color.main_bg));


        ArrayList<Fragment> fragments_hotel = new ArrayList<Fragment>();

        FoundFragment mFoundFragment = new FoundFragment();

        fragments_hotel.add(mFoundFragment);

        viewpager_hotel.addOnPageChangeListener(mOnPagelist);
        FragmentManager childFragmentManager_hotel = getActivity().getSupportFragmentManager();
        MyFragmentPagerHotelAdapter adapter_hotel = new MyFragmentPagerHotelAdapter(
                childFragmentManager_hotel, fragments_hotel);
        viewpager_hotel.setAdapter(adapter_hotel);

        // The square panel starts visible and the hotel panel hidden; btn_squre and btn_hotel swap
        // them later.
        dynamic_square.setVisibility(View.VISIBLE);
        dynamic_hotel.setVisibility(View.GONE);
        text_movie_add.setOnClickListener(this);
    }

    /**
     * Grays the text of all four tab buttons; paired with resetImageVg before one tab is
     * highlighted.
     */
    public void resetButtonColor() {
        btn_first.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_two.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_tree.setTextColor(getActivity().getResources().getColor(R.color.textgray));
        btn_four.setTextColor(getActivity().getResources().getColor(R.color.textgray));
    }

    public void resetImageVg() {
        cursor_first.setVisibility(View.GONE);
        cursor_two.setVisibility(View.GONE);
        cursor_tree.setVisibility(View.GONE);
        cursor_four.setVisibility(View.GONE);

    }

    public void resetButtonColor_hotel() {


    }

    public void resetImageVg_hotel() {


    }

    @Override
    protected void initViewsAndEvents() {
        // Created here, after init has run; since presenter() returns null, this presenter lives
        // only in mIHotelPresenter.
        mIHotelPresenter = new IHotelPresenter(getActivity(),this);
        getHotelTypeData();
    }


    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_homage;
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
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public void onClick(View view) {

        // Feed tab buttons move the pager and notify that page's callback directly; when the page
        // actually changes, mOnPagechangeList notifies the same callback again.
        switch (view.getId()) {

            case R.id.btn_first:
                viewpager.setCurrentItem(0);
                if (dynamicAll != null) {
                    dynamicAll.OnCallReult("my", 0);
                }
                // The first tab also opens the hotel type popup, anchored under bottomlinear.
                PopopwindowHotelType();
                break;
            case R.id.btn_squre:
                // The square and hotel buttons swap panel visibility and swap their backgrounds
                // and text colors, so the two buttons always show opposite states.
                dynamic_hotel.setVisibility(View.GONE);
                dynamic_square.setVisibility(View.VISIBLE);
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                break;
            case R.id.btn_hotel:
                dynamic_hotel.setVisibility(View.VISIBLE);
                dynamic_square.setVisibility(View.GONE);
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));

                break;
            case R.id.btn_two:
                viewpager.setCurrentItem(1);
                if (circle != null) {
                    circle.OnCircleReult("hot", 1);
                }
                break;
            case R.id.btn_tree:
                viewpager.setCurrentItem(2);
                if (newDy != null) {
                    newDy.OnNewReult("new", 2);
                }

                break;
            case R.id.btn_four:
                viewpager.setCurrentItem(3);
                if (follow != null) {
                    follow.OnFollowReult("follow", 3);
                }
                break;
            case R.id.text_movie_add:
                startActivity(new Intent(getActivity(), MyRecommendActivity.class));
                break;
        }

    }

    @Override
    public void showUserInfo(int postion) {

    }

    @Override
    public void getHotelBean(HotelBean mHotelBean) {

    }

    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean, int type) {

    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {

    }

    @Override
    public void getHotelDetailsBean(HotelDetailsBean mHotelDetailsBean) {

    }

    @Override
    public void getHotelModel(HotelModelBean mHotelModelBean) {

    }

    @Override
    public void getLocalBean(LocalBean mLocalBean) {

    }

    @Override
    public void ResgisterListBean(ResgisterListBean mResgisterListBean) {
        // An empty list leaves mTypes as it was; otherwise it is rebuilt from scratch.
        if (!CollectionUtil.isEmpty(mResgisterListBean.getResult_info().getDirList())) {
            mTypes.clear();
            // The placeholder with one_dir_id "0" goes first, so three server entries give mTypes
            // four items, with the placeholder at index 0.
            ResgisterListBean.ResultInfoBean.DirListBean mlistd = new ResgisterListBean.ResultInfoBean.DirListBean();
            mlistd.setOne_dir_id("0");
            mTypes.add(mlistd);
            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mResgisterListBean.getResult_info().getDirList()) {
                // Each entry is copied field by field, so mTypes holds new beans rather than the
                // response's own objects.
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

    }

    @Override
    public void getHotelBeand(HotelBeand mHotelBeand) {

    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {

    }

    @Override
    public void onItemClickResult(ResgisterListBean.ResultInfoBean.DirListBean mbean, int pos) {
        // Forwards the chosen entry's one_dir_id and position; choosing the placeholder entry
        // sends "0".
        if(mOccupotionBack != null){
            mOccupotionBack.OnOccupotioonReult(mbean.getOne_dir_id(), pos);
        }
    }


    public interface DynamicAll {
        void OnCallReult(String result, int position);
    }

    public interface Circle {
        void OnCircleReult(String result, int position);
    }

    public interface NewDy {
        void OnNewReult(String result, int position);
    }

    public interface Follow {
        void OnFollowReult(String result, int position);
    }


    /**
     * Page fragments call these static setters to receive tab notifications; passing null stops
     * notifications for that tab.
     */
    public static void SetDynamicSquare(DynamicAll Dynamic) {
        dynamicAll = Dynamic;
    }


    public static void SetCircleSquare(Circle mCircle) {
        circle = mCircle;
    }


    public static void SetNewSquare(NewDy mnewDy) {
        newDy = mnewDy;
    }


    public static void SetFollowSquare(Follow mFollow) {
        follow = mFollow;
    }
    public static void SetOccuptionBack(OccupotionBack mBack) {
        mOccupotionBack = mBack;
    }
    public interface OccupotionBack {
        void OnOccupotioonReult(String result, int position);
    }
}
