/*
 * Groups the view, model and presenter interfaces of one contract and holds no state or code of
 * its own. IMoviePresenter declares the same thirteen request methods as IMovieModel, in a
 * different order. Each request method takes a TreeMap<String, Object> of parameters and returns
 * void, so a presenter can forward each call one to one to the model method of the same name.
 * IMovieView receives results as bean objects.
 */
package com.dramerix.marry.presenter;

import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class MovieContract {
    /**
     * Callback side: each method hands one result object to the view, except getDeal, which
     * carries no data.
     */
    public interface IMovieView extends IBaseView {

        void getMovieDateBean(MovieListTimeBean mMovieListTimeBean);


        void getMovieDetilbean(MovieDetilbean mMovieDetilbean);


        void getDaInfo(DqBean mDqBean);


        void getShopBean(ShopBean mShopBean);


        /**
         * Takes no argument, so the view learns only that the call happened and gets no payload.
         */
        void getDeal();


        void resultInfo(MovieBean mMovieBean);


        void getDaInfoLxRType(LxrBean mLxrBean);


        void getBack(Result mResult);

        void getMovieBean(MovieListBean mMovieListBean);
        void getDaInfoLxR(LxrBean mLxrBean);

    }

    /**
     * Request side: parameters come in a TreeMap, whose keys iterate in sorted order. Because
     * every method returns void, any result must reach the view by a path other than a return
     * value.
     */
    public interface IMovieModel extends IBaseModel {
        void getDictionInfo(TreeMap<String, Object> treeMapStringPath);

        void getCreatMovie(TreeMap<String, Object> treeMapStringPath);

        void scheduleType(TreeMap<String, Object> treeMapStringPath);

        void getDictionlistInfo(TreeMap<String, Object> treeMapStringPath);

        void getShop(TreeMap<String, Object> mParams);

        void MovieInfo(TreeMap<String, Object> treeMapStringPath);

        void getSchedule(TreeMap<String, Object> treeMapStringPath);

        void delete_schedule(TreeMap<String, Object> treeMapStringPath);

        void get_schedule_detail(TreeMap<String, Object> treeMapStringPath);

        void get_schedules(TreeMap<String, Object> treeMapStringPath);

        void upd_schedule(TreeMap<String, Object> treeMapStringPath);

        void schedule_is_free(TreeMap<String, Object> treeMapStringPath);

        void upd_scheduleClock(TreeMap<String, Object> treeMapStringPath);
    }

    /**
     * Matches IMovieModel name for name and signature for signature. If a method is added to one
     * interface and not the other, straight delegation breaks.
     */
    public interface IMoviePresenter extends IBasePresenter {
        void getDictionInfo(TreeMap<String, Object> treeMapStringPath);

        void getCreatMovie(TreeMap<String, Object> treeMapStringPath);

        void scheduleType(TreeMap<String, Object> treeMapStringPath);

        void getDictionlistInfo(TreeMap<String, Object> treeMapStringPath);

        void getShop(TreeMap<String, Object> mParams);

        void MovieInfo(TreeMap<String, Object> treeMapStringPath);


        void delete_schedule(TreeMap<String, Object> treeMapStringPath);

        void get_schedule_detail(TreeMap<String, Object> treeMapStringPath);

        void get_schedules(TreeMap<String, Object> treeMapStringPath);

        void upd_schedule(TreeMap<String, Object> treeMapStringPath);

        void schedule_is_free(TreeMap<String, Object> treeMapStringPath);

        void upd_scheduleClock(TreeMap<String, Object> treeMapStringPath);

        void getSchedule(TreeMap<String, Object> treeMapStringPath);

    }
}
