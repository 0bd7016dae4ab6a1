/*
 * Binds each comment entry to an item_comment row showing either the sender alone, or the
 * addressee and then the sender, followed by the comment text. A tap on the more link, or on the
 * sender name in the reply line, opens DynamicDetailsActivity for the entry's dynamic id. A tap on
 * the sender name in the single line opens that user's MypersonPageNewActivity. Taps on the
 * comment text post the entry on EventBus with a tag set by mtype. Row data comes from getItem,
 * while the dynamic id comes from the list copied in the constructor.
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

public class CommentTypeAdapter extends SimpleBaseRecycleViewAdapter<CommentTypeAdapter.ConfirmHolder> {
    /**
     * Own copy of the passed list, read only by the two detail-screen handlers to find dynamic_id
     * by position. It has to line up with what getItem returns.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> mCommentListBean = new ArrayList<>();
    /**
     * Only the value 1 changes behavior: text taps then post with Message_CONENT_DY instead of
     * Message_CONENT_COMMENT.
     */
    int mtype=0;

    public CommentTypeAdapter(Context context, List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> cilist,int type) {
        super(context);
        this.mCommentListBean.clear();
        // The fresh list is already empty before clear. addAll keeps the same element objects but
        // not later size changes of cilist, and a null cilist throws NullPointerException.
        this.mCommentListBean.addAll(cilist);
        this.mtype=type;
    }


    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, viewGroup,
                false);
        // Clicks anywhere on the row also reach the adapter itself as listener.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean bean = (DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean) getItem(position);
        // Example: from C with to null or "" shows "C:" in the single line. From C to D hides it
        // and fills to_nick_name with "D:" and text_view_name_two with "C". From C to C uses the
        // single line again. Each branch sets both visibilities so a recycled row cannot show both
        // lines or neither.
        if (TextUtils.isEmpty(bean.getTo_nick_name())){
            holder.text_view_name.setText(bean.getFrom_nick_name() + ":");
            holder.linea_name.setVisibility(View.VISIBLE);
            holder.linea_name_two.setVisibility(View.GONE);
        }else {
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

        // Both text views always receive the comment, so a recycled row keeps nothing from an
        // earlier entry in either.
        String conext = bean.getCOMMENT();

        holder.text_view_conext.setText(conext);
        holder.text_view_conexttwo.setText(conext);

        holder.text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DynamicDetailsActivity.class);
                Bundle bundle = new Bundle();

                // Uses position as captured at bind time, read from this adapter's own list.
                bundle.putString("dynamic_id", String.valueOf(mCommentListBean.get(position).getDynamic_id()));
                intent.putExtras(bundle);

                context.startActivity(intent);

            }
        });
        // In the reply line the sender name leads to the detail screen, not the profile, using the
        // same position lookup as the more link.
        holder.text_view_name_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DynamicDetailsActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("dynamic_id", String.valueOf(mCommentListBean.get(position).getDynamic_id()));
                intent.putExtras(bundle);

                context.startActivity(intent);

            }
        });

        // Opens the sender's profile with user_id. This applies only to the single-name line,
        // which is the one that fills text_view_name.
        holder.text_view_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getFrom_user_id());
                context.startActivity(intent);

            }
        });

        // Posts the bean itself, so subscribers receive the same object this row displays. Both
        // text views share this behavior.
        holder.text_view_conexttwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mtype == 1) {
                    //动态详情
                    EventBus.getDefault().post(bean, "Message_CONENT_DY");
                } else {
                    //评论消息

                EventBus.getDefault().post(bean, "Message_CONENT_COMMENT");

                }



            }
        });


        holder.text_view_conext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mtype == 1) {
                    //动态详情
                    EventBus.getDefault().post(bean, "Message_CONENT_DY");
                } else {
                    //评论消息

                EventBus.getDefault().post(bean, "Message_CONENT_COMMENT");

                }


            }
        });



    }

    /**
     * Holder for one item_comment row. Its eight fields are written by ButterKnife.bind through
     * the matching _ViewBinding class and stay package-private for that reason.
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
            // Resolves all eight views when the holder is created, so onBindViewHolder can use
            // them without further lookups.
            ButterKnife.bind(this, convertView);
        }
    }


}
