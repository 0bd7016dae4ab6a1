/*
 * Builds a Retrofit client over OkHttp and runs Rx request Observables through it. getInstance
 * hands out one shared instance, and init must be called with a base URL before createApi, because
 * createApi uses the Retrofit built there. exec subscribes on the IO scheduler, turns each
 * ResponseBody into its trimmed text through HttpResultFunc, and delivers it on the Android main
 * thread to a ProgressSubscriber wrapping the caller's listener. getFullMap prepares the parameter
 * map for the form-encoded endpoints.
 */
package com.dramerix.marry.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dramerix.marry.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HttpUtils {


    private static HttpUtils singleton = null;

    private HttpUtils(Context context) {
        this.context = context;
    }


    private Context context = null;

    /**
     * 获取单例
     */
    public static HttpUtils getInstance(Context context) {
        // The instance and its context come from the first call; context arguments on later calls
        // are ignored.
        if (singleton == null) {
            synchronized (HttpUtils.class) {
                if (singleton == null) {
                    singleton = new HttpUtils(context);
                }
            }
        }
        return singleton;
    }

    private Retrofit retrofit = null;


    /**
     * url 初始化url
     *
     * @return HttpUtils
     **/

    public HttpUtils init(String url) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                L.msg(message);
            }
        });
        // Full request and response bodies are logged only when the app is in debug mode;
        // otherwise logging is off.
        logging.setLevel(MyApplication.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Connect, write and read each time out after 12 seconds.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(12, TimeUnit.SECONDS)
                .writeTimeout(12, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
                .addInterceptor(logging);


        // Each call to init replaces the Retrofit instance, so APIs created earlier keep their old
        // base URL; Gson parses typed Call bodies and the Rx adapter allows Observable return
        // types.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();


        return this;
    }


    /**
     * 绑定API接口
     */

    public <T> T createApi(Class<T> clazz) {
        // Throws NullPointerException if init has not been called yet, since retrofit is still
        // null.
        return retrofit.create(clazz);
    }


    /**
     * 传入一个bilder的结构以异步方式执行网络请求
     *
     * @param observable          在调用getObservable方法之后会拿到一个observable，将这个作为参数传入即可
     * @param iHttpCallBackListener 不能为空，用于给传回来的result不同的action
     * @return
     */
    public Subscription exec(Observable observable, IHttpCallBackListener iHttpCallBackListener) {

        // map sits before observeOn, so reading the body runs on the IO thread and only the
        // finished String reaches the main thread.
        return observable.subscribeOn(Schedulers.io())
                .map(new HttpResultFunc())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(iHttpCallBackListener));
    }

    /**
     * 目前始终返回 null
     */
    public static Map<String, String> getMap(Context context, Map<String, String> filter) {

        return null;
    }

    /**
     * 查找filter中key为name的值
     *
     * @param filter filter
     * @param name   key name
     * @return 对应字符串值
     */
    private static String find(Map<String, String> filter, String name) {
        // Linear scan of the entries; a matching key with a null value yields the text "null", and
        // no match yields an empty string.
        for (Map.Entry<String, String> eachMap : filter.entrySet()) {
            if (name.equals(eachMap.getKey())) {
                return String.valueOf(eachMap.getValue());
            }
        }

        return "";
    }

    /**
     * Copies the parameters into a new sorted map with every value turned into a String: null
     * becomes an empty string and each "+" becomes "%2B", for example {"phone": "+86 1", "n": 5}
     * gives {"n": "5", "phone": "%2B86 1"}.
     */
    public static TreeMap<String, Object> getFullMap(@NonNull TreeMap<String, Object> mapParam) {
        TreeMap<String, Object> map = new TreeMap<String, Object>();

        List<String> keyList = new ArrayList<String>();
        for (Map.Entry<String, Object> entry : mapParam.entrySet()) {
            String keyValue = entry.getKey() + ((entry.getValue() != null) ? "" + entry.getValue() : "");
            keyList.add(keyValue);
            if (entry.getValue() == null) {
                map.put(entry.getKey(), "");
            } else {
                if (entry.getValue() instanceof Integer) {
                    map.put(entry.getKey(), entry.getValue() + "");
                } else if (entry.getValue() != null && entry.getValue().toString().contains("+")) {
                    map.put(entry.getKey(), entry.getValue().toString().replace("+", "%2B"));
                } else {
                    map.put(entry.getKey(), entry.getValue() + "");
                }
            }
        }


        return map;
    }

    /**
     * 结果返回接口
     */
    public interface IHttpCallBackListener {

        //请求成功
        void onSuccess(String json) throws JSONException;

        //请求失败
        void onFailure(String msg);

    }

    /**
     * 返回结果统一处理
     *
     * @param <T>
     */
    private class HttpResultFunc<T> implements Func1<ResponseBody, T> {
        @Override
        public T call(ResponseBody responsebody) {
            String result = null;
            try {

                result = responsebody.string().trim();
                String code = new JSONObject(result).optString("result_code");
                String load = new JSONObject(result).optString("err_msg");

            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("ResponseBody", "" + ",\tresult=" + result);

            // T is erased at runtime, so the String passes through this cast unchanged.
            return (T) result;
        }
    }


}
