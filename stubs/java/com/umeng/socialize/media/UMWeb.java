// Stand-in for the Umeng share SDK, which is not served by Maven Central: a web page to share
// (URL, title, thumbnail, description).
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public String getDescription() {
        return description;
    }
}
