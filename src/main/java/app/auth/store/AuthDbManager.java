/*
 * Reads and writes the nl table through the shared AuthDatabase helper. queryChannels picks rows
 * whose channel column, named by Util.channelName, holds 1, and turns each into an AuthInfo2 in
 * _id order. It skips channel ids ChannelType does not know and wipes the whole table as soon as
 * it meets an expired row. insertRow and deleteTable are plain writes used to fill or clear the
 * same table.
 */
package app.auth.store;

import app.auth.AuthInfo2;
import app.auth.ChannelType;
import app.netlogin.util.Util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证信息配置管理器
 */
@NBSInstrumented
public class AuthDbManager {

    public static AuthDbManager instance;

    public AuthDatabase dbHelper;


    public AuthDbManager(Context context) {
        dbHelper = AuthDatabase.getInstance(context);
    }

    /**
     * Built once per process; the helper it wraps comes from AuthDatabase.getInstance, so both
     * singletons share the first context passed in.
     */
    public static synchronized AuthDbManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthDbManager(context);
        }
        return instance;
    }

    /**
     * 查询指定的认证渠道
     *
     * @param channels 认证渠道,传0时直接返回空列表
     */
    public List<AuthInfo2> queryChannels(int channels) {
        List<AuthInfo2> authInfos = new ArrayList<>();
        if (channels == 0) { //等于0,代表不查询,直接返回
            return authInfos;
        }
        // The where clause compares one column to the literal 1; the column is whatever name
        // Util.channelName returns for channels, so results depend on that name matching a column
        // of nl.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String select = Util.channelName(channels) + "=?";
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.query("nl", new String[]{
                            "cnid", "apd",
                            "pey", "ept"},
                    select,
                    new String[]{String.valueOf(1)},
                    null, null, "_id ASC");
        } else {
            cursor = NBSSQLiteInstrumentation.query((SQLiteDatabase) db, "nl", new String[]{
                            "cnid", "apd",
                            "pey", "ept"},
                    select,
                    new String[]{String.valueOf(1)},
                    null, null, "_id ASC");
        }
        if (cursor == null) {
            return authInfos;
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return authInfos;
        }
        while (cursor.moveToNext()) {
            // Columns are read by projection index: 0 cnid, 1 apd, 2 pey, 3 ept. ept is compared
            // with System.currentTimeMillis, so it is held in epoch milliseconds; e.g. ept 1000
            // against a current time of 2000 counts as expired.
            long expiredTime = cursor.getLong(3);
            long currentTime = System.currentTimeMillis();
            // One expired row deletes every row in nl, not just itself, and stops the scan; rows
            // added to the list before it are still returned. The cursor is closed before the
            // delete runs.
            if (expiredTime < currentTime) {     //权限过期,删除数据库信息
                cursor.close();
                deleteTable("nl");
                return authInfos;
            }
            int channel = cursor.getInt(0);
            if (ChannelType.fromId(channel) == null) {
                LogUtil.i("DBManager", "channel id：" + channel + " not support");
                continue;
            }
            AuthInfo2 authInfo = new AuthInfo2();
            authInfo.setExpiredTime(expiredTime);
            authInfo.setChannelId(channel);
            authInfo.setAppId(cursor.getString(1));
            authInfo.setAppKey(cursor.getString(2));
            authInfos.add(authInfo);
        }
        cursor.close();
        return authInfos;
    }

    /**
     * 删除数据表
     */
    public void deleteTable(String tableName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (!(db instanceof SQLiteDatabase)) {
            db.delete(tableName, null, null);
        } else {
            NBSSQLiteInstrumentation.delete((SQLiteDatabase) db, tableName, null, null);
        }
    }

    /**
     * 插入表记录
     */
    public void insertRow(String tableName, ContentValues contentValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (!(db instanceof SQLiteDatabase)) {
            db.insert(tableName, null, contentValues);
        } else {
            NBSSQLiteInstrumentation.insert((SQLiteDatabase) db, tableName, null, contentValues);
        }
    }
}
