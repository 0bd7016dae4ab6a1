/*
 * Sends request maps for feed, comment, like, follow, product, package and industry-info actions
 * to the server, and routes each reply back through the presenter to its view. Every public method
 * builds the same chain: HttpUtils is initialised with one base URL, an ApiService is created,
 * Transf is called with the caller's map, and the result is registered with addSubscription from
 * BaseModel. Because every method calls the same Transf, only the map contents tell the operations
 * apart. Data calls parse the raw reply string with Gson into a bean for one view method. Action
 * calls ignore the body and call getView().getPull with a code. Failures are always logged, and in
 * a few methods they are also passed to showError or Tt.showShort.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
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
import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.utils.Tt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

/**
 * Context and presenter come through BaseModel; the context is what HttpUtils.getInstance and
 * Tt.showShort receive, and getPresenter() is the only route from a reply to the view.
 */
public class IWebbgingModel extends BaseModel<IwebbingPresenter> implements WebbgingContract.IWebbgingModel {
    /**
     * Shared instance used only to log request maps as JSON; each reply is parsed with a new Gson
     * built inside its callback, so parsing never depends on this field.
     */
    Gson gson = new Gson();

    public IWebbgingModel(Context context, IwebbingPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getDynamic_list(TreeMap<String, Object> treeMap) {

        // getInstance is called twice: once to init the base URL and run exec, and once to create
        // the ApiService whose Transf builds the call from treeMap. A TreeMap keeps its keys
        // sorted, so Transf sees them in a stable order whatever order the caller put them in.
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The whole body is parsed into DynamciBean; a body that is not valid JSON
                        // for that type makes Gson throw inside onSuccess, before the view is
                        // reached.
                        DynamciBean list = new Gson().fromJson(success, new TypeToken<DynamciBean>() {
                        }.getType());

                        // getView() is read when the reply arrives, so the list goes to whatever
                        // view the presenter holds at that moment, not the one current when the
                        // request was sent.
                        getPresenter().getView().getDynamic_list(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        // The feed list is the only call in this class whose failure reaches the
                        // presenter's showError; the others either pass the error to Tt.showShort
                        // or only log it.
                        getPresenter().showError(error);
                    }
                }));
    }


    /**
     * type is final so the anonymous listener can capture it. It is echoed back unchanged through
     * getPull, which lets the view match the reply to the action it started.
     */
    @Override
    public void add_good_dynamic(TreeMap<String, Object> treeMap, final int type) {
//        点赞
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The response body is ignored, and success alone triggers the callback;
                        // for example, a call made with type 1 ends in getPull(1).
                        getPresenter().getView().getPull(type);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        // The error text goes to Tt.showShort with the model's context, and the
                        // view gets no callback for a failed like.
                        Tt.showShort(context, error);
                    }
                }));
    }


    @Override
    public void comment_dynamic(TreeMap<String, Object> treeMap) {
//        评论
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // A comment reply is parsed into CommentBean and handed to getCommentBean,
                        // so the view receives the server's answer instead of a bare success code.
                        CommentBean list = new Gson().fromJson(success, new TypeToken<CommentBean>() {
                        }.getType());
                        getPresenter().getView().getCommentBean(list);


                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        Tt.showShort(context, error);
                    }
                }));
    }

    @Override
    public void getDetails(TreeMap<String, Object> treeMap) {
        //        动态广场详情

        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // Detail replies become DynamicDetailsBean for getDanamic; a parse failure
                        // here throws before the view is called.
                        DynamicDetailsBean list = new Gson().fromJson(success, new TypeToken<DynamicDetailsBean>() {
                        }.getType());
                        getPresenter().getView().getDanamic(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        // Failure is only logged, and the view receives no call at all.
                        Log.e("===========error==", error);
                    }
                }));


    }


    @Override
    public void getComment(TreeMap<String, Object> treeMap) {
//        获取某动态下的评论

        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // CommentDetailBean is the same type getNewComment parses.
                        CommentDetailBean list = new Gson().fromJson(success, new TypeToken<CommentDetailBean>() {
                        }.getType());
                        // getNewComment also delivers to getDanamicDeatil, so the view cannot tell
                        // from the callback which of the two requests answered.
                        getPresenter().getView().getDanamicDeatil(list);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }


    /**
     * Works like add_good_dynamic: the final type is captured and returned through getPull on
     * success. Here, though, a failure is only logged and is not passed to Tt.showShort.
     */
    @Override
    public void setfollow_user(TreeMap<String, Object> treeMap, final int type) {

        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        getPresenter().getView().getPull(type);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }

    @Override
    public void delete(TreeMap<String, Object> treeMap) {
//        删除动态
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);

                        // Fixed code 4 instead of a caller value. DeleteProduct and del_comment
                        // send the same 4, so the view gets identical getPull calls after deleting
                        // a dynamic, a product or a comment.
                        getPresenter().getView().getPull(4);


                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                        // Like the like and comment actions, a failed delete passes the error text
                        // to Tt.showShort.
                        Tt.showShort(context, error);
                    }
                }));
    }


    @Override
    public void mydynamic(TreeMap<String, Object> treeMap) {
//        动态中心动态列表
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The personal list is parsed into MyDynamicBean, a separate type from the
                        // DynamciBean used by getDynamic_list.
                        MyDynamicBean list = new Gson().fromJson(success, new TypeToken<MyDynamicBean>() {
                        }.getType());

                        // This goes to getMyDanamic, so the two feed lists reach different view
                        // methods even though they use the same request path.
                        getPresenter().getView().getMyDanamic(list);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));


    }

    @Override
    public void getMeal(TreeMap<String, Object> treeMap) {
//        获取该入驻商套餐接口


        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // Package data is parsed into MealBean and delivered to getMealBean; a
                        // failure is only logged.
                        MealBean list = new Gson().fromJson(success, new TypeToken<MealBean>() {
                        }.getType());

                        getPresenter().getView().getMealBean(list);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));
    }

    /**
     * Before sending, the request map is logged as JSON through the shared gson field. The same
     * step is repeated in the product, comment and info methods below.
     */
    @Override
    public void getProductWeb(TreeMap<String, Object> treeMap) {

//        获取商品详情

        Log.e("url==", gson.toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        IProductBean list = new Gson().fromJson(success, new TypeToken<IProductBean>() {
                        }.getType());

                        // IProductBean goes to getWebbing, while merchant_get_video_list hands
                        // IProductSussBean to the separate getIProductSussBean.
                        getPresenter().getView().getWebbing(list);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }

    @Override
    public void DeleteProduct(TreeMap<String, Object> treeMap) {
//        删除商品
        Log.e("url==", gson.toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // A product delete reports the same fixed code 4 as the other deletes, and
                        // the body is ignored.
                        getPresenter().getView().getPull(4);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }

    @Override
    public void del_comment(TreeMap<String, Object> treeMap) {
//        删除评论
        Log.e("url==", gson.toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // Deleting a comment also ends in getPull(4), and failures here stay
                        // silent apart from the log.
                        getPresenter().getView().getPull(4);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }


    //    请求最新评论
    @Override
    public void getNewComment(TreeMap<String, Object> treeMap) {

        // The map is logged first, then sent through the same Transf call as getComment.
        Log.e("url==", gson.toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        CommentDetailBean list = new Gson().fromJson(success, new TypeToken<CommentDetailBean>() {
                        }.getType());
                        // The reply type and target match getComment, so both requests refresh the
                        // same comment display.
                        getPresenter().getView().getDanamicDeatil(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));
    }


    @Override
    public void get_good_user_list(TreeMap<String, Object> treeMap) {
        Log.e("url==", gson.toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The like-user list is parsed into CommentZanBean and passed to
                        // getCommentZanBean.
                        CommentZanBean list = new Gson().fromJson(success, new TypeToken<CommentZanBean>() {
                        }.getType());
                        getPresenter().getView().getCommentZanBean(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }


    @Override
    public void industryInfo_get_info(TreeMap<String, Object> treeMap) {
//        获取该资讯信息
        Log.e("url==", gson.toJson(treeMap));
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The info reply is parsed into CommentListBean and delivered to
                        // getCommentListBean; a failure is only logged.
                        CommentListBean list = new Gson().fromJson(success, new TypeToken<CommentListBean>() {
                        }.getType());
                        getPresenter().getView().getCommentListBean(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));
    }


    /**
     * The parameter is named treeMapM but is used exactly like treeMap in the other methods.
     */
    @Override
    public void industryInfo_commet(TreeMap<String, Object> treeMapM) {
//        评论资讯
        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMapM), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // Success reports the fixed code 0, unlike the 4 used by the delete calls
                        // and the caller's value used by the like and follow calls.
                        getPresenter().getView().getPull(0);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));
    }

    @Override
    public void merchant_get_video_list(TreeMap<String, Object> treeMapM) {

        addSubscription(HttpUtils.getInstance(context).init("http://api.wedapp.example")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(treeMapM), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String success) {
                        Log.e("===========success==", success);
                        // The video list is parsed into IProductSussBean, the same type merchant
                        // results use, and a failure is only logged.
                        IProductSussBean list = new Gson().fromJson(success, new TypeToken<IProductSussBean>() {
                        }.getType());
                        getPresenter().getView().getIProductSussBean(list);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("===========error==", error);
                    }
                }));

    }


}
