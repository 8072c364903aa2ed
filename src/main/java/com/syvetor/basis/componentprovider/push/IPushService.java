package com.syvetor.basis.componentprovider.push;

/** The app's push service; the app has no push module, so ComponentManager hands none out. */
public interface IPushService {
}
