/*
 * Sends the user-profile and messaging requests (profile fetch and updates, privacy, feedback,
 * password, verification code, shop flag, read counts and system messages) and reports results
 * back through the UserPresenter and its view. Each method builds a call from ApiService on the
 * shared HttpUtils instance, passes it to exec with a callback, and registers the result with
 * addSubscription from BaseModel. All but one method use the Transf call; VerityPcode uses
 * getVerityPCode on another base address. Success handlers take one of four shapes: map the whole
 * body with Gson, pass the raw result_info text, pass a fixed value such as "1" or null, or parse
 * nothing. Every failure is forwarded unchanged to the presenter's showError.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter given at construction is the only link back to the UI: results reach the view
 * through getPresenter().getView(), and failures go to getPresenter().showError.
 */
public class IUserModel extends BaseModel<UserPresenter> implements UserContract.IUserModel {
    /**
     * This shared instance is used only to log request maps as JSON; the response callbacks create
     * their own Gson.
     */
    Gson gson = new Gson();

    /**
     * Both arguments go to BaseModel, which provides the context field and the getPresenter()
     * accessor used throughout.
     */
    public IUserModel(Context context, UserPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Fetches the user's base profile and maps the entire response body to GetUserBean before
     * handing it to showUserInfo.
     */
    @Override
    public void getBasInfo(
            TreeMap<String, Object> stringTreeMap
    ) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                // A body Gson cannot read throws an unchecked exception out of
                                // onSuccess; there is no catch around this mapping.
                                GetUserBean list = new Gson().fromJson(result, new TypeToken<GetUserBean>() {
                                }.getType());
                                getPresenter().getView().showUserInfo(list);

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
     * Posts profile changes and passes the raw result_info text, not a parsed bean, to
     * UserContractInfo.
     */
    @Override
    public void update_base_info(TreeMap<String, Object> stringTreeMap) {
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
                                    // A nested object under result_info comes back as its JSON
                                    // text; a missing key yields an empty string, which is still
                                    // passed to the view.
                                    String ss = jsonObject.optString("result_info");
                                    // UserContractInfo is the shared success sink for
                                    // update_base_info, updatePrivacy, updateFeedback, updatePwd,
                                    // ModifyPwd and IsfShop, so the view cannot tell from this
                                    // call alone which request finished.
                                    getPresenter().getView().UserContractInfo(ss);
                                } catch (JSONException e) {
                                    // When the body is not a JSON object, the trace is printed and
                                    // the view is not notified at all.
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
     * Same request and response path as update_base_info; only the contents of the map differ.
     */
    @Override
    public void updatePrivacy(TreeMap<String, Object> stringTreeMap) {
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
                                    getPresenter().getView().UserContractInfo(ss);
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
     * Same flow again: the feedback map goes out through Transf, and result_info comes back as
     * text to UserContractInfo.
     */
    @Override
    public void updateFeedback(TreeMap<String, Object> stringTreeMap) {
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
                                    getPresenter().getView().UserContractInfo(ss);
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
     * Password update through Transf; it handles the response exactly as ModifyPwd below does.
     */
    @Override
    public void updatePwd(TreeMap<String, Object> stringTreeMap) {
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
                                    getPresenter().getView().UserContractInfo(ss);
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
     * Asks for a verification code through getVerityPCode on a second base address; the body is
     * logged but never parsed.
     */
    @Override
    public void VerityPcode(TreeMap<String, Object> stringTreeMap) {
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://cms.api.wedding-app.example/merchant-cms/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).getVerityPCode(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                // Any successful reply triggers getVerityCode, whatever its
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
     * Shares the Transf call and the result_info to UserContractInfo path with updatePwd.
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
                                    getPresenter().getView().UserContractInfo(ss);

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
     * Logs the request map as JSON first, then follows the same result_info to UserContractInfo
     * path as the update methods.
     */
    @Override
    public void IsfShop(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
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
                                    getPresenter().getView().UserContractInfo(ss);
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
     * Sends a read-count update and ignores the response content apart from logging it.
     */
    @Override
    public void AddReadNum(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("===========success==", result);
                                // A fixed "1" is passed to the same UserContractInfo sink the
                                // update methods use, so the view receives this value whatever the
                                // server returned.
                                getPresenter().getView().UserContractInfo("1");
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
     * Fetches the count of new system messages and hands back the result_info text unparsed.
     */
    @Override
    public void get_system_message_new_count(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                Log.e("===========success==", result);
                                JSONObject jsonObject = new JSONObject(result);
                                String ss = jsonObject.optString("result_info");
                                // With a missing result_info the view gets an empty string; any
                                // count inside must be parsed by the view.
                                getPresenter().getView().getReultInfo(ss);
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
     * Fetches system messages, mapping the whole response body to MessageBean.
     */
    @Override
    public void get_system_message(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                Log.e("===========success==", result);
                                // Unlike most handlers here, this one reads the full body rather
                                // than result_info.
                                MessageBean list = new Gson().fromJson(result, new TypeToken<MessageBean>() {
                                }.getType());
                                getPresenter().getView().getMessageBean(list);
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
     * Deletes a system message and then notifies the view through getMessageBean.
     */
    @Override
    public void del_system_message(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                Log.e("===========success==", result);
                                // null is passed to getMessageBean, the same sink the message list
                                // uses, so its implementation must accept null both here and from
                                // handle_system_message.
                                getPresenter().getView().getMessageBean(null);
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
     * Marks a system message as handled; like del_system_message, it reports success through
     * getMessageBean(null).
     */
    @Override
    public void handle_system_message(TreeMap<String, Object> stringTreeMap) {
        Log.e("url==", gson.toJson(stringTreeMap));
        addSubscription(
                HttpUtils
                        .getInstance(context)
                        .init("http://api.wedding-app.example")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(stringTreeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                Log.e("===========success==", result);
                                // The response body is only logged, so the view learns of
                                // completion but receives no updated message data.
                                getPresenter().getView().getMessageBean(null);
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
