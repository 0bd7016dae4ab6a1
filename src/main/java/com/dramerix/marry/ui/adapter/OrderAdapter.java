/*
 * Fills a ListView row for each order in the base adapter's dataSet: ids, contact details, first
 * wedding date, table and price labels, product name and a status-dependent bottom area. Rows are
 * recycled through the view's tag. getView therefore first hides or empties every optional view,
 * then shows only what the order's state string calls for. Two buttons per row report clicks to
 * the shared item-click listener with the order and either its position or -1.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.OrderBean;

public class OrderAdapter extends BaseListViewAdapter<OrderBean.ResultInfoBean.ListBean> {
    private Context context;

    public OrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConfirmHolder holder;
        // A row is inflated and bound only when there is no view to reuse. Storing the holder as
        // the tag lets later calls skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        final OrderBean.ResultInfoBean.ListBean bean = dataSet.get(position);
        holder.text_order_id.setText(bean.getOrderId());
        // Drops the last three characters of the creation text, so a 19-character value shows its
        // first 16. A value shorter than three characters makes substring throw.
        holder.text_create_time.setText(bean.getCreateDate().substring(0,bean.getCreateDate().length()-3));
        holder. text_states.setText(bean.getStateName());
        // Empty or null names and phones become empty text, so a recycled row never keeps another
        // order's values.
        if(!TextUtils.isEmpty(bean.getNAME())) {
            holder.text_name.setText(bean.getNAME());
        }
        else
        {
            holder.text_name.setText("");
        }
        if(!TextUtils.isEmpty(bean.getPhone())) {
            holder.text_phone.setText(bean.getPhone());
        }
        else
        {
            holder.text_phone.setText("");
        }
        if(!TextUtils.isEmpty(bean.getWeddingDates()))
        {
            // Only the part before the first comma is shown: three comma-separated dates show just
            // the first, and a value with no comma is shown whole.
            String[] web = bean.getWeddingDates().split(",");
            holder.text_WeddingDates.setText(web[0]);
        }
        else
        {
            holder.text_WeddingDates.setText("");
        }
        holder.text_desk.setText(bean.getTableIndexName());
        holder.text_price.setText(bean.getPriceIndexName());
        // These resets must come before the state checks because each branch below only turns
        // views on. Without them, a recycled row could keep buttons or the image from an earlier
        // order.
        holder.rela_bottom.setVisibility(View.GONE);
        holder.iamge_shix.setVisibility(View.GONE);
        holder.text_getorder.setVisibility(View.GONE);
        holder.text_create_message.setText("");
        holder.text_name_hourse.setText(bean.getProduct_name());

        if(!TextUtils.isEmpty(bean.getState())) {
            // "0" shows the get-order button and the notice, with the order button greyed out and
            // disabled. "1" and "-1" show the bottom area with that button enabled. "2" shows only
            // the image, and any other or empty state leaves all of these hidden.
            if (bean.getState().equals("0")) {
                holder.text_getorder.setVisibility(View.VISIBLE);
                holder.text_create_message.setText("注：24小时不处理将视为自动放弃");
                holder.rela_bottom.setVisibility(View.VISIBLE);
                holder.text_order.setBackgroundResource(R.drawable.bt_color);
                holder.text_order.setTextColor(context.getResources().getColor(R.color.grey));
                holder.text_order.setEnabled(false);
            } else if (bean.getState().equals("1")||bean.getState().equals("-1")) {
                holder.rela_bottom.setVisibility(View.VISIBLE);
                holder.text_order.setBackgroundResource(R.drawable.bt_gcolor);
                holder.text_order.setEnabled(true);
                holder. text_order.setTextColor(context.getResources().getColor(R.color.main_bg));
            } else if (bean.getState().equals("2")) {
                holder.iamge_shix.setVisibility(View.VISIBLE);
            }
        }
        holder.text_getorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passing -1 instead of a position lets the listener tell this button from the
                    // order button below, which passes the real position.
                    mOnItemClickListener.onItemClick(v, bean, -1);
                }
            }
        });
        holder.text_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });
        return convertView;
    }

    public class ConfirmHolder {
        @BindView(R.id.text_order_id)
        TextView text_order_id;
        @BindView(R.id.text_create_time)
        TextView text_create_time;
        @BindView(R.id.text_name_hourse)
        TextView text_name_hourse;
        @BindView(R.id.text_states)
        TextView text_states;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_phone)
        TextView text_phone;
        @BindView(R.id.text_WeddingDates)
        TextView text_WeddingDates;
        @BindView(R.id.text_desk)
        TextView text_desk;
        @BindView(R.id.text_price)
        TextView text_price;
        @BindView(R.id.rela_bottom)
        RelativeLayout rela_bottom;
        @BindView(R.id.text_order)
        TextView text_order;
        @BindView(R.id.text_create_message)
        TextView text_create_message;
        @BindView(R.id.text_getorder)
        TextView text_getorder;
        @BindView(R.id.iamge_shix)
        ImageView iamge_shix;

        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
