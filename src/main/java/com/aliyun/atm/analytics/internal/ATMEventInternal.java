/*
 * Mutable event description that builds a String map through g and sends it to d_2's a_6 object.
 * The no-arg constructor takes the page from SpmAgent's current page and keeps the id at
 * EVENT_ID_CUSTOM. Setters may change any field before build or send.
 */
package com.aliyun.atm.analytics.internal;

import com.aliyun.atm.spm.SpmAgent;
import com.ut.mini.d.g;
import com.ut.mini.d_2;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端数据统计-事件发送对象
 */
public class ATMEventInternal {
    public static final int EVENT_ID_CUSTOM = 19999;
    public static final int EVENT_ID_CLICK = 2101;

    private int eventId = EVENT_ID_CUSTOM;

    private String page;

    private String eventCode;

    private Map<String, String> eventArgs = new HashMap<String, String>();

    public ATMEventInternal() {
        page = SpmAgent.getPageCnt();
    }

    public ATMEventInternal(int eventId, String page, String eventCode, Map<String, String> args) {
        this.eventId = eventId;
        this.page = page;
        this.eventCode = eventCode;
        // putAll copies args into this event's own map, so later changes to args do not reach the
        // event. A null args throws NullPointerException.
        eventArgs.putAll(args);
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public Map<String, String> getEventArgs() {
        // Returns the live internal map, so callers can add arguments in place.
        return eventArgs;
    }

    public void setEventArgs(Map<String, String> args) {
        eventArgs.clear();
        eventArgs.putAll(args);
    }

    protected Map<String, String> build() {
        Map<String, String> eventMap = null;
        // 事件ID为1010、1023、2001时不构建事件
        if(eventId != 1010 && eventId != 1023 && eventId != 2001) {
            g eventBuilder = new g(page, eventId, eventCode, null, null, eventArgs);
            eventMap = eventBuilder.build();
        }
        return eventMap;
    }

    /**
     * 发送UT数据统计的统计消息
     */
    public void send() {
        Map<String,String> eventMap = build();
        if (eventMap != null && eventMap.size() > 0) {
            d_2.a().a_6().i(eventMap);
        }
    }
}
