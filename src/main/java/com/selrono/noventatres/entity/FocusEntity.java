/*
 * Pairs a UserVo with a status byte that setStatus can change. getUserFace and getUserName read
 * through to the UserVo, so a null userVo makes them throw a NullPointerException.
 */
package com.selrono.noventatres.entity;

/**
 * 关注列表的一行，status 1 为已关注
 */
public class FocusEntity {
    private UserVo userVo;
    private byte status;

    public FocusEntity(UserVo userVo, byte status) {
        this.userVo = userVo;
        this.status = status;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public String getUserFace() {
        return userVo.getFace();
    }

    public String getUserName() {
        return userVo.getNick();
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
