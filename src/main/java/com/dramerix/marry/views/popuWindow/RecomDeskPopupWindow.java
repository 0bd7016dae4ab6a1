/*
 * Shows a vertical list of recommendation items in a bottom popup and reports the one the user
 * taps. The constructor inflates the layout and configures the window. setDate then attaches a
 * list adapter fed with the caller's items. The adapter calls back into onItemClick, which hands
 * the chosen item and its position to the CallBackContactListener and closes the popup. However
 * the popup closes, the dismiss listener passes alpha 1f to ViewUtils.backgroundAlpha.
 */
package com.dramerix.marry.views.popuWindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.ui.adapter.OccupationbgDeskAdapter;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecomDeskPopupWindow extends PopupWindow implements View.OnClickListener, OnRecyclerViewItemClickListener {

    List<RemmendRmBean.ResultInfoBean> mbean = new ArrayList<>();
    TextView confirm_time, confirm_cancel;
    LinearLayout liea_cancel, above;
    RecyclerView mRecyclerView;
    RemmendRmBean.ResultInfoBean mItem;
    OccupationbgDeskAdapter mOccupationAdapter;
    private Activity context;
    private CallBackContactListener mListener;
    int postion;

    public RecomDeskPopupWindow(final Activity context, CallBackContactListener callBackListener) {
        super(context);
        this.context = context;
        this.mListener = callBackListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_meal, null);
        initDate(view);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup receive key events such as back, and with outside touches enabled a
        // tap outside the content closes it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.popup_window_bottom);
        // An empty BitmapDrawable gives the window a non-null background, which PopupWindow on
        // older platform releases needs before back or outside touches will dismiss it.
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
    }

    //获取并刷新数据
    public void setDate(List<RemmendRmBean.ResultInfoBean> mbean) {
        this.mbean = mbean;
        // A fresh layout manager and adapter are built on every call, so each call replaces the
        // previous list rather than adding to it. Until the first call the RecyclerView has no
        // adapter and shows nothing.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        mOccupationAdapter = new OccupationbgDeskAdapter(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mOccupationAdapter);
        mOccupationAdapter.setOnItemClickListener(this);
        mOccupationAdapter.setResouce(mbean);
        mOccupationAdapter.notifyDataSetChanged();


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Implemented by the caller; tag carries the adapter position of the tapped item.
     */
    public interface CallBackContactListener {
        public void onItemClickResult(RemmendRmBean.ResultInfoBean bean, int tag);
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {

        // The cast expects the adapter to pass a RemmendRmBean.ResultInfoBean as the data object.
        mItem = (RemmendRmBean.ResultInfoBean) data;
        // With no listener the tap is ignored and the popup stays open. Otherwise the callback
        // runs before dismiss, so the alpha reset in the dismiss listener happens after the caller
        // has handled the item.
        if (mListener != null) {
            mListener.onItemClickResult(mItem, pos);
            dismiss();
        }


    }
}
