/*
 * Keeps one process-wide stack of live activities, in the order they were added, so any code can
 * find the top screen, finish groups of screens or shut the app down. Activities push themselves
 * in onCreate and pull themselves out in onDestroy through the shared instance. Lookups compare
 * fully qualified class names as strings.
 */
package com.km.kmbaselib.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

/**
 * @Description 应用程序Activity管理类
 */
class AppManager private constructor() {
    companion object {
        /**
         * Created on first access. The lazy delegate synchronizes by default, so every caller gets
         * the same instance.
         */
        val instance: AppManager by lazy { AppManager() }

        /** Kotlin callers reach the one instance as getInstance() too. */
        @JvmName("getInstanceFn")
        fun getInstance(): AppManager = instance
    }

    val activityStack: Stack<Activity> = Stack()

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 检测堆栈是否为空
     */
    fun isEmpty() = activityStack.empty()

    /**
     * 检测堆栈中是否有MainActivity
     */
    fun isHaveMain() : Boolean{
        // Returns true as soon as any entry's component class name matches. An empty stack gives
        // false.
        activityStack.forEach {
            if(it.componentName.className == "com.garlenia.chncpa.MainActivity")
                return true
        }
        return false
    }

    /**
     * 从堆栈中移除Activity
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        // The activity is finished and then removed. One that is not in the stack is left alone,
        // so a second call for it does nothing.
        if (activityStack.contains(activity)) {
            activity.finish()
            activityStack.remove(activity)
        }
    }

    /**
     * 关闭堆栈中的WebViewActivity和LiveDetailActivity
     */
    fun finishWebViewActivity() {
        activityStack.forEach {
            if (it.componentName.className == "com.garlenia.chncpa.ui.common.activity.WebViewActivity" ||
                    it.componentName.className == "com.garlenia.chncpa.ui.main.activity.LiveDetailActivity") {
                it.finish()
            }
        }
    }

    /**
     * 获取堆栈中栈顶的Activity
     */
    fun getTopActivity(): Activity? {
        var activity: Activity? = null
        try {
            // lastElement throws on an empty stack, and the catch turns that into a null result.
            activity = activityStack.lastElement()
        } catch (e: Exception) {
        }
        return activity
    }

    val topActivity: Activity?
        @JvmName("topActivityOf") get() = getTopActivity()

    /**
     * 清除栈内的所有Activity
     */
    fun clearActivity() {
        // Finishes every entry and then empties the stack, so later removeActivity calls from
        // onDestroy find nothing to remove.
        activityStack.forEach {
            it.finish()
        }
        activityStack.clear()
    }

    /**
     * 退出应用程序
     */
    fun exitApp(context: Context) {
        clearActivity()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(context.packageName)
        System.exit(0)
    }
}
