/*
 * Keeps one conversation row: the other user's id, face and name, the last message text and a time
 * value. Besides the id, only lastMessage and time have setters, so the other user's id, face and
 * name are fixed once built.
 */
package com.selrono.noventatres.data;

/**
 * 会话列表的一行（greenDAO 实体）
 */
public class MessageListDao {
    private Long id;
    /**
     * The other party's id; face and name are plain copies stored beside it, not looked up.
     */
    private long toUserId;
    private String toUserFace;
    private String toUserName;
    private String lastMessage;
    private long time;

    public MessageListDao(Long id, long toUserId, String toUserFace, String toUserName, String lastMessage, long time) {
        this.id = id;
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getToUserFace() {
        return toUserFace;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
