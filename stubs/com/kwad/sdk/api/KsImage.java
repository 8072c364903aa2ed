package com.kwad.sdk.api;

/** Plain stand-in for the KS SDK's ad image (the stand-in's ads have none: nothing is fetched). */
public interface KsImage {
    String getImageUrl();
}
