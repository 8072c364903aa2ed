package com.syvetor.basis.componentprovider.account.alipay;

/** An Alipay sign-in's account: its open id and user id. */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
