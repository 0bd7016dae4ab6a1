/*
 * Presenter for profile, merchant-auth, follow and product actions. Each request method forwards
 * the caller's TreeMap, and a type for setfollow_user, to an IMyModel created in the constructor.
 * Errors are relayed to the view by showError, and no method adds logic of its own.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.MyContract;
import com.dramerix.marry.model.IMyModel;

import java.util.TreeMap;

public class IMyPresenter extends BasePresenter<MyContract.IMyView> implements MyContract.IMyPresenter {
    /**
     * Created once in the constructor with this presenter and then shared by every request method.
     */
    MyContract.IMyModel iMyModel;
    public IMyPresenter(Context context, MyContract.IMyView iLoginView1) {
        super(context, iLoginView1);
        iMyModel=new IMyModel(context,IMyPresenter.this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    @Override
    public void getAuthInfo(TreeMap<String, Object> treeMap) {
        iMyModel.getAuthInfo(treeMap);
    }

    @Override
    public void getAuthMerchatInfo(TreeMap<String, Object> treeMap) {
        iMyModel.getAuthMerchatInfo(treeMap);
    }

    @Override
    public void add_dynamic(TreeMap<String, Object> treeMap) {
        iMyModel.add_dynamic(treeMap);
    }

    @Override
    public void get_follow_list(TreeMap<String, Object> treeMap) {
        iMyModel.get_follow_list(treeMap);
    }

    /**
     * The type is forwarded unchanged; this presenter does not interpret it.
     */
    @Override
    public void setfollow_user(TreeMap<String, Object> treeMap, int type) {
        iMyModel.setfollow_user(treeMap,type);
    }

    @Override
    public void UpdateDate(TreeMap<String, Object> treeMap) {
        iMyModel.UpdateDate(treeMap);
    }

    @Override
    public void postProduct(TreeMap<String, Object> treeMap) {
        iMyModel.postProduct(treeMap);
    }
}
