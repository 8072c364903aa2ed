package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

/** Plain stand-in for the KS SDK's video settings object: keeps whether the video plays with sound. */
public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {

    public boolean videoSoundEnable = true;

    @Override
    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }
}
