/*
 * Shows a dynamic's images in a grid with Glide, centre-cropped, with default_error as placeholder
 * and error drawable. Two lists are involved: the cells drawn come from getItem(position), while
 * dynamicphotoPath, copied in the constructor, feeds the preview. On a tap, every URL in
 * dynamicphotoPath is wrapped in a Media object, and the whole list goes to PreviewActivity
 * together with the tapped position.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.library.entity.Media;
import com.base.library.ui.PreviewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.MediasBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of a dynamic. A tap opens PreviewActivity, view only, on all of the dynamic's images.
 */
public class ImageUrlAdapter extends SimpleBaseRecycleViewAdapter<ImageUrlAdapter.AdapterHolder> {
    /**
     * Stored here as well as passed to super. It is used both for Glide and to start the preview
     * activity.
     */
    Context context;
    List<MediasBean> dynamicphotoPath = new ArrayList<>();

    public ImageUrlAdapter(Context context, List<MediasBean> mImageUrl) {
        super(context);
        this.context = context;
        // Copies the entries into this adapter's own list, so later changes to the caller's list
        // are not seen. A null list makes addAll throw NullPointerException.
        dynamicphotoPath.addAll(mImageUrl);
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_feed_image, parent, false);
        return new AdapterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        MediasBean bean = (MediasBean) getItem(position);
        // A new options object is built on each bind. centerCrop fills the cell and crops whatever
        // overflows.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error);
        Glide.with(context).load(bean.getImage_url()).apply(options).into(holder.image_feed);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every tap from dynamicphotoPath, one Media per image, carrying only
                // the URL as its path.
                ArrayList<Media> medias = new ArrayList<>();
                for (MediasBean m : dynamicphotoPath) {
                    Media media = new Media();
                    media.setPath(m.getImage_url());
                    medias.add(media);
                }
                Intent intent = new Intent(context, PreviewActivity.class);
                // Example: with three images and the second one tapped, max_select_count is 3 and
                // select_id is 1.
                intent.putExtra("max_select_count", medias.size());
                intent.putExtra("select_id", position);
                intent.putExtra("type_id", 1);
                // Goes through putExtra's Serializable overload, since ArrayList is Serializable.
                intent.putExtra("pre_raw_List", medias);
                context.startActivity(intent);
            }
        });
    }

    public class AdapterHolder extends RecyclerView.ViewHolder {
        ImageView image_feed;

        public AdapterHolder(View convertView) {
            super(convertView);
            image_feed = (ImageView) convertView.findViewById(R.id.image_feed);
        }
    }
}
