/*
 * Sends every API call as a form-encoded POST to the saved API base address plus a path, through
 * one shared OkHttpClient. Each public method passes its form fields to post as alternating name
 * and value arguments, and each is converted with String.valueOf. The callback's begin runs
 * synchronously before the call is queued, and OkHttp then reports back on its own thread, which
 * NetWorkCallBack moves to the main thread.
 */
package com.selrono.noventatres.http.request;

import com.selrono.noventatres.geturl.UrlValueUtils;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.utils.AppUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 接口请求，地址为地址检测保存的 API 地址
 */
public class NetWorkRequest {
    private static final OkHttpClient client = new OkHttpClient();

    private static void post(String path, NetWorkCallBack callBack, Object... params) {
        FormBody.Builder body = new FormBody.Builder();
        // Steps two at a time, so a trailing unpaired argument is dropped; with three params only
        // the first pair is added.
        for (int i = 0; i + 1 < params.length; i += 2) {
            body.add(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        callBack.begin();
        client.newCall(new Request.Builder().url(UrlValueUtils.getApiUrl() + path).post(body.build()).build()).enqueue(callBack);
    }

    //启动配置
    public static void getLoadData(String packageName, String version, String channel, String appName, String uuid, NetWorkCallBack callBack) {
        post("app/load", callBack, "packageName", packageName, "version", version, "channel", channel, "appName", appName, "uuid", uuid);
    }

    //帖子列表，resourceType 1 图文，3 视频
    public static void getCircleList(int page, int size, int userId, int resourceType, NetWorkCallBack callBack) {
        post("circle/list", callBack, "page", page, "size", size, "userId", userId, "resourceType", resourceType);
    }

    public static void getVideoList(int page, int size, int userId, NetWorkCallBack callBack) {
        post("video/list", callBack, "page", page, "size", size, "userId", userId);
    }

    public static void homeData(NetWorkCallBack callBack) {
        post("home/data", callBack);
    }

    //发布帖子，imgUrl 与 topicName 可为空串；作者为当前用户
    public static void publishCircle(String content, String imgUrl, String topicName, NetWorkCallBack callBack) {
        // Author fields are read from AppUtil at call time, so an unset user sends 0 for userId
        // and sex and empty strings for nick and face.
        post("circle/publish", callBack, "content", content, "imgUrl", imgUrl, "topicName", topicName,
                "userId", AppUtil.getUserId(), "nick", AppUtil.getUserName(), "face", AppUtil.getUserHead(), "sex", AppUtil.getUserSex());
    }

    //意见反馈
    public static void feedback(String content, NetWorkCallBack callBack) {
        post("feedback", callBack, "content", content);
    }
}
