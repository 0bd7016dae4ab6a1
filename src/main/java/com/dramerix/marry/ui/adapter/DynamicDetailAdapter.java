/*
 * Fills one row of a list of dynamic posts from a DynamicDetailsBean.ResultInfoBean. The row shows
 * the author, a relative post time, text, an image grid or a video cover, like, read and comment
 * counts, and a follow button. getView reuses a recycled row through the ConfirmHolder stored in
 * its tag, resets every conditionally shown view, then fills it from the bean at that position.
 * Like, comment, follow and delete taps go to the item-click listener with a negative action code.
 * Taps on the avatar, nickname, team name and video start activities directly. Two integers shape
 * every row: mType, fixed at construction, gates the delete option, and mInType, changed through
 * setNotifyData, picks which of two text views is shown.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.utils.CollectionUtil;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.MediasBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.SplitBean;
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.activity.team.TeamInformationActivity;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data list and the item-click listener come from BaseListViewAdapter. This class only
 * supplies the row view.
 */
public class DynamicDetailAdapter extends BaseListViewAdapter<DynamicDetailsBean.ResultInfoBean> {
    private final int MAX_LINE_COUNT = 6;
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;

    private static String[] contentArray;

    private Context context;

    /**
     * Per-position state keyed by list position. getView reads it with STATE_UNKNOW as the default
     * when a position has no entry.
     */
    private SparseArray<Integer> mTextStateList;
    List<SplitBean> mitem;
    ArrayList<String> mstr;
    HashMap<String, ArrayList<String>> hmap = new HashMap<String, ArrayList<String>>();
    List<MediasBean> dynamicphotoPath;
    List<MediasBean> list = null;
    /**
     * Set once by the constructor. When it is 1, a row also offers the delete option, provided the
     * post belongs to the cached user.
     */
    int mType = 0;
    /**
     * 3 shows text_one and hides text_two. Any other value does the reverse.
     */
    int mInType = 3;

    public DynamicDetailAdapter(Context context, int type) {
        this.context = context;
        mTextStateList = new SparseArray<>();
        mType = type;
    }

    /**
     * Changes mInType for every row at once. notifyDataSetChanged makes the list call getView
     * again, so visible rows pick up the new value.
     */
    public void setNotifyData(int msType) {
        this.mInType = msType;
        notifyDataSetChanged();
    }

    /**
     * Rows are recycled. Every view whose visibility or text depends on the bean is set on both
     * branches further down, so a reused row does not keep a previous post's state.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder = null;
        if (convertView == null) {
            // Inflating a new row also creates its holder. ButterKnife binds the holder's fields,
            // and the holder is stored in the tag for later reuse.
            convertView = View.inflate(context, R.layout.fragment_friend_details, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        final DynamicDetailsBean.ResultInfoBean bean = dataSet.get(position);
        if (bean != null) {
            holder.tv_team_name.setText(bean.getTeam_name());
            mTextStateList.get(position, STATE_UNKNOW).intValue();
            holder.expandOrCollapse.setVisibility(View.GONE);
            ImageHelper.getInstance().displayDefinedImage(bean.getUser_head_url(), holder.head_circleImageView, R.mipmap.error, R.mipmap.error);
            holder.text_game_name.setText(bean.getUser_nick_name());
            /*=========================时间=========================*/
            Calendar toDay = Calendar.getInstance();
            int year = toDay.get(Calendar.YEAR);
            int month = toDay.get(Calendar.MONTH) + 1;
            int day = toDay.get(Calendar.DATE);
            final int hour = toDay.get(Calendar.HOUR_OF_DAY);
            final int minte = toDay.get(Calendar.MINUTE);
            // create_date is sliced by fixed positions, which assumes a "yyyy-MM-dd HH:mm:ss"
            // layout. If the value ends in "09:37:21", length-5..length-3 gives minutes "37" and
            // length-8..length-6 gives hours "09". Indices 8..10 give the day of month.
            final String mStrCminte = bean.getCreate_date().substring(bean.getCreate_date().length() - 5, bean.getCreate_date().length() - 3);
            final String mStrChours = bean.getCreate_date().substring(bean.getCreate_date().length() - 8, bean.getCreate_date().length() - 6);
            final String mStrCday = bean.getCreate_date().substring(8, 10);
            // Starts after "yyyy-" and drops ":ss", leaving "MM-dd HH:mm". This is the fallback
            // text for older posts.
            final String msAlltime = bean.getCreate_date().substring(5, bean.getCreate_date().length() - 3);
            // Year and month are compared numerically against today. Calendar months are
            // zero-based, so one was added above.
            final boolean sameMonth = Integer.parseInt(bean.getCreate_date().substring(0, 4)) == year
                    && Integer.parseInt(bean.getCreate_date().substring(5, 7)) == month;

