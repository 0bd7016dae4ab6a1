/*
 * Sends the registration screen's requests (sign-up, login, verification codes, password change,
 * token fetch and refresh, a list lookup and a second registration form) and reports each outcome
 * back through the RegisterPresenter and its view. Each method with a body follows one path: it
 * builds a call from ApiService on the shared HttpUtils instance, passes it to exec with a
 * callback, and hands the result to addSubscription from BaseModel. Success callbacks parse the
 * raw response string with org.json and Gson, mostly from its "result_info" field, and call
 * exactly one view method. Failure callbacks all forward the message to the presenter's showError.
 * Parameters arrive as a TreeMap, so they are held in key order, and the model passes them on
 * without inspecting them.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.DataBean;
import com.dramerix.marry.bean.ResgisterDataBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.presenter.RegisterPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter given at construction is the only route back to the UI: errors go through
 * getPresenter(), results through getPresenter().getView().
 */
public class IRegisterModel extends BaseModel<RegisterPresenter> implements RegisterContract.IRegisterModel {
    /**
     * This shared instance only serialises request maps for the "url==" log lines; the response
     * callbacks build a fresh Gson each time instead.
     */
    Gson gson = new Gson();

    /**
     * Both arguments go straight to BaseModel, which this class reads back as the context field
     * and through getPresenter() in every callback.
     */
    public IRegisterModel(Context context, RegisterPresenter presenter) {
        super(context, presenter);
    }

    /**
     * The request is built through Transf, as most methods here do, so on the client side only the
     * map separates this call from login and VerityPcode, whose response handling is the same.
     */
    @Override
    public void Register(TreeMap<String, Object> stringTreeMap) {
        // Java evaluates getInstance(context).init(...) before the argument to exec, so createApi
        // runs only after init has been given the base address string.
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                try {
                                    // Throws JSONException when the body is not a JSON object;
                                    // that case lands in the catch below.
                                    JSONObject jsonObject = new JSONObject(result);
                                    // If result_info holds a nested object, optString returns its
                                    // JSON text, e.g. {"result_info":{"id":7}} gives ss =
                                    // {"id":7}; a missing key gives an empty string, for which
                                    // Gson returns null.
                                    String ss = jsonObject.optString("result_info");
                                    // An anonymous TypeToken subclass supplies the target type;
                                    // for a non-generic class like ResultInfoBean this is
                                    // equivalent to passing ResultInfoBean.class.
                                    ResultInfoBean list = new Gson().fromJson(ss, new TypeToken<ResultInfoBean>() {
                                    }.getType());
                                    getPresenter().getView().showUserInfo(list);
                                } catch (JSONException e) {
                                    // On a body that fails to parse, the stack trace is printed
                                    // and neither the view nor showError is called, so the screen
                                    // gets no reply to this request.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                // Failures go through the presenter's showError rather than
                                // straight to the view as successes do.
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    /**
     * Requests a verification code through getVerityPCode on a base address different from the
     * other methods, instead of going through Transf.
     */
    @Override
    public void VerityCode(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://cms.api.wedding-app.example/merchant-cms/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).getVerityPCode(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                // The body is only logged, never parsed, so any successful HTTP
                                // reply triggers getVerityCode on the view regardless of its
                                // content.
                                getPresenter().getView().getVerityCode();
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    /**
     * Same Transf request path as Register, but the success handler passes no data to the view.
     */
    @Override
    public void ModifyPwd(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String ss = jsonObject.optString("result_info");
                                    // The view receives no data here; only a body that fails to
                                    // parse as a JSON object stops this notification.
                                    getPresenter().getView().getModifyPwd();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    /**
     * Request and response handling match Register exactly: result_info is mapped to
     * ResultInfoBean and passed to showUserInfo.
     */
    @Override
    public void VerityPcode(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String ss = jsonObject.optString("result_info");
                                    ResultInfoBean list = new Gson().fromJson(ss, new TypeToken<ResultInfoBean>() {
                                    }.getType());
                                    getPresenter().getView().showUserInfo(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    /**
     * Login uses the same Transf call and the same result_info to ResultInfoBean to showUserInfo
     * flow as Register.
     */
    @Override
    public void login(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String ss = jsonObject.optString("result_info");
                                    ResultInfoBean list = new Gson().fromJson(ss, new TypeToken<ResultInfoBean>() {
                                    }.getType());
                                    getPresenter().getView().showUserInfo(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    /**
     * Fetches a token and passes only its string value to the view, reading it from a JSON object
     * nested under result_info.
     */
    @Override
    public void getToken(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            // JSONException is declared rather than caught, so a parse failure
                            // here propagates to whatever in HttpUtils calls onSuccess.
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                // the response carries the token, so it is not logged
                                JSONObject jsonObject = new JSONObject(result);
                                String ss = jsonObject.optString("result_info");
                                // result_info must itself parse as a JSON object; when the key is
                                // absent, optString yields an empty string and this constructor
                                // throws.
                                JSONObject jsonObjecit = new JSONObject(ss);
                                // optString never returns null, so getTokenPull always receives a
                                // string, which is empty when the token key is missing.
                                String st = jsonObjecit.optString("token");
                                getPresenter().getView().getTokenPull(st);
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    /**
     * Unlike the result_info callbacks, this one maps the whole response body onto
     * ResgisterListBean.
     */
    @Override
    public void getDirOneList(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                // There is no JSONException path here; a body Gson cannot read
                                // throws Gson's unchecked JsonSyntaxException out of onSuccess.
                                ResgisterListBean list = new Gson().fromJson(result, new TypeToken<ResgisterListBean>() {
                                }.getType());
                                getPresenter().getView().getReisgerList(list);
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }

    @Override
    public void UpdaeToken(TreeMap<String, Object> stringTreeMap) {
        // Logs the outgoing parameters as JSON, in the TreeMap's key order, before the request is
        // built.
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                Log.e("===========success==", result);
                                // The whole body, not result_info, is mapped to DataBean and
                                // handed to getLoginReult.
                                DataBean list = new Gson().fromJson(result, new TypeToken<DataBean>() {
                                }.getType());
                                getPresenter().getView().getLoginReult(list);
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }


    @Override
    public void UikitRegister(TreeMap<String, Object> stringTreeMap) {
    }

    @Override
    public void UikitVerityPcode(TreeMap<String, Object> stringTreeMap) {
    }

    /**
     * Sends the second registration form through Transf and returns its result_info to the view as
     * a ResgisterDataBean.
     */
    @Override
    public void getUikitRegister(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                Log.e("===========success==", result);
                                // Any JSONException from this constructor propagates, because
                                // onSuccess declares it instead of catching it.
                                JSONObject jsonObject = new JSONObject(result);
                                String ss = jsonObject.optString("result_info");
                                // As in Register, a missing result_info gives an empty string, and
                                // Gson turns that into a null bean for getResgisterDataBean.
                                ResgisterDataBean list = new Gson().fromJson(ss, new TypeToken<ResgisterDataBean>() {
                                }.getType());
                                getPresenter().getView().getResgisterDataBean(list);
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        })
        );
    }
}
