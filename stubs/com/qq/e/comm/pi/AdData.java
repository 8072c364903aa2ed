package com.qq.e.comm.pi;

/** Plain stand-in for the GDT (YLH) SDK's data of a loaded express ad: its price. */
public interface AdData {

    int getECPM();

    String getECPMLevel();
}
