/*
 * Presenter for team screens. Each request method hands its TreeMap, and its type where present,
 * to an IteamModel, which parses the reply and calls back into this presenter's view. The model's
 * onFailure handlers call showError here, which passes the message on to the view. The type
 * argument only selects how IteamModel parses the reply and which view callback it uses.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.model.IteamModel;

import java.util.TreeMap;

public class IteamPresenter extends BasePresenter<TeamContract.IteamView> implements TeamContract.IteamPresenter {
    /**
     * The model receives this presenter in its constructor and later reaches the view through
     * getPresenter().getView().
     */
    TeamContract.IteamModel iMyModel;
    public IteamPresenter(Context context, TeamContract.IteamView iLoginView1) {
        super(context, iLoginView1);
        iMyModel=new IteamModel(context, IteamPresenter.this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    @Override
    public void TeamList(TreeMap<String, Object> treeMap) {
        iMyModel.TeamList(treeMap);
    }
    /**
     * The presenter-side name differs from the model's JoninTeam; renaming either one means
     * keeping TeamContract in step with both.
     */
    @Override
    public void mJoninTeam(TreeMap<String, Object> treeMap) {
        iMyModel.JoninTeam(treeMap);
    }

    @Override
    public void getTeamMeassage(TreeMap<String, Object> treeMap) {
        iMyModel.getTeamMeassage(treeMap);
    }

    @Override
    public void get_team_list(TreeMap<String, Object> treeMap) {
        iMyModel.get_team_list(treeMap);
    }

    @Override
    public void create_team(TreeMap<String, Object> treeMap) {
        iMyModel.create_team(treeMap);
    }

    @Override
    public void update_team(TreeMap<String, Object> treeMap) {
        iMyModel.update_team(treeMap);
    }

    /**
     * Type values are meaningful only inside IteamModel; for example 6 makes the view receive
     * "successful", and unmapped values produce no success callback.
     */
    @Override
    public void team_today_new_list(TreeMap<String, Object> treeMap, int type) {
        iMyModel.team_today_new_list(treeMap,type);
    }

    @Override
    public void TeamSingle(TreeMap<String, Object> treeMap, int type) {
        iMyModel.TeamSingle(treeMap,type);
    }

    @Override
    public void get_my_team_members(TreeMap<String, Object> treeMap, int type) {
        iMyModel.get_my_team_members(treeMap,type);
    }
}
