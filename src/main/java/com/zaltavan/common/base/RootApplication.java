/*
 * Stores the application instance in a static context when the process starts and then runs the
 * app's shared initializer; getContext returns null until onCreate has run.
 */
package com.zaltavan.common.base;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.network.AppInitializer;

/**
 * @Description: Application基类
 */
public class RootApplication extends MultiDexApplication {

    //全局context，整个工程都可以调用
    @SuppressLint("StaticFieldLeak")
    public  static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    /**
     * 保存全局context并执行初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored before init runs, so initializer code can already call getContext.
        sContext = this;
        AppInitializer.getInstance().init(this);
    }
}
