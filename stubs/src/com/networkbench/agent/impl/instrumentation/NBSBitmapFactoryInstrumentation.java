// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import java.io.InputStream;

public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        NBSEvents.add("decodeStream", null);
        return BitmapFactory.decodeStream(is, outPadding, opts);
    }
}
