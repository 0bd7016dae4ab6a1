/*
 * Base for models that tie one presenter to their network subscriptions. Subclasses register each
 * request with addSubscription, and destroy cancels all of them at once.
 */
package com.dramerix.marry.model;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Model基类，收集请求的订阅，destroy时全部取消
 */
public abstract class BaseModel<P> implements IBaseModel {
    protected Context context;
    private P presenter;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public BaseModel(Context context, P presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    protected P getPresenter() {
        return presenter;
    }

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void destroy() {
        // Once unsubscribed, an RxJava CompositeSubscription cancels anything added later straight
        // away, so requests started after destroy do not run on.
        mCompositeSubscription.unsubscribe();
    }
}
