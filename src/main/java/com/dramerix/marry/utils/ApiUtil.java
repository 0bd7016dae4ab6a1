/*
 * Gets an ApiService from HttpUtils pointed at the photo base URL and returns its upload calls
 * without running them; the caller decides whether to execute or enqueue them.
 */
package com.dramerix.marry.utils;

import com.dramerix.marry.MyApplication;
import com.dramerix.marry.api.ApiService;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.api.HttpUtils;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.ImageBeanList;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 图片上传（file/saveImg.do、file/saveImgs.do），地址 Constants.Url.BASE_Photo_URL。
 */
public class ApiUtil {

    private static ApiService api() {
        // HttpUtils is initialised with BASE_Photo_URL on every call, before the service is
        // created.
        return HttpUtils.getInstance(MyApplication.getAppContext()).init(Constants.Url.BASE_Photo_URL)
                .createApi(ApiService.class);
    }

    /** 单张图片，part 名 image_file；result_info 为图片地址。 */
    public static Call<ImageBean> uploadMemberIcon(List<MultipartBody.Part> parts) {
        return api().uploadMemberIcon(parts);
    }

    /** 多张图片，part 名 image_files；result_info 为地址列表。 */
    public static Call<ImageBeanList> uploadMemberIconList(List<MultipartBody.Part> parts) {
        return api().uploadMemberIconList(parts);
    }
}
