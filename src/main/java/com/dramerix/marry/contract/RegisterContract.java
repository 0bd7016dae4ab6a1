/*
 * Groups the view, presenter and model interfaces for registration, login, password,
 * verification-code and token requests. IRegisterPresenter and IRegisterModel declare the same
 * eleven requests name for name, each with a TreeMap<String, Object> of parameters. IRegisterView
 * gets nine callbacks: six carry beans, one carries a String and two carry nothing.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.DataBean;
import com.dramerix.marry.bean.ResgisterDataBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UnkitBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class RegisterContract {
    public interface IRegisterView extends IBaseView {
        void getLoginReult(DataBean loginReultBean);

        void showUserInfo(ResultInfoBean resultBean);

        void getResgisterDataBean(ResgisterDataBean activateId);

        /**
         * getVerityCode and getModifyPwd take no arguments, so the call itself is the whole
         * result.
         */
        void getVerityCode();

        void getModifyPwd();

        void getToken(UnkitBean unkitBean);

        /**
         * Takes the same UnkitBean type as getToken above, so only the method name tells the two
         * apart.
         */
        void getUitkit(UnkitBean uikitBean);

        /**
         * getTokenPull receives a String instead of a bean.
         */
        void getTokenPull(String uikitBean);

        void getReisgerList(ResgisterListBean resgisterListBean);
    }

    public interface IRegisterPresenter extends IBasePresenter {
        void getDirOneList(TreeMap<String, Object> offset);

        void Register(TreeMap<String, Object> offset);

        void ModifyPwd(TreeMap<String, Object> offset);

        void UpdaeToken(TreeMap<String, Object> offset);

        void VerityCode(TreeMap<String, Object> offset);

        void VerityPcode(TreeMap<String, Object> offset);

        void login(TreeMap<String, Object> offset);

        /**
         * Shares the name getToken with a view callback, but this one takes a parameter map and
         * sits on a different interface.
         */
        void getToken(TreeMap<String, Object> offset);

        void getUikitRegister(TreeMap<String, Object> offset);

        void UikitRegister(TreeMap<String, Object> offset);

        void UikitVerityPcode(TreeMap<String, Object> offset);
    }

    public interface IRegisterModel extends IBaseModel {
        void getDirOneList(TreeMap<String, Object> offset);

        void Register(TreeMap<String, Object> offset);

        void ModifyPwd(TreeMap<String, Object> offset);

        void UpdaeToken(TreeMap<String, Object> offset);

        void VerityCode(TreeMap<String, Object> offset);

        void VerityPcode(TreeMap<String, Object> offset);

        void login(TreeMap<String, Object> offset);

        void getToken(TreeMap<String, Object> offset);

        void getUikitRegister(TreeMap<String, Object> offset);

        void UikitRegister(TreeMap<String, Object> offset);

        void UikitVerityPcode(TreeMap<String, Object> offset);
    }
}
