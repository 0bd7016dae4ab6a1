/*
 * Lets the user pick one LxrBean item from a four-column grid popup, marks it as selected in the
 * list and reports it to the caller. setDate must run after construction to attach the adapter and
 * the caller's list. The adapter calls onItemClick, which rewrites the is_selected flags on the
 * shared beans and refreshes the grid. When a listener is set, onItemClick then passes the item
 * and its position on and closes the popup. The view with id liea_cancel only closes it.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.ui.adapter.OccupationMovieAdapter;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TimeAddPopupWindow extends PopupWindow implements View.OnClickListener, OnRecyclerViewItemClickListener {

    List<LxrBean.ResultInfoBean> mbean = new ArrayList<>();
    RelativeLayout confirm_time;
    LinearLayout liea_cancel, above;
    RecyclerView mRecyclerView;
    LxrBean.ResultInfoBean mItem;
    OccupationMovieAdapter mOccupationAdapter;
    private Activity context;
    private CallBackContactListener mListener;
    int postion;

    public TimeAddPopupWindow(final Activity context, CallBackContactListener callBackListener) {
        super(context);
        this.context = context;
        this.mListener = callBackListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_type, null);
        initDate(view);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Slides in with the bottom popup style. Focus and the empty background below let back and
        // outside taps dismiss it, and every dismissal passes alpha 1f to
        // ViewUtils.backgroundAlpha.
        this.setAnimationStyle(R.style.popup_window_bottom);
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1f);
            }
        });
    }


    private void initDate(View view) {

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_movie);
        above = (LinearLayout) view.findViewById(R.id.above);
        // The view with id liea_cancel is a RelativeLayout and is stored in confirm_time; its
        // click is handled by the liea_cancel case in onClick.
        confirm_time = (RelativeLayout) view.findViewById(R.id.liea_cancel);

        confirm_time.setOnClickListener(this);

    }

    //获取并刷新数据
    public void setDate(List<LxrBean.ResultInfoBean> mbean) {
        // The list is kept by reference, so the is_selected flags written in onItemClick land on
        // the caller's bean objects.
        this.mbean = mbean;
        // Four items per row; the anonymous subclass makes canScrollVertically always report true.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // A new adapter is made on each call, replacing the previous one and its data.
        mOccupationAdapter = new OccupationMovieAdapter(context);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mOccupationAdapter);
        mOccupationAdapter.setOnItemClickListener(this);
        mOccupationAdapter.setResouce(mbean);
        mOccupationAdapter.notifyDataSetChanged();
        // The view with id above is drawn at 60% opacity.
        above.setAlpha(0.60f);


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liea_cancel:
                TimeAddPopupWindow.this.dismiss();
                break;
        }
    }


    public interface CallBackContactListener {
        public void onItemClickResultType(LxrBean.ResultInfoBean bean, int tag);
    }


    @Override
    public void onItemClick(View view, Object data, int pos) {
        mItem = (LxrBean.ResultInfoBean) data;
        postion = pos;

        // Two passes: first every flag is cleared to 0, then each item whose value equals the
        // tapped item's value is set to 1. Matching is by value rather than position, so values
        // "A", "B", "B" with a tap on the third give flags 0, 1, 1.
        for (int i = 0; i < mbean.size(); i++) {
            mbean.get(i).setIs_selected(0);
        }

        for (int i = 0; i < mbean.size(); i++) {
            if (mbean.get(i).getValue().equals(mItem.getValue())) {
                mbean.get(i).setIs_selected(1);
            }
        }

        // The refresh draws the new selection. The callback and dismiss follow only when both the
        // listener and the item are non-null; otherwise the popup stays open showing the
        // selection.
        mOccupationAdapter.notifyDataSetChanged();
        if (mListener != null && mItem != null) {
            mListener.onItemClickResultType(mItem, postion);
            dismiss();
        }
    }
}
