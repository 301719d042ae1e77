/*
 * Shows the splash layout and starts checkUrl with two proxy server URLs and the listener field.
 * The listener's success callback requests the launch data. A response with code 1000 is parsed
 * into a LoadDataBean and saved through ConfigUtil. The user is then sent to OnekeyActivity when
 * AppUtil's user id is 0, or to HomeActivity otherwise. Any other outcome leaves the splash layout
 * on screen, since the fail and onFail handlers are empty.
 */
package com.selrono.noventatres.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selrono.noventatres.R;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.entity.LoadDataBean;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.ConfigUtil;
import com.selrono.noventatres.utils.Constant;
import com.selrono.noventatres.utils.GsonUtil;
import com.selrono.noventatres.utils.PropertiesUtil;
import com.selrono.noventatres.utils.SystemUtil;

import org.json.JSONException;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // listener is a field initializer, so it is already assigned by the time onCreate passes
        // it along.
        checkUrl(Constant.PROXY_SERVER_URL1,Constant.PROXY_SERVER_URL2,listener);
    }

    /**
     * 获取启动
     */
    private void getLoad() {
        // A stored uuid of 0, which is also the default when none is stored, is sent as an empty
        // string. Any other value is sent as its decimal text, so 12345 becomes "12345".
        long uuid = PropertiesUtil.getInstance().getLong("uuid",0);
        NetWorkRequest.getLoadData(getPackageName(), Constant.getAppVersion(getBaseContext()), SystemUtil.getAppMetaData(getBaseContext()),
                getString(R.string.app_name), uuid == 0 ? "" : String.valueOf(uuid), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onSuccess(NetWordResult result) throws JSONException {
                        // Any code other than 1000 is ignored, and no screen is opened.
                        if (result.getCode() == 1000){
                            LoadDataBean data = GsonUtil.GsonToBean(result.getData(),LoadDataBean.class);
                            ConfigUtil.saveLoadDataBean(data);
                            // A user id of 0 means no login has been recorded, while
                            // RecordVideoActivity stores 1 after its last step.
                            if (AppUtil.getUserId() == 0) {
                                //未登录跳到一键登录页面
                                startActivity(new Intent(SplashActivity.this, OnekeyActivity.class));
                            } else {
                                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                            }
                        }
                    }

                    @Override
                    public void onFail(NetWordResult result, String error) {

                    }

                    @Override
                    public void onEnd() {

                    }
                }));
    }

    com.selrono.noventatres.geturl.BaseActivity.RequestListener listener = new com.selrono.noventatres.geturl.BaseActivity.RequestListener() {
        @Override
        public void success() {
            /**
             * 获取启动
             */
            getLoad();
        }

        @Override
        public void fail() {

        }
    };
}
