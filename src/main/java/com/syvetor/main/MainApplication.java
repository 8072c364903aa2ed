package com.syvetor.main;

import android.app.Application;

import unnamed.AppConfig5;
import unnamed.AppContext;
import unnamed.ImageLoaderInit;
import unnamed.LogHelper;
import unnamed.ServiceRegistry;

/** The program's Application: runs the app's own init sequence. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.initApplication(this);
        ImageLoaderInit.init(this);
        LogHelper.setEnabled(AppConfig5.isLogEnabled());
        // ClassRegistrar/ClassPairRegistry.registerAll() come before this as their services come in
        ServiceRegistry.initServices(this);
    }
}
