package com.base.library.view;

import android.graphics.Bitmap;

/**
 * 实现了此接口的类能够处理相机动作
 */
public interface CameraView {
    /**
     * 重置状态
     */
    void resetState(int type);

    /**
     * 确认状态
     */
    void confirmState(int type);

    /**
     * 设置提示内容
     */
    void setTip(String tip);

    /**
     * 播放视频
     */
    void playVideo(Bitmap firstframe, String url);

    /**
     * 停止视频
     */
    void stopVideo();

    /**
     * 设置图片
     */
    void showPicture(Bitmap bitmap, boolean isVertical);

    /**
     * 处理对焦
     */
    boolean handlerFoucs(float x, float y);

    /**
     * 开始预览回调
     */
    void startPreviewCallback();

}
