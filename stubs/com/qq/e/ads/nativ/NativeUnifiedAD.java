package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.PlainAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the GDT (YLH) SDK's self-render ad loader. A load answers on the main thread: an error before
 * init or without a placement id, else the asked count (at least one) of plain ads made from the request.
 */
public class NativeUnifiedAD {

    private final Context context;
    private final String posId;
    private final String token;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.context = context;
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    public void loadData(int count) {
        PlainAd.MAIN.post(() -> {
            AdError error = PlainAd.check(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData(new PlainAd(posId, token, i)));
            }
            listener.onADLoaded(ads);
        });
    }
}
