/*
 * Presenter for schedule, dictionary, shop and movie data. Each request method is a one-line
 * delegation of the caller's TreeMap to an IMovieModel created in the constructor. Errors come
 * back through showError to the view. None of the methods adds checks or defaults, so any check on
 * the map has to happen before the call or inside the model.
 */
package com.dramerix.marry.presenter;

import android.content.Context;

import com.dramerix.marry.model.IMovieModel;

import java.util.TreeMap;

public class IMoviePresenter extends BasePresenter<MovieContract.IMovieView> implements MovieContract.IMoviePresenter {
    MovieContract.IMovieModel iMovieModel;
    public IMoviePresenter(Context context, MovieContract.IMovieView iLoginView1) {
        super(context, iLoginView1);
        // Passing this is equivalent to the IMoviePresenter.this form the other presenters use;
        // the model is created after super has stored the view.
        iMovieModel=new IMovieModel(context, this);
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void MovieInfo(TreeMap<String, Object> treeMap) {
        iMovieModel.MovieInfo(treeMap);

    }

    @Override
    public void getDictionlistInfo(TreeMap<String, Object> treeMap) {
        iMovieModel.getDictionlistInfo(treeMap);
    }

    @Override
    public void getDictionInfo(TreeMap<String, Object> treeMap) {
        iMovieModel.getDictionInfo(treeMap);
    }

    @Override
    public void getShop(TreeMap<String, Object> treeMap) {
        iMovieModel.getShop(treeMap);
    }

    @Override
    public void getCreatMovie(TreeMap<String, Object> treeMap) {
        iMovieModel.getCreatMovie(treeMap);
    }

    @Override
    public void get_schedules(TreeMap<String, Object> treeMap) {
        iMovieModel.get_schedules(treeMap);
    }

    @Override
    public void delete_schedule(TreeMap<String, Object> treeMap) {
        iMovieModel.delete_schedule(treeMap);
    }

    @Override
    public void upd_schedule(TreeMap<String, Object> treeMap) {
        iMovieModel.upd_schedule(treeMap);
    }

    /**
     * Goes to a separate model method from upd_schedule even though both take only a map, so the
     * two updates reach the model as distinct operations.
     */
    @Override
    public void upd_scheduleClock(TreeMap<String, Object> treeMap) {
        iMovieModel.upd_scheduleClock(treeMap);
    }

    @Override
    public void scheduleType(TreeMap<String, Object> treeMap) {
        iMovieModel.scheduleType(treeMap);
    }

    @Override
    public void getSchedule(TreeMap<String, Object> treeMap) {
        iMovieModel.getSchedule(treeMap);
    }

    @Override
    public void get_schedule_detail(TreeMap<String, Object> treeMap) {
        iMovieModel.get_schedule_detail(treeMap);
    }

    /**
     * Forwards the availability query; any result reaches the view through the model, not through
     * a return value here.
     */
    @Override
    public void schedule_is_free(TreeMap<String, Object> treeMap) {
        iMovieModel.schedule_is_free(treeMap);
    }
}
