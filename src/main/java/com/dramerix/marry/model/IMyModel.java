/*
 * Sends one presenter's auth, posting, follow and update-check requests and reports each reply to
 * that presenter's view. Each method builds a call on ApiService, runs it through HttpUtils and
 * registers it with addSubscription from BaseModel. Every failure callback passes the message to
 * the presenter's showError. A reply is either parsed with Gson into a bean, read for a single
 * field with org.json, or only logged, with the view told that the call succeeded.
 */
package com.dramerix.marry.model;

import android.content.Context;
import android.util.Log;

import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.bean.PushBean;
import com.dramerix.marry.bean.UpdateBean;
import com.dramerix.marry.contract.MyContract;
import com.dramerix.marry.presenter.IMyPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IMyModel extends BaseModel<IMyPresenter> implements MyContract.IMyModel
{
	public IMyModel(Context context, IMyPresenter presenter)
	{
		super(context, presenter);
	}

	/**
	 * Reads only the result_info field of the reply object, and optString gives an empty string
	 * when that field is missing. A reply that is not a JSON object throws JSONException, which is
	 * printed and swallowed, so AuthInfo is not called.
	 */
	@Override
	public void getAuthInfo(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
			new HttpUtils.IHttpCallBackListener()
			{
				@Override
				public void onSuccess(String INFO)
				{
					Log.e("===========success==", INFO);
					try
					{
						String result_info = new JSONObject(INFO).optString("result_info");
						getPresenter().getView().AuthInfo(result_info);
					}catch (JSONException e1)
					{e1.printStackTrace();}
				}

				@Override
				public void onFailure(String INFO)
				{
					Log.e("===========error==", INFO);
					getPresenter().showError(INFO);
				}
			}));
	}

	/**
	 * Handles the reply exactly as getAuthInfo does, including delivery through the same AuthInfo
	 * view method; only params select the different request.
	 */
	@Override
	public void getAuthMerchatInfo(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				try
				{
					String result_info = new JSONObject(INFO).optString("result_info");
					getPresenter().getView().AuthInfo(result_info);
				}catch (JSONException e1)
				{e1.printStackTrace();}
			}

			@Override
			public void onFailure(String INFO)
			{
				Log.e("===========error==", INFO);
				getPresenter().showError(INFO);
			}
		}));
	}

	@Override
	public void add_dynamic(TreeMap<String, Object> params)
	{
		// Logs the params serialized as JSON before the request is sent.
		Log.e("==",new Gson().toJson(params)) ;
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
			new HttpUtils.IHttpCallBackListener()
			{
				@Override
				public void onSuccess(String INFO)
				{
					Log.e("===========success==", INFO);
					// The parsed PushBean goes to the view's PushBean method, which postProduct
					// also calls, but with null.
					PushBean list =new Gson().fromJson(INFO, new TypeToken<PushBean>(){}.getType());
					getPresenter().getView().PushBean(list);
				}

				@Override
				public void onFailure(String INFO)
				{
					Log.e("===========error==", INFO);
					getPresenter().showError(INFO);
				}
			}));
	}

	/**
	 * Parses a FollowBean and passes it to MyContact.
	 */
	@Override
	public void get_follow_list(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
			new HttpUtils.IHttpCallBackListener()
			{
				@Override
				public void onSuccess(String INFO)
				{
					Log.e("===========success==", INFO);
					FollowBean list =new Gson().fromJson(INFO, new TypeToken<FollowBean>(){}.getType());
					getPresenter().getView().MyContact(list);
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
	 * type is not sent to the server. The callback captures it and hands it back to getPull on
	 * success, so the view learns which follow action finished.
	 */
	@Override
	public void setfollow_user(TreeMap<String, Object> params, int type)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				getPresenter().getView().getPull(type);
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
	 * Unlike the other methods, this one targets a separate base URL and uses ApiService.getUpdate
	 * instead of Transf. It parses the reply as an UpdateBean for getUpdate.
	 */
	@Override
	public void UpdateDate(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://cms.api.wedding.example/").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).getUpdate(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				UpdateBean list =new Gson().fromJson(INFO, new TypeToken<UpdateBean>(){}.getType());
				getPresenter().getView().getUpdate(list);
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
	 * The reply is only logged and the view's PushBean is called with null, which sets a
	 * successful product post apart from the parsed result of add_dynamic.
	 */
	@Override
	public void postProduct(TreeMap<String, Object> params)
	{
		addSubscription(HttpUtils.getInstance(context).init("http://api.wedding.example").exec(
		HttpUtils.getInstance(context).createApi(ApiService.class).Transf(params),
		new HttpUtils.IHttpCallBackListener()
		{
			@Override
			public void onSuccess(String INFO)
			{
				Log.e("===========success==", INFO);
				getPresenter().getView().PushBean(null);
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
