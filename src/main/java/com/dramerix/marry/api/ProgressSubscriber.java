/*
 * Converts the events of an RxJava 1 subscription into calls on an
 * HttpUtils.IHttpCallBackListener, so callers see only onSuccess with a string or onFailure with a
 * message. onNext reads the emitted value's toString() as a JSON envelope and branches on its
 * result_code. onError maps the thrown exception's type to a user-facing message. Both paths do
 * nothing when no listener was given, and onCompleted makes no call.
 */
package com.dramerix.marry.api;

import com.dramerix.marry.MyApplication;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> {
    private HttpUtils.IHttpCallBackListener mIHttpCallBackListener = null;

    public ProgressSubscriber(HttpUtils.IHttpCallBackListener mIHttpCallBackListener) {
        this.mIHttpCallBackListener = mIHttpCallBackListener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        // Checks run in order and the first match wins, so a DefinedException always passes its
        // own message through. The socket, host, InternalError and HttpException cases all share
        // one network message.
        if (e instanceof DefinedException) {
            errorMsg = e.getMessage();
        } else if (e instanceof SocketTimeoutException) //网络超时
        {
            errorMsg = "网络请求超时，请检查网络设置或稍后再试";
        } else if (e instanceof ConnectException) //均视为网络错误
        {
            errorMsg = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof UnknownHostException) //均视为网络错误
        {
            errorMsg = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof InternalError) {
            errorMsg = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof HttpException) {
            errorMsg = "网络不可达，请检查网络设置或稍后再试";
        }
        // 将Gson解析错误、类型转换错误、解析错误、错误归为解析错误
        else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            errorMsg = "解析错误";
        } else {
            // Any other exception shows its raw message only when MyApplication.isDebug is set;
            // otherwise it falls back to the network message.
            if (MyApplication.isDebug) {
                errorMsg = "error:" + e.getMessage();
            } else {
                errorMsg = "网络不可达，请检查网络设置或稍后再试";
            }
        }

        L.error(e);
        if (mIHttpCallBackListener != null) {
            mIHttpCallBackListener.onFailure(errorMsg);
        }
    }

    @Override
    public void onNext(T t) {
        if (mIHttpCallBackListener != null) {
            try {
                // A null item reports success with an empty string and is never parsed.
                if (t == null) {
                    mIHttpCallBackListener.onSuccess("");
                    return;
                }
                String result_code = new JSONObject(t.toString()).optString("result_code");
                String result_info = new JSONObject(t.toString()).optString("result_info");
                String err_msg = new JSONObject(t.toString()).optString("err_msg");
                // Only a result_code of exactly "0" counts as success and hands the full raw text
                // to onSuccess. A missing key gives "" from optString, so it is treated as failure
                // with err_msg, which can also be "".
                if (result_code.equals("0"))//请求成功
                {
                    mIHttpCallBackListener.onSuccess(t.toString());
                } else {
                    mIHttpCallBackListener.onFailure(err_msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mIHttpCallBackListener.onFailure("解析错误");
            }

        }
    }
}
