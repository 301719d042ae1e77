/*
 * Fetches an address record over HTTP on a new thread and reports pact_url joined with domain_url
 * to a GetUrlListener. checkUrl stores both URLs, the listener and the attempt counter in static
 * fields and tries url1 first. Each failure goes to failListener, which reads that state to choose
 * the next URL. Because the state is static, a new checkUrl call while attempts are still running
 * replaces the listener and resets the count. Callbacks run on the worker thread.
 */
package com.selrono.noventatres.geturl;

import com.selrono.noventatres.http.request.NetWorkStringUtil;
import com.selrono.noventatres.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    private static int requestTimes=0;
    private static String checkUrl1="";
    private static String checkUrl2="";
    private static GetUrlListener successListener;
    private static CheckUrlListener failListener=new CheckUrlListener() {
        @Override
        public void fail() {
            requestTimes++;
            // Started at 1, so retries run with counts 2 to 7. Even counts use url2 and odd counts
            // use url1, giving at most seven requests in total; then the listener hears of the failure.
            if (requestTimes>=8) {
                successListener.fali();
                return;
            }
            String url;
            if (requestTimes%2==0) {
                url=checkUrl2;
            }
            else {
                url=checkUrl1;
            }
            // Retries report to the listener saved by checkUrl, not to the one passed to the
            // failed attempt.
            getUrl(url, successListener);
        }
    };
    public interface GetUrlListener{
        void success(String url);
        void fali();
    }
    public static void checkUrl(String url1,String url2,GetUrlListener listener){
        successListener = listener;
        checkUrl1=url1;
        checkUrl2=url2;
        requestTimes=1;
        getUrl(checkUrl1, successListener);
    }
    public static void getUrl(String url, final GetUrlListener listener){
        // OkHttp's execute blocks, so each attempt gets its own thread and client instead of
        // running on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = okHttpClient.newCall(request).execute();
                    String getData=null;
                    if(response.body()!=null) {
                        getData=response.body().string();
                    }else{//响应体为空时重试
                        failListener.fail();
                    }

                    GetUrlEntity urlEntity = GsonUtil.GsonToBean(NetWorkStringUtil.responseString(getData),GetUrlEntity.class);
                    // A null parse result counts as a failure and moves on to the next attempt, as
                    // does any exception caught below.
                    if(urlEntity!=null){
                        // This is plain concatenation: nothing is inserted between the parts, and
                        // a null part becomes the text "null".
                        listener.success(urlEntity.getPact_url()+urlEntity.getDomain_url());
                    }else {
                        failListener.fail();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    public interface  CheckUrlListener{
        void fail();
    }

}
