/*
 * Drives a screen for confirming or editing a booking: the user picks a date and time, a schedule
 * segment, contact types for staff entries, a package, reminders, and photos to upload. Three
 * presenter requests issued from init fill the segment, contact-type and product lists, which the
 * presenter callbacks store in fields. The popups read those lists each time they open. Their
 * selections come back through the listener callbacks at the bottom of the class, which update
 * labels and the staff list. Photos go camera or gallery, then onActivityResult, then a multipart
 * upload whose returned URLs feed the image grid.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.movie.RemindActivity;
import com.dramerix.marry.ui.adapter.MovieImageAdapter;
import com.dramerix.marry.ui.adapter.PerfectAdapter;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.CalendarUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.DateUtil;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.MealPopupWindow;
import com.dramerix.marry.views.popuWindow.MoviePopupWindow;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieConfirmFragment extends BaseViewFragment<MovieContract.IMoviePresenter> implements MealPopupWindow.CallBackContactListener, OnRecyclerViewItemClickListener, MovieContract.IMovieView, MoviePopupWindow.CallBackContactListener, TimePopupWindow.CallBackContactListener {

    @BindView(R.id.recycleview)                  RecyclerView mrecycleview;
    /**
     * True when the fragment arguments carry type "1"; in that case the confirm label reads as a
     * modification instead of a new confirmation.
     */
    private boolean is_fno=false;
    @BindView(R.id.schedule_segment)             TextView schedule_segment;
    @BindView(R.id.text_confirm)                 TextView text_confirm;
    @BindView(R.id.text_view_meal)               TextView text_view_meal;
    @BindView(R.id.recyclerview_game)            RecyclerView recyclerview_game;
    TimePopupWindow mTimePopupWindow;
    TackPicturesUtil tackPicUtil;
    @BindView(R.id.btn_first)                    Button btn_first;
    @BindView(R.id.btn_second)                   Button btn_second;
    @BindView(R.id.choice_time)                  TextView choice_time;
    @BindView(R.id.lunar_time)                   TextView lunar_time;
    @BindView(R.id.text_hm)                      TextView text_hm;
    @BindView(R.id.lunar_week)                   TextView lunar_week;
    @BindView(R.id.real_layout)                  RelativeLayout real_layout;
    @BindView(R.id.rela_time)                    RelativeLayout rela_time;
    @BindView(R.id.rela_tivelayout)              RelativeLayout rela_tivelayout;
    @BindView(R.id.liea_confirm)                 LinearLayout liea_confirm;
    @BindView(R.id.text_right)                   LinearLayout text_right;
    private String headportraits;
    /**
     * Staff entries shown by mPerfectAdapter; each contact-type pick appends one and each delete
     * tap removes one by identity.
     */
    private List<GuBean> mGuBean=new ArrayList<>();
    /**
     * Schedule segments shown by the time popup. The presenter callback replaces this reference,
     * so popups are handed the current list on every show.
     */
    private List<DqBean.ResultInfoBean> mTime=new ArrayList<DqBean.ResultInfoBean>();
    private PerfectAdapter mPerfectAdapter;
    MovieImageAdapter mMovieImageAdapter;
    private TimePickerView mTimePickerView;
    MoviePopupWindow moviePopupWindow;
    private List<LxrBean.ResultInfoBean> mLxrBean=new ArrayList<LxrBean.ResultInfoBean>();
    MealPopupWindow mealPopupWindow;
    private List<ShopBean.ResultInfoBean.ProListBean> mShop=new ArrayList<ShopBean.ResultInfoBean.ProListBean>();
    /**
     * URLs returned by successful uploads, in upload order, backing the image grid.
     */
    private List<String> mImagetList=new ArrayList<String>();
    /**
     * Package last chosen in the meal popup; stays null until the user picks one.
     */
    ShopBean.ResultInfoBean.ProListBean mProListBean;

    @Override
    public void showError(String error) {
        hideDialog();
    }

    @Override
    protected void init() {
        // Starts with the first tab's text colours, matching what the btn_first click branch
        // applies.
        resetButtonColor();
        // The three requests run independently, and each result lands in its own presenter
        // callback. Any popup opened before its result arrives shows the empty initial list.
        getMovie();
        initRecyclerView();//RecyclerView管理
        initRecyclerViewImaage();
        getTeacher();
        getShop();
    }
    private void getTeacher(){
        TreeMap<String, Object> Map = new TreeMap<>();
        // Asks for dictionary entries of the LXR group, the contact types offered in the contact
        // popup.
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id","LXR");
        getPresenter().getDictionInfo(Map);
    }
    private void getMovie(){
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        // Asks for dictionary entries of the DQD group; the schedule segments listed by the time
        // popup come from this kind of data.
        Map.put("function_id","DQD");
        getPresenter().getDictionlistInfo(Map);
    }
    private void getShop(){
        TreeMap<String, Object> Map = new TreeMap<>();
        // Requests the product list for a fixed shop user id; the result fills the package popup.
        Map.put("operation_type", "get_wx_serve_product_list_by_user");
        Map.put("shop_user_id","171111708");
        getPresenter().getShop(Map);
    }
    @Override
    protected void initViewsAndEvents() {
      //判读是否是改
        if(getArguments()!=null&&!TextUtils.isEmpty(getArguments().getString("type"))){
            if(getArguments().getString("type").equals("1")){
                is_fno=true;
                text_confirm.setText("确认修改");
            }
        }
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int Month = todayStart.get(Calendar.MONTH);
        int MonthDay = todayStart.get(Calendar.DATE);
        // The picker starts at today's date; it is built once here and reused by every Time()
        // call.
        mTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL, year, Month, MonthDay,1);
        tackPicUtil=new TackPicturesUtil(getActivity());
    }

    @Override
    protected void onDestoryFragment() {

    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_movie_confirm;
    }

    @Override
    public IMoviePresenter presenter() {
        // Binds a new presenter to the host activity and to this fragment as its view; the
        // getPresenter() calls in the request helpers rely on it.
        return new IMoviePresenter(getActivity(),this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    /**
     * 联系人选择弹框
     */
    private void Sharepopwindow(){
        // Created lazily on first use and then reused, so later opens keep the same popup object.
        if (moviePopupWindow == null) {
            moviePopupWindow = new MoviePopupWindow(getActivity(), this);
        }
        // The list is passed again on every open because getDaInfoLxR swaps mLxrBean for a new
        // list object.
        moviePopupWindow.setDate(mLxrBean);
        moviePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * MealPopupWindow 套餐选择列表
     */
    private void PopopwindowList(){
        if (mealPopupWindow == null) {
            mealPopupWindow = new MealPopupWindow(getActivity(), this);
        }
        mealPopupWindow.setDate(mShop);
        // Anchored below the package row rather than at the screen bottom like the other two
        // popups.
        mealPopupWindow.showAsDropDown(real_layout);
    }
    private void initRecyclerView(){
        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        if(mPerfectAdapter==null){
            // Created only once, so repeated calls keep the same adapter and its data.
            mPerfectAdapter=new PerfectAdapter(getActivity(),2);
        }
        recyclerview_game.setLayoutManager(mLayoutManager);
        recyclerview_game.setAdapter(mPerfectAdapter);
        // This fragment handles staff delete taps through onItemClick, with a non-negative
        // position.
        mPerfectAdapter.setOnItemClickListener(this);
    }
    /**
     * 图片列表
     */
    public void initRecyclerViewImaage() {
        // Five images per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,5){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Shares the onItemClick listener with the staff list; the image adapter reports taps with
        // position -1 so the handler can tell the two apart.
        mMovieImageAdapter=new MovieImageAdapter(context);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mrecycleview.setAdapter(mMovieImageAdapter);
        mMovieImageAdapter.setOnItemClickListener(this);
    }
    public void resetButtonColor() {
        btn_first.setTextColor(getResources().getColor(R.color.white));
        btn_second.setTextColor(getResources().getColor(R.color.main_bg));
    }
    private void Timepopwindow(){
        // Reused popup fed with the current mTime reference and an extra argument of 0 on each
        // show.
        if (mTimePopupWindow == null) {
            mTimePopupWindow = new TimePopupWindow(getActivity(), this);
        }
        mTimePopupWindow.setDate(mTime,0);
        mTimePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    private  void  Time(){
        // The listener is set again before each show; it replaces the one from earlier calls.
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Two formatters split one picked moment into a date label and a 24-hour clock
                // label, e.g. a quarter past two in the afternoon shows as 14:15.
                SimpleDateFormat birtday=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat hm=new SimpleDateFormat("HH:mm",Locale.getDefault());
                String  time=birtday.format(date);
                String ntime=hm.format(date);
                Calendar calendar=Calendar.getInstance();
                calendar.setTime(date);
                // CalendarUtil derives the lunar day text from the picked date for the lunar_time
                // label.
                CalendarUtil mCal=new CalendarUtil(calendar);
                String day=mCal.getDay();
                choice_time.setText(time);
                text_hm.setText(ntime);
                // The summary row stays hidden until a time has been chosen at least once.
                liea_confirm.setVisibility(View.VISIBLE);
                lunar_week.setText(DateUtil.getWeekOfDate(date));
                lunar_time.setText(day);
                // Opening the segment popup right after a date is chosen makes the user pick a
                // segment for that date.
                Timepopwindow();
            }
        });
        mTimePickerView.show();
    }
    @OnClick({R.id.rela_time, R.id.rela_tivelayout, R.id.real_layout,R.id.image_viewff,R.id.linea_remind,R.id.btn_first,R.id.btn_second})
    void Confrim(View view) {
        switch (view.getId()) {
            case R.id.rela_time:
                Time();
                break;
            case R.id.rela_tivelayout:
                Sharepopwindow();
                break;
            case R.id.real_layout:
                PopopwindowList();
                break;
            case R.id.image_viewff://拍照
                ActionSheetDialog();
                break;
            case R.id.linea_remind://提醒
                ActionSheetDialogClass();
                break;
            case R.id.btn_first:
                text_right.setVisibility(View.GONE);
                btn_first.setBackgroundResource(R.mipmap.confirm_left);
                btn_second.setBackgroundResource(R.mipmap.confirm_right);
                btn_first.setTextColor(getResources().getColor(R.color.white));
                btn_second.setTextColor(getResources().getColor(R.color.main_bg));
                break;
            case R.id.btn_second:
                text_right.setVisibility(View.VISIBLE);
                btn_first.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_second.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_first.setTextColor(getResources().getColor(R.color.main_bg));
                btn_second.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }
    /**
     * 项目的提醒
     */
    public void ActionSheetDialogClass() {
        // Each item's index is passed as the reminder type, so items 0, 1 and 2 open
        // RemindActivity with "remnidType" 0, 1 and 2.
        final String[] stringItems = {"彩排提醒","约见提醒", "其他"};
        // Every branch dismisses the sheet before starting the activity; tapping outside the items
        // leaves it open.
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.title("").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), RemindActivity.class);
                        intent.putExtra("remnidType",position);
                        startActivity(intent);
                        break;
                    case 1:
                        dialog.dismiss();
                        Intent intent2 = new Intent(getActivity(), RemindActivity.class);
                        intent2.putExtra("remnidType",position);
                        startActivity(intent2);
                        break;
                    case 2:
                        dialog.dismiss();
                       Intent intent3 = new Intent(getActivity(), RemindActivity.class);
                        intent3.putExtra("remnidType",position);
                        startActivity(intent3);
                        break;

                    default:
                        break;
                }
            }
        });
    }
    public void ActionSheetDialog() {
        // Item 0 starts the camera with request code 1 and item 1 the gallery with request code 2;
        // onActivityResult uses those codes to tell the two flows apart.
        final String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  // "android.media.action.IMAGE_CAPTURE"
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                        break;
                    case 1:
                        Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent2, 2);
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 match those set in ActionSheetDialog; code 3 carries a file path
        // that is compressed and uploaded.
        switch (requestCode) {
            case 1://相机返回
                // The camera branch passes the returned path on to cropping; a null path, as after
                // a cancelled capture, skips the crop.
                String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);
                if (path_url != null) {
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)), 0, 1f);
                }
                break;
            case 2://相册返回
                // The gallery result is handed to the helper, and its return value is not used
                // here.
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);
                break;
            case 3:
                if (data != null) {
                    String path_string = data.getExtras().getString("path");
                    if (path_string != null) {
                        // Compresses into the app image cache under a name built from the current
                        // time in milliseconds, so repeated uploads never overwrite each other;
                        // the result path replaces the original before upload.
                        path_string = ImageUtil.getZipImg(path_string, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
                        upLoad(path_string);
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 图片上传
     */
    private void upLoad(String filePath) {
        // Sends one image as a multipart form part named "image_file" and, on success, adds the
        // returned URL to the grid.
        File file = new File(filePath);
        // replaceAll takes a regular expression, so "." matches any character. For "photo.png" the
        // base name becomes "photo", and the upload is then named "photo.jpg".
        String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiUtil.uploadMemberIcon(parts)
                .enqueue(new Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        // Success needs a body and a result code of "0"; result_info then holds
                        // the stored image URL.
                        if (response.body() != null && response.body().getResult_code().equals("0")) {
                            headportraits = response.body().getResult_info();
                            // An empty URL on a successful response adds nothing and shows no
                            // failure toast.
                            if (!TextUtils.isEmpty(headportraits)) {
                                mImagetList.add(headportraits);
                                mMovieImageAdapter.setResouce(mImagetList);
                                mMovieImageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Tt.showLong(context, "头像上传失败");
                        }
                    }
                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        // A network-level failure shows this message, as does a response with
                        // another result code.
                        Tt.showLong(context, "头像上传失败");
                    }
                });
    }
    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void getDaInfo(DqBean mDqBean) {
        // An empty or missing result keeps the previous segment list unchanged.
        if(!CollectionUtil.isEmpty(mDqBean.getResult_info())){
            // Clearing first empties the old list object, which a popup may still hold, before the
            // field points at the new one.
            mTime.clear();
            mTime=mDqBean.getResult_info();
            for(int i=0;i<mTime.size();i++){
                // Every entry starts unselected so the popup shows no preselection.
                mTime.get(i).setIs_selected(0);
            }
        }
    }

    @Override
    public void getDaInfoLxR(LxrBean mBean) {
        // Same replace-and-reset pattern as getDaInfo, applied to the contact types used by
        // Sharepopwindow.
        if(!CollectionUtil.isEmpty(mBean.getResult_info())){
            mLxrBean.clear();
            mLxrBean=mBean.getResult_info();
            for(int i=0;i<mLxrBean.size();i++){
                mLxrBean.get(i).setIs_selected(0);
            }
        }
    }

    @Override
    public void getShopBean(ShopBean shopBean) {
        // Same pattern for the products listed by the package popup; an empty product list keeps
        // the old one.
        if(!CollectionUtil.isEmpty(shopBean.getResult_info().getProList())){
            mShop.clear();
            mShop=shopBean.getResult_info().getProList();
            for(int i=0;i<mShop.size();i++){
                mShop.get(i).setIs_selected(0);
            }
        }
    }

    @Override
    public void getMovieBean(MovieListBean mMovieListBean) {

    }

    @Override
    public void getDaInfoLxRType(LxrBean mLxrBean) {

    }

    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {

    }

    @Override
    public void getMovieDetilbean(MovieDetilbean mMovieDetilbean) {

    }

    @Override
    public void getDeal() {

    }

    @Override
    public void getBack(Result mstr) {

    }

    @Override
    public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
        DqBean.ResultInfoBean bean=mbean;
        if(pos==-1){
            Time();
        }else{
            // All flags are cleared before marking, so only entries whose value equals the tapped
            // one stay selected; duplicate values would all be marked.
            for(int i=0;i<mTime.size();i++){
                mTime.get(i).setIs_selected(0);
            }
            for(int i=0;i<mTime.size();i++){
                if(mTime.get(i).getValue().equals(bean.getValue())){
                    mTime.get(i).setIs_selected(1);
                }
            }
            schedule_segment.setText(bean.getType());
        }
    }

    @Override
    public void onItemPopResult(LxrBean.ResultInfoBean mbean, int pos) {
        LxrBean.ResultInfoBean bean=mbean;
        for(int i=0;i<mLxrBean.size();i++){
            mLxrBean.get(i).setIs_selected(0);
        }
        for(int i=0;i<mLxrBean.size();i++){
            if(mLxrBean.get(i).getValue().equals(bean.getValue())){
                mLxrBean.get(i).setIs_selected(1);
            }
        }
        GuBean mlist=new GuBean();
        // The dictionary value must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        mlist.setOccuptionld(Integer.parseInt(bean.getValue()));
        // Name and phone start empty for the user to fill in through the staff list.
        mlist.setName("");
        mlist.setPhone("");
        mlist.setOccuptionName(bean.getType());
        // Choosing the same contact type twice adds a second entry with the same occupation id;
        // removal in onItemClick drops only the tapped entry.
        mGuBean.add(mlist);
        mPerfectAdapter.setResouce(mGuBean);
        mPerfectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {//pos为-1时删除图片，否则删除人员
        // Images are removed by string equality, so every copy of the same URL goes. Staff entries
        // are removed by object identity, and the loop stops after the first match.
        if(pos==-1){
            String murl=(String)data;
            if(!CollectionUtil.isEmpty(mImagetList)){
                Iterator<String> mstr=mImagetList.iterator();
                while (mstr.hasNext()) {
                    String str = mstr.next();
                    if (str.equals(murl)) {
                        mstr.remove();
                    }
                }
            }
            // Only notifies; the image adapter is given no new list here.
            mMovieImageAdapter.notifyDataSetChanged();
        }else{
            GuBean bean=(GuBean) data;
            Iterator<GuBean> mbean=mGuBean.iterator();
            while (mbean.hasNext()) {
                GuBean bean1 = mbean.next();
                // Identity comparison removes exactly the tapped entry, even when several entries
                // share the same occupation.
                if(bean1==bean){
                    mbean.remove();
                    break;
                }
            }
            mPerfectAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClickResult(ShopBean.ResultInfoBean.ProListBean mbean, int pos) {//套餐选择
        mProListBean=mbean;
        text_view_meal.setText(mProListBean.getProduct_name());
    }
}
