/*
 * Maps the group name "baseui" to its group class, so that the router can load that group's routes
 * through loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$kmbaseui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any class already registered under "baseui" in the same map.
    routes.put("baseui", ARouter$$Group$$baseui.class);
  }
}
