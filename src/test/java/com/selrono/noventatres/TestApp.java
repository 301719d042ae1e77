package com.selrono.noventatres;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.base.BaseApplication;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/** The app's Application; ARouter's statics are cleared after each test so the next one inits afresh. */
public class TestApp extends BaseApplication implements TestLifecycleApplication {
    @Override public void beforeTest(Method method) {}
    @Override public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        ARouter.getInstance().destroy();
    }
}
