/*
 * Integer codes for screen-casting events: Flag gives the outcome and CastType the casting target.
 * Both annotations include EXIT, so 0 means exit under either.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BigdataProjection {
    @IntDef({EXIT, SUCCESS, FAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {

    }

    public static final int EXIT = 0;//退出
    public static final int SUCCESS = 1; //成功
    public static final int FAIL = 2;   //失败


    /**
     * LEBO and NEW_TV reuse the values 1 and 2 of SUCCESS and FAIL, so only the annotation on a
     * parameter tells them apart.
     */
    @IntDef({EXIT, LEBO, NEW_TV})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CastType {

    }

    public static final int LEBO = 1; //乐播
    public static final int NEW_TV = 2;   //新电视
}
