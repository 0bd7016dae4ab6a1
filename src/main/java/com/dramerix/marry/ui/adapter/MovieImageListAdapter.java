/*
 * Binds String URLs into a grid of images with no delete control. The root row is wired to the
 * adapter's own listener on creation, but the image view gets its own listener on each bind. A tap
 * on the image therefore reports the URL with -5, while a tap on the row outside the image goes to
 * the root listener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Read-only grid of image URLs. A tap reports the URL with position -5 (the caller opens the
 * preview).
 */
public class MovieImageListAdapter extends SimpleBaseRecycleViewAdapter<MovieImageListAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        ImageView image_photo;

        public ConfirmHolder(View convertView) {
            super(convertView);
            image_photo = (ImageView) convertView.findViewById(R.id.image_photo);
        }
    }

    public MovieImageListAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_image_list, parent, false);
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Items must be Strings, or this cast throws ClassCastException.
        final String url = (String) getItem(position);
        ImageHelper.getInstance().displayDefinedImage(url, holder.image_photo,
                R.mipmap.default_error, R.mipmap.default_error);
        holder.image_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // -5 is distinct from the -1 and -2 markers used in this package, so one
                    // listener can tell these taps apart.
                    mOnItemClickListener.onItemClick(v, url, -5);
                }
            }
        });
    }
}
