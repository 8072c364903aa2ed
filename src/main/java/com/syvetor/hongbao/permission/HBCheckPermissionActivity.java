package com.syvetor.hongbao.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.hongbao.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.PermissionHelper;
import unnamed.EventTracker4;
import unnamed.AppHelper;
import unnamed.SettingsStore;
import unnamed.OrientationFixer;
import unnamed.CancellableTask;
import unnamed.SharedPrefsHelper;
import unnamed.ByteStrings;

@RuntimePermissions
public class HBCheckPermissionActivity extends AppCompatActivity {

    public static PermissionCallback mHBPermissionCallback;

    // True if the user denied the permissions within the last 24 hours
    private static boolean hasDenied() {
        SharedPrefsHelper prefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        long lastReject = prefs.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - lastReject < 24 * 60 * 60 * 1000L;
    }

    public static boolean hasPermission(Context context) {
        return isNotNeedImeiPermission() ? PermissionUtils.isGranted(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{})) :
                PermissionUtils.isGranted(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasPhoneStatePermission() {
        boolean hasPhoneStatePermission = PermissionUtils.isGranted(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String ret = ByteStrings.decode(new byte[]{}, new byte[]{});
        ret += hasPhoneStatePermission;
        return hasPhoneStatePermission;
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isNotNeedImeiPermission() {
        boolean isNeed = false;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q && SettingsStore.getInstance().isStoredValueDifferent()) {
            isNeed = false;
        } else {
            isNeed = true;
        }
        if (isNeed) {
            String a = ByteStrings.decode(new byte[]{}, new byte[]{});
            String b = ByteStrings.decode(new byte[]{}, new byte[]{});

        }
        return isNeed;
    }

    public static boolean needRequestPermission(Context context) {
        return !HBCheckPermissionActivity.hasPermission(context) && !HBCheckPermissionActivity.hasDenied();
    }

    public static void requestPermission(PermissionCallback callback) {
        HBCheckPermissionActivity.mHBPermissionCallback = callback;
        ActivityUtils.startActivity(new Intent(AppHelper.getApplication(), HBCheckPermissionActivity.class));
    }

    private static void saveDenied() {
        SharedPrefsHelper prefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        prefs.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefs.applyEdits();
    }

    public static interface PermissionCallback {
        void onAllowed();

        void onRejected();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);
            ((TextView) findViewById(R.id.title)).setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
            TextView tvStorage = (TextView) findViewById(R.id.permission_storage);
            SpannableString tvStorageString = new SpannableString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            tvStorageString.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(5, tvStorageString.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvStorage.setText(tvStorageString);
            TextView tvImei = (TextView) findViewById(R.id.permission_phonestate);
            SpannableString tvImeiString = new SpannableString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            tvImeiString.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(8, tvImeiString.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvImei.setText(tvImeiString);
            if (isNotNeedImeiPermission()) {
                tvImei.setVisibility(View.GONE);
                PermissionHelper.requestPhoneStatePermission(this);
                EventTracker4.reportCheckpointC();
            } else {
                PermissionHelper.requestStoragePermission(this);
                EventTracker4.reportCheckpointC();
                EventTracker4.reportCheckpointD();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void allowAndFinish() {
        finish();
        if (HBCheckPermissionActivity.mHBPermissionCallback != null) {
            HBCheckPermissionActivity.mHBPermissionCallback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (HBCheckPermissionActivity.mHBPermissionCallback != null) {
            HBCheckPermissionActivity.mHBPermissionCallback.onRejected();
        }
    }

    @Override
    public void finish() {
        EventTracker4.reportTriggerAlt(true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE})
    public void checkStorageNeedPermission() {
        EventTracker4.reportDisplayStatus(true);
        EventTracker4.reportSensorStatus(true);
        allowAndFinish();
    }

    @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventTracker4.reportDisplayStatus(true);
        allowAndFinish();
    }

    @OnShowRationale({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE})
    public void onStorageShowRationale(final CancellableTask request) {
        request.start();
    }

    @OnShowRationale({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateShowRationale(final CancellableTask request) {
        request.start();
    }

    @OnPermissionDenied({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE})
    public void onStorageDenied() {
        saveDenied();
        EventTracker4.reportDisplayStatus(HBCheckPermissionActivity.hasStoragePermission());
        EventTracker4.reportSensorStatus(HBCheckPermissionActivity.hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        EventTracker4.reportDisplayStatus(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE})
    public void onStorageNeverAskAgain() {
        EventTracker4.reportDisplayStatus(HBCheckPermissionActivity.hasStoragePermission());
        EventTracker4.reportSensorStatus(HBCheckPermissionActivity.hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateNeverAskAgain() {
        EventTracker4.reportDisplayStatus(false);
        rejectAndFinish();
    }
}
