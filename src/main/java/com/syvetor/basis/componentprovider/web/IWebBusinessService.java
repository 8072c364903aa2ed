package com.syvetor.basis.componentprovider.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.WebInterface;

/** The web pages' business service: gives each page the app's JS interface. */
public interface IWebBusinessService extends IProvider {
    WebInterface createWebInterface();
}
