/*
 * Moves OkHttp's background callbacks onto the main thread for a BaseCallBack, posting through one
 * Handler on the main looper that all instances share. begin calls onBegin on the calling thread.
 * A parsed response leads to onSuccess, and a JSONException thrown inside onSuccess turns into
 * onFail with the parsed result. A network failure, or a body that is not a JSON object, leads to
 * onFail with a null result. In each of these cases onEnd runs right after.
 */
package com.selrono.noventatres.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp 回调，解析结果后在主线程交给 BaseCallBack
 */
public class NetWorkCallBack implements Callback {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void begin() {
        callBack.onBegin();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(null, "网络连接失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            // A missing data key yields the text "null" through String.valueOf, while a nested
            // object or array becomes its JSON text.
            final NetWordResult result = new NetWordResult(json.optInt("code"), json.optString("msg"), String.valueOf(json.opt("data")));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callBack.onSuccess(result);
                    } catch (JSONException e) {
                        callBack.onFail(result, e.getMessage());
                    }
                    callBack.onEnd();
                }
            });
        } catch (JSONException e) {
            fail(null, "数据解析失败");
        }
    }

    private void fail(final NetWordResult result, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(result, msg);
                callBack.onEnd();
            }
        });
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onSuccess(NetWordResult result) throws JSONException;

        void onFail(NetWordResult result, String msg);
    }
}
