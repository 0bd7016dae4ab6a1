/*
 * Declares the HTTP endpoints as a Retrofit interface. Form endpoints take a sorted key-value map
 * and return an Rx Observable of the raw body. Multipart upload endpoints take a list of parts and
 * return a Call whose body the converter parses into image beans. Every path resolves against the
 * base URL of the Retrofit instance that creates this interface.
 */
package com.dramerix.marry.api;

import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.ImageBeanList;

import java.util.List;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST("index/validShortMessage.do")
    Observable<ResponseBody> getVerityCode(@FieldMap TreeMap<String, Object> map);

    //获取验证码
    @FormUrlEncoded
    @POST("index/sendShortMessage.do")
    Observable<ResponseBody> getVerityPCode(@FieldMap TreeMap<String, Object> map);

    @Multipart
    @POST("file/saveImgs.do")
    Call<ImageBeanList> uploadMemberIconList(@Part List<MultipartBody.Part> imgupload);

    @Multipart
    @POST("file/saveImg.do")
    Call<ImageBean> uploadMemberIcon(@Part List<MultipartBody.Part> imgupload);

    @Multipart
    @POST("file/saveFiles.do")
    Call<ImageBeanList> uploadMemberIconFiles(@Part List<MultipartBody.Part> imgupload);

    @FormUrlEncoded
    @POST("android/get_version.do")
    Observable<ResponseBody> getUpdate(@FieldMap TreeMap<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @FormUrlEncoded
    @POST("/index/transf.do")
    Observable<ResponseBody> Transf(@FieldMap TreeMap<String, Object> map);



}
