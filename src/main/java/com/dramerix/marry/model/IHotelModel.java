/*
 * Sends hotel- and recommendation-related requests for a presenter and routes each reply to a
 * matching view method. Each method initialises HttpUtils with one base URL, calls
 * ApiService.Transf with the caller's TreeMap and registers the call through addSubscription with
 * a listener. Because every method uses the same Transf call, only the map distinguishes one
 * request from another. Most successes are parsed with Gson into a bean and handed to the view,
 * while postRecommend and postDelete send a fixed code instead. Every failure logs the message and
 * calls the presenter's showError.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.bean.HotelDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.bean.LocalBean;
import com.dramerix.marry.bean.RecommendBean;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.presenter.IHotelPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

/**
 * 酒店相关
 */

public class IHotelModel extends BaseModel<IHotelPresenter> implements HotelContract.IHotelModel {


    /**
     * Both arguments go to BaseModel, which provides the context field and the getPresenter used
     * inside every callback below.
     */
    public IHotelModel(Context mContext, IHotelPresenter bPresenter) {
        super(mContext, bPresenter);
    }


    @Override
    public void getBasInfo(TreeMap<String, Object> map) {
        // Fetches basic hotel info: the body is logged, parsed as HotelBean and passed to
        // getHotelBean.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        // An empty body makes Gson return null, so the view then receives null
                        // rather than an empty bean; the same holds for every parse in this class.
                        HotelBean list
                                = new Gson().fromJson(result, new TypeToken<HotelBean>() {
                        }.getType());
                        // The view is reached through the presenter at the moment the reply
                        // arrives, not captured when the request is made.
                        getPresenter().getView().getHotelBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // The error message goes to the presenter rather than the view, so every
                        // failure is reported the same way whichever request failed.
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getDictionlist(TreeMap<String, Object> map, int type) {
        // The type argument is never sent. The listener captures it and passes it back unchanged
        // with the result, so replies from calls made with different type values can be told apart
        // in getRemmendBean.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        // This reply uses RemmendRmBean, a different type from the RecommendBean
                        // that getRemmend parses.
                        RemmendRmBean list
                                = new Gson().fromJson(result, new TypeToken<RemmendRmBean>() {
                        }.getType());
                        getPresenter().getView().getRemmendBean(list, type);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void postRecommend(TreeMap<String, Object> map) {
        // Logs the outgoing map as JSON, with keys in TreeMap's sorted order, before the request
        // is built.
        Log.e("url==", new Gson().toJson(map));
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        // Success sends code 1 without parsing the body. postDelete sends the same
                        // code, so showUserInfo alone cannot tell which of the two finished.
                        getPresenter().getView().showUserInfo(1);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getRemmend(TreeMap<String, Object> map) {
        // Fetches recommendations, parses them as RecommendBean and delivers them through
        // getRecommendBean.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        RecommendBean list
                                = new Gson().fromJson(result, new TypeToken<RecommendBean>() {
                        }.getType());
                        getPresenter().getView().getRecommendBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void postDelete(TreeMap<String, Object> map) {
        // Works like postRecommend, but without logging the request map first.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        // Uses the same code 1 as a successful postRecommend.
                        getPresenter().getView().showUserInfo(1);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // A failed delete is reported only through showError, so showUserInfo is
                        // not called in that case.
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getHotelData(TreeMap<String, Object> map) {
        // Parses the body as HotelModelBean and delivers it through getHotelModel.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        HotelModelBean list
                                = new Gson().fromJson(result, new TypeToken<HotelModelBean>() {
                        }.getType());
                        getPresenter().getView().getHotelModel(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getHotelDetails(TreeMap<String, Object> map) {
        // Parses the body as HotelDetailsBean and delivers it through getHotelDetailsBean.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        HotelDetailsBean list
                                = new Gson().fromJson(result, new TypeToken<HotelDetailsBean>() {
                        }.getType());
                        getPresenter().getView().getHotelDetailsBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getDirTwoList(TreeMap<String, Object> map) {
        // Parses the body as LocalBean and delivers it through getLocalBean.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        LocalBean list
                                = new Gson().fromJson(result, new TypeToken<LocalBean>() {
                        }.getType());
                        getPresenter().getView().getLocalBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getHotelTypeData(TreeMap<String, Object> map) {
        // Parses the body as ResgisterListBean and delivers it through the view method of the same
        // name.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        ResgisterListBean list
                                = new Gson().fromJson(result, new TypeToken<ResgisterListBean>() {
                        }.getType());
                        getPresenter().getView().ResgisterListBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getServerList(TreeMap<String, Object> map) {
        // Parses the body as HotelBeand, a different type from getBasInfo's HotelBean, and
        // delivers it through getHotelBeand.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        HotelBeand list
                                = new Gson().fromJson(result, new TypeToken<HotelBeand>() {
                        }.getType());
                        getPresenter().getView().getHotelBeand(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getHotelTypeDataTyep(TreeMap<String, Object> map) {
        // Parses the same ResgisterListBean type as getHotelTypeData but delivers it through
        // ResgisterListBeanType. The view therefore keeps the two results apart by which method
        // receives them, not by their content.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        ResgisterListBean list
                                = new Gson().fromJson(result, new TypeToken<ResgisterListBean>() {
                        }.getType());
                        getPresenter().getView().ResgisterListBeanType(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getindustryInfo_get_infos(TreeMap<String, Object> map) {
        // Parses the body as HotelFoundBean and delivers it through getHotelFoundBean.
        addSubscription(HttpUtils.getInstance(context)

                .init("http://api.wedding-service.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(map), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("===========success==", result);
                        HotelFoundBean list
                                = new Gson().fromJson(result, new TypeToken<HotelFoundBean>() {
                        }.getType());
                        getPresenter().getView().getHotelFoundBean(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }
}
