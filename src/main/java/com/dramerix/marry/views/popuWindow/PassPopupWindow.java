/*
 * Bottom list popup: setDate fills a vertical RecyclerView with HotelBean entries through
 * PassMovieAdapter and remembers a type code. Tapping a row reports that row and the stored type
 * to the caller, then closes the popup. Tapping the above area or the cancel row only closes it.
 * Every close passes 1f to ViewUtils.backgroundAlpha for the host activity.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.ui.adapter.PassMovieAdapter;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.List;

public class PassPopupWindow extends PopupWindow implements View.OnClickListener,OnRecyclerViewItemClickListener {
    RecyclerView mRecyclerView;
    /**
     * Type code from the last setDate call, returned unchanged with each item the user picks.
     */
    int mtype;
    PassMovieAdapter mPassMovieAdapter;
    LinearLayout above,liea_cancel;
    List<HotelBean.ResultInfoBean.ListBean> mDate;
    public interface CallBackContactListener {
        void onItemPopResult(HotelBean.ResultInfoBean.ListBean item, int type);
    }
    private Activity context;
    private CallBackContactListener mListener;
    public PassPopupWindow(Activity context, CallBackContactListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Uses the bottom animation style rather than the popup_window_anim style used by the
        // other popups.
        setAnimationStyle(R.style.popup_window_bottom);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1f);
            }
        });

    }
    private void initDate(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_movie);
        above = (LinearLayout) view.findViewById(R.id.above);
        liea_cancel = (LinearLayout) view.findViewById(R.id.liea_cancel);
        liea_cancel.setOnClickListener(this);
        above.setOnClickListener(this);
    }
    /**
     * Each call builds a new adapter and layout manager, so a second call drops the previous list.
     * This popup is registered as the row click listener before the data is set, and the popup
     * shows an empty list until this method has been called.
     */
    public void setDate(List<HotelBean.ResultInfoBean.ListBean> mGuBean,int type) {
        mtype=type;
        mDate=mGuBean;
        mPassMovieAdapter = new PassMovieAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mPassMovieAdapter);
        mPassMovieAdapter.setOnItemClickListener(this);
        mPassMovieAdapter.setResouce(mGuBean);
        mPassMovieAdapter.notifyDataSetChanged();
        // above is the area that closes the popup when tapped, drawn at 0.6 alpha.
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
        // data is cast to a HotelBean list entry. The popup closes only when both the listener and
        // the item are non-null, so with a null listener a row tap leaves it open.
        HotelBean.ResultInfoBean.ListBean mItem=(HotelBean.ResultInfoBean.ListBean)data;
        if(mListener != null&&mItem!=null){
            mListener.onItemPopResult(mItem,mtype);
            dismiss();
        }
    }
}
