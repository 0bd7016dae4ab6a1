/*
 * Shows each MealBean.ProListBean.ProductDetailInfoListBean as one image, loaded by ImageHelper
 * with default_error as placeholder and error image. Items are read through getItem and cast, so
 * the data must hold only that type.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Pages of a meal's detail images, one full-width image per item; no click listener.
 */
public class Mysetemaldapter extends SimpleBaseRecycleViewAdapter<Mysetemaldapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        ImageView image_detail;

        public ConfirmHolder(View convertView) {
            super(convertView);
            image_detail = (ImageView) convertView.findViewById(R.id.image_detail);
        }
    }

    public Mysetemaldapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setmeal_detail, parent, false);
        // Inflated against the parent without attaching, so the item layout's own params size each
        // page.
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MealBean.ProListBean.ProductDetailInfoListBean bean =
                (MealBean.ProListBean.ProductDetailInfoListBean) getItem(position);
        // The URL is passed as given. Loading and caching are left to ImageHelper.
        ImageHelper.getInstance().displayDefinedImage(bean.getImage_url(), holder.image_detail,
                R.mipmap.default_error, R.mipmap.default_error);
    }
}
