/*
 * Wraps Universal Image Loader calls with shared display options: loading and error drawables,
 * memory and disk caching, rotation from EXIF data and RGB_565 bitmaps. A fresh set of options is
 * built for each call, and the round variant adds a corner-radius displayer.
 */
package com.dramerix.marry.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Universal Image Loader 显示图片（ImageLoader 由 Application 初始化）。
 */
public class ImageHelper {

    private static ImageHelper instance;

    public static ImageHelper getInstance() {
        if (instance == null) {
            instance = new ImageHelper();
        }
        return instance;
    }

    private static DisplayImageOptions.Builder options(int loadingRes, int errorRes) {
        // RGB_565 stores two bytes per pixel and has no alpha channel, so transparent areas of an
        // image are not kept.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(errorRes)
                .showImageOnFail(errorRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * 加载中显示 loadingRes，地址为空或失败显示 errorRes；0 表示不显示。
     */
    public void displayDefinedImage(String url, ImageView imageView, int loadingRes, int errorRes) {
        ImageLoader.getInstance().displayImage(url, imageView, options(loadingRes, errorRes).build());
    }

    /**
     * 同 displayDefinedImage，图片显示为圆角。
     */
    public void displayRoundImage(String uri, ImageView imageView, int loadingRes, int errorRes) {
        // RoundedBitmapDisplayer(10) rounds the corners with a 10 px radius.
        ImageLoader.getInstance().displayImage(uri, imageView,
                options(loadingRes, errorRes).displayer(new RoundedBitmapDisplayer(10)).build());
    }

    public void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
