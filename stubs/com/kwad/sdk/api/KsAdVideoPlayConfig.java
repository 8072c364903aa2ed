package com.kwad.sdk.api;

/** Plain stand-in for the KS SDK's video settings of a self-render ad's video view. */
public interface KsAdVideoPlayConfig {
    void setVideoSoundEnable(boolean enable);
}
