/*
 * Shows a grid of video works, each with a cropped thumbnail and a play button that opens
 * VideoPlayActivity. The constructor copies the given list. Rows are inflated and bound through
 * AdapterHolder. Each bind loads the item's image with Glide and wires the button to the item's
 * jump URL.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoUrlAdapter extends SimpleBaseRecycleViewAdapter<VideoUrlAdapter.AdapterHolder> {
    Context context;
    /**
     * Private copy of the list handed to the constructor, so later adds or removes on the caller's
     * list do not reach it.
     */
    List<LookupBean.ResultInfoBean.ListBean.ProductionsBean> dynamicphotoPath = new ArrayList<>();

    public VideoUrlAdapter(Context context, List<LookupBean.ResultInfoBean.ListBean.ProductionsBean> mImageUrl) {
        super(context);
        this.context = context;
        dynamicphotoPath.clear();
        dynamicphotoPath.addAll(mImageUrl);
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        itemView.setOnClickListener(this);
        return new AdapterHolder(itemView);
    }

    /**
     * Thumbnail size for a 4-column grid: the screen width minus three gaps, split four ways. For
     * example, 1080 px with 10 px gaps gives (1080 - 30) / 4 = 262 px after integer division.
     */
    private int getItemImageWidth() {
        int spanCount = 4;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int columnSpace = context.getResources().getDimensionPixelOffset(R.dimen.space_size);
        return (screenWidth - (spanCount - 1) * columnSpace) / spanCount;
    }

    @Override
    public void onBindViewHolder(AdapterHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final LookupBean.ResultInfoBean.ListBean.ProductionsBean bean = (LookupBean.
                ResultInfoBean.ListBean.ProductionsBean) getItem(position);
        // An empty image URL skips loading, so the ImageView is not touched for that row.
        if (!TextUtils.isEmpty(bean.getProduct_image_url())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .override(getItemImageWidth(), getItemImageWidth())
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).load(bean.getProduct_image_url()).apply(options).into(holder.logo_img_iv);
        }
        holder.btn_vedio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the button is tapped, from the item captured at bind time,
                // and passed to the player under the "path" extra.
                String url = bean.getJump_url();
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("path", url);
                context.startActivity(intent);
            }
        });
    }

    public class AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logo_img_iv)
        public ImageView logo_img_iv;
        @BindView(R.id.real_layout)
        RelativeLayout real_layout;
        @BindView(R.id.btn_vedio_play)
        Button btn_vedio_play;

        public AdapterHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
