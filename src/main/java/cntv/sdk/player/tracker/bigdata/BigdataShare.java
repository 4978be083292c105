/*
 * Integer codes naming the share target the user picks, from copy link to several social
 * platforms. The source-retained IntDef Flag limits annotated int parameters to these five values
 * during lint checks.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Title : 大数据数据追踪,收藏/分享成功参数
 */
public class BigdataShare {

    @IntDef({COPYLINK, CIRCLE, WX, QZONE, SINA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {

    }

    public static final int COPYLINK = 0;//复制链接
    public static final int CIRCLE = 1; //朋友圈
    public static final int WX = 2;   //微信
    public static final int QZONE = 3;   //QQ空间
    public static final int SINA = 4;   //新浪微博
}