            // Same month, day and hour: show minutes elapsed. Now 09:45 with a post at 09:37 gives
            // 45 - 37 = 8, "8分钟前". A difference of 0 or less falls to "刚刚".
            if (sameMonth && Integer.parseInt(mStrCminte) < 60 && Integer.parseInt(mStrChours) == hour && day == Integer.parseInt(mStrCday)) {
                if (minte - Integer.parseInt(mStrCminte) != 0 && minte - Integer.parseInt(mStrCminte) >= 0) {
                    holder.tv_time.setText(String.valueOf(minte - Integer.parseInt(mStrCminte)) + "分钟前");
                } else {
                    holder.tv_time.setText("刚刚");
                }
            } else if (sameMonth && Integer.parseInt(mStrChours) < hour && day == Integer.parseInt(mStrCday)) {
                holder.tv_time.setText(String.valueOf(hour - Integer.parseInt(mStrChours)) + "小时前");
            } else if (sameMonth && Integer.parseInt(mStrCday) < day && (day - Integer.parseInt(mStrCday) == 1)) {
                holder.tv_time.setText("昨天" + mStrChours + ":" + mStrCminte);
            } else {
                holder.tv_time.setText(msAlltime);
            }
            holder.linae_ltyou.setVisibility(View.VISIBLE);
            // An empty or null content string hides the whole text block instead of showing an
            // empty line.
            if (TextUtils.isEmpty(bean.getContent())) {
                holder.linae_ltyou.setVisibility(View.GONE);
            }
            holder.tv_content.setText(bean.getContent());

