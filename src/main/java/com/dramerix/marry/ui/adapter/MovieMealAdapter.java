/*
 * Shows meal package rows in a RecyclerView from MealBean.ProListBean items. A boolean fixed in
 * the constructor chooses, on every bind, which of two blocks in the same row layout is visible.
 * In the detail block, pro_money shows the minimum spend, and other text views show table counts,
 * column count, height, floor and shape. The summary block shows the current price and the
 * description. Each bind attaches a listener to bt_details that passes the row's bean and the code
 * -7 to mOnItemClickListener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;

/**
 * 套餐
 */

public class MovieMealAdapter extends SimpleBaseRecycleViewAdapter<MovieMealAdapter.ConfirmHolder> {

    /**
     * true selects the detail block (liane_apater and pro_money) and false selects the summary
     * block (linea_adapter). It is set only by the constructor.
     */
    boolean mType = false;

    public MovieMealAdapter(Context context, boolean mIs_Open) {
        super(context);
        this.mType = mIs_Open;
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its layout params from
        // the RecyclerView without adding it. The RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_meal_adapter, parent, false);
        // The adapter itself handles taps on the whole row, in addition to the bt_details listener
        // set during bind.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every item in the adapter's list must be a MealBean.ProListBean, or this cast throws.
        final MealBean.ProListBean bean = (MealBean.ProListBean) getItem(position);

        // When the item is null, nothing below is updated, so a recycled holder keeps the text,
        // image and visibility from its previous row.
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getProduct_image_url(), holder.heade_civ,
                    R.mipmap.default_error, R.mipmap.default_error);
            holder.pro_name_tv.setText(bean.getProduct_name());

            // Both branches set the visibility of both containers and of pro_money. A recycled
            // holder therefore never shows leftovers from the other mode.
            if (mType) {
                holder.linea_adapter.setVisibility(View.GONE);
                holder.liane_apater.setVisibility(View.VISIBLE);

                holder.pro_money.setVisibility(View.VISIBLE);

                // The minimum spend is formatted by decimalValueOfOne, then "¥" is put in front
                // and "起" after it.
                holder.pro_money.setText("¥" + CollectionUtil.decimalValueOfOne(bean.getConsumption_min()) + "起");

                // Each count is shown as the raw number followed by its unit, for example a
                // product_num_max of 30 gives "30桌".
                holder.text_last_money.setText(String.valueOf(bean.getProduct_num_max()) + "桌");
                holder.text_good.setText(String.valueOf(bean.getProduct_num_best()+"桌"));

                holder.text_zhu_number.setText(String.valueOf(bean.getColumn_num()) + "个");

                holder.text_ting_height.setText(String.valueOf(bean.getRoom_height()) + "米");
                holder.room_height.setText(String.valueOf(bean.getFloor()) + "层");

                holder.shape.setText(String.valueOf(bean.getShape()));

            } else {
                holder.pay_money.setText("¥" + CollectionUtil.decimalValueOfOne(bean.getProduct_price_now()));
                // An empty or null description leaves pay_ser with whatever text it held before,
                // which on a recycled holder is the previous row's description.
                if (!TextUtils.isEmpty(bean.getDescribe())) {
                    holder.pay_ser.setText(bean.getDescribe());
                }
                holder.linea_adapter.setVisibility(View.VISIBLE);
                holder.liane_apater.setVisibility(View.GONE);

                holder.pro_money.setVisibility(View.GONE);
            }
        }
        // A fresh listener replaces the old one on each bind, so it always refers to the bean of
        // the current position. That bean is null when the item was null.
        holder.bt_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The fixed code -7 takes the place of the row position, so the receiver
                    // cannot tell which row was tapped from this argument.
                    mOnItemClickListener.onItemClick(v, bean, -7);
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
        @BindView(R.id.bt_details)
        LinearLayout bt_details;
        @BindView(R.id.pro_money)
        TextView pro_money;

        @BindView(R.id.text_last_money)
        TextView text_last_money;
        @BindView(R.id.text_good)
        TextView text_good;
        @BindView(R.id.text_zhu_number)
        TextView text_zhu_number;
        @BindView(R.id.text_ting_height)
        TextView text_ting_height;
        @BindView(R.id.room_height)
        TextView room_height;
        @BindView(R.id.shape)
        TextView shape;

        @BindView(R.id.pay_ser)
        TextView pay_ser;
        @BindView(R.id.pay_money)
        TextView pay_money;

        @BindView(R.id.linea_adapter)
        RelativeLayout linea_adapter;
        @BindView(R.id.liane_apater)
        LinearLayout liane_apater;

    }

    DisplayMetrics displayMetrics;
    int width;
    int height;
}
