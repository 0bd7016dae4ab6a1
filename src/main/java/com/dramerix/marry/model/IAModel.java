/*
 * Sends account-related requests for a presenter and routes each reply to that presenter's view.
 * Every method builds its call the same way: HttpUtils is initialised with one base URL,
 * ApiService.Transf is called with the caller's TreeMap, and the resulting call is handed to
 * addSubscription together with a listener. All six methods go through the same Transf call, so
 * only the map's contents tell the requests apart. On success the body is either parsed with Gson
 * into a bean or replaced by a fixed signal. On failure the message is logged and passed to the
 * presenter's showError.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.AccountBean;
import com.dramerix.marry.bean.MyBankBean;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.contract.AccountContract;
import com.dramerix.marry.presenter.IAccountPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

/**
 *收入相关
 */

public class IAModel extends BaseModel<IAccountPresenter> implements AccountContract.IAModel {
    /**
     * The context and presenter go to BaseModel, which supplies the context field and the
     * getPresenter used inside every callback below.
     */
    public IAModel(Context mContext, IAccountPresenter bPresenter) {
        super(mContext, bPresenter);
    }

    @Override
    public void getAuthInfo(TreeMap<String, Object> map) {
        // Fetches account info and delivers the parsed AccountBean to the view through
        // AccountInfo.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The whole response body is written to the log at error level before it
                        // is parsed.
                        Log.e("===========success==", result);
                        // The TypeToken wraps a plain class, so this parse matches fromJson with
                        // AccountBean.class. An empty body makes Gson return null, which the view
                        // then receives.
                        AccountBean list
                                = new Gson().fromJson(result, new TypeToken<AccountBean>() {
                        }.getType());
                        // The view is looked up through the presenter when the reply arrives, not
                        // when the request starts.
                        getPresenter().getView().AccountInfo(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // Each failure path in this class logs the message and leaves its display
                        // to the presenter rather than calling the view directly.
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getBalance(TreeMap<String, Object> map) {
        // Has the same request shape as getAuthInfo, but parses the body as PersonAccountBean and
        // delivers it through the view's PersonAccountBean method.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        PersonAccountBean list
                                = new Gson().fromJson(result, new TypeToken<PersonAccountBean>() {
                        }.getType());
                        getPresenter().getView().PersonAccountBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void postBank(TreeMap<String, Object> map) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        // The response is not parsed: AccountInfo is called with null, so that
                        // view method must accept a null bean as the sign that posting the bank
                        // finished.
                        getPresenter().getView().AccountInfo(null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getBank(TreeMap<String, Object> map) {
        // Fetches the bank entries, parses them as MyBankBean and delivers them through MyBankBean
        // on the view.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        MyBankBean list
                                = new Gson().fromJson(result, new TypeToken<MyBankBean>() {
                        }.getType());
                        getPresenter().getView().MyBankBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void DeleteBank(TreeMap<String, Object> map) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        // Delete carries a code instead of data. Code 1 marks a finished bank
                        // deletion, while PutForward reports code 2 through the same method.
                        getPresenter().getView().Delete(1);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void PutForward(TreeMap<String, Object> map) {
        // Logs the request map as JSON before sending it; a TreeMap serialises its keys in sorted
        // order.
        Log.e("==",new Gson().toJson(map));
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        // No response body is logged or parsed here, so the view learns only that
                        // the request succeeded, through code 2.
                        getPresenter().getView().Delete(2);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }
}
