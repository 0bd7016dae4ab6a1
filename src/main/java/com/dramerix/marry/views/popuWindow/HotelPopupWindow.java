/*
 * Shows a vertical list of ResgisterListBean DirListBean entries in a popup and reports the one
 * the user taps. setDate installs a new OccupationHotelAdapter with the given list. The adapter
 * calls back onItemClick, which closes the window and passes the item and its position to the
 * listener. No dismiss listener is set, so this class never changes the background alpha.
 */
package com.dramerix.marry.views.popuWindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.ui.adapter.OccupationHotelAdapter;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotelPopupWindow extends PopupWindow implements OnRecyclerViewItemClickListener {
    private CallBackContactListener mListener;
    private Activity context;
    TextView confirm_cancel, confirm_time;
    RecyclerView mRecyclerView;
    LinearLayout above, liea_cancel;
    int postion;
    ResgisterListBean.ResultInfoBean.DirListBean mItem;
    OccupationHotelAdapter mOccupationAdapter;
    /**
     * Holds the list last passed to setDate; the adapter is given the same reference.
     */
    List<ResgisterListBean.ResultInfoBean.DirListBean> mbean = new ArrayList<>();

    public HotelPopupWindow(Activity context, CallBackContactListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_meal_local, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 初始化数据
     *
     */
    private void initDate(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview_movie);
    }


    /**
     * Each call builds a new layout manager and a new adapter, so any earlier adapter state is
     * dropped. Call it before showing the popup, or the list has no adapter and shows nothing.
     */
    public void setDate(List<ResgisterListBean.ResultInfoBean.DirListBean> mGuBean) {
        mbean = mGuBean;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mOccupationAdapter = new OccupationHotelAdapter(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mOccupationAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mOccupationAdapter.setOnItemClickListener(this);
        mOccupationAdapter.setResouce(mGuBean);
        mOccupationAdapter.notifyDataSetChanged();

    }


    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast expects the adapter to pass DirListBean items; any other type throws
        // ClassCastException.
        mItem = (ResgisterListBean.ResultInfoBean.DirListBean) data;
        // The window closes before the listener runs, so the listener can reopen or replace it.
        dismiss();

        if (mListener != null) {
            mListener.onItemClickResult(mItem, pos);
        }
    }

    public interface CallBackContactListener {
        void onItemClickResult(ResgisterListBean.ResultInfoBean.DirListBean item, int position);
    }
}