            // Both media views start hidden. At most one of them is turned back on below,
            // depending on the first media item.
            holder.mfriend.setVisibility(View.GONE);
            holder.layout_vedio.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getMedia_json())) {

                try {
                    // media_json is a JSON object whose "medias" entry holds the list. getString
                    // returns that value as JSON text, and Gson turns it into MediasBean objects.
                    JSONObject jsonObject = new JSONObject(bean.getMedia_json());
                    String medias = jsonObject.getString("medias");
                    list = new Gson().fromJson(medias, new TypeToken<List<MediasBean>>() {
                    }.getType());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!CollectionUtil.isEmpty(list)) {

                    // Only the first item's media_type decides the layout. "image" shows the grid,
                    // and any other type is treated as a video.
                    if (list.get(0).getMedia_type().equals("image")) {
                        holder.mfriend.setVisibility(View.VISIBLE);


                        // Three columns per grid row.
                        GridLayoutManager gridLayout = new GridLayoutManager(context, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };

                        // The same list object is reused across rows. It is cleared and refilled
                        // with this post's media before being handed to a new ImageUrlAdapter.
                        if (dynamicphotoPath == null) {

                            dynamicphotoPath = new ArrayList<>();
                        }

                        dynamicphotoPath.clear();
                        dynamicphotoPath.addAll(list);


                        ImageUrlAdapter mAdapter = new ImageUrlAdapter(context, dynamicphotoPath);
                        holder.mfriend.setLayoutManager(gridLayout);
                        holder.mfriend.setAdapter(mAdapter);
                        mAdapter.setResouce(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        holder.layout_vedio.setVisibility(View.VISIBLE);
                        // Opens VideoPlayActivity with the first item's media_url under the extra
                        // "path".
                        holder.btnVedioPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = list.get(0).getMedia_url();
                                Intent intent = new Intent(context, VideoPlayActivity.class);
                                intent.putExtra("path", url);
                                context.startActivity(intent);
                            }
                        });
                        // A cover image is loaded only when the first item has an image_url.
                        // R.mipmap.girl is both the placeholder and the error image.
                        if (!TextUtils.isEmpty(list.get(0).getImage_url())) {
                            String url = list.get(0).getImage_url();
                            ImageHelper.getInstance().displayDefinedImage(url, holder.img_vedio, R.mipmap.girl, R.mipmap.girl);
                        }
                    }
                } else {

                    holder.mfriend.setVisibility(View.GONE);
                    holder.layout_vedio.setVisibility(View.GONE);
                }
            } else {
                holder.mfriend.setVisibility(View.GONE);
                holder.layout_vedio.setVisibility(View.GONE);
            }

            holder.text_num.setText(String.valueOf(bean.getGood_num()));
            // The inline comment list is always hidden in this row.
            holder.recyclerview_comment.setVisibility(View.GONE);
        }

        // Action codes passed to the listener together with this row's bean: -1 like, -3 comment,
        // -5 follow, -6 delete.
        holder.linea_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -1);
                }

            }
        });
        holder.layout_commnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -3);
                }
            }
        });
        // Both comment views report the same code, -3, so the listener cannot tell which one was
        // tapped.
        holder.layout_commnet_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -3);
                }
            }
        });
        holder.tv_comment_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // have_follow_user is a string. "false" means not yet following and offers "加关注". Any
        // other non-empty value offers "取消关注".
        if (!TextUtils.isEmpty(bean.getHave_follow_user())) {
            if (bean.getHave_follow_user().equals("false")) {
                holder.btn_follow.setText("加关注");

            } else {
                holder.btn_follow.setText("取消关注");

            }
        }
        holder.btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -5);
                }
            }
        });
        // Sets the follow text again together with its background, and decides visibility. An
        // empty value hides the button entirely.
        if (!TextUtils.isEmpty(bean.getHave_follow_user())) {
            holder.btn_follow.setVisibility(View.VISIBLE);
            if (bean.getHave_follow_user().equals("false")) {
                holder.btn_follow.setText("加关注");
                holder.btn_follow.setBackgroundResource(R.drawable.btn_bg);
            } else {
                holder.btn_follow.setText("取消关注");
                holder.btn_follow.setBackgroundResource(R.drawable.btn_bgk);
            }

        } else {
            holder.btn_follow.setVisibility(View.GONE);
        }
        holder.line_delall.setVisibility(View.GONE);
        // The delete option needs both conditions: the adapter was built with type 1, and the
        // cached user id equals the post author's id.
        if (mType == 1 && ResultInfoBean.getInstance().getCacheUid().equals(bean.getDynamic_user_id())) {
            holder.line_delall.setVisibility(View.VISIBLE);
        }
        holder.line_delall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -6);
                }
            }
        });
        // Avatar and nickname open the author's page with the author's user id and team name as
        // extras.
        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intentmy = new Intent(context, MypersonPageNewActivity.class);
                intentmy.putExtra("user_id", bean.getDynamic_user_id());
                intentmy.putExtra("team_name", bean.getTeam_name());
                context.startActivity(intentmy);

            }
        });
        holder.text_game_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmy = new Intent(context, MypersonPageNewActivity.class);
                intentmy.putExtra("user_id", bean.getDynamic_user_id());
                intentmy.putExtra("team_name", bean.getTeam_name());
                context.startActivity(intentmy);

            }
        });
        holder.text_eye.setText(bean.getRead_num());
        holder.layout_commnet.setText(String.valueOf(bean.getComment_total_count()));
        holder.tv_team_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when team_id is empty. Otherwise opens the team page with "changes"
                // set to "1", the team id and the author's id.
                if (!TextUtils.isEmpty(bean.getTeam_id())) {
                    Intent mintenitten = new Intent(context, TeamInformationActivity.class);
                    mintenitten.putExtra("changes", "1");
                    mintenitten.putExtra("team_id", String.valueOf(bean.getTeam_id()));
                    mintenitten.putExtra("user_id", bean.getDynamic_user_id());
                    context.startActivity(mintenitten);
                }
            }
        });
        if (mInType == 3) {
            holder.text_one.setVisibility(View.VISIBLE);
            holder.text_two.setVisibility(View.GONE);
        } else {
            holder.text_one.setVisibility(View.GONE);
            holder.text_two.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /**
     * Wraps the position over the array length. With 3 entries, position 7 returns entry 7 % 3 =
     * 1.
     */
    public static String getContent(int position) {
        return contentArray[position % contentArray.length];
    }

    /**
     * Field names and types here must match what DynamicDetailAdapter$ConfirmHolder_ViewBinding
     * assigns. The fields stay package-visible so that class can write them.
     */
    public class ConfirmHolder {
        @BindView(R.id.expandOrCollapse)
        TextView expandOrCollapse;
        @BindView(R.id.liea_details)
        LinearLayout liea_details;
        @BindView(R.id.recyclerview_fragend)
        RecyclerView mfriend;
        @BindView(R.id.text_game_name)
        TextView text_game_name;
        @BindView(R.id.btn_follow)
        Button btn_follow;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iamge_zan)
        ImageView iamge_zan;
        @BindView(R.id.text_num)
        TextView text_num;
        @BindView(R.id.head_circleImageView)
        CircleImageView head_circleImageView;
        @BindView(R.id.linea_content)
        LinearLayout linea_content;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.linea_zan)
        RelativeLayout linea_zan;
        @BindView(R.id.linea_dynamic)
        LinearLayout linea_dynamic;
        @BindView(R.id.recyclerview_comment)
        RecyclerView recyclerview_comment;
        @BindView(R.id.tv_comment_forward)
        ImageButton tv_comment_forward;
        @BindView(R.id.layout_commnet)
        TextView layout_commnet;
        @BindView(R.id.layout_commnet_f)
        RelativeLayout layout_commnet_f;

        @BindView(R.id.layout_vedio)
        RelativeLayout layout_vedio;
        @BindView(R.id.linae_ltyou)
        LinearLayout linae_ltyou;
        @BindView(R.id.btn_vedio_play)
        Button btnVedioPlay;
        @BindView(R.id.img_vedio)
        ImageView img_vedio;
        @BindView(R.id.line_delall)
        LinearLayout line_delall;
        @BindView(R.id.text_eye)
        TextView text_eye;
        @BindView(R.id.tv_team_name)
        TextView tv_team_name;
        @BindView(R.id.text_one)
        TextView text_one;
        @BindView(R.id.text_two)
        TextView text_two;

        /**
         * ButterKnife.bind fills every annotated field from the given row view. Construction fails
         * if a required view is missing.
         */
        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
