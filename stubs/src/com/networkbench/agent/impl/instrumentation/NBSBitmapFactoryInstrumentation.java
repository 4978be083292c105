// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

/** Times bitmap decoding; the stream is decoded by BitmapFactory. */
public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeStream(InputStream stream, Rect outPadding, BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(stream, outPadding, options);
    }
}
