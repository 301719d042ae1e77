/*
 * Immutable chat message of a numeric type and one content string; the constructor accepts any
 * type value unchecked.
 */
package com.selrono.noventatres.entity;

/**
 * 聊天消息：type 1 文字，2 图片，3 视频
 */
public class ConversationEntity {
    private int type;
    private String content;

    public ConversationEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
