package com.syvetor.basis.bean;

/** The first splash's timeout (seconds) for one user group, as the splash config gives it. */
public class FirstSplashTimeoutBean {

    public Integer userGroup;
    public Integer timeout;
}
