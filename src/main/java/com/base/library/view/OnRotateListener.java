package com.base.library.view;

interface OnRotateListener {
    /**
     * 根据陀螺仪回转角度获取当前角度，
     * 用于角度刷新,
     * @param x 向左倾斜角度小于0,向右大于0
     */
    void onRotate(float x, float y, float z);
}
