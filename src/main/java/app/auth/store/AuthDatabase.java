/*
 * Opens the SQLite file auth.db at schema version 1 through one shared helper and creates the nl
 * table the first time the file is built. AuthDbManager reads and writes that table. onUpgrade
 * does nothing, so a schema change here needs a version bump plus upgrade code, or existing
 * installs keep the old table.
 */
package app.auth.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 认证信息配置数据库
 */
@NBSInstrumented
public class AuthDatabase extends SQLiteOpenHelper {

    public static AuthDatabase instance;

    public AuthDatabase(Context context) {
        super(context, "auth.db", null, 1);
    }

    /**
     * The first caller's context is kept for the life of the process and later contexts are
     * ignored; synchronized stops two threads from each building a helper.
     */
    public static synchronized AuthDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AuthDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("create table if not exists nl(_id INTEGER PRIMARY KEY AUTOINCREMENT, cnid INTEGER,apd TEXT, pey TEXT, mce INTEGER,tca INTEGER,ucb INTEGER,ept INTEGER,ep INTEGER)");
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
            NBSSQLiteInstrumentation.execSQL(db,
                    "create table if not exists nl(_id INTEGER PRIMARY KEY AUTOINCREMENT, cnid INTEGER,apd TEXT, pey TEXT, mce INTEGER,tca INTEGER,ucb INTEGER,ept INTEGER,ep INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
