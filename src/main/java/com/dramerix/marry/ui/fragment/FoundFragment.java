/*
 * Shows a paged feed of industry info items in a pull-to-refresh list, with a header holding a
 * horizontal strip of banner cards and a row of dot indicators. init registers with the event bus,
 * builds the presenter and requests the current page. The presenter answers through
 * getHotelFoundBean, which rebuilds the cards and dots and then replaces or appends list items
 * depending on whether currentPage is 1. The header built in initViewsAndEvents must exist before
 * a response arrives, because the response handler writes into liane_top and mRecyclerView. Taps
 * on list items, taps on banner images, and banners posted on the bus all open IndustryActivity
 * with the bean as an extra.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.BannerBean;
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
import com.dramerix.marry.ui.activity.loginmodular.IndustryActivity;
import com.dramerix.marry.ui.adapter.CardAdapter;
import com.dramerix.marry.ui.adapter.ConsultationAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.CardScaleHelper;
import com.dramerix.marry.views.CycleViewPager;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 发现
 *
 */
public class FoundFragment extends PullToRefreshBaseFragment implements HotelContract.IHotelView, OnRecyclerViewItemClickListener {
    private int width;
    private int height;
    /**
     * Holds one dot per banner and is rebuilt on every response that carries banners; setIndicator
     * colours these dots.
     */
    private ImageView[] indicators;
    private LayoutInflater mInflater;
    CycleViewPager cycleViewPager;
    private List<ImageView> views = new ArrayList<ImageView>();
    private List<BannerBean> infos = new ArrayList<BannerBean>();
    RecyclerView mRecyclerView;
    LinearLayoutManager linearLayoutManager;//布局管理器
    RecyclerView.SmoothScroller smoothScroller;//使用平滑滚动
    LinearLayout liane_top, mGallery;
    IHotelPresenter mIHotelPresenter;
    /**
     * Replaced by the response's own list, not refilled, so the CardAdapter and the click handler
     * both index into the latest response list.
     */
    List<HotelFoundBean.ResultInfoBean.GroupBean.BannersBean> mBanner = new ArrayList<>();
    private CardScaleHelper mCardScaleHelper = null;
    int number = 0;
    /**
     * Set when an item tap opens a screen and cleared in onResume and on destroy, so further item
     * taps are ignored until the fragment resumes.
     */
    boolean Is_Open = false;
    /**
     * Total page count taken from the last response that had list items.
     */
    int zomPages = 1;
    /**
     * 顶部banner正常图片加载
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {
            // A cycling pager puts an extra page in front, so its positions run one ahead of
            // mBanner; for example position 1 maps to mBanner index 0.
            if (cycleViewPager.isCycle()) {
                position = position - 1;
            }
            // Nothing opens before banner data has loaded.
            if (!CollectionUtil.isEmpty(mBanner)) {
                Intent intent = new Intent(getActivity(), IndustryActivity.class);
                intent.putExtra("banner", mBanner.get(position));
                startActivity(intent);
            }
        }

        @Override
        public void onImageSelected(int position) {
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Re-enables item taps once the user comes back from the opened screen.
        Is_Open = false;
    }

    @Override
    protected void onDestoryFragment() {
        Is_Open = false;
        // Matches the register call in init so the bus stops delivering FOUND_FRAGMENT events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        // Registration comes before the first request so banner events can be received from the
        // start.
        EventBus.getDefault().register(this);
        mIHotelPresenter = new IHotelPresenter(getActivity(), this);
        postFound();
    }

    private void initRecyclerView() {
        // The adapter is created once and reused; later calls only reattach it.
        if (mConsultationAdapter == null) {
            mConsultationAdapter = new ConsultationAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mConsultationAdapter);
        // List item taps are routed to onItemClick.
        mConsultationAdapter.setOnItemClickListener(this);
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @BindView(R.id.liane_top_layout)
    LinearLayout liane_top_layout;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;

    ConsultationAdapter mConsultationAdapter;

    @Override
    protected void initViewsAndEvents() {
        // A ListView header needs AbsListView layout params; wrap_content lets the header size
        // itself to its content.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The parent is passed only to resolve layout attributes (attach is false); the view is
        // attached as a list header below instead.
        View view = getLayoutInflater().inflate(R.layout.home_top_view, liane_top_layout, false);
        liane_top = (LinearLayout) view.findViewById(R.id.layout_viewpager_indicator);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        view.setLayoutParams(param);
        mPullToRefreshListView.getRefreshableView().addHeaderView(view);
        // A scroller built this way aligns its target item with the start of the list.
        smoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                /**
                 * 滚动停止后，根据最后一个完整可见的位置更新指示点
                 */
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Dots are updated only when scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Despite the variable name, this is the last completely visible card; for
                    // example, if card 2 ends fully visible, dot 2 is highlighted. It is -1 when
                    // no card is fully visible, and setIndicator ignores that value.
                    int findFirstCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int count = layoutManager.getItemCount();
                    setIndicator(findFirstCompletelyVisibleItemPosition);//改变指示标志
                }
            }
        });
        initRecyclerView();
    }

    @Override
    public void showUserInfo(int postion) {
        this.currentPage = currentPage;
        // Re-requests whatever page currentPage currently holds.
        postFound();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_found_agement;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Pull-down always restarts at page 1, so the response replaces the list rather than
        // appending to it.
        this.currentPage = 1;
        postFound();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Pull-up requests the page supplied by the base class; because it is not 1, the response
        // is appended.
        this.currentPage = currentPage;
        postFound();
    }

    private void postFound() {
        // TreeMap keeps the request parameters sorted by key. pageNo is sent as an integer and
        // pageSize as the string "10".
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "industryInfo_get_infos");
        map.put("pageNo", currentPage);
        map.put("pageSize", "10");
        mIHotelPresenter.getindustryInfo_get_infos(map);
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

    }

    @Override
    public void ResgisterListBeanType(ResgisterListBean mResgisterListBean) {

    }

    @Override
    public void getHotelBeand(HotelBeand mHotelBeand) {

    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {
        if (mHotelFoundBean != null) {
            // The banner area is rebuilt only when the response has banners; otherwise the
            // existing cards and dots stay as they are.
            if (!CollectionUtil.isEmpty(mHotelFoundBean.getResult_info().getGroup().getBanners())) {
                infos.clear();
                views.clear();
                mBanner.clear();
                // Reassigned after the clear, so the clear only emptied the previous list.
                mBanner = mHotelFoundBean.getResult_info().getGroup().getBanners();//banner数据
                if (!CollectionUtil.isEmpty(mBanner)) {
                    initSpeedRecyclerView();
                }
                //不循环的图片展示
                int ivSize = mBanner.size();
                indicators = new ImageView[ivSize];
                number = ivSize - 1;
                // Old dots are removed first so the count matches the new banners; for example, 3
                // banners give 3 dots with index 0 highlighted.
                liane_top.removeAllViews();
                for (int i = 0; i < indicators.length; i++) {
                    View mView = LayoutInflater.from(getActivity()).inflate(R.layout.view_cycle_viewpager_indicator, null);//得到每个小圆点的引用，用于滑动页面时，改变小圆点的选中状态
                    indicators[i] = (ImageView) mView.findViewById(R.id.image_indicator);
                    liane_top.addView(mView);
                }
                setIndicator(0);//设置默认
            }
            // Hands the total page count to the base class list helper on every non-null response.
            initListView(mPullToRefreshListView, mHotelFoundBean.getResult_info().getPages());
            if (!CollectionUtil.isEmpty(mHotelFoundBean.getResult_info().getGroup().getInfos())) {
                zomPages = mHotelFoundBean.getResult_info().getPages();
                // Page 1 replaces the adapter contents and any other page appends to them.
                if (currentPage == 1) {
                    mConsultationAdapter.refreshAdapter(mHotelFoundBean.getResult_info().getGroup().getInfos());
                } else {
                    mConsultationAdapter.appendData(mHotelFoundBean.getResult_info().getGroup().getInfos());
                }
            } else {
                // A response with no items empties the list, even on later pages.
                mConsultationAdapter.clear();
            }
        } else {
            mConsultationAdapter.clear();
        }
    }

    private void setIndicator(int firstPosition) {
        // Negative positions, such as -1 from a scroll with no fully visible card, leave the dots
        // unchanged.
        if (firstPosition >= 0) {
            for (int i = 0; i < indicators.length; i++) {//设置每个小圆点的状态为默认，这里设置的是白色
                indicators[i].setBackgroundResource(R.mipmap.icon_point_w);
            }
            // A position past the last dot leaves every dot in the white state.
            if (indicators.length > firstPosition) {
                indicators[firstPosition].setBackgroundResource(R.mipmap.icon_point_y);
            }
        }
    }

    /**
     * 初始化ImageLoader
     */
    private void configImageLoader() {

        // UIL
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.error) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.error)//设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.error)  //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .build();

        // Runs image loads at reduced thread priority, serves the newest request first (LIFO), and
        // names disk cache files by MD5.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Initialises the process-wide ImageLoader singleton with this configuration.
        ImageLoader.getInstance().init(config);
    }

    private void initializeTop() {
    }

    /**
     * 初始化头部列表
     */
    private void initSpeedRecyclerView() {
        // A new horizontal layout manager and a new CardAdapter are installed on every banner
        // response.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(new CardAdapter(mBanner));
        // The scale helper is created and attached only on the first banner response; later
        // responses only swap the adapter underneath it.
        if (mCardScaleHelper == null) {
            mCardScaleHelper = new CardScaleHelper();
            mCardScaleHelper.setCurrentItemPos(0);
            mCardScaleHelper.attachToRecyclerView(mRecyclerView);
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        if (!Is_Open) {
            HotelFoundBean.ResultInfoBean.GroupBean.InfosBean mInfosBean = (HotelFoundBean.ResultInfoBean.GroupBean.InfosBean) data;
            // Items without html are ignored and do not set the guard.
            if (!TextUtils.isEmpty(mInfosBean.getHtml())) {
                Is_Open = true;
                Intent intent = new Intent(getActivity(), IndustryActivity.class);
                // The whole item bean is passed under the key "url".
                intent.putExtra("url", mInfosBean);
                startActivity(intent);
            }
        }
    }

    /**
     * Receives banners posted with tag FOUND_FRAGMENT and delivers them on the main thread, so
     * starting an activity here is allowed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "FOUND_FRAGMENT")
    void Dynamic(HotelFoundBean.ResultInfoBean.GroupBean.BannersBean mBannerBean) {
        // Null events are ignored.
        if (mBannerBean != null) {
            Intent intent = new Intent(getActivity(), IndustryActivity.class);
            intent.putExtra("banner", mBannerBean);
            startActivity(intent);
        }
    }
}
