package com.syvetor.main;

import android.app.Application;

/** The program's Application: runs the app's own init sequence. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
