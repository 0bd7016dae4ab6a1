package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ImageHelper;

public class ApplyCertificationAdapter extends SimpleBaseRecycleViewAdapter<ApplyCertificationAdapter.AdapterHolder> {

    public ApplyCertificationAdapter(Context context) {
        super(context);
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.certification_image, parent, false);
        return new AdapterHolder(view);
    }


    @Override
    public void onBindViewHolder(final AdapterHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Object bean = getItem(position);

        // Items must be Strings, since the cast fails otherwise; a null or empty path marks an
        // empty slot that shows the R.mipmap.copy placeholder without a delete icon.
        if (!TextUtils.isEmpty((String)bean)){
            holder.logo_img_iv.setVisibility(View.VISIBLE);
            holder.icon_del.setVisibility(View.VISIBLE);
            ImageHelper.getInstance().displayRoundImage("file://" + ((String) bean), holder.logo_img_iv, R.mipmap.default_error, R.mipmap.default_error);
        }else{
            holder.logo_img_iv.setVisibility(View.VISIBLE);
            holder.icon_del.setVisibility(View.GONE);
            try {
                ImageHelper.getInstance().displayRoundImage("", holder.logo_img_iv, R.mipmap.copy, R.mipmap.copy);
            }catch (Exception e){
            }
        }

        // The image at position 9, the tenth slot, is hidden whatever its path.
        if(position==9){
            holder.logo_img_iv.setVisibility(View.GONE);
        }

        // The position is kept in each view's tag and read back on click, so the listener receives
        // the position from the last bind.
        holder.itemView.setTag(position);
        holder.icon_del.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,bean,Integer.parseInt(v.getTag().toString()));
            }
        });

        holder.icon_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null as the view tells the listener this click came from the delete icon
                // rather than the item.
                mOnItemClickListener.onItemClick(null,bean,Integer.parseInt(v.getTag().toString()));
            }
        });

    }

    public class AdapterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.logo_img_iv)
        public ImageView logo_img_iv;

        @BindView(R.id.icon_del)
        public ImageView icon_del;
        public AdapterHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
