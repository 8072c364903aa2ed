/*
 * Registers an ad source with AdapterManager when androidx.startup runs this initializer.
 * registerAdSource takes no Context and builds its MethodSpec inline, with PangleAdapter as
 * valueType, CsjLoaderFactory as targetClass and position 30001. It registers that spec and
 * returns Boolean.TRUE. create hands off to it, and dependencies returns an empty list, so no
 * other initializer must run first.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdapterManager;
import unnamed.ByteStrings;
import unnamed.CsjLoaderFactory;
import unnamed.MethodSpec;
import unnamed.PangleAdapter;

public class CsjSourceInitializer implements Initializer {
    @NonNull
    public Boolean registerAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new spec is made on each call, so repeated calls register separate objects.
        MethodSpec methodSpec = new MethodSpec();
        methodSpec.alias = ByteStrings.decode(new byte[]{}, new byte[]{});
        methodSpec.valueType = PangleAdapter.class;
        methodSpec.targetClass = CsjLoaderFactory.class;
        methodSpec.position = 30001;
        methodSpec.memberName = ByteStrings.decode(new byte[]{}, new byte[]{});
        // Every field is set before the spec reaches register; this method changes nothing on it
        // afterwards.
        AdapterManager.register(methodSpec);
        Boolean bool = Boolean.TRUE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082772L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The Context is not passed on, since registerAdSource takes none.
        Boolean registerAdSource = registerAdSource();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082772L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return registerAdSource;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty list lets startup run this initializer without any prerequisite.
        List<Class<? extends Initializer<?>>> emptyList = Collections.emptyList();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082772L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }
}
