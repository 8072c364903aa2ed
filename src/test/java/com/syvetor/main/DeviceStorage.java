package com.syvetor.main;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Gives the Robolectric host the external storage volume that a device has, before the app starts:
 * without one, Environment.isExternalStorageManager() (AppStorageConfig, at start) fails in the host.
 */
public class DeviceStorage implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ShadowEnvironment.addExternalDir("sdcard");
    }
}
