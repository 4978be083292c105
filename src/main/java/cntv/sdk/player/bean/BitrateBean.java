/*
 * Names a bitrate range and checks it on construction: an empty name or a start of
 * Integer.MAX_VALUE is rejected, and an end of Integer.MAX_VALUE is replaced by 10000.
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;

/**
 * 动态码率在所有码率中以后的数据.
 */

public class BitrateBean {
    private String mName;
    private int mBitrateStart;
    private int mBitrateEnd;

    public BitrateBean(String name, int bitrateStart, int bitrateEnd) {
        this.mName = name;
        if (TextUtils.isEmpty(name)) {
            throw new NullPointerException("name 不能为空字符");
        }
        if (bitrateStart == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("bitrateStart  参数异常");
        }
        this.mBitrateStart = bitrateStart;
        // For example, new BitrateBean("high", 2000, Integer.MAX_VALUE) stores an end of 10000;
        // any other end, even one below the start, is kept as given.
        this.mBitrateEnd = bitrateEnd == Integer.MAX_VALUE ? 10000 : bitrateEnd;
    }

    public String getName() {
        return mName == null ? "" : mName;
    }

    public int getBitrateStart() {
        return mBitrateStart;
    }

    public int getBitrateEnd() {
        return mBitrateEnd;
    }

    @Override
    public String toString() {
        return "BitrateBean{" +
                "mName='" + mName + '\'' +
                ", mBitrateStart=" + mBitrateStart +
                ", mBitrateEnd=" + mBitrateEnd +
                '}';
    }
}
