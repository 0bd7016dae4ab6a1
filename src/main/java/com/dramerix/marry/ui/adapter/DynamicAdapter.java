/*
 * Binds one feed entry per list row: author header, relative post time, text that folds past six
 * lines, an image grid or video cover parsed from the entry's media JSON, like and comment counts,
 * a comment preview, and follow and delete controls. getView reuses a recycled row through its
 * tagged ConfirmHolder, so each step resets visibility before deciding it. Fold state is kept per
 * list position in mTextStateList; a one-shot pre-draw measurement fills it and the expand button
 * toggles it. Most taps go to the inherited mOnItemClickListener with a negative action code,
 * while name, avatar, team and video taps start activities directly.
 */
package com.dramerix.marry.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.dramerix.marry.bean.DynamciBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicAdapter extends BaseListViewAdapter<DynamciBean.ResultInfoBean.DynamicListBean> {
    /**
     * Text measured at more than this many lines starts folded, with a "全文" button to unfold it.
     */
    private final int MAX_LINE_COUNT = 6;        // 最大显示行数
    private final int STATE_UNKNOW = -1;       // 未知状态
    private final int STATE_NOT_OVERFLOW = 1;    // 文本行数无需展开和收起
    private final int STATE_COLLAPSED = 2;       // 文本收缩状态，即折叠状态
    private final int STATE_EXPANDED = 3;        // 文本展开状态

    private Context context;
    HashMap<String, ArrayList<String>> hmap = new HashMap<String, ArrayList<String>>();
    List<SplitBean> mitem;
    ArrayList<String> mstr;
    /**
     * Static, so every adapter instance shares it. getView replaces it with a one-element array
     * holding the current entry's text just before getContent reads it.
     */
    private static String[] contentArray;
    /**
     * Fold state per list position, holding the STATE_* values. A missing key reads as
     * STATE_UNKNOW, which makes getView measure the text. Keys are positions, not entries, so a
     * recorded state stays with the slot if the data set is reordered.
     */
    private SparseArray<Integer> mTextStateList;

    /**
     * The field initializer sets mType to 0 before this body runs, so the passed value is the one
     * kept. A value of 1 enables the delete control on the current user's own entries, and the
     * value is also handed to both comment adapters.
     */
    public DynamicAdapter(Context context, int mType) {
        this.context = context;
        mTextStateList = new SparseArray<>();
        this.mType = mType;
    }

    /**
     * 多条评论的集合
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> mCommentListBean;

    /**
     * 默认展示条数
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> mCommentList;

    /**
     * 分发是否是个人
     */
    private int mType = 0;
    /**
     * Last parsed media list, kept as a field across binds. getView overwrites it whenever an
     * entry has non-empty media JSON.
     */
    List<MediasBean> list = null;

    public class ConfirmHolder {
        @BindView(R.id.head_circleImageView)
        CircleImageView head_circleImageView;//头像
        @BindView(R.id.text_game_name)
        TextView text_game_name;//名字
        @BindView(R.id.tv_time)
        TextView tv_time;//时间
        @BindView(R.id.btn_follow)
        Button btn_follow;//关注
        @BindView(R.id.layout_vedio)
        RelativeLayout layout_vedio;
        @BindView(R.id.btn_vedio_play)
        Button btnVedioPlay;
        @BindView(R.id.recyclerview_fragend)
        RecyclerView mfriend;
        @BindView(R.id.expandOrCollapse)
        TextView expandOrCollapse;
        @BindView(R.id.liea_details)
        LinearLayout liea_details;
        @BindView(R.id.img_vedio)
        ImageView img_vedio;
        @BindView(R.id.linea_content)
        LinearLayout linea_content;
        @BindView(R.id.text_num)
        TextView text_num;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.linea_zan)
        LinearLayout linea_zan;//点赞按钮区域
        @BindView(R.id.linea_dynamic)
        LinearLayout linea_dynamic;//动态
        @BindView(R.id.layout_commnet)
        TextView layout_commnet;//评论
        @BindView(R.id.recyclerview_comment)
        RecyclerView recyclerview_comment;//评论详细
        @BindView(R.id.tv_comment_forward)
        ImageButton tv_comment_forward;//转发
        @BindView(R.id.linae_ltyou)
        LinearLayout linae_ltyou;
        @BindView(R.id.line_delall)
        LinearLayout line_delall;
        @BindView(R.id.text_eye)
        TextView text_eye;
        @BindView(R.id.liea_details_friend)
        LinearLayout liea_details_friend;
        @BindView(R.id.layout_commnet_f)
        LinearLayout layout_commnet_f;
        @BindView(R.id.iamge_zan)
        ImageView iamge_zan;//点赞按钮
        @BindView(R.id.tv_team_name)
        TextView tv_team_name;//团队名字
        @BindView(R.id.linea_more)
        LinearLayout linea_more;//查看更多评论

        @BindView(R.id.recyclerview_comment_type)
        RecyclerView recyclerview_comment_type;//评论更多数据
        @BindView(R.id.rela_comment_type)
        RelativeLayout rela_comment_type;//评论更多布局


        @BindView(R.id.rela_comment)
        RelativeLayout rela_comment;//只显示三条
        @BindView(R.id.image_up)
        ImageView image_up;//展开收起图片
        @BindView(R.id.text_more_name)
        TextView text_more_name;//展开收起文字


        /**
         * ButterKnife.bind runs the generated binding, which throws if any id below is absent from
         * the inflated layout or has another view type.
         */
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder = null;
        // A null convertView means a fresh row, so fragment_friend is inflated and a holder is
        // bound once. Otherwise the holder saved in the tag is reused with all its old values,
        // which is why later steps reset visibility before setting it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fragment_friend, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        // Entry at position, taken from the inherited dataSet. The anonymous listeners below
        // capture bean and finalHolder, so each bind installs new listeners tied to the current
        // entry.
        final DynamciBean.ResultInfoBean.DynamicListBean bean = dataSet.get(position);
        final ConfirmHolder finalHolder = holder;
        if (bean != null) {
            finalHolder.linea_more.setVisibility(View.GONE);
            // Read before any view changes. It is STATE_UNKNOW unless an earlier bind or a tap
            // recorded a state for this position.
            int state = mTextStateList.get(position, STATE_UNKNOW);
            finalHolder.expandOrCollapse.setVisibility(View.GONE);
            finalHolder.tv_team_name.setText(bean.getTeam_name());
            ImageHelper.getInstance().displayDefinedImage(
                    bean.getUser_head_url(), finalHolder.head_circleImageView, R.mipmap.girl, R.mipmap.girl);
            finalHolder.text_game_name.setText(bean.getUser_occupation() + " " + bean.getUser_nick_name());
            SimpleDateFormat af = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // The minute is taken from length-5..length-3 and the hour from length-8..length-6, so
            // a value ending "14:07:30" gives "07" and "14".
            String mStrCminte = bean.getCreate_date().substring(bean.getCreate_date().length() - 5, bean.getCreate_date().length() - 3);//获取时间分
            String mStrChours = bean.getCreate_date().substring(bean.getCreate_date().length() - 8, bean.getCreate_date().length() - 6);//小时
            String mStrCday = bean.getCreate_date().substring(8, 10);
            // Drops the first five characters and the trailing ":ss", so a yyyy-MM-dd HH:mm:ss
            // value shows as MM-dd HH:mm in the fallback branch.
            String msAlltime = bean.getCreate_date().substring(5, bean.getCreate_date().length() - 3);
            // Today and yesterday are found by matching the prefix against yyyy-MM-dd strings
            // built in the device's default time zone.
            boolean isToday = bean.getCreate_date().startsWith(af.format(calendar.getTime()));
            // Cloned so that moving back one day leaves calendar, and with it the current hour and
            // minute, unchanged.
            Calendar yesterday = (Calendar) calendar.clone();
            yesterday.add(Calendar.DATE, -1);
            boolean isYesterday = bean.getCreate_date().startsWith(af.format(yesterday.getTime()));
            // The minute and hour labels apply only when the date part equals today's date. For the
            // same hour and day, created 14:07 and now 14:20 gives "13分钟前". A zero or negative
            // difference shows "刚刚".
            if (Integer.parseInt(mStrCminte) < 60 && Integer.parseInt(mStrChours) == hours && isToday) {
                if (minute - Integer.parseInt(mStrCminte) != 0 && minute - Integer.parseInt(mStrCminte) >= 0) {
                    finalHolder.tv_time.setText(String.valueOf((minute - Integer.parseInt(mStrCminte))) + "分钟前");
                } else {
                    finalHolder.tv_time.setText("刚刚");
                }
            } else if (Integer.parseInt(mStrChours) < hours && isToday) {
                finalHolder.tv_time.setText(String.valueOf((hours - Integer.parseInt(mStrChours))) + "小时前");
            } else if (isYesterday) {
                // Yesterday's entries show "昨天" plus the parsed hour and minute, for example
                // "昨天14:07".
                finalHolder.tv_time.setText("昨天" + mStrChours + ":" + mStrCminte);
            } else {
                finalHolder.tv_time.setText(msAlltime);
            }
            // getContent(position) indexes this one-element array with position % 1, which is 0
            // for any position, so it returns the current entry's text.
            contentArray = new String[]{bean.getContent()};
            finalHolder.linae_ltyou.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getContent())) {
                finalHolder.linae_ltyou.setVisibility(View.GONE);
            }
            // With the state unknown, the full text is shown first and then measured just before
            // the first draw.
            if (state == STATE_UNKNOW) {
                finalHolder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed on the first call, so the measurement runs once per bind instead
                        // of on every frame.
                        finalHolder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The line count is known only after layout, which is why this check waits
                        // for onPreDraw. Only the overflow case is recorded, so a short text
                        // leaves the position unknown and it is measured again on the next bind.
                        if (finalHolder.tv_content.getLineCount() > MAX_LINE_COUNT) {
                            finalHolder.tv_content.setMaxLines(MAX_LINE_COUNT);
                            finalHolder.expandOrCollapse.setVisibility(View.VISIBLE);
                            finalHolder.expandOrCollapse.setText("全文");
                            mTextStateList.put(position, STATE_COLLAPSED);
                        } else {
                            finalHolder.expandOrCollapse.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
                // The limit is lifted before the text is set because a recycled row may still
                // carry the six-line limit left by another entry.
                finalHolder.tv_content.setMaxLines(Integer.MAX_VALUE);
                finalHolder.tv_content.setText(DynamicAdapter.getContent(position));
            } else {
                // A known state reapplies the recorded fold without measuring the text again.
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        finalHolder.expandOrCollapse.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        finalHolder.tv_content.setMaxLines(MAX_LINE_COUNT);
                        finalHolder.expandOrCollapse.setVisibility(View.VISIBLE);
                        finalHolder.expandOrCollapse.setText("全文");
                        break;
                    case STATE_EXPANDED:
                        finalHolder.tv_content.setMaxLines(Integer.MAX_VALUE);
                        finalHolder.expandOrCollapse.setVisibility(View.VISIBLE);
                        finalHolder.expandOrCollapse.setText("收起");
                        break;
                }
                finalHolder.tv_content.setText(DynamicAdapter.getContent(position));
            }
            // Toggles only between folded and expanded, so a tap does nothing in STATE_UNKNOW. The
            // state is read again at tap time rather than taken from the value captured at bind.
            finalHolder.expandOrCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = mTextStateList.get(position, STATE_UNKNOW);
                    if (state == STATE_COLLAPSED) {
                        finalHolder.tv_content.setMaxLines(Integer.MAX_VALUE);
                        finalHolder.expandOrCollapse.setText("收起");
                        mTextStateList.put(position, STATE_EXPANDED);
                    } else if (state == STATE_EXPANDED) {
                        finalHolder.tv_content.setMaxLines(MAX_LINE_COUNT);
                        finalHolder.expandOrCollapse.setText("全文");
                        mTextStateList.put(position, STATE_COLLAPSED);
                    }
                }
            });
            //设置多张图片显示
            finalHolder.mfriend.setVisibility(View.GONE);
            finalHolder.layout_vedio.setVisibility(View.GONE);
            // The media JSON must be an object whose "medias" value is an array string that Gson
            // maps to MediasBean items. A missing "medias" key raises JSONException, which is
            // printed and passed over.
            if (!TextUtils.isEmpty(bean.getMedia_json())) {
                try {
                    JSONObject jsonObject = new JSONObject(bean.getMedia_json());
                    String medias = jsonObject.getString("medias");
                    Gson gson = new Gson();
                    list = gson.fromJson(medias, new TypeToken<List<MediasBean>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!CollectionUtil.isEmpty(list)) {
                    // The first item's media_type picks the layout for the whole entry. "image"
                    // shows all items in the grid; any other type shows the video cover and play
                    // button.
                    if (list.get(0).getMedia_type().equals("image")) {
                        finalHolder.mfriend.setVisibility(View.VISIBLE);
                        // Three columns, so seven images fill three rows as 3 + 3 + 1.
                        GridLayoutManager gridLayout = new GridLayoutManager(context, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        // The grid adapter is built with a copy of the parsed list, then given the
                        // parsed list itself through setResouce.
                        List<MediasBean> dynamicphotoPath = new ArrayList<>();
                        dynamicphotoPath.addAll(list);
                        ImageUrlAdapter mAdapter = new ImageUrlAdapter(context, dynamicphotoPath);
                        finalHolder.mfriend.setLayoutManager(gridLayout);
                        finalHolder.mfriend.setAdapter(mAdapter);
                        mAdapter.setResouce(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        finalHolder.layout_vedio.setVisibility(View.VISIBLE);
                        // The tap parses media_json again instead of reading the list field, which
                        // a later bind may have replaced with another entry's media. The first
                        // item's media_url goes to VideoPlayActivity as the "path" extra.
                        finalHolder.btnVedioPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<MediasBean> mediasBeanList = null;
                                if (!TextUtils.isEmpty(bean.getMedia_json())) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(bean.getMedia_json());
                                        String medias = jsonObject.getString("medias");
                                        Gson gson = new Gson();
                                        mediasBeanList = gson.fromJson(medias, new TypeToken<List<MediasBean>>() {
                                        }.getType());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String imageUrl = mediasBeanList.get(0).getMedia_url();
                                Intent intent = new Intent(DynamicAdapter.this.context, VideoPlayActivity.class);
                                intent.putExtra("path", imageUrl);
                                DynamicAdapter.this.context.startActivity(intent);

                            }
                        });
                        // The cover comes from the first item's image_url. When that is empty, the
                        // ImageView keeps whatever it showed before.
                        if (!TextUtils.isEmpty(list.get(0).getImage_url())) {
                            String media_url = list.get(0).getImage_url();
                            ImageHelper.getInstance().displayDefinedImage(media_url, finalHolder.img_vedio, R.mipmap.default_error, R.mipmap.default_error);
                        }
                    }
                } else {
                    finalHolder.mfriend.setVisibility(View.GONE);
                    finalHolder.layout_vedio.setVisibility(View.GONE);
                }
            } else {
                finalHolder.mfriend.setVisibility(View.GONE);
                finalHolder.layout_vedio.setVisibility(View.GONE);
            }
            //设置数字
            finalHolder.text_num.setText(String.valueOf(bean.getGood_num()));//点赞数
            // A null comment block hides both comment containers. Otherwise the total count is
            // shown even when the comment list is empty.
            if (bean.getComment() != null) {
                finalHolder.recyclerview_comment.setVisibility(View.VISIBLE);
                finalHolder.layout_commnet.setText(String.valueOf(bean.getComment().getComment_total_count()));//总评论数量
                if (!CollectionUtil.isEmpty(bean.getComment().getComment_list())) {
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    // Both comment lists are adapter fields. They are replaced with new lists and
                    // filled on every bind. CommentAdapter and CommentTypeAdapter are both
                    // built on mCommentListBean.
                    if (mCommentListBean == null) {
                        mCommentListBean = new ArrayList<>();
                    }
                    if (mCommentList == null) {
                        mCommentList = new ArrayList<>();
                    }
                    mCommentListBean = new ArrayList<>();
                    mCommentList = new ArrayList<>();
                    mCommentListBean.addAll(bean.getComment().getComment_list());
                    CommentAdapter mCommentAdapter = new CommentAdapter(context, mCommentListBean, mType);
                    finalHolder.recyclerview_comment.setLayoutManager(mLayoutManager);
                    finalHolder.recyclerview_comment.setAdapter(mCommentAdapter);
                    finalHolder.recyclerview_comment.setNestedScrollingEnabled(false);
                    RecyclerView.LayoutManager mLayoutManagerk = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    final CommentTypeAdapter commentTypeAdapter = new CommentTypeAdapter(context, mCommentListBean, mType);
                    finalHolder.recyclerview_comment_type.setLayoutManager(mLayoutManagerk);
                    finalHolder.recyclerview_comment_type.setAdapter(commentTypeAdapter);
                    finalHolder.recyclerview_comment_type.setNestedScrollingEnabled(false);
                    // With more than three comments, for example five, recyclerview_comment shows
                    // indices 0 to 2 and recyclerview_comment_type holds all five. getIs_Open() ==
                    // 1 decides which of the two containers is visible, and linea_more offers the
                    // toggle.
                    if (mCommentListBean.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            mCommentList.add(mCommentListBean.get(i));
                        }
                        mCommentAdapter.setResouce(mCommentList);
                        mCommentAdapter.notifyDataSetChanged();
                        commentTypeAdapter.setResouce(mCommentListBean);
                        commentTypeAdapter.notifyDataSetChanged();
                        finalHolder.linea_more.setVisibility(View.VISIBLE);
                        // The open flag is read from the entry, so the chosen container does not
                        // depend on the recycled row's previous state.
                        if (bean.getIs_Open() == 1) {
                            finalHolder.rela_comment_type.setVisibility(View.VISIBLE);
                            finalHolder.rela_comment.setVisibility(View.GONE);
                            finalHolder.image_up.setBackgroundResource(R.mipmap.shang);
                            finalHolder.text_more_name.setText("收起更多评论");
                        } else {
                            finalHolder.rela_comment_type.setVisibility(View.GONE);
                            finalHolder.rela_comment.setVisibility(View.VISIBLE);
                            finalHolder.image_up.setBackgroundResource(R.mipmap.up);
                            finalHolder.text_more_name.setText("展开更多评论");
                        }
                    } else {
                        // With three or fewer comments, the full-list container is shown directly
                        // and the toggle is hidden.
                        finalHolder.linea_more.setVisibility(View.GONE);
                        finalHolder.rela_comment_type.setVisibility(View.VISIBLE);
                        finalHolder.rela_comment.setVisibility(View.GONE);
                        commentTypeAdapter.setResouce(mCommentListBean);
                        commentTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    finalHolder.rela_comment_type.setVisibility(View.GONE);
                    finalHolder.rela_comment.setVisibility(View.GONE);
                }
            } else {
                finalHolder.rela_comment_type.setVisibility(View.GONE);
                finalHolder.rela_comment.setVisibility(View.GONE);
            }
        }
        // Any non-empty value other than "false" is shown with the liked image.
        if (!TextUtils.isEmpty(bean.getHave_good_dynamic())) {
            if (bean.getHave_good_dynamic().equals("false")) {//未点赞
                finalHolder.iamge_zan.setBackgroundResource(R.mipmap.zan_y);
            } else {
                finalHolder.iamge_zan.setBackgroundResource(R.mipmap.zan);

            }
        }
        // Action codes sent to mOnItemClickListener: -1 like, -2 details area, -3 comment (two
        // views), -4 forward, -5 follow, -6 delete, -8 expand or fold comments. Taps are dropped
        // while no listener is set.
        finalHolder.linea_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -1);
                }
            }
        });
        finalHolder.liea_details_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -2);
                }
            }
        });
        finalHolder.layout_commnet.setOnClickListener(new View.OnClickListener() {
            @Override//评论
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -3);
                }
            }
        });
        finalHolder.layout_commnet_f.setOnClickListener(new View.OnClickListener() {
            @Override//评论
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -3);
                }
            }
        });
        finalHolder.tv_comment_forward.setOnClickListener(new View.OnClickListener() {
            @Override//转发
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -4);
                }
            }
        });
        finalHolder.btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override//关注
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -5);
                }
            }
        });
        // Taps on the name and on the avatar both open the author's page with user_id and
        // team_name extras.
        finalHolder.text_game_name.setOnClickListener(new View.OnClickListener() {
            @Override
            //点击跳入个人信息
            public void onClick(View v) {
                Intent intent = new Intent(DynamicAdapter.this.context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getDynamic_user_id());
                intent.putExtra("team_name", bean.getTeam_name());
                DynamicAdapter.this.context.startActivity(intent);
            }
        });

        // An empty follow flag hides the button. "false" offers "加关注"; any other value shows
        // "取消关注" with the alternate background.
        if (!TextUtils.isEmpty(bean.getHave_follow_user())) {
            holder.btn_follow.setVisibility(View.VISIBLE);
            if (bean.getHave_follow_user().equals("false")) {//未关注
                holder.btn_follow.setText("加关注");
                holder.btn_follow.setBackgroundResource(R.drawable.btn_bg);
            } else {
                holder.btn_follow.setText("取消关注");
                holder.btn_follow.setBackgroundResource(R.drawable.btn_bgk);
            }
        } else {
            holder.btn_follow.setVisibility(View.GONE);
        }
        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override//头像
            public void onClick(View view) {
                Intent intent = new Intent(DynamicAdapter.this.context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getDynamic_user_id());
                intent.putExtra("team_name", bean.getTeam_name());
                DynamicAdapter.this.context.startActivity(intent);
            }
        });
        // 仅在个人页且为本人发布时显示删除入口
        finalHolder.line_delall.setVisibility(View.GONE);

        // Visibility is reset to GONE just above because a recycled row may have shown the delete
        // control for another entry.
        if (mType == 1 && ResultInfoBean.getInstance().getCacheUid().equals(bean.getDynamic_user_id())) {
            finalHolder.line_delall.setVisibility(View.VISIBLE);
        }
        finalHolder.line_delall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -6);
                }
            }
        });
        // The team page opens only when both the author id and the team id are non-empty.
        // "changes" is sent as the string "1".
        finalHolder.tv_team_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getDynamic_user_id()) && !TextUtils.isEmpty(bean.getTeam_id())) {
                    Intent intent = new Intent(DynamicAdapter.this.context, TeamInformationActivity.class);
                    intent.putExtra("changes", "1");
                    intent.putExtra("team_id", bean.getTeam_id());
                    intent.putExtra("user_id", bean.getDynamic_user_id());
                    DynamicAdapter.this.context.startActivity(intent);
                }
            }
        });
        // Three views send the same -8 code, so the listener can tell them apart only through the
        // view argument.
        finalHolder.linea_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//展开全部评论或者关闭
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -8);
                }
            }
        });
        finalHolder.text_more_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//展开全部评论或者关闭
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -8);
                }
            }
        });
        finalHolder.image_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//展开全部评论或者关闭
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -8);
                }
            }
        });
        //设置浏览量
        finalHolder.text_eye.setText(bean.getRead_num());

        return convertView;
    }


    /**
     * Reads the static contentArray. While the array holds one item, the index position % length
     * is 0, so the result is the text set by the latest getView call.
     */
    public static String getContent(int position) {
        return contentArray[position % contentArray.length];
    }
}
