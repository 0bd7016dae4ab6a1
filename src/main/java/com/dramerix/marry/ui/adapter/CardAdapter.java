/*
 * Shows a list of banners as image cards in a RecyclerView. The list from the constructor is
 * stored by reference and never changed here. Each bind loads the banner image with default_error
 * as both placeholder and error drawable, fills the title, and replaces the card's click listener
 * with one tied to that banner.
 */
package com.dramerix.marry.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constant;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.utils.ImageHelper;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * Banner cards of the news page, one image card per banner. A tap posts the banner on the
 * FOUND_FRAGMENT tag, which FoundFragment turns into the article screen.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ConfirmHolder> {
    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder is never reached.
     */
    private List<HotelFoundBean.ResultInfoBean.GroupBean.BannersBean> mList;

    public CardAdapter(List<HotelFoundBean.ResultInfoBean.GroupBean.BannersBean> list) {
        mList = list;
    }

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        ImageView image_card;
        TextView text_card_title;

        public ConfirmHolder(View convertView) {
            super(convertView);
            image_card = (ImageView) convertView.findViewById(R.id.image_card);
            text_card_title = (TextView) convertView.findViewById(R.id.text_card_title);
        }
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_card, parent, false);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        // Declared final so the click listener below captures the banner bound at this position. A
        // recycled holder gets a new listener on its next bind.
        final HotelFoundBean.ResultInfoBean.GroupBean.BannersBean bean = mList.get(position);
        ImageHelper.getInstance().displayDefinedImage(bean.getImage_url(), holder.image_card, R.mipmap.default_error, R.mipmap.default_error);
        holder.text_card_title.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the default EventBus instance. Subscribers for this tag receive the banner
                // object itself, not a copy of its fields.
                EventBus.getDefault().post(bean, Constant.FOUND_FRAGMENT);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list passed to the constructor. An empty list likewise gives zero cards.
        return mList == null ? 0 : mList.size();
    }
}
