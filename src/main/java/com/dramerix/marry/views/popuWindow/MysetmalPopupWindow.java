/*
 * Detail popup for one product, filled by setDate from either a meal item or a product-list map
 * entry. A meal item shows a horizontal list of cards with a row of page dots that a scroll
 * listener keeps in step. A map entry shows a single image and, if it has a jump URL, a play
 * button that opens VideoPlayActivity. A delete icon works only when the given user id matches the
 * cached uid; tapping it closes the popup and reports the product id and source kind to the
 * caller. setDate stores mType, product_id, user_id and product_url, and onClick reads them.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.BannerBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;
import com.dramerix.marry.ui.adapter.Mysetemaldapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.CycleViewPager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class MysetmalPopupWindow extends PopupWindow implements View.OnClickListener {
    ImageView image_dismiss,image_setmal,image_del;
    TextView text_nickname,text_new_price,text_old_price,text_content;
    RelativeLayout rela_tive,rela_middle;
    LinearLayout real_bottom,lina_laytou,Linew_top;
    FrameLayout liane_top;
    CycleViewPager cycleViewPager;
    RecyclerView mRecyclerView;
    Button btn_vedio_play;
    String product_id,user_id;
    private String product_url;
    private Activity context;
    /**
     * Holds one dot per detail item and is rebuilt by setDate. setIndicator indexes into this
     * array, so it must exist before the first scroll event arrives.
     */
    private ImageView[] indicators;
    private List<ImageView> views = new ArrayList<ImageView>();
    private List<BannerBean> infos = new ArrayList<BannerBean>();
    /**
     * Set to 0 after a meal item and to 1 after a map entry; on delete the listener receives it
     * twice.
     */
    int mType=0;
    public interface CallBackCouponListener {
        /**
         * type and typeid both receive the same mType value, 0 or 1.
         */
        void onItemClick(String product_id, int type, int typeid);
    }

    private CallBackCouponListener mListener;

    public MysetmalPopupWindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mysetmal_dialog, null);
        // initDate also configures the process-wide ImageLoader, so every new instance of this
        // popup reinitialises it.
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1f);
            }
        });
    }
    private void initDate(View view) {
        image_dismiss=(ImageView)view.findViewById(R.id.image_dismiss);
        image_setmal=(ImageView)view.findViewById(R.id.image_setmal);
        text_nickname=(TextView)view.findViewById(R.id.text_nickname);
        text_new_price=(TextView)view.findViewById(R.id.text_new_price);
        rela_tive=(RelativeLayout)view.findViewById(R.id.rela_tive);
        text_old_price=(TextView)view.findViewById(R.id.text_old_price);
        text_content=(TextView)view.findViewById(R.id.text_content);
        image_del=(ImageView)view.findViewById(R.id.image_del);
        lina_laytou=(LinearLayout)view.findViewById(R.id.lina_laytou);
        btn_vedio_play=(Button)view.findViewById(R.id.btn_vedio_play);
        rela_middle=(RelativeLayout)view.findViewById(R.id.rela_middle);
        liane_top=(FrameLayout) view.findViewById(R.id.liane_top);
        Linew_top=(LinearLayout)view.findViewById(R.id.Linew_top);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        image_dismiss.setOnClickListener(this);
        image_del.setOnClickListener(this);
        btn_vedio_play.setOnClickListener(this);
        configImageLoader();
    }

    /**
     * Either bean may be null. The two blocks run one after the other, so if both are non-null the
     * map-entry block runs second and its mType, product_id, user_id and visibility settings win.
     * When mIs_Open is true, the name, price and description views keep whatever text they already
     * had.
     */
    public void setDate(MealBean.ProListBean mGuBean, IProductSussBean.ResultInfoBean.ProductListByMapBean mapBean,String  uid,boolean mIs_Open) {
        if(mGuBean!=null){
            mType=0;
            user_id=uid;
            product_id=mGuBean.getProduct_id();
            rela_middle.setVisibility(View.GONE);
            liane_top.setVisibility(View.VISIBLE);
            text_old_price.setVisibility(View.GONE);
            text_new_price.setVisibility(View.GONE);
            lina_laytou.setVisibility(View.VISIBLE);
            if(!mIs_Open){
                text_nickname.setText(mGuBean.getProduct_name());
                // The price is shown only when it parses above zero, for example "0" keeps it
                // hidden. It is prefixed with the label and formatted by
                // CollectionUtil.decimalValueOfOne. A price string that is not numeric makes
                // Double.valueOf throw out of setDate.
                if(Double.valueOf(mGuBean.getProduct_price_now())>0){
                    text_new_price.setVisibility(View.VISIBLE);
                    text_new_price.setText("价格：¥"+ CollectionUtil.decimalValueOfOne(mGuBean.getProduct_price_now()));
                }
                text_content.setText(mGuBean.getDescribe());
            }
            // The icon is visible by default. The check below hides it only for a non-empty uid
            // that differs from the cached uid, so an empty uid leaves it showing even though
            // onClick ignores taps on it in that case.
            image_del.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(user_id)){
                if(ResultInfoBean.getInstance().getCacheUid().equals(user_id)){
                    image_del.setVisibility(View.VISIBLE);
                }else{
                    image_del.setVisibility(View.GONE);
                }
            }
            // The meal layout uses alpha 0.4 for rela_tive, and the map-entry layout uses 0.6.
            rela_tive.setAlpha(0.4f);
            if(!CollectionUtil.isEmpty(mGuBean.getProductDetailInfoList())) {
                    initSpeedRecyclerView(mGuBean.getProductDetailInfoList());
                    int ivSize=mGuBean.getProductDetailInfoList().size();
                    indicators = new ImageView[ivSize];
                    // Old dots are removed first so that repeated setDate calls do not stack rows.
                    // For example, 3 detail items inflate 3 dot views, and setIndicator(0) lights
                    // the first one.
                    Linew_top.removeAllViews();
                    for (int i = 0; i < indicators.length; i++) {
                        View view = LayoutInflater.from(context).inflate(R.layout.view_cycle_viewpager_indicator, null);
                        indicators[i] = (ImageView) view.findViewById(R.id.image_indicator);
                        Linew_top.addView(view);
                    }
                    // 设置默认点（第一个点）
                    setIndicator(0);
                    mRecyclerView.addOnScrollListener(new RecyclerView. OnScrollListener() {
                        @Override
                        public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            LinearLayoutManager l=(LinearLayoutManager) recyclerView.getLayoutManager();
                            // findFirstVisibleItemPosition returns -1 when no item is laid out,
                            // and setIndicator ignores that. Otherwise the index of the first
                            // visible card picks which dot is lit.
                            int adapterNowPos= l.findFirstVisibleItemPosition();
                            setIndicator(adapterNowPos);
                        }
                    });
            } else {
                    // With no detail items, the dots and the card list are cleared so that the
                    // previous product's content does not stay on screen.
                    Linew_top.removeAllViews();
                    mRecyclerView.setAdapter(null);
            }
        }
        if(mapBean!=null){
            mType=1;
            rela_middle.setVisibility(View.VISIBLE);
            liane_top.setVisibility(View.GONE);
            user_id=uid;
            product_id=mapBean.getProduct_id();
            ImageHelper.getInstance().displayDefinedImage(mapBean.getProduct_image_url(),image_setmal,
                    R.mipmap.default_error,R.mipmap.default_error);
            lina_laytou.setVisibility(View.GONE);
            text_nickname.setText(mapBean.getCreate_time());
            text_content.setText(mapBean.getProduct_name());
            btn_vedio_play.setVisibility(View.GONE);
            // The play button appears only when the entry has a non-empty jump URL, which is kept
            // in product_url for onClick.
            if(!TextUtils.isEmpty(mapBean.getJump_url())){
                btn_vedio_play.setVisibility(View.VISIBLE);
            }
            product_url=mapBean.getJump_url();
            // In this branch the icon starts hidden and is shown only on a uid match, which is the
            // reverse of the meal branch's default.
            image_del.setVisibility(View.GONE);
            rela_tive.setAlpha(0.6f);
            if(!TextUtils.isEmpty(user_id)){
                if(ResultInfoBean.getInstance().getCacheUid().equals(user_id)){
                    image_del.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    private void initializeTop() {
    }


/**
 * Each call installs a new horizontal layout manager and a new adapter, replacing the previous
 * ones. The list is handed to the adapter before notifyDataSetChanged so the list redraws with the
 * new items.
 */
private void initSpeedRecyclerView( List<MealBean.ProListBean.ProductDetailInfoListBean> lists) {
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
    Mysetemaldapter mMysetemaldapter=  new Mysetemaldapter(context);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mMysetemaldapter);
    mMysetemaldapter.setResouce(lists);
    mMysetemaldapter.notifyDataSetChanged();
}
    /**
     * Sets every dot to the unselected image and then marks the one at selectedPosition. A
     * negative position, such as -1 from an empty layout, returns early and changes nothing.
     */
    private void setIndicator(int selectedPosition) {
        if (selectedPosition < 0)
            return;
            for (int i = 0; i < indicators.length; i++) {
                indicators[i]
                        .setBackgroundResource(R.mipmap.icon_point_w);
            }
        indicators[selectedPosition].setBackgroundResource(R.mipmap.icon_point_y);
    }
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {

            if (cycleViewPager.isCycle()) {
                position = position - 1;
            }
        }

        @Override
        public void onImageSelected(int current) {}
    };
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_del:
                // The uid check from setDate is repeated here, so a tap deletes only when the
                // stored uid is non-empty and equals the cached one. The popup closes before the
                // listener receives product_id with mType as both type arguments.
                if(!TextUtils.isEmpty(user_id)) {
                        if (ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {
                            dismiss();
                            if (mListener != null) {
                                mListener.onItemClick(product_id,mType,mType);
                            }
                        }
                }

                break;
            case R.id.image_dismiss:
                dismiss();
                break;
            case R.id.btn_vedio_play:
                dismiss();
                // product_url holds the map entry's jump URL and is passed to the player under the
                // "path" extra.
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("path", product_url);
                context.startActivity(intent);
                break;

        }
    }
    /**
     * Builds display options that show R.mipmap.error as the stub, for empty URIs and on failure,
     * with memory and disc caching. It then initialises the shared ImageLoader: loader threads run
     * at NORM_PRIORITY - 2, which is 3, only one size per image is cached in memory, disc file
     * names are MD5 hashes, and LIFO order loads the newest requests first.
     */
    private void configImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.error)
                .showImageForEmptyUri(R.mipmap.error).showImageOnFail(R.mipmap.error)
                .cacheInMemory(true).cacheOnDisc(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }
}
