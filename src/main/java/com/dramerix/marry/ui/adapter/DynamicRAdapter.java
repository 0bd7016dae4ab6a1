/*
 * Fills each row of a feed list from a DynamicListBean entry: the author's avatar and name, a
 * relative post time, body text that folds to six lines with a toggle, an image grid or a video
 * cover, like and follow state, and a comment preview. onCreateViewHolder inflates the row, and
 * ConfirmHolder binds its views through ButterKnife; onBindViewHolder then does all the per-row
 * work. Taps that do not open a profile, a team page or video playback are passed to
 * mOnItemClickListener with a negative code per action. Per-position fold state lives in
 * mTextStateList, and the row's text is routed through the static contentArray and getContent.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicRAdapter extends SimpleBaseRecycleViewAdapter<DynamicRAdapter.ConfirmHolder> {

    List<SplitBean> mitem;
    ArrayList<String> mstr;
    /**
     * Scratch lists set on each bind. Both are replaced with new lists for the row being bound, so
     * they only ever hold the last bound row's comments.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean> mCommentListBean,mCommentList;
    HashMap<String,ArrayList<String>> hmap = new HashMap<>();

    List<MediasBean> list=null;
    /**
     * Handed to both comment adapters. When it is 1, it lets the cached user's own posts show the
     * delete row.
     */
    private int mType = 0;//状态

    private final int MAX_LINE_COUNT = 6; // 最大显示行数

    /**
     * Fold states stored per position in mTextStateList. STATE_UNKNOW is the default for a
     * position that has never been measured; STATE_NOT_OVERFLOW is read in bind but never written
     * by the code here.
     */
    private final int STATE_UNKNOW = -1;
    //是否展开了
    private final int STATE_NOT_OVERFLOW = 1;//文本结束
    private final int STATE_COLLAPSED = 2;//关闭
    private final int STATE_EXPANDED = 3;//展开

    /**
     * 存储列表项收起和展开的状态
     */
    private SparseArray<Integer> mTextStateList = new SparseArray<>();


    /**
     * Static, so one array is shared by every instance of this adapter. Each bind replaces it with
     * a one-element array holding that row's content, just before getContent reads it.
     */
    private static String[] contentArray;
    /**
     * type becomes mType. The context kept by the base class is used for inflating, starting
     * activities and creating the nested adapters.
     */
    public DynamicRAdapter(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because the RecyclerView adds the view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.fragment_friend, parent, false);
        // The adapter itself is the whole-row click listener; its handler comes from the base
        // class.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // getItem's result is cast to DynamicListBean. The content section below is filled only
        // when that value is non-null.
        final DynamciBean.ResultInfoBean.DynamicListBean bean = (DynamciBean.ResultInfoBean.DynamicListBean) getItem(position);
        if(null != bean) {
            // Reset for the recycled holder. The comment section below shows it again only when
            // there are more than three comments.
            holder.linea_more.setVisibility(View.GONE);
            // Read once before any change, so the whole bind uses the state recorded for this
            // position. A position that was never measured yields STATE_UNKNOW.
            int state = mTextStateList.get(position, STATE_UNKNOW);
            holder.expandOrCollapse.setVisibility(View.GONE);
            holder.tv_team_name.setText(bean.getTeam_name());

            ImageHelper.getInstance().displayDefinedImage(bean.getUser_head_url(),
                    holder.head_circleImageView,R.mipmap.girl,R.mipmap.girl);
            holder.text_game_name.setText(bean.getUser_occupation() + " " + bean.getUser_nick_name());

            // Current clock fields to compare against create_date. Calendar.MONTH is zero-based,
            // hence month + 1 in the date checks below.
            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);


            //分
            String mStrCminte = bean.getCreate_date().substring(bean.getCreate_date().length() - 5, bean.getCreate_date().length() - 3);
            //小时
            String mStrChours = bean.getCreate_date().substring(bean.getCreate_date().length() - 8, bean.getCreate_date().length() - 6);
            //天
            String mStrCday = bean.getCreate_date().substring(8, 10);
            //月-日 时:分
            String msAlltime = bean.getCreate_date().substring(5, bean.getCreate_date().length() - 3);
            // create_date is sliced at fixed positions, so it must read year-month-day
            // hour:minute:second with a four-digit year and two-digit fields. Characters 0-4 give
            // the year, 5-7 the month and 8-10 the day; the 8th to 6th characters from the end
            // give the hour and the 5th to 3rd the minute. The text from 5 to length-3 is the
            // month-day hour:minute string shown for older posts. A shorter string throws in
            // substring, and non-digits throw in parseInt.
            boolean isToday = year == Integer.parseInt(bean.getCreate_date().substring(0, 4))
                    && month + 1 == Integer.parseInt(bean.getCreate_date().substring(5, 7))
                    && day == Integer.parseInt(mStrCday);
            // Yesterday comes from a clone moved back one day, so Calendar handles month and year
            // rollover. Subtracting one from the day field alone would fail on the first of a
            // month.
            Calendar yesterday = (Calendar) calendar.clone();
            yesterday.add(Calendar.DATE, -1);
            boolean isYesterday = yesterday.get(Calendar.YEAR) == Integer.parseInt(bean.getCreate_date().substring(0, 4))
                    && yesterday.get(Calendar.MONTH) + 1 == Integer.parseInt(bean.getCreate_date().substring(5, 7))
                    && yesterday.get(Calendar.DATE) == Integer.parseInt(mStrCday);

            // Same hour today shows the minute difference as N分钟前: posted at 14:05 and viewed at
            // 14:20 gives 15分钟前, while a zero or negative difference shows 刚刚. An earlier hour
            // today compares hours only, so 13:50 seen at 14:10 shows 1小时前. Yesterday shows 昨天
            // plus hour:minute, and anything older shows month-day hour:minute.
            if (Integer.parseInt(mStrCminte) < 60 && Integer.parseInt(mStrChours) == hours
                    && isToday) {
                if (minute - Integer.parseInt(mStrCminte) != 0 && minute - Integer.parseInt(mStrCminte) >= 0) {
                    holder.tv_time.setText(String.valueOf((minute - Integer.parseInt(mStrCminte))) + "分钟前");
                } else {
                    holder.tv_time.setText("刚刚");
                }
            } else if (Integer.parseInt(mStrChours) < hours && isToday) {
                holder.tv_time.setText(String.valueOf((hours - Integer.parseInt(mStrChours))) + "小时前");
            } else if (isYesterday) {
                holder.tv_time.setText("昨天" + mStrChours + ":" + mStrCminte);
            } else {
                holder.tv_time.setText(msAlltime);
            }

            // Rebuilt on every bind so that getContent, which takes the index modulo an array
            // length of one, returns this bean's content whatever position is passed.
            contentArray = new String[]{bean.getContent()};
            holder.linae_ltyou.setVisibility(View.VISIBLE);
            // Empty content hides the text block. It is made visible first so that recycled
            // holders are reset.
            if(TextUtils.isEmpty(bean.getContent())){
                holder.linae_ltyou.setVisibility(View.GONE);
            }


            // First bind of this position: the text must be laid out without a line cap once to
            // learn its line count. The measurement therefore waits for the pre-draw pass that
            // follows layout.
            if (state == STATE_UNKNOW) {
                holder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed on its first call so the check runs once per bind. Otherwise it
                        // would run on every redraw and could fold a row the user had expanded.
                        holder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                        // 如果内容显示的行数超过MAX_LINE_COUNT，就需要收起，显示“全文”，否则，应该显示全部内容，去掉“全文”
                        if (holder.tv_content.getLineCount() > MAX_LINE_COUNT) {
                            holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                            holder.expandOrCollapse.setVisibility(View.VISIBLE);
                            holder.expandOrCollapse.setText("全文");
                            // 记录当前position为收起状态
                            mTextStateList.put(position, STATE_COLLAPSED);
                        } else {
                            // Text that fits is not recorded, so the position stays STATE_UNKNOW
                            // and is measured again on its next bind.
                            holder.expandOrCollapse.setVisibility(View.GONE);
                        }
                        // Returning true lets the current draw proceed.
                        return true;
                    }
                });

                // The cap is lifted after the listener is registered and before the text is set,
                // so the pre-draw check sees the full line count of the new text. A six-line cap
                // left over from a recycled, folded row would otherwise limit getLineCount to six.
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_content.setText(getContent(position));
            } else {
                // A known state restores the fold without measuring again, using the recorded
                // collapsed or expanded choice.
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        holder.expandOrCollapse.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                        holder.expandOrCollapse.setVisibility(View.VISIBLE);
                        holder.expandOrCollapse.setText("全文");
                        break;
                    case STATE_EXPANDED:
                        holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                        holder.expandOrCollapse.setVisibility(View.VISIBLE);
                        holder.expandOrCollapse.setText("收起");
                        break;
                }

                holder.tv_content.setText(getContent(position));
            }

            // The toggle flips only between collapsed and expanded, and writes the new state back
            // so the choice survives scrolling. For an unknown or non-overflowing position a click
            // does nothing. position is the value captured at bind time.
            holder.expandOrCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = mTextStateList.get(position, STATE_UNKNOW);
                    if (state == STATE_COLLAPSED) {
                        holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                        holder.expandOrCollapse.setText("收起");
                        mTextStateList.put(position, STATE_EXPANDED);
                    } else if (state == STATE_EXPANDED) {
                        holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                        holder.expandOrCollapse.setText("全文");
                        mTextStateList.put(position, STATE_COLLAPSED);
                    }
                }
            });
            // Both media areas are hidden first and reopened only for the kind of media found.
            holder.mfriend.setVisibility(View.GONE);
            holder.layout_vedio.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getMedia_json())) {



                // media_json holds a JSON object whose medias member is a string containing a JSON
                // array. Gson decodes that array into MediasBean items, which are stored in the
                // list field.
                try {
                    JSONObject jsonObject=new JSONObject(bean.getMedia_json());
                    String medias=jsonObject.getString("medias");

                    list = new Gson().fromJson(medias, new TypeToken<List<MediasBean>>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the first media item's type picks the layout: "image" gives a three-column
                // grid of all items, and any other type gives the video cover with a play button.
                if(!CollectionUtil.isEmpty(list)){


                if(list.get(0).getMedia_type().equals("image")){
                    holder.mfriend.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayout = new GridLayoutManager(context, 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    // The grid adapter is built with a copy of the list, and setResouce then hands
                    // it list itself before the refresh.
                    final List<MediasBean> dynamicphotoPath = new ArrayList<>();
                    dynamicphotoPath.addAll(list);

                    final ImageUrlAdapter mAdapter = new ImageUrlAdapter(context, dynamicphotoPath);

                    holder.mfriend.setLayoutManager(gridLayout);
                    holder.mfriend.setAdapter(mAdapter);
                    mAdapter.setResouce(list);
                    mAdapter.notifyDataSetChanged();

                }else {
                    holder.layout_vedio.setVisibility(View.VISIBLE);
                    // Playback parses media_json again on click instead of using list, because
                    // list is a field that the next bound row overwrites. The first item's
                    // media_url goes to VideoPlayActivity as the path extra.
                    holder.btnVedioPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<MediasBean> mediasBeans=null;
                            if (!TextUtils.isEmpty(bean.getMedia_json())) {
                                try {
                                    JSONObject jsonObject=new JSONObject(bean.getMedia_json());
                                    String medias=jsonObject.getString("medias");
                                    mediasBeans = new Gson().fromJson(medias, new TypeToken<List<MediasBean>>(){}.getType());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            String url=mediasBeans.get(0).getMedia_url();
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("path", url);
                            context.startActivity(intent);//播放视频

                        }
                    });

                    // The cover loads only when the first item carries an image_url. Otherwise
                    // img_vedio keeps whatever the recycled holder last showed.
                    if(!TextUtils.isEmpty(list.get(0).getImage_url())){
                        String url = list.get(0).getImage_url();
                        ImageHelper.getInstance().displayDefinedImage(url, holder.img_vedio, R.mipmap.default_error, R.mipmap.default_error);
                    }
                }

                }else {
                    holder.mfriend.setVisibility(View.GONE);
                    holder.layout_vedio.setVisibility(View.GONE);
                }

            }else {
                holder.mfriend.setVisibility(View.GONE);
                holder.layout_vedio.setVisibility(View.GONE);
            }

            holder.text_num.setText(String.valueOf(bean.getGood_num()));
            if(bean.getComment() != null){
                holder.recyclerview_comment.setVisibility(View.VISIBLE);
                // The label shows the total count from the server, not the list size, so it can
                // exceed the number of comments previewed.
                holder.layout_commnet.setText(String.valueOf(bean .getComment().getComment_total_count()));
                if (!CollectionUtil.isEmpty(bean.getComment().getComment_list())) {

                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);//要用LinearLayoutManager
                    if(mCommentListBean == null){
                        mCommentListBean =new ArrayList<>();
                    }
                    if(mCommentList == null){
                        mCommentList =new ArrayList<>();
                    }
                    mCommentListBean = new ArrayList<>();
                    mCommentList = new ArrayList<>();
                    mCommentListBean.addAll(bean.getComment().getComment_list());

                    // Both comment adapters start with the full comment list: recyclerview_comment
                    // holds the folded preview and recyclerview_comment_type the full list.
                    CommentAdapter mCommentAdapter = new CommentAdapter(context,mCommentListBean,mType);
                    holder.recyclerview_comment.setLayoutManager(mLayoutManager);
                    holder.recyclerview_comment.setAdapter(mCommentAdapter);
                    // Nested scrolling is off so the comment lists do not scroll on their own
                    // inside the scrolling feed.
                    holder.recyclerview_comment.setNestedScrollingEnabled(false);

                    //comment_type
                    RecyclerView.LayoutManager mLayoutManagerk = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);//要用LinearLayoutManager
                    CommentTypeAdapter commentTypeAdapter = new CommentTypeAdapter(context,mCommentListBean,mType);
                    holder.recyclerview_comment_type.setLayoutManager(mLayoutManagerk);
                    holder.recyclerview_comment_type.setAdapter(commentTypeAdapter);
                    holder.recyclerview_comment_type.setNestedScrollingEnabled(false);
                    // With more than three comments, the preview adapter is switched to the first
                    // three and the more-comments row appears. Is_Open == 1 shows the full panel
                    // with 收起更多评论; any other value shows the preview panel with 展开更多评论. For
                    // example, five comments with Is_Open 0 show comments 0 to 2 and the expand
                    // label.
                    if(mCommentListBean.size() > 3){
                       for(int i = 0; i < 3; i ++){
                           mCommentList.add(mCommentListBean.get(i));
                       }
                        mCommentAdapter.setResouce(mCommentList);
                        mCommentAdapter.notifyDataSetChanged();
                        commentTypeAdapter.setResouce(mCommentListBean);
                        commentTypeAdapter.notifyDataSetChanged();
                        holder.linea_more.setVisibility(View.VISIBLE);
                        if(bean.getIs_Open() == 1){
                            holder.rela_comment_type.setVisibility(View.VISIBLE);
                            holder.rela_comment.setVisibility(View.GONE);
                            holder.image_up.setBackgroundResource(R.mipmap.shang);
                            holder.text_more_name.setText("收起更多评论");
                        }else {
                            holder.rela_comment_type.setVisibility(View.GONE);
                            holder.rela_comment.setVisibility(View.VISIBLE);
                            holder.image_up.setBackgroundResource(R.mipmap.up);
                            holder.text_more_name.setText("展开更多评论");
                        }

                    }else {
                        // With three or fewer comments, the full panel is shown directly and there
                        // is nothing to expand.
                        holder.linea_more.setVisibility(View.GONE);
                        holder.rela_comment_type.setVisibility(View.VISIBLE);
                        holder.rela_comment.setVisibility(View.GONE);

                        commentTypeAdapter.setResouce(mCommentListBean);
                        commentTypeAdapter.notifyDataSetChanged();
                    }

                } else {
                    // With an empty comment list, both panels are hidden, while the count above is
                    // still set.
                    holder.rela_comment_type.setVisibility(View.GONE);
                    holder.rela_comment.setVisibility(View.GONE);
                }

            }else {
                holder.rela_comment_type.setVisibility(View.GONE);
                holder.rela_comment.setVisibility(View.GONE);
            }
        }

        //判断是否点过赞
        if(!TextUtils.isEmpty(bean.getHave_good_dynamic())){
            // Like state arrives as a string, and only the exact text "false" counts as not liked.
            // An empty value leaves the recycled icon unchanged.
            if(bean.getHave_good_dynamic().equals("false")){
                holder.iamge_zan.setBackgroundResource(R.mipmap.zan_y);//没点过这个赞
            }else {
                holder.iamge_zan.setBackgroundResource(R.mipmap.zan);
            }
        }

        //点赞
        holder.linea_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions handled outside this adapter go to mOnItemClickListener with bean and a
                // negative code: -1 like, -2 details, -3 comment from either of two views, -4
                // forward, -5 follow, -6 delete, and -8 more comments from any of three views.
                // With no listener set, these taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -1);
                }
            }
        });
        holder.liea_details_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -2);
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
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -4);
                }
            }
        });
        //加关注
        holder.btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -5);
                }
            }
        });
        holder.text_game_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and the avatar both open the author's profile directly, passing user_id
                // and team_name.
                Intent intent = new Intent(context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getDynamic_user_id());
                intent.putExtra("team_name", bean.getTeam_name());
                context.startActivity(intent);
            }
        });
        // The follow button is shown only when follow state is present. "false" shows 加关注, and any
        // other text shows 取消关注 with the other background.
        if(!TextUtils.isEmpty(bean.getHave_follow_user())){
            holder.btn_follow.setVisibility(View.VISIBLE);
            //判断是否关注
            if(bean.getHave_follow_user().equals("false")){
                holder.btn_follow.setText("加关注");
                holder.btn_follow.setBackgroundResource(R.drawable.btn_bg);

            }else {
                holder.btn_follow.setText("取消关注");
                holder.btn_follow.setBackgroundResource(R.drawable.btn_bgk);
            }
        }else {
            holder.btn_follow.setVisibility(View.GONE);
        }
        //点击头像跳转
        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getDynamic_user_id());
                intent.putExtra("team_name", bean.getTeam_name());
                context.startActivity(intent);
            }
        });

        //自己删除自己的动态
        holder.line_delall.setVisibility(View.GONE);
        // The delete row is first reset to hidden for recycled holders. It is then shown only when
        // mType is 1 and the uid cached in ResultInfoBean equals the author's id.
        if(mType == 1 && ResultInfoBean.getInstance().getCacheUid().equals(bean.getDynamic_user_id())){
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
        holder.tv_team_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The team page opens only when both the author id and the team id are non-empty.
                // changes is always "1" from here.
                if (!TextUtils.isEmpty(bean.getDynamic_user_id()) && !TextUtils.isEmpty(bean.getTeam_id())) {
                    Intent intent = new Intent(context, TeamInformationActivity.class);
                    intent.putExtra("changes", "1");
                    intent.putExtra("team_id", bean.getTeam_id());
                    intent.putExtra("user_id", bean.getDynamic_user_id());
                    context.startActivity(intent);
                }
            }
        });

        //展开更多评论
        holder.linea_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -8);
                }
            }
        });
        holder.text_more_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -8);
                }
            }
        });
        holder.image_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, -8);
                }
            }
        });
        //显示浏览次数
        holder.text_eye.setText(bean.getRead_num());

    }

    /**
     * Uses nothing of the row beyond position: with a one-element array the modulo is always 0, so
     * this returns the content set by the latest bind.
     */
    public static String getContent(int position) {
        return contentArray[position % contentArray.length];
    }

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_circleImageView)
        CircleImageView head_circleImageView;
        @BindView(R.id.text_game_name)
        TextView text_game_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_follow)
        Button btn_follow;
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
        LinearLayout linea_zan;
        @BindView(R.id.linea_dynamic)
        LinearLayout linea_dynamic;
        @BindView(R.id.layout_commnet)
        TextView layout_commnet;
        @BindView(R.id.recyclerview_comment)
        RecyclerView recyclerview_comment;
        @BindView(R.id.tv_comment_forward)
        ImageButton tv_comment_forward;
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
        ImageView iamge_zan;
        @BindView(R.id.tv_team_name)
        TextView tv_team_name;
        @BindView(R.id.linea_more)
        LinearLayout linea_more;
        @BindView(R.id.recyclerview_comment_type)
        RecyclerView recyclerview_comment_type;
        @BindView(R.id.rela_comment_type)
        RelativeLayout rela_comment_type;
        @BindView(R.id.rela_comment)
        RelativeLayout rela_comment;
        @BindView(R.id.image_up)
        ImageView image_up;
        @BindView(R.id.text_more_name)
        TextView text_more_name;



        public ConfirmHolder(View convertView) {
            super(convertView);
            // After this returns, every field is non-null or the binding has already thrown, so
            // onBindViewHolder reads the fields without checks.
            ButterKnife.bind(this, convertView);
        }
    }


}
