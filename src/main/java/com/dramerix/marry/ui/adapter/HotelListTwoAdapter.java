/*
 * Builds list rows for merchant entries of HotelBeand, using the same item_hotel layout and
 * recycled-view holder pattern as the other hotel adapter. getView takes the bean at the position
 * from the inherited dataSet. It loads the picture, shows the user name, shows the category in
 * area_name with a per-category background, shows the price range, and picks a badge layout from
 * two percentage strings parsed as integers. The button reports to the inherited listener with -2.
 * Tapping rela_layout opens MypersonPageNewActivity.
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
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Rows are HotelBeand.ResultInfoBean.ListBean items. dataSet and mOnItemClickListener come from
 * BaseListViewAdapter.
 */
public class HotelListTwoAdapter  extends BaseListViewAdapter<HotelBeand.ResultInfoBean.ListBean> {

    private Context context;

    /**
     * Overwritten with the star bitmap height on each getView call.
     */
    private int starsImgHeight;


    /**
     * Keeps the context for inflating rows, decoding the star image and starting the profile
     * activity.
     */
    public HotelListTwoAdapter(Context context) {

        this.context = context;

    }

    /**
     * A new row is inflated and bound only when convertView is null, and its holder is stored in
     * the tag. A recycled row keeps its old texts, visibilities and listeners until they are set
     * again below.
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

        // Every view whose state depends on the bean is set or reset from here on, because the row
        // may have shown another bean before.
        final HotelBeand.ResultInfoBean.ListBean bean = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(bean
                .getPic_url(), holder.heade_civ, R.mipmap.error, R.mipmap.error);

        holder.text_reservecontent.setText(bean.getUser_name());

        // Both percentage texts are preset from the raw strings. The branches below overwrite the
        // right-hand one where they show it.
        holder.text_new_pre.setText(bean.getNewPeopleDisCount()+"%");
        holder.text_new_back.setText(bean.getPlatformReturn()+"%");

        // Passes -2 instead of the row position to the inherited listener.
        holder.image_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -2);
                }
            }
        });

        // Decoded again on each call. Any exception, including a null bitmap, is only printed, and
        // the field keeps its old value.
        try {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star);
            starsImgHeight = bmp.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Here the whole rela_layout opens the profile, passing the bean's user_id and picture
        // URL.
        holder.rela_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getUser_id());
                intent.putExtra("head_url", bean.getPic_url());
                context.startActivity(intent);
            }
        });


        // The category name is shown in area_name, while one_dir_name stays hidden for every row.
        // Nine known names get their own backgrounds, and any other non-empty name falls back to
        // bt_menu_other. An empty name leaves both hidden.
        holder.area_name.setVisibility(View.GONE);
        holder.one_dir_name.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getOne_dir_name())) {
            holder.area_name.setText(bean.getOne_dir_name());
            holder.area_name.setVisibility(View.VISIBLE);
            if (bean.getOne_dir_name().equals("金牌商家") ) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_l);
            } else if (bean.getOne_dir_name().equals("婚纱摄影")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_dy);
            } else if (bean.getOne_dir_name().equals("婚礼策划")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_lf);
            } else if (bean.getOne_dir_name().equals("婚礼礼服")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_dress);
            } else if (bean.getOne_dir_name().equals("婚车租赁")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_sj);
            } else if (bean.getOne_dir_name().equals("旅拍大师")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_hl);
            }  else if (bean.getOne_dir_name().equals("花艺甜品")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_hy);
            }  else if (bean.getOne_dir_name().equals("旅行蜜月")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_my);
            }  else if (bean.getOne_dir_name().equals("西装定制")) {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_green);
            } else {
                holder.area_name.setBackgroundResource(R.drawable.bt_menu_other);
            }
        }
        //价格
        holder.price.setText("¥"+CollectionUtil.decimalValueOfOne(bean.getMin_price())+" ~ ¥"+CollectionUtil.decimalValueOfOne(bean.getMax_price()));

        // Integer.parseInt throws NumberFormatException for null, empty or non-integer text such
        // as "5.5", and nothing here catches it.
        int newPeopleDisCount = Integer.parseInt(bean.getNewPeopleDisCount());
        int platformReturn = Integer.parseInt(bean.getPlatformReturn());
        // The divider is shown only in the last branch. If both values are 0, both badges are
        // hidden and the name gets 20 ems. If exactly one is positive and the other is 0, that
        // value goes in the right badge with its label. Otherwise both badges show.
        holder.text_line.setVisibility(View.GONE);
        if(newPeopleDisCount == 0 && platformReturn == 0){
            holder.liea_your.setVisibility(View.GONE);
            holder.liea_p_you.setVisibility(View.GONE);
            holder.text_reservecontent.setEllipsize(TextUtils.TruncateAt.END);
            holder.text_reservecontent.setSingleLine(true);
            holder.text_reservecontent.setMaxEms(20);
        }else if(newPeopleDisCount == 0 && platformReturn > 0){
            // The parsed value only drives the test; the text shows the original string, so "05"
            // is treated as 5 but displays as "05%".
            holder.text_new_back.setText(bean.getPlatformReturn()+"%");
            holder.liea_your.setVisibility(View.INVISIBLE);
            holder.liea_p_you.setVisibility(View.VISIBLE);
            holder.text_platform_name.setText("平台返佣");
            holder.text_reservecontent.setEllipsize(TextUtils.TruncateAt.END);
            holder.text_reservecontent.setSingleLine(true);
            holder.text_reservecontent.setMaxEms(6);
        }else if(newPeopleDisCount > 0 && platformReturn == 0){
            // The new-user value is written into the right-hand view, and the label is switched to
            // the matching text.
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

        return convertView;
    }

    /**
     * Views of one item_hotel row, bound through HotelListTwoAdapter$ConfirmHolder_ViewBinding.
     * Unlike the other holder, it has no VR image field.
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

        @BindView(R.id.text_line)
        TextView text_line;

        /**
         * Takes the inflated row root. Binding fails here if any listed id is absent under it.
         */
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }
    }


}
