/*
 * Shows comments in a RecyclerView, one item_comment row per entry. Each bind picks a single-name
 * line or a two-name reply line from the entry's to and from nicknames, writes the comment text,
 * and replaces the click handlers. The more link opens DynamicDetailsActivity with a dynamic_id
 * extra. The sender name in the single-name line opens MypersonPageNewActivity with a user_id
 * extra. A tap on either text view posts the entry on the default EventBus under a tag picked by
 * mtype.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.activity.webbing.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public  class CommentAdapter extends SimpleBaseRecycleViewAdapter<CommentAdapter.ConfirmHolder> {
    /**
     * Copy made in the constructor. Within this class only the more link reads it, so it must hold
     * the same entry at each position as getItem returns.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> mCommentListBean = new ArrayList<>();
    /**
     * Selects the EventBus tag for text taps: 1 gives Message_CONENT_DY, any other value gives
     * Message_CONENT_COMMENT.
     */
    int mtype = 0;

    public CommentAdapter(Context context, List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> cilist, int type) {
        super(context);
        mCommentListBean.clear();
        // addAll copies the references into the adapter's own list, so adding to or removing from
        // cilist later does not change it. A null cilist throws NullPointerException here.
        mCommentListBean.addAll(cilist);
        this.mtype = type;
    }


    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, viewGroup,
                false);
        // The whole row also reports clicks to the adapter itself, besides the per-view handlers
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean bean = (DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean) getItem(position);
            // Example: to empty and from A shows "A:" in the single-name line. To B and from A
            // hides that line and shows "B:" in to_nick_name with "A" in text_view_name_two. To A
            // and from A falls back to the single-name line. Every branch sets both visibilities
            // because a recycled holder may still show the other line from its previous row.
            if (TextUtils.isEmpty(bean.getTo_nick_name())){
                holder.text_view_name.setText(bean.getFrom_nick_name() + ":");
                holder.linea_name.setVisibility(View.VISIBLE);
                holder.linea_name_two.setVisibility(View.GONE);
            }else {
                // to is known non-empty here, so equals is called on a non-null value.
                if (bean.getTo_nick_name().equals(bean.getFrom_nick_name())){
                    holder.text_view_name.setText(bean.getFrom_nick_name() + ":");
                    holder.linea_name.setVisibility(View.VISIBLE);
                    holder.linea_name_two.setVisibility(View.GONE);
                }else if (!bean.getTo_nick_name().equals(bean.getFrom_nick_name())){
                    holder.linea_name.setVisibility(View.GONE);
                    holder.linea_name_two.setVisibility(View.VISIBLE);
                    holder.to_nick_name.setText(bean.getTo_nick_name()+":");
                    holder.text_view_name_two.setText(bean.getFrom_nick_name());
                }
            }

            // Both text views always get the same string, so a recycled row keeps no earlier
            // comment in either.
            String conext = bean.getCOMMENT();
            holder.text_view_conext.setText(conext);
            holder.text_view_conexttwo.setText(conext);

        // Handlers are set anew on each bind, so a recycled holder never keeps a previous row's
        // listener. position is the one captured at bind time.
        holder.text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DynamicDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("dynamic_id", String.valueOf(mCommentListBean.get(position).getDynamic_id()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Sends the sender's user id. text_view_name is filled only when the single-name line is
        // chosen.
        holder.text_view_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,MypersonPageNewActivity.class);
                intent.putExtra("user_id",bean.getFrom_user_id());
                context.startActivity(intent);
            }
        });

            // Posts the row's comment bean to subscribers of the tag chosen by mtype. The handler
            // on text_view_conext below behaves the same way.
            holder.text_view_conexttwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mtype==1){
                        //动态详情
                        EventBus.getDefault().post(bean, "Message_CONENT_DY");
                    }else
                    {
                        //评论消息

                        EventBus.getDefault().post(bean, "Message_CONENT_COMMENT");

                    }



                }
            });


        holder.text_view_conext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mtype==1){
                    //动态详情
                    EventBus.getDefault().post(bean, "Message_CONENT_DY");
                }else
                {
                    //评论消息
                    EventBus.getDefault().post(bean, "Message_CONENT_COMMENT");

                }

            }
        });



    }





    /**
     * Fields stay package-private so the matching _ViewBinding class in this package can assign
     * and clear them.
     */
    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_name)
        TextView text_view_name;
        @BindView(R.id.text_view_conext)
        TextView text_view_conext;
        @BindView(R.id.text_more)
        TextView text_more;
        @BindView(R.id.linea_name)
        LinearLayout linea_name;
        @BindView(R.id.linea_name_two)
        LinearLayout linea_name_two;
        @BindView(R.id.text_view_name_two)
        TextView text_view_name_two;
        @BindView(R.id.to_nick_name)
        TextView to_nick_name;
        @BindView(R.id.text_view_conexttwo)
        TextView text_view_conexttwo;



        public ConfirmHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
