package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for the KS SDK's loaded ad answer, which the app reads by reflection: its ad descriptions. */
public class AdTemplate {

    public List<AdInfo> adInfoList = new ArrayList<>();
}
