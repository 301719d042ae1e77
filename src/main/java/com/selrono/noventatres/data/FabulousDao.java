/*
 * Records one local like as the id of the liked post, plus a nullable Long row id that setId can
 * assign.
 */
package com.selrono.noventatres.data;

/**
 * 本地点赞（greenDAO 实体）
 */
public class FabulousDao {
    private Long id;
    private long circleId;

    public FabulousDao(Long id, long circleId) {
        this.id = id;
        this.circleId = circleId;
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
}
