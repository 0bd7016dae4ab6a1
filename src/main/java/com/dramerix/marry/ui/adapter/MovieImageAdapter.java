/*
 * Binds plain String URLs into a grid, loading each one through ImageHelper with default_error as
 * placeholder and error image. The row root gets the adapter itself as click listener at creation.
 * The delete mark gets a new listener on every bind, which forwards the URL. Because the URL
 * rather than an index is reported, a list holding the same URL twice does not tell the caller
 * which copy was tapped.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Editable grid of uploaded image URLs. The delete mark reports the URL with position -1, and the
 * caller removes it from its list.
 */
public class MovieImageAdapter extends SimpleBaseRecycleViewAdapter<MovieImageAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        ImageView image_photo;
        TextView text_photo_del;

        public ConfirmHolder(View convertView) {
            super(convertView);
            image_photo = (ImageView) convertView.findViewById(R.id.image_photo);
            text_photo_del = (TextView) convertView.findViewById(R.id.text_photo_del);
        }
    }

    public MovieImageAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_image, parent, false);
        // Clicks on the row root go to the adapter's own OnClickListener. Only the delete mark is
        // wired per bind.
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
        holder.text_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // -1 is a marker rather than an index, letting a shared listener recognise a
                    // delete.
                    mOnItemClickListener.onItemClick(v, url, -1);
                }
            }
        });
    }
}
