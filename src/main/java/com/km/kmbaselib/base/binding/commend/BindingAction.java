/*
 * Callback that BindingCommand.execute() runs when the command holds one.
 */
package com.km.kmbaselib.base.binding.commend;

/**
 * 无参数的绑定回调
 */
public interface BindingAction {
    void call();
}
