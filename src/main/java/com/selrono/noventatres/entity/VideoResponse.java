/*
 * Wraps one VideoVo, which stays null until setVideoVo is called.
 */
package com.selrono.noventatres.entity;

public class VideoResponse {
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }
}
