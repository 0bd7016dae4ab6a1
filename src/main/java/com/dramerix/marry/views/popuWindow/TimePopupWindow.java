/*
 * Lets the user choose one DqBean item in a three-column grid popup and then confirm it or take
 * the delete action. A tap on a grid item only marks it selected and remembers it with its
 * position; nothing is reported until a button is pressed. confirm_time sends the remembered item
 * and position to the listener and closes the popup. confirm_cancel sends the remembered item,
 * possibly null, with tag -1. setDate must run first to attach the adapter and list, and its type
 * argument decides whether confirm_cancel is shown.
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
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.ui.adapter.OccupationAdapter;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TimePopupWindow  extends PopupWindow  implements View.OnClickListener, OnRecyclerViewItemClickListener {

    List<DqBean.ResultInfoBean> mbean = new ArrayList<>();
    TextView  confirm_time,confirm_cancel;
    LinearLayout liea_cancel, above;
    RecyclerView mRecyclerView;
    DqBean.ResultInfoBean mItem;
    OccupationAdapter mOccupationAdapter;
    private Activity context;
    private CallBackContactListener mListener;
    int postion;

    public TimePopupWindow(final Activity context, CallBackContactListener callBackListener) {
        super(context);
        this.context = context;
        this.mListener = callBackListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_time, null);
        initDate(view);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Slides in with the bottom popup style. Focus and the empty background below let back and
        // outside taps dismiss it, and each dismissal passes alpha 1f to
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
        confirm_cancel = (TextView) view.findViewById(R.id.confirm_cancel);
        confirm_time = (TextView) view.findViewById(R.id.confirm_time);



        // Both buttons route to onClick, where confirm_cancel is the delete action and
        // confirm_time the confirmation.
        confirm_cancel.setOnClickListener(this);
        confirm_time.setOnClickListener(this);

    }

    //获取并刷新数据
    public void setDate(List<DqBean.ResultInfoBean> mbean,int type) {
        // Held by reference, so the selection flags are written onto the caller's beans.
        this.mbean = mbean;
        // Three items per row; vertical scrolling is always reported as allowed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // A new adapter replaces any previous one on each call.
        mOccupationAdapter = new OccupationAdapter(context);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mOccupationAdapter);
        mOccupationAdapter.setOnItemClickListener(this);
        mOccupationAdapter.setResouce(mbean);
        mOccupationAdapter.notifyDataSetChanged();

        // type 1 removes the delete button with GONE, which also frees its space. Nothing in this
        // class makes it visible again, so it stays hidden for later setDate calls on the same
        // window.
        if(type==1){
            confirm_cancel.setVisibility(View.GONE);
        }
        above.setAlpha(0.60f);


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_cancel:   //删除
                // Sends tag -1 even when nothing has been picked, in which case the bean is null.
                // The popup closes only when a listener is set.
                if (mListener != null ) {
                    mListener.onItemClickResult(mItem,-1);
                    dismiss();
                }
                break;
            case R.id.confirm_time:   //确定
                // Confirm needs a picked item: without one, or without a listener, the tap does
                // nothing and the popup stays open. mItem and postion keep the last pick even
                // after a later setDate call.
                if (mListener != null&&mItem!=null) {
                    mListener.onItemClickResult(mItem,postion);
                    dismiss();
                }
                break;
        }
    }


    public interface CallBackContactListener {
        public void onItemClickResult(DqBean.ResultInfoBean bean, int tag);
    }


    @Override
    public void onItemClick(View view, Object data, int pos) {
        mItem = (DqBean.ResultInfoBean) data;
        postion = pos;

        // Clears every flag, then sets 1 on each item whose value equals the tapped one, so items
        // sharing a value are all marked. For example, values "1", "2", "1" with a tap on the
        // first give flags 1, 0, 1.
        for (int i = 0; i < mbean.size(); i++) {
            mbean.get(i).setIs_selected(0);
        }

        for (int i = 0; i < mbean.size(); i++) {
            if (mbean.get(i).getValue().equals(mItem.getValue())) {
                mbean.get(i).setIs_selected(1);
            }
        }

       // Only refreshes the grid; the choice is reported when confirm_time is pressed.
       mOccupationAdapter.notifyDataSetChanged();
    }
}
