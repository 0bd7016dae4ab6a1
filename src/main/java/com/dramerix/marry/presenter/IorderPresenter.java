/*
 * Presenter for order data that forwards getBasInfo and getMessage maps unchanged to an
 * IorderModel and relays errors to the view.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.OrderContract;
import com.dramerix.marry.model.IorderModel;

import java.util.TreeMap;

public class IorderPresenter extends BasePresenter<OrderContract.IorderView> implements OrderContract.IorderPresenter {
    /**
     * Built with this presenter after super has stored the view.
     */
    OrderContract.IorderModel iMyModel;
    public IorderPresenter(Context context, OrderContract.IorderView iLoginView1) {
        super(context, iLoginView1);
        iMyModel=new IorderModel(context, IorderPresenter.this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    @Override
    public void getBasInfo(TreeMap<String, Object> treeMap) {
        iMyModel.getBasInfo(treeMap);
    }

    @Override
    public void getMessage(TreeMap<String, Object> treeMap) {
        iMyModel.getMessage(treeMap);
    }
}
