/*
 * Groups the view, presenter and model interfaces for creating, updating, joining and listing
 * teams and their members. Requests carry their fields in a TreeMap<String, Object>, and three of
 * them also take a separate int. IteamPresenter and IteamModel each declare nine requests with the
 * same parameters. The join request, however, is named mJoninTeam on the presenter and JoninTeam
 * on the model. IteamView gets thirteen callbacks: one takes a String and the rest take beans.
 */
package com.dramerix.marry.contract;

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
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class TeamContract {
    public interface IteamView extends IBaseView {
        void TeamModelBean(TeamModelBean teamModelBean);

        /**
         * successfulResult is the only callback that receives a plain String.
         */
        void successfulResult(String str);

        void TeamList(TeamListBean teamListBean);

        void TeamSingelBean(TeamSingelBean teamSingelBean);

        void MyTeam(MyTeamBean myTeamBean);

        void MyTeamMessageBean(MyTeamMessageBean myTeamMessageBeans);

        void MyMemberBean(MyMemberBean myMemberBean);

        void TeamIteamBean(IteamBean iteamBeans);

        void MyTeamShareBean(TeamShareBean teamShareBean);

        void MyTeamMoreBean(TeamMoreBean teamMoreBean);

        void MyTeamListsBean(TeamListsBean teamListsBean);

        void TeamMeamberBean(TeamMeamberBean teamMeamberBean);

        void LookupBean(LookupBean lookupBean);

    }

    public interface IteamPresenter extends IBasePresenter {
        void create_team(TreeMap<String, Object> offset);

        void update_team(TreeMap<String, Object> offset);

        void TeamList(TreeMap<String, Object> offset);

        /**
         * The int beside the map is named ids here and teamId in the model.
         */
        void TeamSingle(TreeMap<String, Object> offset, int ids);

        /**
         * types is passed outside the map, in both the presenter and the model.
         */
        void get_my_team_members(TreeMap<String, Object> offset, int types);

        void getTeamMeassage(TreeMap<String, Object> offset);

        /**
         * The one presenter request without a same-named model method; the model calls it
         * JoninTeam.
         */
        void mJoninTeam(TreeMap<String, Object> offset);
        /**
         * teamId is passed as its own int rather than as a map entry.
         */
        void team_today_new_list(TreeMap<String, Object> offset,int teamId);

        void get_team_list(TreeMap<String, Object> offset);


    }

    public interface IteamModel extends IBaseModel {
        void create_team(TreeMap<String, Object> offset);

        void update_team(TreeMap<String, Object> offset);

        void TeamList(TreeMap<String, Object> offset);

        void TeamSingle(TreeMap<String, Object> offset, int teamId);

        void get_my_team_members(TreeMap<String, Object> offset, int types);

        void getTeamMeassage(TreeMap<String, Object> offset);

        void JoninTeam(TreeMap<String, Object> offset);

        void get_team_list(TreeMap<String, Object> offset);

        void team_today_new_list(TreeMap<String, Object> offset,int teamId);


    }
}
