/*
 * Integer outcome codes for the report action: cancel, success and fail. The source-only IntDef
 * lets lint flag other ints passed where Flag is required.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Title : 大数据数据追踪 上报功能 事件参数
 */
public class BigdataReport {
    @IntDef({CANCEL, SUCCESS, FAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {

    }

    public static final int CANCEL = 0;//取消
    public static final int SUCCESS = 1; //成功
    public static final int FAIL = 2;   //失败
}
