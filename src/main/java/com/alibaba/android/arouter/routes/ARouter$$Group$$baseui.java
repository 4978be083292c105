/*
 * Registers the single GruidActivity screen under the "baseui" group. The router fills its route
 * map with it when it loads this group class through the kmbaseui root.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.km.kmbaseui.activity.GruidActivity;

import java.util.Map;

public class ARouter$$Group$$baseui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its case and the stored path is lower-cased, for example
    // "/baseui/gruidactivity", with the same null, -1 and Integer.MIN_VALUE settings as the other
    // groups.
    atlas.put("/baseui/GruidActivity", RouteMeta.build(RouteType.ACTIVITY, GruidActivity.class, "/baseui/gruidactivity", "baseui", null, -1, Integer.MIN_VALUE));
  }
}
