/*
 * Groups the view, presenter and model interfaces for account balance, auth info and bank-card
 * requests. The presenter and IAModel declare the same six requests by name. Each request takes
 * its parameters as a TreeMap<String, Object>, which iterates its keys in sorted order. Results
 * reach the view through four callbacks, three of them carrying a bean.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.AccountBean;
import com.dramerix.marry.bean.MyBankBean;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class AccountContract {
    public interface IAccountView extends IBaseView {
        void AccountInfo(AccountBean accountBean);

        void PersonAccountBean(PersonAccountBean accountBean);

        void MyBankBean(MyBankBean bankBean);

        /**
         * Delete is the one view callback that gets a bare int id instead of a bean.
         */
        void Delete(int id);
    }

    public interface IAccountPresenter extends IBasePresenter {
        void getBalance(TreeMap<String, Object> offset);

        void getAuthInfo(TreeMap<String, Object> adIndex);

        void getBank(TreeMap<String, Object> offset);

        void postBank(TreeMap<String, Object> offset);

        void PutForward(TreeMap<String, Object> offset);

        void DeleteBank(TreeMap<String, Object> offset);
    }

    public interface IAModel extends IBaseModel {
        void getBalance(TreeMap<String, Object> offset);

        void getAuthInfo(TreeMap<String, Object> adIndex);

        void getBank(TreeMap<String, Object> offset);

        void postBank(TreeMap<String, Object> offset);

        void PutForward(TreeMap<String, Object> offset);

        void DeleteBank(TreeMap<String, Object> offset);
    }
}
