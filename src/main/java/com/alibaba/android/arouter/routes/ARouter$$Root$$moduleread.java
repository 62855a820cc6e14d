/*
 * Indexes the read module: loadInto maps the group name "Read" to ARouter$$Group$$Read, which
 * holds that group's single route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleread implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Read", ARouter$$Group$$Read.class);
  }
}
