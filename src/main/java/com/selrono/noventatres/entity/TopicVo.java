/*
 * Serializable holder of a single topicName field, with no accessors.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;

public class TopicVo implements Serializable {
    private String topicName;
}
