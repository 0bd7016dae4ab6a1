/*
 * Forwards every request map of WebbgingContract.IWebbgingPresenter unchanged to a single
 * IWebbgingModel. No request is inspected, validated or changed here, so a view's keys and values
 * must already be what the model expects. The model is built in the constructor with a reference
 * back to this presenter, whose showError relays text to the view.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.model.IWebbgingModel;

import java.util.TreeMap;

public class IwebbingPresenter extends BasePresenter<WebbgingContract.IWebbgingView>  implements WebbgingContract.IWebbgingPresenter {

    /**
     * Set once in the constructor and never reassigned. Every forwarding method reads it, so all
     * requests go to the model built for this presenter's Context.
     */
    WebbgingContract.IWebbgingModel iWebbgingModel;

    public IwebbingPresenter(Context context, WebbgingContract.IWebbgingView view){
        super(context, view);
        // The model is built only after super(context, view) returns, so base-class setup is
        // finished before the model receives this presenter as its back reference.
        iWebbgingModel =new IWebbgingModel(context,this);
    }

    @Override
    public void showError(String error) {
        // Error text goes straight to the view returned by getView(), with no formatting or
        // logging added here.
        getView().showError(error);
    }

    @Override
    public void getDynamic_list(TreeMap<String, Object> treeMap) {
        iWebbgingModel.getDynamic_list(treeMap);
    }

    @Override
    public void add_good_dynamic(TreeMap<String, Object> treeMap, int pos) {
        // pos is not read here. It goes to the model with the map exactly as given, and
        // setfollow_user passes its pos the same way.
        iWebbgingModel.add_good_dynamic(treeMap,pos);
    }

    @Override
    public void comment_dynamic(TreeMap<String, Object> treeMap) {
        iWebbgingModel.comment_dynamic(treeMap);
    }

    @Override
    public void getDetails(TreeMap<String, Object> treeMap) {
        iWebbgingModel.getDetails(treeMap);
    }

    @Override
    public void getComment(TreeMap<String, Object> treeMap) {
        iWebbgingModel.getComment(treeMap);
    }

    @Override
    public void setfollow_user(TreeMap<String, Object> treeMap, int pos) {
        iWebbgingModel.setfollow_user(treeMap,pos);
    }

    @Override
    public void delete(TreeMap<String, Object> treeMap) {
        iWebbgingModel.delete(treeMap);
    }

    @Override
    public void mydynamic(TreeMap<String, Object> treeMap) {
        iWebbgingModel.mydynamic(treeMap);
    }

    @Override
    public void getMeal(TreeMap<String, Object> treeMap) {
        iWebbgingModel.getMeal(treeMap);
    }

    @Override
    public void getProductWeb(TreeMap<String, Object> treeMap) {
        iWebbgingModel.getProductWeb(treeMap);
    }

    @Override
    public void DeleteProduct(TreeMap<String, Object> treeMap) {
        iWebbgingModel.DeleteProduct(treeMap);
    }

    @Override
    public void del_comment(TreeMap<String, Object> treeMap) {
        iWebbgingModel.del_comment(treeMap);
    }

    @Override
    public void getNewComment(TreeMap<String, Object> treeMap) {
        iWebbgingModel.getNewComment(treeMap);
    }

    @Override
    public void get_good_user_list(TreeMap<String, Object> treeMap) {
        iWebbgingModel.get_good_user_list(treeMap);
    }

    @Override
    public void industryInfo_get_info(TreeMap<String, Object> treeMap) {
        iWebbgingModel.industryInfo_get_info(treeMap);
    }

    @Override
    public void industryInfo_commet(TreeMap<String, Object> treeMap) {
        iWebbgingModel.industryInfo_commet(treeMap);
    }

    @Override
    public void merchant_get_video_list(TreeMap<String, Object> treeMap) {
        // Like every method above, this one keeps no state and returns nothing. Results can only
        // come back through the model and the view.
        iWebbgingModel.merchant_get_video_list(treeMap);
    }


}
