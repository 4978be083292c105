/*
 * Integer codes for ad-related actions. The source-only IntDef Flag lets lint reject other ints
 * passed to annotated parameters, such as onEventAd's type.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BigdataAd {

    @IntDef({BACK, VOLUME, FULLSCREEN, KNOWDETAILS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {
    }

    public static final int BACK = 0;
    public static final int VOLUME = 1;
    public static final int FULLSCREEN = 2;
    public static final int KNOWDETAILS = 3;
}
