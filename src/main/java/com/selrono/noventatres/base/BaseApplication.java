/*
 * Sets up shared services when the process starts. It stores itself in a static field for
 * getInstance, initializes ARouter, and opens the greenDAO database file for writing, keeping one
 * DaoSession that getDaoSession returns.
 */
package com.selrono.noventatres.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private DaoSession daoSession;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, and the preferences helpers that call it
        // depend on that.
        instance = this;
        ARouter.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "noventatres.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
