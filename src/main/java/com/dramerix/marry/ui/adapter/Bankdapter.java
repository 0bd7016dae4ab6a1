/*
 * Lists bank entries in a RecyclerView, showing bank name, number and branch for each
 * MyBankBean.ResultInfoBean item. Rows are inflated from item_bank. Taps on the linea_bank layout
 * are passed, with the bean and its position, to the listener kept by
 * SimpleBaseRecycleViewAdapter.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MyBankBean;

public class Bankdapter extends SimpleBaseRecycleViewAdapter<Bankdapter.ConfirmHolder> {

    public Bankdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
        // setOnClickListener(this) compiles only because the adapter is a View.OnClickListener, so
        // taps on the whole row go to the adapter itself.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }


    @Override
    public void onBindViewHolder(final ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyBankBean.ResultInfoBean bean = (MyBankBean.ResultInfoBean) getItem(position);
        // A null item skips the text updates but still gets a click listener, which then passes a
        // null bean.
        if(bean!=null){
            holder.text_bank.setText(bean.getBank_name());
            holder.text_bankcode.setText(bean.getBank_no());
            holder.text_bank_branch.setText(bean.getBank_name_sub());
        }
        holder.linea_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap is ignored.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(v,bean,position);
                }
            }
        });
    }

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.heade_civ)
        public ImageView heade_civ;
        @BindView(R.id.text_bank)
        TextView text_bank;
        @BindView(R.id.text_bankcode)
        TextView text_bankcode;
        @BindView(R.id.text_bank_branch)
        TextView text_bank_branch;
        @BindView(R.id.linea_bank)
        LinearLayout linea_bank;

        public ConfirmHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
