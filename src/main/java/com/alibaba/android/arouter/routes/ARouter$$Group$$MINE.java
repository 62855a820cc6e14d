/*
 * Fills the route table for the "mine" group. Each put in loadInto maps one path to one activity,
 * all with route type ACTIVITY, priority -1 and Integer.MIN_VALUE as the extra value. Because
 * Map.put replaces existing values, calling loadInto twice on the same map overwrites equal keys
 * rather than duplicating them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rallavex.abc.mine.ui.activity.AboutActivity;
import com.rallavex.abc.mine.ui.activity.ContactUsActivity;
import com.rallavex.abc.mine.ui.activity.FavoriteActivity;
import com.rallavex.abc.mine.ui.activity.LogoutActivity;
import com.rallavex.abc.mine.ui.activity.RedemptionActivity;
import com.rallavex.abc.mine.ui.activity.StatisticsActivity;
import com.rallavex.abc.mine.ui.activity.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$MINE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Six of the seven entries pass null for the parameter map, so their targets declare no typed
    // extras.
    atlas.put("/MINE/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/aboutactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MINE/ContactUsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/mine/contactusactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MINE/FavoriteActivity", RouteMeta.build(RouteType.ACTIVITY, FavoriteActivity.class, "/mine/favoriteactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MINE/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/mine/logoutactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MINE/RedemptionActivity", RouteMeta.build(RouteType.ACTIVITY, RedemptionActivity.class, "/mine/redemptionactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MINE/StatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsActivity.class, "/mine/statisticsactivity", "mine", null, -1, Integer.MIN_VALUE));
    // UserInfoActivity is the only route in this group that declares an extra, userInfo, paired
    // with its integer type code.
    atlas.put("/MINE/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/mine/userinfoactivity", "mine", new java.util.HashMap<String, Integer>() {{put("userInfo", 9);}}, -1, Integer.MIN_VALUE));
  }
}
