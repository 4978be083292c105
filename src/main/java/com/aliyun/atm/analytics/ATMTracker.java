/*
 * Singleton that sends built events through SpmAgent and sets or removes global properties on the
 * object returned by d_2's a_6. sendEvent copies the event's String map into an Object map and
 * posts it as a custom event under EKV_KEY with a null page.
 */
package com.aliyun.atm.analytics;

import com.aliyun.atm.spm.SpmAgent;
import com.ut.mini.d_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * TrackKit，App内用于业务数据打包、发送，以及全局参数设置的接口类。
 */
public class ATMTracker {

    public static final String EKV_KEY = "ekv";

    private ATMTracker() {
    }

    public static ATMTracker getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * 发送单个事件消息。
     *
     * @param event 事件对象
     */
    public void sendEvent(ATMEvent event) {
        if (event == null) {
            return;
        }
        // A null or empty build result sends nothing; only a null event returns before build.
        Map<String, String> eventMap = event.build();
        if (eventMap != null && eventMap.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = eventMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            Map<String, Object> realMap4Page = new HashMap<>();
            while (iterator.hasNext()) {
                Map.Entry<String, String> tmpE = iterator.next();
                realMap4Page.put(tmpE.getKey(), tmpE.getValue());
            }
            SpmAgent.customEvent(null,EKV_KEY,realMap4Page);
        }
    }



    /**
     * 设置全局参数。
     *
     * @param paramName  参数名
     * @param paramValue 参数值
     */
    public void setGlobalProperty(String paramName, String paramValue) {
        d_2.a().a_6().setGlobalProperty(paramName, paramValue);
    }

    /**
     * 移除之前指定的全局参数
     *
     * @param paramName 参数名
     */
    public synchronized void removeGlobalProperty(String paramName) {
        // Unlike setGlobalProperty, this method is synchronized on the tracker. Removals are
        // serialized with each other but not with sets.
        d_2.a().a_6().removeGlobalProperty(paramName);
    }


    private static class SingletonHolder {
        static ATMTracker instance = new ATMTracker();

    }
}
