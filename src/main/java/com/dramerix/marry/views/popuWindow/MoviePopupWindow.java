/*
 * Shows a four-column grid of LxrBean.ResultInfoBean options in a popup that uses the bottom
 * animation style, marks the tapped option as selected and reports it. setDate stores the list and
 * installs a new OccupationMovieAdapter. The adapter's click calls onItemClick, which rewrites the
 * is_selected flag of every item in the stored list before refreshing the adapter and notifying
 * the listener. The backdrop and the cancel row only close the window, and dismissal sets the
 * background alpha back to 1.0.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.ui.adapter.OccupationMovieAdapter;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.List;

public class MoviePopupWindow extends PopupWindow implements View.OnClickListener, OnRecyclerViewItemClickListener {
    private CallBackContactListener mListener;
    private Activity context;
    RecyclerView mRecyclerView;
    LinearLayout above, liea_cancel;
    OccupationMovieAdapter mOccupationAdapter;
    /**
     * Holds the list passed to setDate; onItemClick edits its selection flags and then refreshes
     * the adapter.
     */
    List<LxrBean.ResultInfoBean> mDate;


    public MoviePopupWindow(Activity context, CallBackContactListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_bottom);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1.0f);
            }
        });

    }

    /**
     * 初始化数据
     *
     */
    private void initDate(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview_movie);
        above = view.findViewById(R.id.above);
        liea_cancel = view.findViewById(R.id.liea_cancel);
        liea_cancel.setOnClickListener(this);
        above.setOnClickListener(this);
    }


    /**
     * Must run before any tap, because onItemClick walks mDate; it also dims the backdrop to 60%
     * opacity.
     */
    public void setDate(List<LxrBean.ResultInfoBean> mGuBean) {
        mDate = mGuBean;
        // Four items per row, with vertical scrolling always allowed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mOccupationAdapter = new OccupationMovieAdapter(context);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mOccupationAdapter);
        mOccupationAdapter.setOnItemClickListener(this);
        mOccupationAdapter.setResouce(mGuBean);
        mOccupationAdapter.notifyDataSetChanged();
        above.setAlpha(0.6f);

    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.above:
                dismiss();
                break;


            case R.id.liea_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        LxrBean.ResultInfoBean mItem = (LxrBean.ResultInfoBean) data;
        // The first pass clears every flag, and the second sets 1 on each entry whose value equals
        // the tapped one. The selection is therefore single unless values repeat: with values A,
        // B, A, tapping A marks the first and third entries.
        for (int i = 0; i < mDate.size(); i++) {
            mDate.get(i).setIs_selected(0);
        }
        for (int i = 0; i < mDate.size(); i++) {
            if (mDate.get(i).getValue().equals(mItem.getValue())) {
                mDate.get(i).setIs_selected(1);
            }
        }
        mOccupationAdapter.notifyDataSetChanged();
        // Without a listener the window stays open and only shows the new selection.
        if (mListener != null && mItem != null) {
            mListener.onItemPopResult(mItem, pos);
            dismiss();
        }
    }

    public interface CallBackContactListener {
        void onItemPopResult(LxrBean.ResultInfoBean item, int position);
    }
}
