/*
 * Stores one followed user as a numeric userId next to that user's data kept as one string, with a
 * nullable Long row id settable through setId.
 */
package com.selrono.noventatres.data;

/**
 * 关注的用户（greenDAO 实体），userVoStr 为用户的 JSON
 */
public class FocusDao {
    private Long id;
    private long userId;
    private String userVoStr;

    public FocusDao(Long id, long userId, String userVoStr) {
        this.id = id;
        this.userId = userId;
        this.userVoStr = userVoStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserVoStr() {
        return userVoStr;
    }
}
