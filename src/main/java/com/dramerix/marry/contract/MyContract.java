/*
 * Groups the view, presenter and model interfaces for follow lists, dynamics, updates, auth info
 * and product posting. IMyPresenter and IMyModel declare the same seven requests name for name,
 * each with a TreeMap<String, Object> of parameters. Results return through five IMyView
 * callbacks.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.bean.PushBean;
import com.dramerix.marry.bean.UpdateBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class MyContract {
    public interface IMyView extends IBaseView {
        void MyContact(FollowBean followBean);

        void PushBean(PushBean pushBean);

        void getUpdate(UpdateBean updateBean);

        /**
         * getPull takes a bare int ids; WebbgingContract's view declares the same callback.
         */
        void getPull(int ids);

        /**
         * AuthInfo receives a String, where three other callbacks here receive beans.
         */
        void AuthInfo(String authInofBean);
    }

    public interface IMyPresenter extends IBasePresenter {
        void get_follow_list(TreeMap<String, Object> offset);

        /**
         * ids goes beside the map, not inside it; WebbgingContract declares setfollow_user with
         * this same signature.
         */
        void setfollow_user(TreeMap<String, Object> offset, int ids);

        void add_dynamic(TreeMap<String, Object> offset);

        void UpdateDate(TreeMap<String, Object> offset);

        void getAuthInfo(TreeMap<String, Object> offset);
        void getAuthMerchatInfo(TreeMap<String, Object> offset);

        void postProduct(TreeMap<String, Object> offset);
    }

    public interface IMyModel extends IBaseModel {
        void get_follow_list(TreeMap<String, Object> offset);

        void setfollow_user(TreeMap<String, Object> offset, int ids);

        void add_dynamic(TreeMap<String, Object> offset);

        void UpdateDate(TreeMap<String, Object> offset);

        void getAuthInfo(TreeMap<String, Object> offset);
        void getAuthMerchatInfo(TreeMap<String, Object> offset);


        void postProduct(TreeMap<String, Object> offset);
    }
}
