/*
 * Shows product rows in a RecyclerView from IProductBean.ProductListByMapBean items: an image and
 * a name. The play button is visible only when the item has a non-empty jump URL. Both the details
 * area and the play button report taps to mOnItemClickListener with the row's bean and the code
 * -9. The adapter itself is the click listener for the whole row.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Holders are plain RecyclerView holders filled by ButterKnife. No state is kept between binds
 * apart from what the base adapter holds.
 */
public class MovieProductAdapter extends SimpleBaseRecycleViewAdapter<MovieProductAdapter.ConfirmHolder> {

    public MovieProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_product_adapter, parent, false);
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Items must be ProductListByMapBean instances, or this cast throws.
        final IProductBean.ProductListByMapBean bean =
                (IProductBean.ProductListByMapBean) getItem(position);

        // The alpha is applied on every bind, so each row shows linea_product_adap at half opacity
        // whether or not the item is null.
        holder.linea_product_adap.setAlpha(0.5f);

        // A null item leaves the image and name from the holder's previous use.
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getProduct_image_url(), holder.heade_civ,
                    R.mipmap.default_error, R.mipmap.default_error);
            holder.pro_name_tv.setText(bean.getProduct_name());

        }
        // Hiding first and then showing only for a non-empty jump URL resets recycled holders.
        // Without the reset, a row with no URL could keep a visible button from an earlier row.
        holder.btn_vedio_play.setVisibility(View.GONE);
        if (bean != null && !TextUtils.isEmpty(bean.getJump_url())) {
            holder.btn_vedio_play.setVisibility(View.VISIBLE);
        }


        holder.bt_details_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Both listeners send the same bean and -9. Only the View argument tells the
                    // receiver whether the details area or the play button was tapped.
                    mOnItemClickListener.onItemClick(v, bean, -9);
                }
            }
        });

        holder.btn_vedio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -9);
                }
            }
        });
    }


    public class ConfirmHolder extends RecyclerView.ViewHolder {

        public ConfirmHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        @BindView(R.id.pro_name_tv)
        TextView pro_name_tv;
        @BindView(R.id.heade_civ)
        ImageView heade_civ;
        @BindView(R.id.bt_details_works)
        LinearLayout bt_details_works;
        @BindView(R.id.linea_product_adap)
        LinearLayout linea_product_adap;

        @BindView(R.id.btn_vedio_play)
        Button btn_vedio_play;


    }

    DisplayMetrics displayMetrics;
    int width;
    int height;
}
