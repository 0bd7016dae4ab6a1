/*
 * Fills each consultation list row from an InfosBean, picking one of four layouts by how many
 * detail entries the item has and, for a single entry, by that entry's type. getView reuses a
 * row's ConfirmHolder when the list hands back a recycled view. It first resets the row's shared
 * visibility state, then shows the video, one-image, two-image or image-grid block and loads
 * pictures through ImageHelper. Taps on the video button, the grid area and relad_layout all go to
 * the listener field mOnItemClickListener, which this class reads but does not declare. Each tap
 * passes the tapped view, the row's bean and its position.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.ImageHelper;

/**
 * Items come from the base adapter through getItem(position) and are cast to InfosBean, so the
 * list given to the base class must hold only that type.
 */
public class ConsultationAdapter extends BaseListViewAdapter<HotelFoundBean.ResultInfoBean.GroupBean.InfosBean> {
    /**
     * Used only to inflate new rows; the adapter keeps this reference for its whole lifetime.
     */
    private Context context;

    public ConsultationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds or refreshes one row. A fresh row is inflated and its holder stored as the view tag.
     * A recycled row has its holder read back from the tag, so every view state has to be set
     * again for the current bean.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so the click listeners created below can capture it.
        final ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_conslutation, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        //下面是数据
        final HotelFoundBean.ResultInfoBean.GroupBean.InfosBean bean = (HotelFoundBean.ResultInfoBean.GroupBean.InfosBean) getItem(position);
        // The more-pictures overlay is hidden and made semi-transparent on every call. Only the
        // branch for more than three pictures shows it again, so a recycled row never keeps
        // another item's count.
        holder.linea_more_pic.setAlpha((float) 0.6);
        holder.linea_more_pic.setVisibility(View.GONE);
        holder.text_title.setText(bean.getTitle());
        holder.text_conteng.setText(bean.getType());
        holder.text_date.setText(bean.getCreate_date_format_md());
        holder.text_eye.setText(String.valueOf(bean.getRead_count()));
        holder.text_conteng_two.setText(bean.getType());
        holder.text_date_two.setText(bean.getCreate_date_format_md());
        holder.text_eye_two.setText(String.valueOf(bean.getRead_count()));

