package com.dramerix.marry.bean;

import java.util.List;

/**
 * Wrapper of remark_image_json, {"images": [...]}.
 */
public class ClockBeanto {
    /**
     * Image URLs of a schedule's remarks; null until set.
     */
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
