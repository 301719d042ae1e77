/*
 * Carries one post for the list and detail screens: the poster's face, name and sex, a time, the
 * text, an image path, the look, comment and fabulous counts, and the poster's UserVo. The class
 * is Serializable, and every field type, including UserVo, is too, so a whole post can be
 * serialized. comment is the only field with a setter; every other value is fixed at construction.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;

/**
 * 动态列表与详情使用的帖子
 */
public class CircleEntity implements Serializable {
    private long circleId;
    private String userFace;
    private String userName;
    /**
     * Kept as a byte here, while UserVo stores sex as an int.
     */
    private byte sex;
    private long time;
    private String content;
    private String imgPath;
    private int look;
    private int comment;
    private int fabulous;
    /**
     * Can repeat userFace and userName; the constructor does not check that they agree.
     */
    private UserVo userVo;

    public CircleEntity(long circleId, String userFace, String userName, byte sex, long time, String content,
                        String imgPath, int look, int comment, int fabulous, UserVo userVo) {
        this.circleId = circleId;
        this.userFace = userFace;
        this.userName = userName;
        this.sex = sex;
        this.time = time;
        this.content = content;
        this.imgPath = imgPath;
        this.look = look;
        this.comment = comment;
        this.fabulous = fabulous;
        this.userVo = userVo;
    }

    public long getCircleId() {
        return circleId;
    }

    public String getUserFace() {
        return userFace;
    }

    public String getUserName() {
        return userName;
    }

    public byte getSex() {
        return sex;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getLook() {
        return look;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getFabulous() {
        return fabulous;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
