/*
 * Sends one presenter's schedule, contact, shop and dictionary requests to the server and hands
 * each reply to that presenter's view. Every public method builds its request with
 * ApiService.Transf from the caller's params map, runs it through HttpUtils against the same base
 * URL, and registers the result with addSubscription from BaseModel. Each reply comes back as a
 * raw string in an anonymous callback. On success most callbacks parse it with Gson into a bean
 * and call one view method, while failures go to the presenter's showError, except in
 * get_schedules. Every call uses the context and presenter given to the constructor, through
 * BaseModel's context field and getPresenter.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import org.simple.eventbus.EventBus;

public class IMovieModel extends BaseModel<IMoviePresenter> implements MovieContract.IMovieModel
{
	/**
	 * Used only to log the params of get_schedules; each success callback creates its own Gson
	 * instance for parsing.
	 */
	Gson gson=new Gson();

	public	IMovieModel(Context context, IMoviePresenter presenter)
	{
		super(context, presenter);
	}

	/**
	 * Parses the reply as a MovieBean and passes it to resultInfo. Every method calls the same
	 * Transf method, so the entries of params are all that tell this request apart from the
	 * others. An empty reply makes Gson return null, which reaches the view as is, and malformed
	 * JSON throws from fromJson before the view is called.
	 */
	@Override
	public void MovieInfo(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				MovieBean list =new Gson().fromJson(INFO, new TypeToken<MovieBean>(){}.getType());
				getPresenter().getView().resultInfo(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	@Override
	public void getDictionlistInfo(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				// Unlike the other callbacks, a parse error or an exception thrown by getDaInfo is
				// caught and printed here. In that case the view gets no call and showError is not
				// used.
				try{
					DqBean list =new Gson().fromJson(INFO, new TypeToken<DqBean>(){}.getType());
					getPresenter().getView().getDaInfo(list);
				}catch(Exception e){e.printStackTrace();}
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Same flow as getDictionlistInfo, but it parses an LxrBean, reports it through getDaInfoLxR
	 * and has no catch around parsing.
	 */
	@Override
	public void getDictionInfo(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				LxrBean list =new Gson().fromJson(INFO, new TypeToken<LxrBean>(){}.getType());
				getPresenter().getView().getDaInfoLxR(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Parses a ShopBean for getShopBean; failures go to showError.
	 */
	@Override
	public void getShop(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				ShopBean list =new Gson().fromJson(INFO, new TypeToken<ShopBean>(){}.getType());
				getPresenter().getView().getShopBean(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * The reply body is only logged. resultInfo is called with null, so here a null MovieBean
	 * marks that the request succeeded rather than carrying parsed data.
	 */
	@Override
	public void getCreatMovie(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				getPresenter().getView().resultInfo(null);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	@Override
	public void get_schedules(TreeMap<String, Object> params)
	{
		// Logs the params map serialized as JSON before the request is sent.
		Log.e("==",gson.toJson(params)) ;
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				MovieListTimeBean list =new Gson().fromJson(INFO, new TypeToken<MovieListTimeBean>(){}.getType());
				getPresenter().getView().getMovieDateBean(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				// A failure here is not sent to showError. The message is posted on the default
				// EventBus under the tag Message_CONENT_MESSAGE, so only subscribers to that tag
				// receive it.
				EventBus.getDefault().post(INFO,"Message_CONENT_MESSAGE");
			}
		}));
	}

	/**
	 * delete_schedule, upd_scheduleClock and upd_schedule share one pattern: the reply is logged
	 * but not parsed, and getDeal is called with no argument to tell the view the change went
	 * through.
	 */
	@Override
	public void delete_schedule(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				getPresenter().getView().getDeal();
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Same success handling as delete_schedule; only the params differ.
	 */
	@Override
	public void upd_scheduleClock(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				getPresenter().getView().getDeal();
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	@Override
	public void upd_schedule(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				getPresenter().getView().getDeal();
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Parses the same LxrBean type as getDictionInfo but reports through getDaInfoLxRType, so the
	 * view can tell the two replies apart.
	 */
	@Override
	public void scheduleType(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				LxrBean list =new Gson().fromJson(INFO, new TypeToken<LxrBean>(){}.getType());
				getPresenter().getView().getDaInfoLxRType(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Parses a MovieListTimeBean into getMovieDateBean just like get_schedules, but on failure it
	 * calls showError instead of posting to the EventBus.
	 */
	@Override
	public void getSchedule(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				MovieListTimeBean list =new Gson().fromJson(INFO, new TypeToken<MovieListTimeBean>(){}.getType());
				getPresenter().getView().getMovieDateBean(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Parses a MovieDetilbean and passes it to getMovieDetilbean.
	 */
	@Override
	public void get_schedule_detail(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				MovieDetilbean list =new Gson().fromJson(INFO, new TypeToken<MovieDetilbean>(){}.getType());
				getPresenter().getView().getMovieDetilbean(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	/**
	 * Parses the reply into the generic Result bean and hands it to getBack, which is left to read
	 * the answer from it.
	 */
	@Override
	public void schedule_is_free(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				Result list =new Gson().fromJson(INFO, new TypeToken<Result>(){}.getType());
				getPresenter().getView().getBack(list);
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==" ,INFO);	
				getPresenter().showError(INFO);
			}
		}));
	}
}
