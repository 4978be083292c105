/*
 * Subclasses implement onViewCreated to receive the loaded layout's root View.
 */
package com.drarano.allnetlogin.sdk;

import android.view.View;

/**
 * 自定义授权页布局的代理：布局加载后收到其根视图
 */
public abstract class AbstractViewDelegate {
    public abstract void onViewCreated(View view);
}
