/*
 * Immutable, Serializable topic made of an image name, a display name, a count and a description.
 * TopicDataUtil builds its entries with bare file names such as topic1.png, not full addresses.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;

public class TopicEntity implements Serializable {
    private String topicImg;
    private String topicName;
    private int topicNum;
    private String topicContent;

    public TopicEntity(String topicImg, String topicName, int topicNum, String topicContent) {
        this.topicImg = topicImg;
        this.topicName = topicName;
        this.topicNum = topicNum;
        this.topicContent = topicContent;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public String getTopicContent() {
        return topicContent;
    }
}
