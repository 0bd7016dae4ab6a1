/*
 * Groups the view, presenter and model interfaces for product pages, dynamics, comments, meals,
 * following and industry info. IWebbgingPresenter and IWebbgingModel declare the same seventeen
 * requests with matching parameters, though getProductWeb sits at a different position in each.
 * Every request takes a TreeMap<String, Object>, and two also add an int ids. IWebbgingView
 * receives results through eleven callbacks: ten take beans, and getPull takes an int.
 */
package com.dramerix.marry.contract;

import com.dramerix.marry.bean.CommentBean;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.bean.CommentListBean;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.MyDynamicBean;
import com.dramerix.marry.model.IBaseModel;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;

import java.util.TreeMap;

public class WebbgingContract {
    public interface IWebbgingView extends IBaseView {
        void getWebbing(IProductBean iProductBean);

        void getDanamic(DynamicDetailsBean danamicBean);

        void getIProductSussBean(IProductSussBean iProductSussBean);

        void getDynamic_list(DynamciBean danamicBean);

        void getMyDanamic(MyDynamicBean myDynanmicBean);

        void getMealBean(MealBean mealBean);

        /**
         * getCommentBean, getDanamicDeatil, getCommentListBean and getCommentZanBean each take a
         * different comment bean type, so an implementing view has to handle all four separately.
         */
        void getCommentBean(CommentBean commentBean);

        void getDanamicDeatil(CommentDetailBean commentDetailBean);

        void getCommentListBean(CommentListBean commentListBean);

        void getCommentZanBean(CommentZanBean commentZanBean);

        /**
         * getPull takes a bare int ids; MyContract's view declares the same callback.
         */
        void getPull(int ids);
    }

    public interface IWebbgingPresenter extends IBasePresenter {
        void  getDetails(TreeMap<String, Object> offset);
        void  delete(TreeMap<String, Object> offset);

        /**
         * setfollow_user and add_good_dynamic are the only requests with an int ids beside the
         * map; setfollow_user matches the signature in MyContract.
         */
        void  setfollow_user(TreeMap<String, Object> offset,int ids);
        void  add_good_dynamic(TreeMap<String, Object> offset,int ids);

        void  getDynamic_list(TreeMap<String, Object> offset);
        void  mydynamic(TreeMap<String, Object> offset);
        void  getMeal(TreeMap<String, Object> offset);
        void  comment_dynamic(TreeMap<String, Object> offset);
        void  getComment(TreeMap<String, Object> offset);
        void  DeleteProduct(TreeMap<String, Object> offset);


        /**
         * Declared here after DeleteProduct but last in the model; the order of methods in an
         * interface does not affect callers.
         */
        void  getProductWeb(TreeMap<String, Object> offset);

        void  del_comment(TreeMap<String, Object> offset);
        void  get_good_user_list(TreeMap<String, Object> offset);
        void  getNewComment(TreeMap<String, Object> offset);

        /**
         * merchant_get_video_list, industryInfo_get_info and industryInfo_commet follow the same
         * single-map shape as most requests here.
         */
        void  merchant_get_video_list(TreeMap<String, Object> offset);
        void  industryInfo_get_info(TreeMap<String, Object> offset);
        void  industryInfo_commet(TreeMap<String, Object> offset);







    }

    /**
     * Declares the same seventeen requests as IWebbgingPresenter, with the same parameter lists.
     */
    public interface IWebbgingModel extends IBaseModel {
        void  getDetails(TreeMap<String, Object> offset);
        void  delete(TreeMap<String, Object> offset);

        void  setfollow_user(TreeMap<String, Object> offset,int ids);
        void  add_good_dynamic(TreeMap<String, Object> offset,int ids);
        void  getDynamic_list(TreeMap<String, Object> offset);
        void  mydynamic(TreeMap<String, Object> offset);
        void  getMeal(TreeMap<String, Object> offset);
        void  comment_dynamic(TreeMap<String, Object> offset);
        void  getComment(TreeMap<String, Object> offset);
        void  DeleteProduct(TreeMap<String, Object> offset);

        void  del_comment(TreeMap<String, Object> offset);
        void  get_good_user_list(TreeMap<String, Object> offset);

        void  getNewComment(TreeMap<String, Object> offset);
        void  merchant_get_video_list(TreeMap<String, Object> offset);
        void  industryInfo_get_info(TreeMap<String, Object> offset);
        void  industryInfo_commet(TreeMap<String, Object> offset);



        void  getProductWeb(TreeMap<String, Object> offset);

    }
}
