package com.meituan.android.walle;

/** Stand-in for walle's exception (walle is not served): the APK has no APK Signing Block. */
public class SignatureNotFoundException extends Exception {

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
