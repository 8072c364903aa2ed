/*
 * Sets up the process when the Application is created. It first sets the app context, then ARouter
 * with routes registered by hand from RouteTable, then image loading, file downloads and logging.
 * After that it starts storage, the class registries and the services, and finally runs the
 * starter's preInit and init.
 */
package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import com.liulishuo.filedownloader.FileDownloader;

import unnamed.AppConfig5;
import unnamed.AppContext;
import unnamed.AppStarter;
import unnamed.ClassPairRegistry;
import unnamed.ClassRegistrar;
import unnamed.ImageLoaderInit;
import unnamed.LaunchConfig;
import unnamed.LogHelper;
import unnamed.ServiceRegistry;
import unnamed.StorageManager;

/** The program's Application: runs the app's own init sequence. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first so that every later step can reach the application context.
        AppContext.initApplication(this);
        ARouter.init(this);
        // Adds two separate route groups, one for each route group name.
        ARouter.getInstance().addRouteGroup(new RouteTable());
        ARouter.getInstance().addRouteGroup(new RouteTable.WebGroup());
        ImageLoaderInit.init(this);
        FileDownloader.setup(this);
        // Starts logging from AppConfig5. The debug switch in FunctionSwitch can change it later.
        LogHelper.setEnabled(AppConfig5.isLogEnabled());
        StorageManager.getInstance().init(); // the services below read their stores as they are made
        ClassRegistrar.registerAll();
        ClassPairRegistry.registerAll();
        ServiceRegistry.initServices(this);
        // preInit must run before init, which gets a new LaunchConfig.
        AppStarter.getInstance().preInit();
        AppStarter.getInstance().init(new LaunchConfig());
    }
}
