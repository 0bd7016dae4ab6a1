package com.dramerix.marry.views;

import android.view.View;

import com.dramerix.marry.bean.BannerBean;

/**
 * Banner pager handle. Its holders only ask whether it cycles (a cycling pager reports positions
 * shifted by one, for the extra page in front) and implement the click/selection listener.
 */
public class CycleViewPager {
    private boolean isCycle;

    public boolean isCycle() {
        return isCycle;
    }

    public interface ImageCycleViewListener {
        void onImageClick(BannerBean info, int position, View imageView);

        void onImageSelected(int position);
    }
}
