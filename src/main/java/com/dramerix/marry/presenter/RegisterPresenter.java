/*
 * Passes registration, verification-code, password, login and token requests from an IRegisterView
 * to a single IRegisterModel, leaving every parameter map unchanged. The model is created in the
 * constructor with a reference to this presenter. showError relays error text back to the view.
 * destroy releases the model before the base presenter does its own teardown.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.model.IRegisterModel;

import java.util.TreeMap;

/**
 * 注册
 */

public class RegisterPresenter extends BasePresenter<RegisterContract.IRegisterView> implements RegisterContract.IRegisterPresenter {


    /**
     * Assigned in the constructor. Apart from plain forwarding, destroy is the only place that
     * uses it.
     */
    private RegisterContract.IRegisterModel iRegisterModel;

    public RegisterPresenter(Context context, RegisterContract.IRegisterView view) {
        super(context, view);
        // The model receives this presenter, so it holds a path back to the view through it.
        iRegisterModel = new IRegisterModel(context, this);

    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void Register(TreeMap<String, Object> treeMapStringPath) {
        // Every request method below follows the same pattern: one call, map passed through
        // untouched, nothing returned.
        iRegisterModel.Register(treeMapStringPath);
    }

    @Override
    public void UikitRegister(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.UikitRegister(treeMapStringPath);
    }

    @Override
    public void VerityCode(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.VerityCode(treeMapStringPath);
    }

    @Override
    public void ModifyPwd(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.ModifyPwd(treeMapStringPath);
    }

    @Override
    public void VerityPcode(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.VerityPcode(treeMapStringPath);
    }

    @Override
    public void login(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.login(treeMapStringPath);
    }

    @Override
    public void UikitVerityPcode(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.UikitVerityPcode(treeMapStringPath);
    }

    @Override
    public void getToken(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.getToken(treeMapStringPath);
    }

    @Override
    public void getDirOneList(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.getDirOneList(treeMapStringPath);
    }

    @Override
    public void UpdaeToken(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.UpdaeToken(treeMapStringPath);
    }

    @Override
    public void getUikitRegister(TreeMap<String, Object> treeMapStringPath) {
        iRegisterModel.getUikitRegister(treeMapStringPath);
    }

    @Override
    public void destroy() {
        // The model is released before super.destroy() is called, so model teardown runs before
        // the base presenter's own teardown.
        if (iRegisterModel != null)
            iRegisterModel.destroy();
        super.destroy();
    }
}
