/*
 * Groups the view, presenter and model interfaces for order data. The presenter and the model each
 * declare getMessage and getBasInfo, both taking a TreeMap<String, Object> of parameters. The view
 * gets either an OrderBean or an int status.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.OrderBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class OrderContract {
    public interface IorderView extends IBaseView {
        void getOderDate(OrderBean orderBean);

        void showUserInfo(int status);
    }

    public interface IorderPresenter extends IBasePresenter {
        void getMessage(TreeMap<String, Object> offset);

        void getBasInfo(TreeMap<String, Object> offset);
    }

    public interface IorderModel extends IBaseModel {
        void getMessage(TreeMap<String, Object> offset);

        void getBasInfo(TreeMap<String, Object> offset);
    }
}
