/*
 * Sends team requests for an IteamPresenter and routes each reply back to that presenter's view.
 * Every method builds the same pipeline. HttpUtils is initialised with the base address, the
 * ApiService proxy's Transf call receives the caller's TreeMap, and exec runs it with a callback
 * whose result goes to addSubscription from BaseModel. Because all methods call the same Transf
 * endpoint, only the map tells requests apart. The Java method decides only how the JSON reply is
 * parsed and which view callback receives it. Every failure goes to the presenter's showError.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.CreateTeamBean;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.MyTeamBean;
import com.dramerix.marry.bean.MyTeamMessageBean;
import com.dramerix.marry.bean.TeamListBean;
import com.dramerix.marry.bean.TeamListsBean;
import com.dramerix.marry.bean.TeamMeamberBean;
import com.dramerix.marry.bean.TeamModelBean;
import com.dramerix.marry.bean.TeamMoreBean;
import com.dramerix.marry.bean.TeamShareBean;
import com.dramerix.marry.bean.TeamSingelBean;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.presenter.IteamPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

/**
 * The view is looked up through getPresenter().getView() when each reply arrives, not when the
 * request is sent, so whatever view the presenter holds at that moment gets the result.
 */
public class IteamModel extends BaseModel<IteamPresenter> implements TeamContract.IteamModel {
    /**
     * IteamPresenter builds this model in its own constructor and passes itself here, which is
     * what gives the callbacks below their getPresenter() target.
     */
    public IteamModel(Context context, IteamPresenter iRegPresenter) {
        super(context, iRegPresenter);
    }


