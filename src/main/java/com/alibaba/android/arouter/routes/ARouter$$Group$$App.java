/*
 * Fills ARouter's route table for the "app" group. loadInto puts one RouteMeta per activity into
 * the caller's atlas, keyed by path, so a navigation request for that path can be resolved to its
 * activity class. Every entry has route type ACTIVITY. Entries with a parameter map list the extra
 * names the target expects, each paired with an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rallavex.abc.ui.activity.LauncherActivity;
import com.rallavex.abc.ui.activity.MainActivity;
import com.rallavex.abc.ui.activity.MobileLoginActivity;
import com.rallavex.abc.ui.activity.PlayAudioActivity;
import com.rallavex.abc.ui.activity.PlayVideoActivity;
import com.rallavex.abc.ui.activity.WebViewActivity;
import com.rallavex.abc.ui.activity.WebViewX5Activity;
import com.rallavex.abc.ui.activity.WechatLoginActivity;

import java.util.Map;

public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each atlas key keeps mixed case, such as /App/..., while the path stored inside the
    // RouteMeta is lowercased. The last two arguments fill the priority and extra slots with -1
    // and Integer.MIN_VALUE.
    atlas.put("/App/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/app/launcheractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/MobileLoginActivity", RouteMeta.build(RouteType.ACTIVITY, MobileLoginActivity.class, "/app/mobileloginactivity", "app", null, -1, Integer.MIN_VALUE));
    // This route key names PlayAudioOldActivity but its destination class is PlayAudioActivity, so
    // callers must use this exact key string. A null parameter map on other entries means they
    // declare no extras.
    atlas.put("/App/PlayAudioOldActivity", RouteMeta.build(RouteType.ACTIVITY, PlayAudioActivity.class, "/app/playaudiooldactivity", "app", new java.util.HashMap<String, Integer>() {{put("audioList", 9); put("fromPage", 8); put("audioPosition", 3); put("isLocal", 0);}}, -1, Integer.MIN_VALUE));
    atlas.put("/App/PlayVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PlayVideoActivity.class, "/app/playvideoactivity", "app", new java.util.HashMap<String, Integer>() {{put("videoList", 9); put("fromPage", 8); put("videoPosition", 3); put("isLocal", 0);}}, -1, Integer.MIN_VALUE));
    atlas.put("/App/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webviewactivity", "app", new java.util.HashMap<String, Integer>() {{put("webUrl", 8); put("webTitle", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/App/WebViewX5Activity", RouteMeta.build(RouteType.ACTIVITY, WebViewX5Activity.class, "/app/webviewx5activity", "app", new java.util.HashMap<String, Integer>() {{put("webUrl", 8); put("webTitle", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/App/WechatLoginActivity", RouteMeta.build(RouteType.ACTIVITY, WechatLoginActivity.class, "/app/wechatloginactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
