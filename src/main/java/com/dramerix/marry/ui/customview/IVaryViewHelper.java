package com.dramerix.marry.ui.customview;

import android.content.Context;
import android.view.View;

/**
 * 功能描述：帮助Activity切换视图
 */
public interface IVaryViewHelper {
    /**
     * 返回真正的view 比如页面最外层是RelatieLayout,那么返回的就是RelativaLayout
     */
    View getView();

    /**
     * 显示一个View
     */
    void showLayout(View view);

    /**
     * 加载出来这个View显示
     */
    View inflate(int layoutId);

    /**
     * 恢复显示content的View
     */
    void restoreView();

    /**
     * 返回当前的View
     */
    View getCurrentLayout();

    /**
     * 上下文
     */
    Context getContext();

}
