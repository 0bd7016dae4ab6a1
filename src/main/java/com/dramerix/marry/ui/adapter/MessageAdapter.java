/*
 * Fills rows of a message list. Each row gets a marker image for unhandled messages, the message
 * text and its creation time without the last three characters. Clicks on the row container go to
 * the shared mOnItemClickListener with the bean and position. Each row's ConfirmHolder is kept in
 * the view tag and reused on recycling.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MessageBean;

public class MessageAdapter extends BaseListViewAdapter<MessageBean.ResultInfoBean.ListBean> {
    private Context context;
    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_message, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        final MessageBean.ResultInfoBean.ListBean bean = (MessageBean.ResultInfoBean.ListBean) getItem(position);
        if (bean != null) {
            // getHandled of 0 shows image_m; any other value hides it.
            if(bean.getHandled()==0){
                holder.image_m.setVisibility(View.VISIBLE);
            }else {
                holder.image_m.setVisibility(View.GONE);
            }
            holder.text_movie_types.setText(bean.getMessage());
            // Drops the last three characters: a 19-character value keeps its first 16. If the
            // time is empty, the text is left unset, so a recycled row keeps the old time; a one-
            // or two-character value makes substring throw.
            if(!TextUtils.isEmpty(bean.getCreate_date())){
               holder.text_time.setText(bean.getCreate_date().substring(0,bean.getCreate_date().length()-3));
           }
            // Reassigned each bind so the click reports the current bean and position.
            holder.liea_systemMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, bean, position);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class ConfirmHolder {
        @BindView(R.id.circle_image_view)
        public ImageView circle_image_view;
        @BindView(R.id.image_m)
        ImageView image_m;
        @BindView(R.id.text_movie_types)
        TextView text_movie_types;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.liea_systemMessage)
        LinearLayout liea_systemMessage;
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
