package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.ui.customview.IBaseView;

/**
 * Presenter基类，持有界面
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    private V view;

    public BasePresenter(Context context, V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * The view is kept, so a reply that lands after the screen closed still finds it.
     */
    @Override
    public void destroy() {
    }
}
