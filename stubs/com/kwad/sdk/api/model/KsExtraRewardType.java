package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Plain stand-in for the KS SDK's marker of an extra-reward type argument (an int). */
@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
