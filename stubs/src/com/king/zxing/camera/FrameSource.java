// Stand-in for the camera behind ZXingLite 1.x (com.king.zxing.camera): a device this machine does not have.
// What the camera sees is an image: the one last shown to it with show(), else the image file named by the
// setting "zxinglite.camera.image"; with neither, the camera sees nothing.
package com.king.zxing.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FrameSource {
    public static final String SETTING = "zxinglite.camera.image";

    private static volatile Bitmap shown;

    private FrameSource() {
    }

    /** Puts an image in front of the camera (null takes it away). */
    public static void show(Bitmap image) {
        shown = image;
    }

    /** The current frame, or null when the camera sees nothing. */
    public static Bitmap nextFrame() {
        Bitmap image = shown;
        if (image != null) {
            return image;
        }
        String path = System.getProperty(SETTING);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
