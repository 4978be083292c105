/*
 * Integer constants for an exit choice or one of two programme sections, plus a source-only Flag
 * annotation.
 */
package cntv.sdk.player.tracker.bigdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BigdataVodProgramme {

    public static final int EXIT = 0;//退出
    public static final int JINGXUAN = 1;//精选
    public static final int XUANJI = 2;//选集

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {
    }
}
