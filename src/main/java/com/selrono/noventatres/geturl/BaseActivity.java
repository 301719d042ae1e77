/*
 * Looks up the API address through GetUrlUtils, saves a found address with UrlValueUtils, and then
 * tells the RequestListener kept by the latest checkUrl call.
 */
package com.selrono.noventatres.geturl;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {

    public RequestListener requestListener;
    public int checkUrlTimes = 1;
    //判断主地址是否访问成功 如果不成功访问备用地址
    public void checkUrl(String url1,String url2,RequestListener requestListener){
        checkUrlTimes++;
        // checkUrlTimes is raised before this test, so calls run with counts 2 to 6 and any later
        // call returns without notifying anyone. Even counts try url1 first.
        if(checkUrlTimes>6) return;
        this.requestListener=requestListener;
        GetUrlUtils.checkUrl(checkUrlTimes%2==0?url1:url2, checkUrlTimes%2==0?url2:url1, urlListener);
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            UrlValueUtils.setApiUrl(url);
            requestListener.success();

        }

        @Override
        public void fali() {
            requestListener.fail();

        }
    };

    public interface RequestListener{
        /**
         * 成功或失败
         */
        void success();
        void fail();
    }
}
