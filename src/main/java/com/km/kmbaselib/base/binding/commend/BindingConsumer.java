/*
 * BindingCommand.execute(T) passes its value to this callback's call method.
 */
package com.km.kmbaselib.base.binding.commend;

/**
 * 带一个参数的绑定回调
 */
public interface BindingConsumer<T> {
    void call(T t);
}
