/*
 * Registers an ad source with AdapterManager when androidx.startup runs this initializer. create
 * hands off to registerAdSource, which builds a MethodSpec through createAdSourceInfo, passes it
 * to AdapterManager.register and returns Boolean.TRUE. dependencies returns an empty list, so
 * startup needs no other initializer to run first. No state is kept between calls, so each call to
 * registerAdSource registers a new MethodSpec.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory4;
import unnamed.AdSdkInitializer;
import unnamed.AdapterManager;
import unnamed.ByteStrings;
import unnamed.MethodSpec;

public class BaiduSourceInitializer implements Initializer {
    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // register runs before TRUE is built, so an exception from register leaves this method
        // without returning a result.
        AdapterManager.register(createAdSourceInfo());
        Boolean bool = Boolean.TRUE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083559L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean registerAdSource = registerAdSource(context);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083559L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return registerAdSource;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty list means no other Initializer has to run before this one.
        List<Class<? extends Initializer<?>>> emptyList = Collections.emptyList();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083559L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }

    /**
     * Builds a new MethodSpec on every call, pairing AdSdkInitializer as valueType with
     * AdLoaderFactory4 as targetClass.
     */
    private MethodSpec createAdSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        MethodSpec methodSpec = new MethodSpec();
        methodSpec.alias = ByteStrings.decode(new byte[]{}, new byte[]{});
        methodSpec.valueType = AdSdkInitializer.class;
        methodSpec.targetClass = AdLoaderFactory4.class;
        // CsjSourceInitializer also uses 30001, while GdtSourceInitializer and
        // KuaishouSourceInitializer use 30002.
        methodSpec.position = 30001;
        methodSpec.memberName = ByteStrings.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083559L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return methodSpec;
    }
}
