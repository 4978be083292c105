// Stand-in for CustomPopWindow (com.example.zhouwei.library, not served): the builder calls the code makes,
// on a plain android.widget.PopupWindow.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        if (builder.animationStyle != -1) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        popupWindow.setClippingEnabled(builder.clippingEnable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (builder.onDismissListener != null) {
            popupWindow.setOnDismissListener(builder.onDismissListener);
        }
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width;
        private int height;
        private int animationStyle = -1;
        private boolean clippingEnable = true;
        private boolean outsideTouchable = true;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** Dimming the window behind is drawing only; the plain popup leaves it as it is. */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            return this;
        }

        /**
         * The alpha is dropped as well, whereas the library applies it to the window behind while
         * a dark background is enabled.
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            this.outsideTouchable = dismiss;
            return this;
        }

        public PopupWindowBuilder setClippingEnable(boolean enable) {
            this.clippingEnable = enable;
            return this;
        }

        public CustomPopWindow create() {
            if (view == null) {
                view = new View(context);
            }
            return new CustomPopWindow(this);
        }
    }
}
