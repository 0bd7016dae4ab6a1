/*
 * Groups the view, presenter and model interfaces for profile, password, privacy, feedback and
 * system-message requests. IUserPresenter and IUserModel declare the same thirteen requests name
 * for name. Each takes a TreeMap<String, Object> of parameters and no extra arguments. IUserView
 * receives results through five callbacks, two of them as plain Strings.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class UserContract {
    public interface IUserView extends IBaseView {
        /**
         * UserContractInfo and getReultInfo both receive bare Strings rather than beans.
         */
        void UserContractInfo(String info);

        void showUserInfo(GetUserBean info);

        void getReultInfo(String string);

        /**
         * Takes no arguments, so only the fact of the call reaches the view.
         */
        void getVerityCode();

        void getMessageBean(MessageBean objectMessageBean);

    }

    public interface IUserPresenter extends IBasePresenter {
        void update_base_info(TreeMap<String, Object> offset);

        void getBasInfo(TreeMap<String, Object> offset);

        void updatePwd(TreeMap<String, Object> offset);

        void updatePrivacy(TreeMap<String, Object> offset);

        void updateFeedback(TreeMap<String, Object> offset);

        void get_system_message(TreeMap<String, Object> offset);

        void AddReadNum(TreeMap<String, Object> offset);

        void handle_system_message(TreeMap<String, Object> offset);

        void del_system_message(TreeMap<String, Object> offset);

        void get_system_message_new_count(TreeMap<String, Object> offset);

        /**
         * VerityPcode and ModifyPwd, below, are also declared with these same signatures in
         * RegisterContract's presenter and model.
         */
        void VerityPcode(TreeMap<String, Object> offset);

        void ModifyPwd(TreeMap<String, Object> offset);
        void IsfShop(TreeMap<String, Object> offset);


    }

    /**
     * Matches IUserPresenter's thirteen methods in name, order and parameters.
     */
    public interface IUserModel extends IBaseModel {
        void update_base_info(TreeMap<String, Object> offset);

        void getBasInfo(TreeMap<String, Object> offset);

        void updatePwd(TreeMap<String, Object> offset);

        void updatePrivacy(TreeMap<String, Object> offset);

        void updateFeedback(TreeMap<String, Object> offset);

        void get_system_message(TreeMap<String, Object> offset);

        void AddReadNum(TreeMap<String, Object> offset);

        void handle_system_message(TreeMap<String, Object> offset);

        void del_system_message(TreeMap<String, Object> offset);

        void get_system_message_new_count(TreeMap<String, Object> offset);

        void VerityPcode(TreeMap<String, Object> offset);

        void ModifyPwd(TreeMap<String, Object> offset);
        void IsfShop(TreeMap<String, Object> offset);

    }
}
