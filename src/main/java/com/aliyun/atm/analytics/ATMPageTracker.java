/*
 * Singleton facade that turns page lifecycle calls into SpmAgent page calls. pageAppear begins a
 * page named after the object's simple class name, and pageDisAppear ends the current page. The
 * update methods rename the page, change its SPM value or attach properties. They copy String maps
 * into the Object maps that SpmAgent takes.
 */
package com.aliyun.atm.analytics;

import android.text.TextUtils;

import com.aliyun.atm.spm.SpmAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 页面统计接口，用于上报页面的开始、结束及页面相关属性。
 */
public class ATMPageTracker {

    private ATMPageTracker() {

    }


    /**
     * The instance is created when the holder class is first initialized, which happens on the
     * first call here.
     */
    public static ATMPageTracker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 发送页面Start类型消息，一般用于页面对应对象的onStart方法中。
     *
     * @param page 页面实例，例如Activity，Fragment或者自定义View。
     */
    public void pageAppear(Object page) {
        // A null page sends nothing. Otherwise a MainActivity instance begins page "MainActivity",
        // and an anonymous class gives an empty name. The other two arguments are passed as null.
        if (page != null) {
            SpmAgent.pageBegin(page.getClass().getSimpleName(), null, null);
        }
    }

    /**
     * 发送结束页面相关消息，一般用于页面对应对象的onPause方法中。
     *
     * @param page 页面实例，例如Activity，Fragment或者自定义View。
     */
    public void pageDisAppear(Object page) {
        SpmAgent.pageEnd();
    }

    /**
     * 主动更新页面名称
     *
     * @param page    页面实例，例如Activity，Fragment或者自定义View。
     * @param newName 新的页面名称。
     */
    public void updatePageName(Object page, String newName) {
        SpmAgent.updatePageName(newName);
    }

    /**
     * 主动更新页面对应的spm
     *
     * @param page    页面实例，例如Activity，Fragment或者自定义View。
     * @param newSpmV 新的SPM值。
     */
    public void updateCurrentSpm(Object page, String newSpmV) {
        SpmAgent.updateCurSpm(newSpmV);
    }

    /**
     * 主动更新页面对应的属性键值对。
     *
     * @param page     页面实例，例如Activity，Fragment或者自定义View。
     * @param argsMap  自定义的参数键值对。
     */
    public void updatePageProperties(Object page, Map<String, String> argsMap) {
        if (page != null) {
            // The name from SpmAgent.getPageCnt is used when it is non-empty. The page's simple
            // class name is only the fallback.
            String pageName = SpmAgent.getPageCnt();
            if (TextUtils.isEmpty(pageName)) {
                pageName = page.getClass().getSimpleName();
            }
            // A null or empty argsMap leaves this null, so SpmAgent gets null rather than an empty
            // map.
            Map<String, Object> realMap4Page = null;
            if (argsMap != null && argsMap.size() > 0) {
                Set<Map.Entry<String, String>> entrySet = argsMap.entrySet();
                Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
                realMap4Page = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> tmpE = iterator.next();
                    realMap4Page.put(tmpE.getKey(), tmpE.getValue());
                }
            }
            SpmAgent.setPageProperty(pageName, realMap4Page);
        }
    }

    /**
     * 主动更新当前页面离开时跳转页面的属性键值对。
     *
     * @param argsMap  自定义属性键值对。
     */
    public void updateNextPageProperties(Map<String, String> argsMap) {
        // This map is never null: a null or empty argsMap sends an empty map.
        Map<String, Object> realMap4Page = new HashMap<>();
        if (argsMap != null && argsMap.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = argsMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> tmpE = iterator.next();
                realMap4Page.put(tmpE.getKey(), tmpE.getValue());
            }
        }
        SpmAgent.updateNextPageProperties(realMap4Page);
    }


    /**
     * 这个接口已废弃，调用不产生任何效果。
     *
     * @param page 需要跳过统计的页面实例
     */
    @Deprecated
    public void skipPage(Object page) {

    }

    private static class SingletonHolder {
        static ATMPageTracker instance = new ATMPageTracker();
    }
}
