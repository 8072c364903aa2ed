package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Plain stand-in for the MSA (MIIT) OAID SDK, which is not served: this host has no vendor OAID service,
 * so every call answers that the device is not supported and never calls the listener.
 */
public class MdidSdkHelper {

    /** The SDK's result code for a device without an OAID service. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
