/*
 * Registers an ad source with AdapterManager when androidx.startup runs this initializer. create
 * calls registerAdSource, which takes a new MethodSpec from newAdSourceInfo, registers it and
 * returns Boolean.TRUE as the startup result. dependencies returns an empty list, so no other
 * initializer has to run first. The spec pairs KuaishouSdkInitializer as valueType with
 * AdLoaderFactoryImpl as targetClass at position 30002, and the class keeps no state.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactoryImpl;
import unnamed.AdapterManager;
import unnamed.ByteStrings;
import unnamed.KuaishouSdkInitializer;
import unnamed.MethodSpec;

// 初始化快手广告源
public class KuaishouSourceInitializer implements Initializer {

  @NonNull
  public Boolean registerAdSource(@NonNull Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    AdapterManager.register(newAdSourceInfo());
    Boolean bool = Boolean.TRUE;
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1713164083067L) {
      System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return bool;
  }

  @Override
  @NonNull
  public Object create(@NonNull Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    // AppInitializer keeps this Boolean as the initializer's result.
    Boolean registerAdSource = registerAdSource(context);
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1713164083067L) {
      System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return registerAdSource;
  }

  @Override
  @NonNull
  public List<Class<? extends Initializer<?>>> dependencies() {
    long currentTimeMillis = System.currentTimeMillis();
    // An empty list means startup may run this initializer without any prerequisite.
    List<Class<? extends Initializer<?>>> emptyList = Collections.emptyList();
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1713164083067L) {
      System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return emptyList;
  }

  /**
   * Builds a new MethodSpec on every call, so each registration gets its own object.
   */
  private MethodSpec newAdSourceInfo() {
    long currentTimeMillis = System.currentTimeMillis();
    MethodSpec methodSpec = new MethodSpec();
    methodSpec.alias = ByteStrings.decode(new byte[]{},
        new byte[]{});
    methodSpec.valueType = KuaishouSdkInitializer.class;
    methodSpec.targetClass = AdLoaderFactoryImpl.class;
    // Matches GdtSourceInitializer's 30002, while the other two initializers in this document use
    // 30001.
    methodSpec.position = 30002;
    methodSpec.memberName = ByteStrings.decode(new byte[]{}, new byte[]{});
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1713164083067L) {
      System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return methodSpec;
  }
}
