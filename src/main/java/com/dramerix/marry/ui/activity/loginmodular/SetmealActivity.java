/*
 * Lets a merchant add a service package (name, description, price and up to nine pictures) and
 * shows live length counters for the name and description. Picked images come back through
 * onActivityResult as Media lists and are copied as local paths into mImageBean. That list feeds a
 * three-column grid, and its empty-string entry acts as the add tile. Submitting checks the
 * fields, then uploads the pictures as a multipart form. Only when the upload returns result code
 * "0" does it send the package fields and the comma-joined returned URLs through the presenter,
 * whose PushBean callback closes the screen.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.entity.Media;
import com.base.library.ui.PickerActivity;
import com.base.library.ui.PreviewActivity;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.bean.ImageBeanList;
import com.dramerix.marry.bean.MediasBean;
import com.dramerix.marry.bean.PushBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UpdateBean;
import com.dramerix.marry.contract.MyContract;
import com.dramerix.marry.presenter.IMyPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.ApplyCertificationAdapter;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.MyTextWatcher;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新增套餐 界面
 */

public class SetmealActivity extends BaseActivity<IMyPresenter> implements MyContract.IMyView, OnRecyclerViewItemClickListener,MyTextWatcher.TextWatcher {

    public static final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    public static final int GET_PERMISSION_PICTURE = 101;
    public static final int GET_PERMISSION_VIDEO = 102;
    public static final int GET_PERMISSION_INSPECT = 103;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edit_nickname)
    EditText edit_nickname;

    @BindView(R.id.text_context_change)
    TextView text_context_change;

    @BindView(R.id.edittext_change)
    TextView edittext_change;

    @BindView(R.id.edit_price)
    EditText edit_price;

    @BindView(R.id.edit_desc)
    EditText edit_desc;

    @BindView(R.id.recyclerview_publishdy)
    RecyclerView recyclerview_publishdy;

    ApplyCertificationAdapter mAdapter;

    /**
     * Local paths of the pictures in grid order; an empty string entry after them is the add tile
     * that opens the picker.
     */
    ArrayList<String> mImageBean = new ArrayList<>();
    /**
     * Media objects from the picker, passed back to it as the preselection and to the preview as
     * its list; deletes remove from here at the same position as from mImageBean.
     */
    ArrayList<Media> select = new ArrayList<>();
    /**
     * URLs returned by the last successful upload; addSetmeral joins these into detail_image_urls.
     */
    ArrayList<String> mImageBeanPull = new ArrayList<>();
    ArrayList<MediasBean> mediasBeans = new ArrayList<>();
    private String product_name;
    String detail_image_urls;

    /**
     * provide the recyclerview of the selected images
     */
    private void initRecyclerView() {
        // Three columns and no vertical scrolling, so the grid lays out every tile instead of
        // scrolling inside the page.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter is created only once and reused if this runs again.
        if (mAdapter == null)
            mAdapter = new ApplyCertificationAdapter(this);
        recyclerview_publishdy.setLayoutManager(gridLayout);
        recyclerview_publishdy.setAdapter(mAdapter);
        recyclerview_publishdy.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setmeal);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "新增套餐", true, "", null);
    }

    private void addSetmeral() {
        // TreeMap keeps the parameters in key order; name, description and price are trimmed, and
        // the same text fills both description keys and both price keys.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("operation_type", "merchant_insert_serve_product");
        treeMap.put("token", ResultInfoBean.getInstance().getCacheToken());
        treeMap.put("openId", ResultInfoBean.getInstance().getOpenId());
        treeMap.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        treeMap.put("product_name", edit_nickname.getText().toString().trim());
        treeMap.put("product_desc", edit_desc.getText().toString().trim());
        treeMap.put("describe", edit_desc.getText().toString().trim());
        treeMap.put("product_price_old", edit_price.getText().toString().trim());
        treeMap.put("product_price_now", edit_price.getText().toString().trim());
        // Reset before joining so a repeat submit does not append to earlier URLs; e.g.
        // ["u1","u2"] becomes "u1,u2", and the key is left out when no URL came back.
        detail_image_urls = null;
        if (!CollectionUtil.isEmpty(mImageBeanPull)) {
            for (int i = 0; i < mImageBeanPull.size(); i++) {
                if (TextUtils.isEmpty(detail_image_urls)) {
                    detail_image_urls = mImageBeanPull.get(i);
                } else {
                    detail_image_urls += "," + mImageBeanPull.get(i);
                }
            }
        }

        if (!TextUtils.isEmpty(detail_image_urls)) {
            treeMap.put("detail_image_urls", detail_image_urls);
        }
        // On success the result arrives in PushBean.
        getPresenter().postProduct(treeMap);

    }


    @Override
    public IMyPresenter presenter() {
        return new IMyPresenter(this, this);
    }


    @Override
    public void initViewsAndEvents() {
        // Must run first, since it creates the adapter used below.
        initRecyclerView();
        // Seeds the lone add tile so an empty form still shows one cell to tap.
        if (CollectionUtil.isEmpty(mImageBean))
            mImageBean.add("");
        mAdapter.setResouce(mImageBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void init() {
        // The type argument (0 for name, 1 for description) is what TextChanges switches on to
        // pick the counter label, and 20 and 300 match the limits it prints.
        edit_nickname.addTextChangedListener(new MyTextWatcher(edit_nickname, 20, this, this, 0, 0, null));
        edit_desc.addTextChangedListener(new MyTextWatcher(edit_desc, 300, this, this, 1, 0, null));
    }


    /**
     * 多图 + 视频选择Dialog
     */

    public static final int REQUEST_CAMERA_CODE = 10;

    /**
     * is activity preview Code
     */
    public static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Opens the picker for up to nine items, preselecting earlier picks through select; its result
     * returns under REQUEST_CAMERA_CODE.
     */
    private void ActionNineDialog() {
        Intent intentf = new Intent(this, PickerActivity.class);
        intentf.putExtra("select_mode", 101);
        long maxSize = 188743680L;
        intentf.putExtra("max_select_size", maxSize);
        intentf.putExtra("max_select_count", 9);
        intentf.putExtra("default_list", select);
        startActivityForResult(intentf, REQUEST_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // on success dispatch by request code, otherwise by the result code itself
        int code = resultCode;
        if (resultCode == RESULT_OK) {
            code = requestCode;
        }
        // E.g. RESULT_OK with request 10 reaches the REQUEST_CAMERA_CODE case, while a non-OK
        // result code of 101 reaches case 101 whatever the request was.
        switch (code) {
            case 19901026:
                if (data != null) {
                    ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
                    loadAdpater(list);
                }
                break;
            case REQUEST_CAMERA_CODE:
                if (data != null) {
                    ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
                    loadAdpater(list);
                }
                break;
            case 101:
                if (data != null) {
                    Log.i("CJT", "picture");
                    // A single returned path: the add tile is taken out, the path appended, and
                    // the tile put back only while fewer than nine entries exist; select is not
                    // updated here.
                    String path_picture = data.getStringExtra("path");
                    if (path_picture != null && mImageBean != null) {
                        if (mImageBean.contains(""))
                            mImageBean.remove("");
                        mImageBean.add(path_picture);
                        if (mImageBean.size()<9)
                            mImageBean.add("");
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * recyclerview Adapter Show And Refresh
     *
     * @param paths
     */

    private void loadAdpater(ArrayList<Media> paths) {
        // An empty picker result leaves the grid as it was.
        if (CollectionUtil.isEmpty(paths))
            return;
        // Only the first item's media type is checked; type 3 rejects the whole selection.
        if (paths.get(0).getMediaType() == 3) {
            Tt.showShort(this, "不支持上传视频");
        } else {
            // select is replaced by the picker's list, which already holds earlier picks passed in
            // as default_list, so mImageBean is rebuilt from scratch rather than appended to.
            select.clear();
            mImageBean.clear();
            select = paths;
            if (paths.contains(""))
                paths.remove("");
            if (mImageBean.contains(""))
                mImageBean.remove("");

            // Takes at most nine paths, then the add tile is always appended after them.
            for (Media strUrl : select) {
                if (mImageBean.size() < 9)
                    mImageBean.add(strUrl.getPath());
            }
            mImageBean.add("");
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /*---------------------------------------------------数据返回监听*/
    @Override
    public void AuthInfo(String result) {
    }

    @Override
    public void MyContact(FollowBean mFollowBean) {

    }

    @Override
    public void PushBean(PushBean pushBean) {
        Tt.showShort(this, "新增成功");
        finish();
    }

    @Override
    public void getPull(int pos) {
    }

    @Override
    public void getUpdate(UpdateBean mUpdateBean) {

    }
    /*提交按钮*/
    @OnClick(R.id.rela_add)
    void ImageView(View view) {
        // Checks run in this order and stop at the first empty field; a list holding only the add
        // tile counts as no pictures.
        if (TextUtils.isEmpty(edit_nickname.getText().toString().trim())) {
            Tt.showShort(this,"请输入套餐名称");
        } else if (TextUtils.isEmpty(edit_desc.getText().toString().trim())) {
            Tt.showShort(this,"请输入套餐描述");
        } else if (TextUtils.isEmpty(edit_price.getText().toString().trim())) {
            Tt.showShort(this,"请输入套餐价格");
        } else if (CollectionUtil.isEmpty(mImageBean) || (mImageBean.size() == 1 && mImageBean.contains(""))) {
            Tt.showShort(this,"请上传套餐图片");
        }  else {
            // A copy is passed because upLoad removes the add tile from its argument, leaving the
            // grid's own list untouched.
            upLoad(new ArrayList<>(mImageBean));
        }
    }

    @Override
    public void onItemClick(View view, Object data, final int pos) {
        // A non-null view is a tap: the add tile opens the picker and a picture opens the preview
        // at its position. A null view means delete at pos.
        if (view != null) {
            final String bean = (String) data;
            if (TextUtils.isEmpty(bean)) {
                ActionNineDialog();
            } else {
                if (mImageBean.contains(""))
                    mImageBean.remove("");
                Intent intent = new Intent(this, PreviewActivity.class);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("select_id", pos);
                intent.putExtra("pre_raw_List", select);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        } else {
            // Size 2 means one picture plus the add tile, so deleting the last picture asks for
            // confirmation first; other deletes happen at once.
            if (mImageBean.size() == 2) {
                new AlertDialog.Builder(this).setTitle(R.string.confirm_to_delete)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                mImageBean.remove(pos);
                                select.remove(pos);
                                // The add tile is restored after a delete if it was missing, e.g.
                                // nine pictures become eight plus the tile.
                                if (mImageBean.size() < 9 && !mImageBean.contains(""))
                                    mImageBean.add("");
                                mAdapter.notifyDataSetChanged();
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            } else {
                mImageBean.remove(pos);
                select.remove(pos);
                if (mImageBean.size() < 9 && !mImageBean.contains(""))
                    mImageBean.add("");
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void upLoad(ArrayList<String> mStrArray) {
        if (CollectionUtil.isEmpty(mStrArray))
            return;
        // This takes the add tile out of the list to send, so it is never uploaded.
        if (mStrArray.contains(""))
            mStrArray.remove("");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < mStrArray.size(); i++) {
            if (!TextUtils.isEmpty(mStrArray.get(i))) {
                File file = new File(mStrArray.get(i));
                // The upload name is the file name with .jpg and .png removed, plus the index and
                // ".jpg", e.g. "/x/a.png" at index 0 becomes "a0.jpg"; empty entries are skipped.
                String murl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
                builder.addFormDataPart("image_files", murl + i + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiUtil.uploadMemberIconList(parts).enqueue(new Callback<ImageBeanList>() {
            @Override
            public void onResponse(Call<ImageBeanList> call, Response<ImageBeanList> response) {
                // A null body ends the flow with the dialog hidden and no message.
                if (response.body() == null) {
                    hideDialog();
                    return;
                }
                Log.e("==", String.valueOf(response.body().getResult_info()));
                // Only result code "0" goes on: the returned URLs replace mImageBeanPull and the
                // package is posted, so the package is never sent without a successful upload.
                if (response.body().getResult_code().equals("0")) {
                    mImageBeanPull.clear();
                    for (String str : response.body().getResult_info()) {
                        mImageBeanPull.add(str);
                    }
                    addSetmeral();
                } else {
                    hideDialog();
                    Tt.showShort(SetmealActivity.this, "图片上传失败");
                }
            }

            @Override
            public void onFailure(Call<ImageBeanList> call, Throwable t) {
                hideDialog();
            }
        });
    }

    @Override
    public void TextChanges(EditText text, int after_length, int type, int pos, String message, Object object) {
        // E.g. 5 characters in the name field shows "(5/20)".
        if (type == 0) {
            text_context_change.setText("(" +String.valueOf(after_length) + "/20)");
        }
        if (type == 1) {
            edittext_change.setText("(" +String.valueOf(after_length) + "/300)");
        }
    }
}
