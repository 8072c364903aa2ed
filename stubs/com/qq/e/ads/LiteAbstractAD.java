package com.qq.e.ads;

import com.qq.e.comm.PlainAd;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** Plain stand-in for the GDT (YLH) SDK's base of its interstitial, reward video and splash ads: price and bidding. */
public abstract class LiteAbstractAD implements IBidding {

    protected final PlainAd ad;

    protected LiteAbstractAD(String posId, String token) {
        ad = new PlainAd(posId, token, 0);
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public String getECPMLevel() {
        return ad.getECPMLevel();
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    @Override
    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        ad.sendLossNotification(price, reason, adnId);
    }
}
