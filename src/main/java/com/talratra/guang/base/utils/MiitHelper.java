package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/** Gets the OAID through the MSA (MIIT) SDK and hands it, or the SDK's error code, to the callback. */
public class MiitHelper implements IIdentifierListener {

    /** The SDK's code for "the result comes later, through the listener". */
    private static final int RESULT_DELAY = 1008614;
    /** Code for an answer without an OAID. */
    private static final int NO_OAID = -1;

    public interface Callback {
        void onOaid(@NonNull String oaid);

        void onFailure(int errorCode);
    }

    private final Callback callback;
    private boolean answered;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void fetchOaid(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        if (!answered && code != RESULT_DELAY) {
            answered = true;
            callback.onFailure(code);
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (answered) {
            return;
        }
        answered = true;
        String oaid = supplier == null ? null : supplier.getOAID();
        if (isSupport && !TextUtils.isEmpty(oaid)) {
            callback.onOaid(oaid);
        } else {
            callback.onFailure(NO_OAID);
        }
    }
}
