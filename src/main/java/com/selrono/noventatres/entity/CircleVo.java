/*
 * Holds one circle post: ids, content, resource type, level with its description, and like and
 * comment counts. Each count is paired with a ready-made display string. There are only plain
 * getters and setters, so each count and its string are set separately and nothing keeps them in
 * sync.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;

public class CircleVo implements Serializable {
    private long id;
    private long userId;
    private int resourceType;
    private String content;
    private String timeStr;
    /**
     * circleLevel is an Integer, so it is null when unset, unlike the primitive fields, which
     * default to 0; unboxing a null level throws NullPointerException.
     */
    private Integer circleLevel;
    private String circleLevelDesc;
    /**
     * likes and comments hold the numeric values; likesStr and commentsStr are separate text
     * fields and are not derived from them here.
     */
    private long likes;
    private String likesStr;

    private long comments;
    private String commentsStr;
    /**
     * createTime is a plain long; this class applies no unit or conversion to it.
     */
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
