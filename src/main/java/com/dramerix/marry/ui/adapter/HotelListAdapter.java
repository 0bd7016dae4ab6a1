/*
 * Builds one list row per hotel entry, reusing recycled row views through a ConfirmHolder stored
 * in the view's tag. getView reads the bean at the given position from the inherited dataSet and
 * loads its picture. It fills the name, category, price and table range, picks one of four badge
 * layouts from the discount and return values, and shows a VR icon when a URL exists. Clicks on
 * the button and on the head image go to the inherited item listener, with the position or -1. A
 * click on the row itself starts MypersonPageNewActivity.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Rows are HotelModelBean.ResultInfoBean.ListBean items. dataSet and mOnItemClickListener come
 * from BaseListViewAdapter.
 */
public class HotelListAdapter extends BaseListViewAdapter<HotelModelBean.ResultInfoBean.ListBean> {

    private Context context;

    /**
     * Overwritten with the star image height on every getView call.
     */
    private int starsImgHeight;


    /**
     * Keeps the context for inflating rows, decoding resources and starting the profile activity.
     */
    public HotelListAdapter(Context context) {

        this.context = context;

    }

    /**
     * A holder is created and bound only for a newly inflated row and is kept in its tag. Recycled
     * rows just fetch it again, so getView must not assume a fresh view state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hotel, null);

            holder = new ConfirmHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }

        // Because rows are recycled, every view whose content varies is set or reset below for
        // this bean. This includes the listeners, which replace those of whatever row used the
        // view before.
        final HotelModelBean.ResultInfoBean.ListBean bean = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(bean
                .getPic_url(), holder.heade_civ, R.mipmap.error, R.mipmap.error);

        holder.text_reservecontent.setText(bean.getHotelName());

        // Reports the real list position. The head image listener further down reports -1 instead.
        holder.image_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });

        // Decoded again on every call. Any exception, including one from a null bitmap, is only
        // printed, and the field keeps its previous value.
        try {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star);
            starsImgHeight = bmp.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the row opens MypersonPageNewActivity, passing the hotel id under the user_id
        // key together with the picture URL.
        holder.linea_hotel_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getHotelId());
                intent.putExtra("head_url", bean.getPic_url());
                context.startActivity(intent);
            }
        });


        // Hidden first, so a recycled row whose earlier bean had an area does not keep showing it.
        holder.area_name.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getArea_name())) {
            holder.area_name.setText(bean.getArea_name());
            holder.area_name.setVisibility(View.VISIBLE);
        }

        // Same reset for the category. The non-empty test also rules out null before equals is
        // called. Three category names get their own backgrounds, and any other name gets the same
        // background as the first.
        holder.one_dir_name.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getOne_dir_name())) {
            holder.one_dir_name.setText(bean.getOne_dir_name());
            holder.one_dir_name.setVisibility(View.VISIBLE);
            if (bean.getOne_dir_name().equals("星级酒店") ) {
                holder.one_dir_name.setBackgroundResource(R.drawable.bt_menu_l);
            } else if (bean.getOne_dir_name().equals("婚礼会馆")) {
                holder.one_dir_name.setBackgroundResource(R.drawable.bt_menu_hl);
            } else if (bean.getOne_dir_name().equals("特色餐饮")) {
                holder.one_dir_name.setBackgroundResource(R.drawable.bt_menu_green);
            } else {
                holder.one_dir_name.setBackgroundResource(R.drawable.bt_menu_l);
            }
        }
        //价格
        holder.price.setText("¥"+CollectionUtil.decimalValueOfOne(bean.getPrice_min())+" ~ ¥"+CollectionUtil.decimalValueOfOne(bean.getPrice_max()));
        //桌数
        holder.tables.setText(bean.getTables_min()+" ~ "+bean.getTables_max()+"桌");
        // The divider starts hidden, and only the last branch shows it. The branches depend on the
        // two percentages. If both are 0, both badges are hidden and the name may run to 20 ems.
        // If exactly one is positive and the other is 0, the left badge is hidden but keeps its
        // space (INVISIBLE), and the value appears in the right badge with its label. Otherwise
        // both badges show.
        holder.text_line.setVisibility(View.GONE);
        if(bean.getNewPeopleDisCount() == 0 && bean.getPlatformReturn() == 0){
            holder.liea_your.setVisibility(View.GONE);
            holder.liea_p_you.setVisibility(View.GONE);
            holder.text_reservecontent.setEllipsize(TextUtils.TruncateAt.END);
            holder.text_reservecontent.setSingleLine(true);
            holder.text_reservecontent.setMaxEms(20);
        }else if(bean.getNewPeopleDisCount() == 0 && bean.getPlatformReturn() > 0){
            holder.text_new_back.setText(bean.getPlatformReturn()+"%");
            holder.liea_your.setVisibility(View.INVISIBLE);
            holder.liea_p_you.setVisibility(View.VISIBLE);
            holder.text_platform_name.setText("平台返佣");
            holder.text_reservecontent.setEllipsize(TextUtils.TruncateAt.END);
            holder.text_reservecontent.setSingleLine(true);
            holder.text_reservecontent.setMaxEms(6);
        }else if(bean.getNewPeopleDisCount() > 0 && bean.getPlatformReturn() == 0){
            holder.text_new_back.setText(bean.getNewPeopleDisCount()+"%");
            holder.liea_your.setVisibility(View.INVISIBLE);
            holder.liea_p_you.setVisibility(View.VISIBLE);
            holder.text_platform_name.setText("新人优惠");
            holder.text_reservecontent.setEllipsize(TextUtils.TruncateAt.END);
            holder.text_reservecontent.setSingleLine(true);
            holder.text_reservecontent.setMaxEms(6);
        }else{
            holder.text_new_pre.setText(bean.getNewPeopleDisCount()+"%");
            holder.text_new_back.setText(bean.getPlatformReturn()+"%");
            holder.liea_your.setVisibility(View.VISIBLE);
            holder.liea_p_you.setVisibility(View.VISIBLE);
            holder.text_platform_name.setText("平台返佣");
            holder.text_line.setVisibility(View.VISIBLE);
            holder.text_reservecontent.setEllipsize(TextUtils.TruncateAt.END);
            holder.text_reservecontent.setSingleLine(true);
            holder.text_reservecontent.setMaxEms(6);
        }

        // The VR icon appears only for beans with a non-empty VR URL. It is reset first because
        // rows are recycled.
        holder.image_vr.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(bean.getVr_url())){
            holder.image_vr.setVisibility(View.VISIBLE);
        }

        // Clicking the head image passes -1 in place of the position.
        holder.heade_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -1);
                }
            }
        });


        return convertView;
    }

    /**
     * Views of one item_hotel row, filled by ButterKnife.bind through
     * HotelListAdapter$ConfirmHolder_ViewBinding. Binding throws if the inflated layout lacks any
     * of these ids.
     */
    public class ConfirmHolder {
        @BindView(R.id.heade_civ)
        ImageView heade_civ;
        @BindView(R.id.text_reservecontent)
        TextView text_reservecontent;

        @BindView(R.id.text_new_pre)
        TextView text_new_pre;

        @BindView(R.id.text_new_back)
        TextView text_new_back;

        @BindView(R.id.linea_hotel_item)
        LinearLayout linea_hotel_item;

        @BindView(R.id.image_button)
        ImageView image_button;

        @BindView(R.id.rela_layout)
        RelativeLayout rela_layout;

        @BindView(R.id.area_name)
        TextView area_name;

        @BindView(R.id.one_dir_name)
        TextView one_dir_name;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.tables)
        TextView tables;

        @BindView(R.id.liea_your)
        LinearLayout liea_your;

        @BindView(R.id.liea_p_you)
        LinearLayout liea_p_you;

        @BindView(R.id.text_platform_name)
        TextView text_platform_name;

        @BindView(R.id.image_vr)
        ImageView image_vr;

        @BindView(R.id.text_line)
        TextView text_line;

        /**
         * Must receive the inflated row root so that every id below can be found under it.
         */
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }
    }


}
