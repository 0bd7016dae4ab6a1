/*
 * Sends order-centre and user-info requests for the order screen and passes the results to its
 * view through the presenter. Both methods use the same HttpUtils chain with one base URL and
 * ApiService.Transf on the caller's map, and register the request with addSubscription from
 * BaseModel. Failures in either method are logged and forwarded to the presenter's showError.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.OrderBean;
import com.dramerix.marry.contract.OrderContract;
import com.dramerix.marry.presenter.IorderPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

public class IorderModel extends BaseModel<IorderPresenter> implements OrderContract.IorderModel {
    public IorderModel(Context context, IorderPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getBasInfo(TreeMap<String, Object> treeMap) {
//        订单中心

        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The order reply is parsed from the full body into OrderBean and handed
                        // to getOderDate.
                        OrderBean list = new Gson().fromJson(success, new TypeToken<OrderBean>() {
                        }.getType());

                        getPresenter().getView().getOderDate(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }


    @Override
    public void getMessage(TreeMap<String, Object> treeMap) {
//        获取用户个人信息

        Log.e("url==", new Gson().toJson(treeMap));

        // This method uses the same Transf path as getBasInfo, so only the contents of treeMap
        // select the user-info request.
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);

                        // The body is ignored, and any success calls showUserInfo with the fixed
                        // value 2, so the view learns only that the request succeeded, not what it
                        // returned.
                        getPresenter().getView().showUserInfo(2);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }
}
