package com.syvetor.main;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.hongbao.router.HBMainBusinessService;
import com.syvetor.hongbao.router.HBWebBusinessService;

import java.util.Map;

/**
 * The app's ARouter routes, as its @Route annotations declare them, handed to ARouter at start: ARouter
 * finds routes by reading the APK's dex files, which this host has not, so the app registers its own.
 */
public class RouteTable implements IRouteGroup {
    public static final String MAIN_BUSINESS = "/main_business/service/main";
    public static final String WEB_BUSINESS = "/web_business/service/main";

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(MAIN_BUSINESS, RouteMeta.build(RouteType.PROVIDER, HBMainBusinessService.class, MAIN_BUSINESS,
                "main_business", null, -1, Integer.MIN_VALUE));
    }

    /** The web business service's route, in a group of its own as ARouter groups routes by their first segment. */
    public static class WebGroup implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put(WEB_BUSINESS, RouteMeta.build(RouteType.PROVIDER, HBWebBusinessService.class, WEB_BUSINESS,
                    "web_business", null, -1, Integer.MIN_VALUE));
        }
    }
}
