package com.kwad.sdk.api;

/** Plain stand-in for the KS SDK's privacy controller: the app answers which device data the SDK may read. */
public abstract class KsCustomController {

    public abstract boolean canReadInstalledPackages();

    public abstract boolean canUsePhoneState();

    public abstract boolean canUseOaid();

    public abstract String getAndroidId();

    public abstract String getImei();

    public abstract String getOaid();
}
