/*
 * Presenter for hotel and dictionary data. Each request method forwards the TreeMap, plus a type
 * where the signature has one, to an IHotelModel built in the constructor. Errors flow back
 * through showError to the view. Nothing here checks or transforms the map, so the request sent is
 * exactly what the caller built, and how the reply is handled is decided entirely in the model.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.model.IHotelModel;

import java.util.TreeMap;

public class IHotelPresenter extends BasePresenter<HotelContract.IHotelView> implements HotelContract.IHotelPresenter {
    /**
     * Built after super has stored the view and given this presenter, so it can exist only
     * alongside a presenter that already holds a view.
     */
    HotelContract.IHotelModel iMyModel;

    public IHotelPresenter(Context context, HotelContract.IHotelView iLoginView1) {
        super(context, iLoginView1);
        iMyModel=new IHotelModel(context, IHotelPresenter.this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    @Override
    public void getBasInfo(TreeMap<String, Object> treeMap) {
        iMyModel.getBasInfo(treeMap);
    }

    /**
     * The type value is passed through untouched; this class gives it no meaning of its own.
     */
    @Override
    public void getDictionlist(TreeMap<String, Object> treeMap, int type) {
        iMyModel.getDictionlist(treeMap,type);
    }

    @Override
    public void postRecommend(TreeMap<String, Object> treeMap) {
        iMyModel.postRecommend(treeMap);
    }

    @Override
    public void getRemmend(TreeMap<String, Object> treeMap) {
        iMyModel.getRemmend(treeMap);
    }

    @Override
    public void postDelete(TreeMap<String, Object> treeMap) {
        iMyModel.postDelete(treeMap);
    }

    @Override
    public void getHotelData(TreeMap<String, Object> treeMap) {
        iMyModel.getHotelData(treeMap);
    }

    @Override
    public void getHotelDetails(TreeMap<String, Object> treeMap) {
        iMyModel.getHotelDetails(treeMap);
    }

    @Override
    public void getDirTwoList(TreeMap<String, Object> treeMap) {
        iMyModel.getDirTwoList(treeMap);
    }

    @Override
    public void getHotelTypeData(TreeMap<String, Object> treeMap) {
        iMyModel.getHotelTypeData(treeMap);
    }

    @Override
    public void getServerList(TreeMap<String, Object> treeMap) {
        iMyModel.getServerList(treeMap);
    }

    /**
     * Forwards to the model method of the same spelling; both names must stay in step with
     * HotelContract.
     */
    @Override
    public void getHotelTypeDataTyep(TreeMap<String, Object> treeMap) {
        iMyModel.getHotelTypeDataTyep(treeMap);
    }

    @Override
    public void getindustryInfo_get_infos(TreeMap<String, Object> treeMap) {
        iMyModel.getindustryInfo_get_infos(treeMap);
    }
}
