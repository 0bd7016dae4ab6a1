/*
 * Presenter for account operations. Each request method passes the caller's TreeMap unchanged to
 * an IAModel, and errors come back through showError to the view. No method here checks or alters
 * the map, so its contents are the caller's responsibility.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.AccountContract;
import com.dramerix.marry.model.IAModel;

import java.util.TreeMap;

public class IAccountPresenter extends BasePresenter<AccountContract.IAccountView> implements AccountContract.IAccountPresenter {
    /**
     * Created once in the constructor and used for every request; it is package-visible, not
     * private.
     */
    AccountContract.IAModel iaModel;

    public IAccountPresenter(Context context, AccountContract.IAccountView iLoginView1) {
        super(context, iLoginView1);
        // The model is created only after super has stored the view, and it is given this
        // presenter as its constructor argument.
        iaModel=new IAModel(context,IAccountPresenter.this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    @Override
    public void getAuthInfo(TreeMap<String, Object> treeMap) {
        iaModel.getAuthInfo(treeMap);
    }

    @Override
    public void getBalance(TreeMap<String, Object> treeMap) {
        iaModel.getBalance(treeMap);
    }

    @Override
    public void postBank(TreeMap<String, Object> treeMap) {
        iaModel.postBank(treeMap);
    }

    @Override
    public void getBank(TreeMap<String, Object> treeMap) {
        iaModel.getBank(treeMap);
    }

    @Override
    public void DeleteBank(TreeMap<String, Object> treeMap) {
        iaModel.DeleteBank(treeMap);
    }

    @Override
    public void PutForward(TreeMap<String, Object> treeMap) {
        iaModel.PutForward(treeMap);
    }
}
