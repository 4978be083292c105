/*
 * Event payload that carries only the id whose collection state changed.
 */
package com.km.kmbaselib.rxbus.event;

/**
 * 收藏状态变化（EventBus），id 为变化的内容
 */
public class CollectionEvent {
    private final String id;

    public CollectionEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
