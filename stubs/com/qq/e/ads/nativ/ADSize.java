package com.qq.e.ads.nativ;

/** Plain stand-in for the GDT (YLH) SDK's express ad size in dp; FULL_WIDTH (-1) and AUTO_HEIGHT (-2) fit the container. */
public class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
