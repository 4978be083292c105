/*
 * Overrides build only to return the parent's map as it is, so every field of an event comes from
 * ATMEventInternal.
 */
package com.aliyun.atm.analytics;

import com.aliyun.atm.analytics.internal.ATMEventInternal;

import java.util.Map;

/**
 * 客户端数据统计-业务事件对象：设置eventCode与eventArgs后由ATMTracker发送
 */
public class ATMEvent extends ATMEventInternal {

    @Override
    protected Map<String, String> build() {
        return super.build();
    }
}
