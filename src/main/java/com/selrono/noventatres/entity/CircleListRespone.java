/*
 * Groups the user, circle post, topic and resource list of one circle entry into a single
 * Serializable object with plain accessors.
 */
package com.selrono.noventatres.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested objects and list items. Those types
 * must therefore be Serializable too, or writing fails with NotSerializableException.
 */
public class CircleListRespone implements Serializable {
    UserVo userVo;
    CircleVo circleVo;
    TopicVo topicVo;
    private List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
