/*
 * Share request holding title, content, url and image. MainActivity sets only image, to a local
 * file path, when sharing a screenshot.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * weex分享参数
 */
public class ShareWeex {

    private String title;
    private String content;
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
