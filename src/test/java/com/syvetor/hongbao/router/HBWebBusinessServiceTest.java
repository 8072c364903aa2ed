/*
 * Checks that ComponentManager hands out one web business service, and that each call to its
 * createWebInterface gives a new HBWebInterface.
 */
package com.syvetor.hongbao.router;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.hongbao.web.HBWebInterface;

import org.junit.Test;

import unnamed.WebInterface;

public class HBWebBusinessServiceTest {

    @Test
    public void givesEachWebPageTheAppsJsInterface() {
        IWebBusinessService service = ComponentManager.Companion.getInstance().getWebBusinessService();
        assertSame(service, ComponentManager.Companion.getInstance().getWebBusinessService());
        WebInterface webInterface = service.createWebInterface();
        assertTrue(webInterface instanceof HBWebInterface);
        // A second call must give another object, so no two pages share a JS interface.
        assertNotSame(webInterface, service.createWebInterface());
    }
}
