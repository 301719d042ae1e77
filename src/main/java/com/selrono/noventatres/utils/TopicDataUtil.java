/*
 * Fills a shared static list with four fixed topics; initData clears the list first, so calling it
 * again still leaves exactly four entries.
 */
package com.selrono.noventatres.utils;

import com.selrono.noventatres.entity.TopicEntity;

import java.util.ArrayList;

/**
 * 话题数据，图片地址相对于启动配置的 staticUrl
 */
public class TopicDataUtil {
    /**
     * Public and mutable, so any caller can change the list that other code reads.
     */
    public static ArrayList<TopicEntity> topicEntities = new ArrayList<>();

    public static void initData() {
        topicEntities.clear();
        topicEntities.add(new TopicEntity("topic1.png", "今日穿搭", 128, "分享你今天的穿搭，晒出你的风格。"));
        topicEntities.add(new TopicEntity("topic2.png", "城市美食", 96, "身边有哪些好吃的小店，快来推荐吧。"));
        topicEntities.add(new TopicEntity("topic3.png", "周末去哪儿", 73, "说说你的周末计划，也许能找到同行的人。"));
        topicEntities.add(new TopicEntity("topic4.png", "我的宠物", 54, "晒出你家的猫猫狗狗。"));
    }
}
