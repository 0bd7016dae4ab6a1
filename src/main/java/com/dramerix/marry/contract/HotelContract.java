/*
 * Groups the view, presenter and model interfaces for hotel, recommendation, dictionary and
 * registration-list requests. IHotelPresenter and IHotelModel declare the same twelve requests
 * with matching names and parameters. Each request carries its fields in a TreeMap<String,
 * Object>, which keeps its keys sorted. Outcomes come back through eleven IHotelView callbacks:
 * most receive a result bean, and one receives only an int status.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.bean.HotelDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.bean.LocalBean;
import com.dramerix.marry.bean.RecommendBean;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class HotelContract {
    public interface IHotelView extends IBaseView {
        void getHotelBean(HotelBean hotelBean);

        /**
         * showUserInfo gets a plain int status rather than a bean.
         */
        void showUserInfo(int status);

        void getLocalBean(LocalBean localBean);

        void getRecommendBean(RecommendBean recommendBean);

        void getHotelBeand(HotelBeand hotelBean);

        void getHotelFoundBean(HotelFoundBean hotelBean);

        /**
         * The only callback with two arguments: an mType int travels alongside the recommendation
         * bean.
         */
        void getRemmendBean(RemmendRmBean remmendListBean, int mType);

        void getHotelModel(HotelModelBean hotelBean);

        void getHotelDetailsBean(HotelDetailsBean hotelBean);

        /**
         * ResgisterListBean and ResgisterListBeanType, below, take the same bean type and differ
         * only in name, so an implementation must tell the two results apart by which method is
         * called.
         */
        void ResgisterListBean(ResgisterListBean registerListBean);

        void ResgisterListBeanType(ResgisterListBean registerListBean);
    }

    public interface IHotelPresenter extends IBasePresenter {
        void getHotelData(TreeMap<String, Object> offset);

        void getindustryInfo_get_infos(TreeMap<String, Object> offset);

        void getRemmend(TreeMap<String, Object> offset);

        void postRecommend(TreeMap<String, Object> offset);

        void getBasInfo(TreeMap<String, Object> offset);

        void getHotelTypeData(TreeMap<String, Object> offset);

        void getDirTwoList(TreeMap<String, Object> offset);

        void getHotelDetails(TreeMap<String, Object> offset);

        void postDelete(TreeMap<String, Object> offset);

        void getServerList(TreeMap<String, Object> offset);

        void getHotelTypeDataTyep(TreeMap<String, Object> offset);

        /**
         * typeId is passed as a separate int outside the parameter map, and the model's version
         * has the same shape.
         */
        void getDictionlist(TreeMap<String, Object> offset, int typeId);
    }

    /**
     * Declares the same twelve methods, in the same order and with the same parameters, as
     * IHotelPresenter.
     */
    public interface IHotelModel extends IBaseModel {
        void getHotelData(TreeMap<String, Object> offset);

        void getindustryInfo_get_infos(TreeMap<String, Object> offset);

        void getRemmend(TreeMap<String, Object> offset);

        void postRecommend(TreeMap<String, Object> offset);

        void getBasInfo(TreeMap<String, Object> offset);

        void getHotelTypeData(TreeMap<String, Object> offset);

        void getDirTwoList(TreeMap<String, Object> offset);

        void getHotelDetails(TreeMap<String, Object> offset);

        void postDelete(TreeMap<String, Object> offset);

        void getServerList(TreeMap<String, Object> offset);

        void getHotelTypeDataTyep(TreeMap<String, Object> offset);

        void getDictionlist(TreeMap<String, Object> offset, int typeId);
    }
}
