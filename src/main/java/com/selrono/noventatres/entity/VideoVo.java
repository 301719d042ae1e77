/*
 * Cover image and video URLs with getters only; no setters exist.
 */
package com.selrono.noventatres.entity;

public class VideoVo {
    private String imageUrl;
    private String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
