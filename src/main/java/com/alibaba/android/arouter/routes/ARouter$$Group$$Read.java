/*
 * Registers the one route of the "read" group, mapping the books details path to
 * BooksDetailsActivity in the atlas supplied by the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rallavex.abc.read.ui.activity.BooksDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$Read implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two extras are declared, fromPage and bookListResponse, and each carries a different integer
    // type code.
    atlas.put("/Read/BooksDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BooksDetailsActivity.class, "/read/booksdetailsactivity", "read", new java.util.HashMap<String, Integer>() {{put("fromPage", 8); put("bookListResponse", 9);}}, -1, Integer.MIN_VALUE));
  }
}
