package com.km.kmbaselib.business.network.newa;

/**
 * HandlerListener 交给 handlerMessage 的消息：what 为请求 id，whatTag 为 NewApiRequests.SUCCESS / ERROR，
 * obj 为解析后的对象或错误文字
 */
public class HandlerMessage {
    public int what;
    public Object obj;
    public int whatTag;
    public int arg2;
    public String json;
}
