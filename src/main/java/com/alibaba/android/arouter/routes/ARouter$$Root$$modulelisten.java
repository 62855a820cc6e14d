/*
 * Indexes the listen module by group: loadInto maps the group name "Listen" to
 * ARouter$$Group$$Listen, whose own loadInto supplies the routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulelisten implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Listen", ARouter$$Group$$Listen.class);
  }
}
