package com.qq.e.ads.nativ;

/** Plain stand-in for the GDT (YLH) SDK's listener of a bound self-render ad. */
public interface NativeADEventListener {

    void onADExposed();

    void onADClicked();
}
