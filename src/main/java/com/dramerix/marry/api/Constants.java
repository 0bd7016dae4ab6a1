/*
 * Collects app-wide constants in abstract nested classes, used only through their static fields:
 * API level numbers, an error message, service base addresses, storage paths, request status
 * codes, list load modes, network types and permission identifiers. Values in Path are computed
 * when that class is first loaded, so they reflect the storage root at that moment.
 */
package com.dramerix.marry.api;

import android.os.Environment;

import com.dramerix.marry.utils.AppUtils;

public final class Constants {

    /**
     * Plain integers equal to the Android API levels they name.
     */
    public static abstract class VERSION_CODES {


        public static final int ANDROID_API_14 = 14;
        public static final int ANDROID_API_15 = 15;
        public static final int ANDROID_API_16 = 16;
        public static final int ANDROID_API_17 = 17;
        public static final int ANDROID_API_18 = 18;
        public static final int ANDROID_API_19 = 19;
        public static final int ANDROID_API_20 = 20;
        public static final int ANDROID_API_21 = 21;
        public static final int ANDROID_API_22 = 22;
        public static final int ANDROID_API_23 = 23;
        public static final int ANDROID_API_24 = 24;
        public static final int ANDROID_API_25 = 25;
    }

    /**
     * Message text for an error about subscribing without an activity or fragment.
     */
    public static abstract class Error {

        public static final String ERROR_NO_CONTEXT = "toSubscribe method must declaraction activity or frament";
    }

    /**
     * Base addresses for the app's services; some are bare hosts, others end with a path segment
     * and a slash.
     */
    public static abstract class Url {
        public static final String BASE_QUERY = "http://op.juhe.cn/";

        //下载地址
        public static final String BASE_URL_SD = "http://api.sample-host.example/GameForum/";

        //演示地址
        public static final String BASE_REAL_URL = "http://demo.sample-host.example";

        public static final String BASE_REAL = "http://api.sample-host.example";

        public static final String BASE_IMAGE_URL = "http://api.sample-host.example";

        public static final String BASE_IMAGE_URL_SD = "http://api.sample-host.example";

        //native地址 - 预生产
        public static final String BASE_URL = "http://api.sample-host.example";

        public static final String BASE_URL_SEND = "http://cms.api.sample-host.example/sample-merchant-cms/";

        public static final String BASE_Photo_URL = "http://cms.api.sample-host.example/sys/";

        //组件分析 -update
        public static final String BASE_UPDATE_URL = "http://cms.api.sample-host.example/";
    }

    /**
     * Every folder path ends with a slash so file names can be appended directly;
     * SD_HOST_PATH_IMAGE_CAMERA alone names a file inside the Image folder.
     */
    public static abstract class Path {
        public static final String prefix = "/com.dramerix.marry";
        //下载部分。
        public static final String SD_HOST_PATH = Environment.getExternalStorageDirectory() + "/meet/";
        public static final String SD_HOST_PATH_IMAGE = SD_HOST_PATH + "Image/";
        public static final String SD_HOST_PATH_IMAGE_CAMERA = SD_HOST_PATH + "Image/wxsh_camera.png";
        /**
         * AppUtils.getSDPath() is called once at class initialisation; this path and the three
         * below share the same prefix under that root.
         */
        public static final String APP_VIDEO_PATH = AppUtils.getSDPath() + prefix + "/video/";
        //缓存图片的文件夹
        public static final String APP_IMAGE_CACHE_PATH = AppUtils.getSDPath() + prefix + "/image/";
        //崩溃日志文件夹
        public static final String ERROR_LOG_PATH = AppUtils.getSDPath() + prefix + "/error_log/";

        public static final String CODE_IMAGE = AppUtils.getSDPath() + prefix +  "/saveimage/";

        private static Path INSTANCE;


    }

    /**
     * Failure is -1 and success is 0, so neither can collide with the 400 no-network value.
     */
    public static abstract class HttpStatus {
        public static final int HTTP_FAIL_STATUS = -1;
        public static final int HTTP_OK_STATUS = 0;
        public static final int HTTP_NONET_STATUS = 400;
    }

    /**
     * Distinguishes reloading a list from appending a further page.
     */
    public static abstract class ListStatus {
        public static final int REFRESH = 1;
        public static final int LOADMORE = 2;
    }

    public static abstract class Network {
        public static final int NO_NETWORK = 0;
        public static final int NETWORK_WIFI = 1;
        public static final int NETWORK_MOBILE = 2;
    }

    /**
     * Distinct integer identifiers so the two permissions can be told apart.
     */
    public static abstract class Permission {
        public static final int CAMERA_PERMISSION = 0;
        public static final int LOACTION_PERMISSION = 1;
    }

}
