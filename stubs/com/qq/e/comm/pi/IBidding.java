package com.qq.e.comm.pi;

/** Plain stand-in for the GDT (YLH) SDK's bidding interface: the app tells the ad whether it won its auction. */
public interface IBidding {

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);
}
