/*
 * Holds one locally stored comment: the id of the post it belongs to, its text, a time value, and
 * a row id that setId can fill in.
 */
package com.selrono.noventatres.data;

/**
 * 本地评论（greenDAO 实体）
 */
public class CommentDao {
    /**
     * Boxed Long, so unlike the other fields it can be null.
     */
    private Long id;
    private long circleId;
    private String contentStr;
    private long time;

    public CommentDao(Long id, long circleId, String contentStr, long time) {
        this.id = id;
        this.circleId = circleId;
        this.contentStr = contentStr;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCircleId() {
        return circleId;
    }

    public String getContentStr() {
        return contentStr;
    }

    public long getTime() {
        return time;
    }
}
