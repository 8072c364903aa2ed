package com.android.encode.encode24;

import com.talratra.guang.convert.Convert;

import java.security.GeneralSecurityException;

/**
 * Stands in for the unserved com.android.encode codec (AESUtils): a value AES-encrypted in Base64,
 * with the same cipher and key as the app's request codec {@link Convert#aEn1}.
 */
public final class AESUtils {

    private AESUtils() {
    }

    public static String encrypt(String text) {
        try {
            return Convert.aEn1(text);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
