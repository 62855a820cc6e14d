/*
 * Maps the group name "MINE" to ARouter$$Group$$MINE. Inside that group's RouteMeta entries, the
 * group is written in lowercase as "mine".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulemine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("MINE", ARouter$$Group$$MINE.class);
  }
}
