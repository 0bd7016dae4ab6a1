package com.dramerix.marry.bean;

/**
 * One item of the medias array inside a dynamic's media_json text.
 */
public class MediasBean {
    /**
     * "image" for a picture; anything else is a video.
     */
    private String media_type;
    private String media_url;
    /**
     * The picture, or a video's thumbnail.
     */
    private String image_url;

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
