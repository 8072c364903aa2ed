package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that holds how a banner fits a video ad's view: 0 by height, 1 by the video's ratio. */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