        // These resets run before the branching so that a recycled row drops the blocks shown for
        // its previous item. With no detail entries at all, the row ends in exactly this state:
        // only rela_layout is visible.
        holder.layout_vedio.setVisibility(View.GONE);
        holder.rela_two.setVisibility(View.GONE);
        holder.mfriend.setVisibility(View.GONE);
        holder.rela_layout.setVisibility(View.VISIBLE);
        holder.rela_layout_two.setVisibility(View.GONE);
        holder.linea_conslution.setVisibility(View.GONE);
        // Layout choice by detail count. One entry shows a video or a single image, two entries
        // show the two-image block, and three or more show the image grid.
        if (!CollectionUtil.isEmpty(bean.getDetail())) {
            if (bean.getDetail().size() == 1) {
                // A single entry of type 2 is shown as a video thumbnail with a play button; any
                // other type falls to the single-image branch.
                if (bean.getDetail().get(0).getType() == 2) {//videoview
                    holder.rela_layout.setVisibility(View.VISIBLE);
                    holder.layout_vedio.setVisibility(View.VISIBLE);
                    // The listener is attached only when this branch runs, but it stays on the
                    // recycled button afterwards.
                    holder.btn_vedio_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(view, bean, position);
                            }
                        }
                    });
                    // The thumbnail loads only when a video image URL is present; otherwise
                    // img_vedio keeps whatever drawable it already held.
                    if (!TextUtils.isEmpty(bean.getDetail().get(0).getVideo_img())) {
                        String url = bean.getDetail().get(0).getVideo_img();
                        ImageHelper.getInstance().displayDefinedImage(url, holder.img_vedio, R.mipmap.default_error, R.mipmap.default_error);
                    }
                } else {//一张图
                    // The single-image view swaps rela_layout for rela_layout_two, so the text
                    // fields ending in _two carry the type, date and read count here.
                    holder.rela_two.setVisibility(View.VISIBLE);
                    holder.rela_layout_two.setVisibility(View.VISIBLE);
                    holder.rela_layout.setVisibility(View.GONE);
                    // The label is the picture count followed by the same suffix used for larger
                    // counts, so for one entry it reads "1图".
                    holder.image_count.setText("1图");
                    ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(0).getValue(), holder.image_conslue, 0, 0);
                }
            } else if (bean.getDetail().size() == 2) {
                // Two entries use the same block as one entry plus linea_conslution, but only the
                // first entry's image is loaded into image_conslue.
                holder.rela_layout_two.setVisibility(View.VISIBLE);
                holder.rela_layout.setVisibility(View.GONE);
                holder.rela_two.setVisibility(View.VISIBLE);
                holder.image_count.setText("2图");
                holder.linea_conslution.setVisibility(View.VISIBLE);
                ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(0).getValue(), holder.image_conslue, 0, 0);
            } else {
                // Three or more entries show the grid in mfriend. The first entry always loads
                // into logo_img_iv before the count is checked.
                holder.mfriend.setVisibility(View.VISIBLE);
                holder.rela_layout.setVisibility(View.VISIBLE);
                if (!CollectionUtil.isEmpty(bean.getDetail())) {
                    ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(0).getValue(),
                            holder.logo_img_iv, R.mipmap.error, R.mipmap.error);
                    // Exactly three entries fill all three grid slots, in the order third, second,
                    // first. Larger counts fall to default and are handled by the check below.
                    switch (bean.getDetail().size()) {
                        case 2:
                            ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(1).getValue(),
                                    holder.logo_img_ivone, R.mipmap.error, R.mipmap.error);
                            ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(0).getValue(),
                                    holder.logo_img_iv, R.mipmap.error, R.mipmap.error);
                            break;
                        case 3:
                            ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(2).getValue(),
                                    holder.logo_img_ivtwo, R.mipmap.error, R.mipmap.error);
                            ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(1).getValue(),
                                    holder.logo_img_ivone, R.mipmap.error, R.mipmap.error);
                            ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(0).getValue(),
                                    holder.logo_img_iv, R.mipmap.error, R.mipmap.error);
                            break;

                        default:

                            break;

                    }

                    // For more than three entries the overlay shows the total and only the first
                    // three load. With 5 entries, text_more_numberpic reads "5图" and entries 0, 1
                    // and 2 fill the three slots.
                    if (bean.getDetail().size() > 3) {
                        holder.linea_more_pic.setVisibility(View.VISIBLE);
                        int num = bean.getDetail().size();
                        // Uses the full size, not the number of images drawn, so the label reports
                        // all pictures even though three are displayed.
                        holder.text_more_numberpic.setText(String.valueOf(num) + "图");
                        ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(2).getValue(),
                                holder.logo_img_ivtwo, R.mipmap.error, R.mipmap.error);
                        ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(1).getValue(),
                                holder.logo_img_ivone, R.mipmap.error, R.mipmap.error);
                        ImageHelper.getInstance().displayDefinedImage(bean.getDetail().get(0).getValue(),
                                holder.logo_img_iv, R.mipmap.error, R.mipmap.error);
                    }

                }
            }
        }
        //下面是点击
        holder.mfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, position);
                }

            }
        });
        // Both this listener and the grid one above are reattached on every call, so each tap
        // reports the bean and position of the item currently in the row, not one from an earlier
        // binding.
        holder.relad_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, position);
                }
            }
        });


        // The returned view carries the holder in its tag, and the else branch above depends on
        // that tag to reuse the row.
        return convertView;
    }

    /**
     * Holds the row's views so getView can skip the id lookups on recycled rows. It is an inner
     * class, so each instance also keeps a reference to its adapter.
     */
    public class ConfirmHolder {
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_conteng)
        TextView text_conteng;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_eye)
        TextView text_eye;
        @BindView(R.id.layout_vedio)
        RelativeLayout layout_vedio;
        @BindView(R.id.img_vedio)
        ImageView img_vedio;
        @BindView(R.id.btn_vedio_play)
        Button btn_vedio_play;
        @BindView(R.id.image_conslue)
        ImageView image_conslue;
        @BindView(R.id.image_count)
        TextView image_count;
        @BindView(R.id.rela_two)
        RelativeLayout rela_two;
        /**
         * The field is named mfriend while its id is linea_fragend; it is the grid container that
         * also receives a click listener in getView.
         */
        @BindView(R.id.linea_fragend)
        LinearLayout mfriend;
        @BindView(R.id.linea_conslution)
        LinearLayout linea_conslution;
        @BindView(R.id.rela_layout_two)
        RelativeLayout rela_layout_two;
        @BindView(R.id.rela_layout)
        RelativeLayout rela_layout;

        @BindView(R.id.text_conteng_two)
        TextView text_conteng_two;
        @BindView(R.id.text_date_two)
        TextView text_date_two;
        @BindView(R.id.text_eye_two)
        TextView text_eye_two;
        @BindView(R.id.relad_layout)
        RelativeLayout relad_layout;
        @BindView(R.id.logo_img_iv)
        ImageView logo_img_iv;
        @BindView(R.id.logo_img_ivone)
        ImageView logo_img_ivone;
        @BindView(R.id.logo_img_ivtwo)
        ImageView logo_img_ivtwo;
        @BindView(R.id.text_more_numberpic)
        TextView text_more_numberpic;
        @BindView(R.id.linea_more_pic)
        LinearLayout linea_more_pic;

        /**
         * Binds every annotated field from the inflated row via the matching ViewBinding class; it
         * fails if the layout lacks one of the ids.
         */
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }
    }

}
