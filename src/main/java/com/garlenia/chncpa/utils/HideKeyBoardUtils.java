/*
 * Static helpers around the system InputMethodManager that hide, show or probe the soft keyboard.
 * Each method fetches the manager from the given context on every call and caches nothing.
 */
package com.garlenia.chncpa.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public  class HideKeyBoardUtils {

    /**
     * 隐藏键盘
     */
    public static void hideKeyBoard(Context context) {
        InputMethodManager ims = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context instanceof Activity) {
            // Uses the activity's decor view token, so the keyboard for that window is hidden no
            // matter which view has focus.
            ims.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
            return;
        }
        // Without an activity window this toggles the keyboard, so it can also show the keyboard when it is hidden.
        ims.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     */
    public static void forceShowKeyBoard(Context context, View view) {
        InputMethodManager ims = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0 the request is neither implicit nor forced; the view generally has to be
        // focused and attached for it to take effect.
        ims.showSoftInput(view, 0);
    }

    /**
     * 强制隐藏键盘
     */
    public static void forceHideKeyBoard(Context context, View view) {
        InputMethodManager ims = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window; a detached view has no window token for the hide
        // call to act on.
        ims.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 如果软键盘显示返回true
     */
    public static boolean isSHowKeyboard(Context context, View view) {
        InputMethodManager ims = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a view with no window returns false without touching the keyboard.
        if (view != null && view.getWindowToken() != null) {
            // Probes by hiding: the call returns true only when the keyboard was open and has been
            // hidden, so it is shown again to restore the state, which briefly hides it.
            boolean tt = ims.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (tt) {
                ims.showSoftInput(view, 0);
                return true;
            }
        }
        return false;
    }
}
