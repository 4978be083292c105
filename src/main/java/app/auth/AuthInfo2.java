/*
 * Holds one channel's credentials and per-operator enable flags as read from an entry of the
 * server's services list, plus an expiry time. parse validates a JSON entry and builds the object.
 * isEnabledFor picks an entry for the current operator, matches compares identity, and
 * toContentValues turns the object into a database row. parse never sets expiredTime, so the
 * caller must stamp it before the object is stored.
 */
package app.auth;

import android.content.ContentValues;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import org.json.JSONObject;

public class AuthInfo2 {
    /**
     * The three enable flags count as on only when they equal exactly 1, which is the test
     * isEnabledFor applies.
     */
    public int channelId;
    public String appId;
    public String  appKey;
    public int cmEnabled;
    public int ctEnabled;
    public int cuEnabled;
    public long expiredTime;

    public int getChannelId() {
        return channelId;
    }
    public void setChannelId(int cnid) {
        this.channelId = cnid;
    }
    public String getAppId() {
        return appId;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setCmEnabled(int cmEnabled) {
        this.cmEnabled = cmEnabled;
    }

    public void setCtEnabled(int ctEnabled) {
        this.ctEnabled = ctEnabled;
    }

    public void setCuEnabled(int cuEnabled) {
        this.cuEnabled = cuEnabled;
    }

    /**
     * 从返回的 jsonObject 中解析出 AuthInfo 信息
     */
    public static AuthInfo2 parse(JSONObject json) {

        // A missing channel id falls back to -1 and rejects the entry. An empty appid also rejects
        // it, while appKey may be empty.
        int cnid = json.optInt("", -1);
        if (cnid == -1) return null;

        String appId = json.optString("appid");
        if (TextUtils.isEmpty(appId)) return null;
        String appKey = json.optString("appkey");

        // optInt returns 0 for an absent flag, so a zero sum rejects entries with every operator
        // off. For example, flags 0,0,0 return null and 0,1,0 are kept.
        int cmEnabled = json.optInt("cm_enabled");
        int ctEnabled = json.optInt("ct_enabled");
        int cuEnabled = json.optInt("cu_enabled");
        if (cmEnabled + ctEnabled + cuEnabled == 0) {
            LogUtil.e("AuthInfo", "all operator baned,this json can not parse to auth info: " + json);
            return null;
        }

        AuthInfo2 authInfo2 = new AuthInfo2();
        authInfo2.setChannelId(cnid);
        authInfo2.setAppId(appId);
        authInfo2.setAppKey(appKey);
        authInfo2.setCmEnabled(cmEnabled);
        authInfo2.setCtEnabled(ctEnabled);
        authInfo2.setCuEnabled(cuEnabled);


        return authInfo2;
    }


    /**
     * 当前运营商是否已启用
     *
     * @param operatorType 运营商：1 移动，2 联通，3 电信
     */
    public boolean isEnabledFor(int operatorType) {
        // Any other operator value returns false. A flag of 2 also counts as off, because only
        // exactly 1 passes.
        if (operatorType == AuthManager.OP_CMCC) {
            return cmEnabled == 1;
        } else if (operatorType == AuthManager.OP_CTCC) {
            return ctEnabled == 1;
        } else if (operatorType == AuthManager.OP_CUCC) {
            return cuEnabled == 1;
        }
        return false;
    }



    /**
     * 渠道 ID、appId 和 appKey 是否都相同
     */
    public boolean matches(AuthInfo2 otherInfo) {
        // Only channelId, appId and appKey are compared; the enable flags and the expiry are
        // ignored. TextUtils.equals treats two nulls as equal.
        return otherInfo != null &&
                channelId == otherInfo.channelId &&
                TextUtils.equals(appId, otherInfo.appId) &&
                TextUtils.equals(appKey, otherInfo.appKey);
    }


    @Override
    public String toString() {
        // The appKey is printed as it stands only when it is null or empty; otherwise it is
        // replaced by asterisks, so logs never show a real key.
        return "[ channelId:" + channelId +
                ", appId:" + appId +
                ", appKey:" + (TextUtils.isEmpty(appKey) ? appKey : "***") +
                ", cmEnable:" + cmEnabled +
                ", ctEnable:" + ctEnabled +
                ", cuEnable:" + cuEnabled +
                ", expiredTime:" + expiredTime +
                " ]";
    }

    /**
     * 转为数据表中一条记录
     */
    public ContentValues toContentValues() {
        // An initial capacity of 8 is enough for the seven values put below.
        ContentValues values = new ContentValues(8);
        values.put("cnid", channelId);
        values.put("", appId);
        values.put("", appKey);
        values.put("", cmEnabled);
        values.put("", ctEnabled);
        values.put("", cuEnabled);
        values.put("", expiredTime);
        return values;
    }
}
