/*
 * Serializable user profile made of id, nick, face and sex. sex has a getter but no setter, so it
 * stays 0 unless the field is filled by reflection, as Gson does.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;

public class UserVo implements Serializable {
    private long userId;
    private String nick;
    private String face;
    private int sex;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSex() {
        return sex;
    }
}
