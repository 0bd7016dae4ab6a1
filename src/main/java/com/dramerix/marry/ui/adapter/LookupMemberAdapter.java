/*
 * Fills list rows with a member's head image and occupation plus name. Each row then shows either
 * a three-column grid of the member's productions or the text_zan view when there are none.
 * getView reuses each row's ConfirmHolder through the view tag and reads the item from
 * BaseListViewAdapter. It also routes clicks on the head image and the right image to the shared
 * mOnItemClickListener. Head clicks pass the row position, while right-image clicks pass -1, so
 * one listener can tell the two apart.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LookupMemberAdapter extends BaseListViewAdapter<LookupBean.ResultInfoBean.ListBean> {
    private Context context;

    public LookupMemberAdapter(Context context) {
        this.context = context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        // Without a recycled row, inflate item_team_lookup and keep its holder in the tag, so
        // later calls with this view skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_lookup, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        final LookupBean.ResultInfoBean.ListBean bean = (LookupBean.ResultInfoBean.ListBean) getItem(position);
        // A null item leaves a recycled row showing what the previous bean set.
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
            // Occupation and name are joined by one space; with string concatenation a null value
            // prints as "null".
            holder.text_view_name.setText(bean.getUser_occupation() + " " + bean.getUser_name());
            // With productions, text_zan is hidden and the grid container shown; the else branch
            // swaps them back, since recycled rows may carry either state.
            if(!CollectionUtil.isEmpty(bean.getProductions())){
                holder.text_zan.setVisibility(View.GONE);
                holder.linea_wend.setVisibility(View.VISIBLE);
                // Three columns per row; this anonymous subclass always reports vertical scrolling
                // as possible.
                GridLayoutManager gridLayout = new GridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                // The grid adapter gets its own list, so it holds a copy rather than the bean's
                // list.
                List<LookupBean.ResultInfoBean.ListBean.ProductionsBean> dynamicphotoPath = new ArrayList<LookupBean.ResultInfoBean.ListBean.ProductionsBean>();
                dynamicphotoPath.addAll(bean.getProductions());

                // A fresh adapter and layout manager are set on every bind, replacing whatever the
                // recycled row held.
                VideoUrlAdapter mAdapter = new VideoUrlAdapter(context, dynamicphotoPath);
                holder.mfriend.setLayoutManager(gridLayout);
                holder.mfriend.setAdapter(mAdapter);
                mAdapter.setResouce(dynamicphotoPath);
                mAdapter.notifyDataSetChanged();

            }else{
                holder.text_zan.setVisibility(View.VISIBLE);
                holder.linea_wend.setVisibility(View.GONE);
            }

            // Listeners are reassigned on each bind so the captured bean and position match the
            // row now shown.
            holder.heade_civ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, bean, position);
                    }
                }
            });
            holder.Image_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, bean, -1);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through LookupMemberAdapter$ConfirmHolder_ViewBinding,
     * which is why they stay package-private.
     */
    public static class ConfirmHolder {

        @BindView(R.id.heade_civ1)
        CircleImageView heade_civ;
        @BindView(R.id.text_view_name)
        TextView text_view_name;
        @BindView(R.id.recyclerview_fragend)
        RecyclerView mfriend;

        @BindView(R.id.text_zan)
        TextView text_zan;
        @BindView(R.id.linea_wend)
        LinearLayout linea_wend;
        @BindView(R.id.Image_right)
        ImageView Image_right;


        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
