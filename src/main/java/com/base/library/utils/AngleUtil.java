/*
 * Maps a two-axis tilt reading to a display rotation of 0, 90, 180 or 270 degrees, judged by
 * whichever axis has the larger magnitude.
 */
package com.base.library.utils;

public class AngleUtil {

    /**
     * * // 根据物理坐标系下的偏移量判断当前展示的页面方向，需要根据实际情况调整 *
     */
    public static int getSensorAngle(float x, float y) {
        int index = 0;
        if (Math.abs(x) > Math.abs(y)) {
            if ((x > 4.0f)) {
                index = 270;
            } else if ((x < -4.0f)) {
                index = 90;
            }
        } else {
            if ((y > 7.0f)) {

            } else if ((y < -7.0f)) {
                index = 180;
            }
        }
        return index;
    }
}
