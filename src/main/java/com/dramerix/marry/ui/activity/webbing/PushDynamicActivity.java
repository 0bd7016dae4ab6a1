/*
 * Builds a post from typed text and either up to nine picked images or one picked video, then
 * publishes it. Picked media come back from the picker into two parallel lists, and the grid
 * adapter shows those lists. On publish, any files are uploaded first. The returned URLs become
 * MediasBean entries, and push sends them with the text through the presenter. The loading dialog
 * opened before the upload stays up until PushBean or showError hides it.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;
import com.dramerix.marry.ui.adapter.ApplyCertificationAdapter;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发布动态: text plus up to 9 images, or one video (picker media type 3). The files go to
 * file/saveImgs.do first; their URLs are sent as media_json {"medias":[...]} with add_dynamic.
 */
public class PushDynamicActivity extends BaseActivity<IMyPresenter> implements MyContract.IMyView, OnRecyclerViewItemClickListener {
    /**
     * Request code for the picker; onActivityResult only handles results that come back under this
     * code.
     */
    public static final int REQUEST_CAMERA_CODE = 10;
    /**
     * Request code for the preview screen; no branch in onActivityResult matches it.
     */
    public static final int REQUEST_PREVIEW_CODE = 20;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_button)
    ImageButton image_button;
    @BindView(R.id.recyclerview_publishdy)
    RecyclerView recyclerview_publishdy;
    @BindView(R.id.img_vedio)
    ImageView img_vedio;
    @BindView(R.id.edittext)
    EditText mREditText;
    @BindView(R.id.layout_vedio)
    RelativeLayout layout_vedio;

    ApplyCertificationAdapter mAdapter;
    /** Picked image paths plus a trailing "" add tile; same indexes as select. */
    ArrayList<String> mImageBean = new ArrayList<>();
    ArrayList<Media> select = new ArrayList<>();
    /** The picked video, or null. */
    Media video;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_dynamic);
        ButterKnife.bind(this);
        initToolBar(toolbar, "发布动态", true, "", null);
    }

    @Override
    public IMyPresenter presenter() {
        return new IMyPresenter(this, this);
    }

    @Override
    public void init() {
        // The grid is three columns wide, and nested scrolling is off so it scrolls with the page
        // instead of on its own.
        mAdapter = new ApplyCertificationAdapter(this);
        recyclerview_publishdy.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview_publishdy.setNestedScrollingEnabled(false);
        recyclerview_publishdy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initViewsAndEvents() {
        // Seeds the list with one empty path, so the grid starts as a single add tile; onItemClick
        // treats an empty path as the add tile.
        mImageBean.add("");
        mAdapter.setResouce(mImageBean);
        mAdapter.notifyDataSetChanged();
    }

    private void ActionNineDialog() {
        Intent intent = new Intent(this, PickerActivity.class);
        // The current selection is passed as default_list, so the picker opens with the already
        // chosen media marked; its result then replaces both lists whole.
        intent.putExtra("select_mode", 101);
        intent.putExtra("max_select_size", 188743680L);
        intent.putExtra("max_select_count", 9);
        intent.putExtra("default_list", select);
        startActivityForResult(intent, REQUEST_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK the request code is checked; otherwise the raw result code is, so a
        // picker result code of 19901026 is accepted as well as a successful request 10.
        int code = resultCode == RESULT_OK ? requestCode : resultCode;
        if ((code == REQUEST_CAMERA_CODE || code == 19901026) && data != null) {
            ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
            if (CollectionUtil.isEmpty(list)) {
                return;
            }
            // Both lists are cleared together so index i in mImageBean still matches index i in
            // select.
            select.clear();
            mImageBean.clear();
            if (list.get(0).getMediaType() == 3) {
                // One video replaces the images.
                video = list.get(0);
                layout_vedio.setVisibility(View.VISIBLE);
                recyclerview_publishdy.setVisibility(View.GONE);
                ImageHelper.getInstance().displayDefinedImage("file://" + video.getPath(), img_vedio,
                        R.mipmap.default_error, R.mipmap.default_error);
            } else {
                // The size check caps the images at nine even if the picker returns more, and
                // select grows in step with mImageBean.
                for (Media m : list) {
                    if (mImageBean.size() < 9) {
                        select.add(m);
                        mImageBean.add(m.getPath());
                    }
                }
            }
            // Re-adds the add tile while there is room: three images give [p1, p2, p3, ""], nine
            // give no tile. After a video the list is empty, so it becomes [""].
            if (mImageBean.size() < 9) {
                mImageBean.add("");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /** icon_del drops the video; btn_vedio_play plays it. */
    void OnPublish(View view) {
        // Both the play and delete buttons do nothing when no video is picked.
        if (video == null) {
            return;
        }
        if (view.getId() == R.id.btn_vedio_play) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("path", video.getPath());
            startActivity(intent);
        } else {
            // Clearing video makes Click fall back to images or text only; the grid it shows again
            // holds just the add tile left from the video pick.
            video = null;
            layout_vedio.setVisibility(View.GONE);
            recyclerview_publishdy.setVisibility(View.VISIBLE);
        }
    }

    /** 发布 */
    void Click(View view) {
        // Removes the add tile before the emptiness checks so it is not counted as an image or
        // uploaded; only one "" is ever present, so a single remove suffices.
        mImageBean.remove("");
        // A post needs at least one of trimmed text, an image or a video; a video takes priority
        // over images.
        if (TextUtils.isEmpty(mREditText.getText().toString().trim()) && mImageBean.isEmpty() && video == null) {
            Tt.showShort(this, "请输入动态内容");
        } else if (video != null) {
            upLoad(Collections.singletonList(video.getPath()), "video");
        } else if (!mImageBean.isEmpty()) {
            upLoad(mImageBean, "image");
        } else {
            // Text-only posts skip the upload and send an empty media list.
            push(new ArrayList<MediasBean>());
        }
        // Restores the add tile after the call is made, whatever branch ran, so the grid keeps its
        // last tile when the user stays on the screen.
        if (mImageBean.size() < 9) {
            mImageBean.add("");
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // A null view is taken as the delete icon of the image at pos; removing from both lists at
        // the same index keeps them aligned.
        if (view == null) {
            // Delete icon of one picked image.
            mImageBean.remove(pos);
            select.remove(pos);
            // If nine images filled the grid there was no add tile, so deleting one brings it
            // back.
            if (!mImageBean.contains("")) {
                mImageBean.add("");
            }
            mAdapter.notifyDataSetChanged();
        } else if (TextUtils.isEmpty((String) data)) {
            ActionNineDialog();
        } else {
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("max_select_count", 9);
            intent.putExtra("select_id", pos);
            // The preview gets the Media list and the tapped index, which matches the grid
            // position because both lists share indexes.
            intent.putExtra("pre_raw_List", select);
            startActivityForResult(intent, REQUEST_PREVIEW_CODE);
        }
    }

    private void upLoad(List<String> paths, final String mediaType) {
        showDialog();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // Each file is prefixed with its index, so two files named a.jpg are sent as 0a.jpg
            // and 1a.jpg.
            builder.addFormDataPart("image_files", i + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        ApiUtil.uploadMemberIconList(builder.build().parts()).enqueue(new Callback<ImageBeanList>() {
            @Override
            public void onResponse(Call<ImageBeanList> call, Response<ImageBeanList> response) {
                // Only a body with result code "0" counts as success; any other outcome hides the
                // dialog and reports the failure.
                if (response.body() == null || !"0".equals(response.body().getResult_code())) {
                    hideDialog();
                    Tt.showShort(context, "上传失败");
                    return;
                }
                List<MediasBean> medias = new ArrayList<>();
                // Each returned URL becomes one entry; image entries also carry it as image_url,
                // while video entries get an empty image_url.
                for (String url : response.body().getResult_info()) {
                    MediasBean m = new MediasBean();
                    m.setMedia_type(mediaType);
                    m.setMedia_url(url);
                    m.setImage_url(mediaType.equals("image") ? url : "");
                    medias.add(m);
                }
                // The dialog is left open here, because push continues the same publish and
                // PushBean or showError closes it.
                push(medias);
            }

            @Override
            public void onFailure(Call<ImageBeanList> call, Throwable t) {
                hideDialog();
                Tt.showShort(context, "上传失败");
            }
        });
    }

    private void push(List<MediasBean> medias) {
        // A TreeMap keeps the request keys in sorted order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("content", mREditText.getText().toString().trim());
        // The media list is wrapped under the key "medias", so a text-only post sends
        // {"medias":[]}.
        map.put("media_json", new Gson().toJson(Collections.singletonMap("medias", medias)));
        getPresenter().add_dynamic(map);
    }

    @Override
    public void PushBean(PushBean pushBean) {
        // A successful publish closes the dialog and this screen.
        hideDialog();
        Tt.showShort(this, "发布成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        hideDialog();
        Tt.showShort(this, msg);
    }

    @Override
    public void AuthInfo(String result) {
    }

    @Override
    public void MyContact(FollowBean mFollowBean) {
    }

    @Override
    public void getPull(int pos) {
    }

    @Override
    public void getUpdate(UpdateBean mUpdateBean) {
    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
