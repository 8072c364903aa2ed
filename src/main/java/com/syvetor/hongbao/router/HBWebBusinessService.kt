/*
 * Registered for router lookup by path, it returns a new HBWebInterface on each createWebInterface
 * call, and its init does nothing.
 */
package com.syvetor.hongbao.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.hongbao.web.HBWebInterface

import unnamed.WebInterface

@Route(path = "/web_business/service/main")
class HBWebBusinessService : IWebBusinessService {

    override fun init(context: Context?) {

    }

    override fun createWebInterface() : WebInterface{
        return HBWebInterface()
    }
}
