/*
 * Forwards profile, privacy, feedback, password, shop-check, read-count and system-message
 * requests from an IUserView to a single IUserModel, changing nothing. The model is created in the
 * constructor and given this presenter. Errors reach the view through showError.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.model.IUserModel;

import java.util.TreeMap;

public class UserPresenter extends BasePresenter<UserContract.IUserView> implements UserContract.IUserPresenter {
    /**
     * Package-private and assigned only in the constructor. Every request method reads it.
     */
    UserContract.IUserModel iUserModel;


    public UserPresenter(Context context, UserContract.IUserView view) {
        super(context, view);
        // this is passed so the model keeps a reference to the presenter that owns it.
        iUserModel = new IUserModel(context, this);
    }

    @Override
    public void showError(String error) {
        // The error string goes to the view from getView() as is.
        getView().showError(error);
    }

    @Override
    public void getBasInfo(TreeMap<String, Object> treeMapStringPath) {
        iUserModel.getBasInfo(treeMapStringPath);
    }

    @Override
    public void update_base_info(TreeMap<String, Object> treeMapM) {
        // The parameter is named treeMapM here, but the map passes through untouched, as in every
        // method of this class.
        iUserModel.update_base_info(treeMapM);
    }

    @Override
    public void updatePrivacy(TreeMap<String, Object> treeMapStringPath) {
        iUserModel.updatePrivacy(treeMapStringPath);
    }

    @Override
    public void updateFeedback(TreeMap<String, Object> treeMapM) {
        iUserModel.updateFeedback(treeMapM);
    }

    @Override
    public void updatePwd(TreeMap<String, Object> treeMapM) {
        iUserModel.updatePwd(treeMapM);
    }

    @Override
    public void VerityPcode(TreeMap<String, Object> treeMapM) {
        iUserModel.VerityPcode(treeMapM);
    }

    @Override
    public void ModifyPwd(TreeMap<String, Object> treeMapM) {
        iUserModel.ModifyPwd(treeMapM);
    }

    @Override
    public void IsfShop(TreeMap<String, Object> treeMapM) {
        iUserModel.IsfShop(treeMapM);
    }

    @Override
    public void AddReadNum(TreeMap<String, Object> treeMapM) {
        iUserModel.AddReadNum(treeMapM);
    }

    @Override
    public void get_system_message_new_count(TreeMap<String, Object> treeMapM) {
        iUserModel.get_system_message_new_count(treeMapM);
    }

    @Override
    public void get_system_message(TreeMap<String, Object> treeMapM) {
        iUserModel.get_system_message(treeMapM);
    }

    @Override
    public void del_system_message(TreeMap<String, Object> treeMapM) {
        iUserModel.del_system_message(treeMapM);
    }

    @Override
    public void handle_system_message(TreeMap<String, Object> treeMapM) {
        // Like the rest, this method adds no keys and checks no values. The caller builds the full
        // map.
        iUserModel.handle_system_message(treeMapM);
    }
}
