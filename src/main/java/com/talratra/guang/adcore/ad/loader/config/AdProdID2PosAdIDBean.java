package com.talratra.guang.adcore.ad.loader.config;

/** Maps a product's ad position id (productID) to the ad position id that the server configures. */
public class AdProdID2PosAdIDBean {

    public String productID;
    public String positionId;
}
