/*
 * Serializable bean holding two strings, url and imageUrl; with only the default constructor, both
 * stay null until set.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;

public class CircleResourceVo implements Serializable {
    private String url;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
