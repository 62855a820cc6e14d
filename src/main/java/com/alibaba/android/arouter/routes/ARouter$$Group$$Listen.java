/*
 * Registers the single route of the "listen" group, mapping its path to CartoonBookInfoActivity in
 * the caller's atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rallavex.abc.listen.ui.activity.cartoon.CartoonBookInfoActivity;

import java.util.Map;

public class ARouter$$Group$$Listen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map declares one extra, bookId, together with its integer type code.
    atlas.put("/Listen/CartoonBookInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CartoonBookInfoActivity.class, "/listen/cartoonbookinfoactivity", "listen", new java.util.HashMap<String, Integer>() {{put("bookId", 3);}}, -1, Integer.MIN_VALUE));
  }
}
