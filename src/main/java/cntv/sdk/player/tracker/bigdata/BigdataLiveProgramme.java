/*
 * Integer codes for the channel group picked in the live programme list, with 0 meaning exit. The
 * source-only IntDef Flag restricts annotated int parameters to these five values.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BigdataLiveProgramme {
    @IntDef({EXIT, YANGSHI, WEISHI, XIONGMAO, DIFANG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {

    }

    public static final int EXIT = 0;//退出
    public static final int YANGSHI = 1; //央视
    public static final int WEISHI = 2; //卫视
    public static final int XIONGMAO = 3; //熊猫频道
    public static final int DIFANG = 4; //地方频道
}