    /**
     * Parses the reply as TeamListBean and delivers it to the view's TeamList callback.
     */
    @Override
    public void TeamList(TreeMap<String, Object> treeMap) {
        // Transf gets the whole TreeMap, and a TreeMap keeps its keys sorted, so parameters arrive
        // in key order whatever order the caller inserted them.
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        // The raw body is logged before parsing, so it still shows up in the log
                        // when Gson cannot map it.
                        Log.e("===========success==", success);
                        // The anonymous TypeToken subclass captures the target type; for a
                        // non-generic class like TeamListBean this gives the same Type as
                        // TeamListBean.class.
                        TeamListBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamListBean>() {
                        }.getType());
                        getPresenter().getView().TeamList(mRegInfo);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        // Errors are not shown here; IteamPresenter.showError forwards the message
                        // to its view's showError.
                        getPresenter().showError(error);
                    }
                }));
    }

    /**
     * The join reply is not parsed: the raw response string goes straight to successfulResult, so
     * the view has to interpret it. IteamPresenter reaches this through its mJoninTeam method.
     */
    @Override
    public void JoninTeam(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        getPresenter().getView().successfulResult(success);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }

    /**
     * Parses the reply as MyTeamBean and delivers it to the view's MyTeam callback.
     */
    @Override
    public void getTeamMeassage(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        MyTeamBean mRegInfo = new Gson().fromJson(success, new TypeToken<MyTeamBean>() {
                        }.getType());
                        getPresenter().getView().MyTeam(mRegInfo);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }

    /**
     * Parses the reply as MyTeamMessageBean and delivers it to the view callback of the same name.
     */
    @Override
    public void get_team_list(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        MyTeamMessageBean mRegInfo = new Gson().fromJson(success, new TypeToken<MyTeamMessageBean>() {
                        }.getType());
                        getPresenter().getView().MyTeamMessageBean(mRegInfo);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }

    /**
     * Unlike JoninTeam, only the value of getResult_info() from the parsed CreateTeamBean reaches
     * successfulResult, not the whole body.
     */
    @Override
    public void create_team(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        CreateTeamBean mRegInfo = new Gson().fromJson(success, new TypeToken<CreateTeamBean>() {
                        }.getType());
                        getPresenter().getView().successfulResult(mRegInfo.getResult_info());
                    }
                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }
    /**
     * Parsing and delivery match create_team exactly, so the two differ only in the map the caller
     * supplies.
     */
    @Override
    public void update_team(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        CreateTeamBean mRegInfo = new Gson().fromJson(success, new TypeToken<CreateTeamBean>() {
                        }.getType());
                        getPresenter().getView().successfulResult(mRegInfo.getResult_info());
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);
                    }
                }));
    }

    /**
     * Routes one reply to a different view callback depending on type, which is final so the
     * anonymous callback can read it later. Type 0 parses TeamModelBean, 1 parses TeamListsBean
     * for MyTeamListsBean, 3 parses MyMemberBean, 4 parses TeamMeamberBean, and 8 parses IteamBean
     * for TeamIteamBean. Types 5, 7 and 9 pass the raw body to successfulResult. For example, type
     * 4 produces TeamMeamberBean(parsed) on the view.
     */
    @Override
    public void team_today_new_list(TreeMap<String, Object> treeMap, final int type) {
        // The outgoing map is serialized to JSON and logged under the same tag as the replies, so
        // a request and its response appear together in the log.
        Log.e("===========success==", new Gson().toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // A type with no branch, 2 included, still sends and logs the request, but
                        // the view gets no success callback at all.
                        if (type==0){
                            TeamModelBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamModelBean>() {
                            }.getType());
                            getPresenter().getView().TeamModelBean(mRegInfo);
                        }else if (type==1) {
                            TeamListsBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamListsBean>() {
                            }.getType());
                            getPresenter().getView().MyTeamListsBean(mRegInfo);
                        }else if (type==3) {
                            MyMemberBean mRegInfo = new Gson().fromJson(success, new TypeToken<MyMemberBean>() {
                            }.getType());
                            getPresenter().getView().MyMemberBean(mRegInfo);
                        }else if (type==4) {
                            TeamMeamberBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamMeamberBean>() {
                            }.getType());
                            getPresenter().getView().TeamMeamberBean(mRegInfo);
                        }else if (type==5){
                            getPresenter().getView().successfulResult(success);
                        }else if (type==6){
                            // Type 6 ignores the body and always reports the fixed string
                            // "successful", while 5, 7 and 9 forward the actual reply.
                            getPresenter().getView().successfulResult("successful");
                        }else if (type==7){
                            getPresenter().getView().successfulResult(success);
                        }else if (type==8){
                            IteamBean mRegInfo = new Gson().fromJson(success, new TypeToken<IteamBean>() {
                            }.getType());
                            getPresenter().getView().TeamIteamBean(mRegInfo);
                        }else if (type==9){
                            getPresenter().getView().successfulResult(success);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);


                    }
                }));
    }

    /**
     * Same shape as team_today_new_list with its own type table. Type 0 parses TeamSingelBean, 1
     * parses TeamShareBean for MyTeamShareBean, 2 passes the raw body to successfulResult, and 3
     * parses TeamMoreBean for MyTeamMoreBean. Any other type delivers nothing on success.
     */
    @Override
    public void TeamSingle(TreeMap<String, Object> treeMap, final int type) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        if (type==0){
                            TeamSingelBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamSingelBean>() {
                            }.getType());
                            getPresenter().getView().TeamSingelBean(mRegInfo);
                        }else if (type==1) {
                            TeamShareBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamShareBean>() {
                            }.getType());
                            getPresenter().getView().MyTeamShareBean(mRegInfo);
                        }else if (type==2){
                            getPresenter().getView().successfulResult(success);
                        }else if (type==3) {
                            TeamMoreBean mRegInfo = new Gson().fromJson(success, new TypeToken<TeamMoreBean>() {
                            }.getType());
                            getPresenter().getView().MyTeamMoreBean(mRegInfo);
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);


                    }
                }));
    }

    /**
     * Only type 0 is handled: it parses LookupBean for the view's LookupBean callback. Any other
     * type sends the request and logs the reply, but nothing reaches the view.
     */
    @Override
    public void get_my_team_members(TreeMap<String, Object> treeMap, final int type) {
        addSubscription(HttpUtils.getInstance(context)
                .init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context)
                        .createApi(ApiService.class)
                        .Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        if (type==0){
                            LookupBean mRegInfo = new Gson().fromJson(success, new TypeToken<LookupBean>() {
                            }.getType());
                            getPresenter().getView().LookupBean(mRegInfo);
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        getPresenter().showError(error);


                    }
                }));
    }

}
