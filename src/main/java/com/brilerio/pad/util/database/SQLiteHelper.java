/*
 * Opens the app database file cntv_hd.db at schema version 1 and creates the history and
 * favourites tables when the file is first created. onUpgrade does nothing, so raising the version
 * leaves existing tables as they are.
 */
package com.brilerio.pad.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库辅助类
 */
public class SQLiteHelper extends SQLiteOpenHelper {

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * The DAOs read columns by index, so the column order here defines what each index means.
	 * Making pid the primary key allows only one row per video, and a second insert of the same
	 * pid fails.
	 */
	private final String CREATE_HISTORY_TABLE = "create table if not exists history_table("
			+ "pid VARCHAR(50) primary key, "
			+ "video_title VARCHAR(100),"
			+ "video_timeTitle VARCHAR(100) , "
			+ "video_imgURL VARCHAR(100), "
			+ "video_htmlURL VARCHAR(100),"
			+ "type VARCHAR(100),"
			+ "video_insertTime INTEGER )";
	
	private final String CREATE_FAVORITES_TABLE = "create table if not exists favorites_table("
			+ "pid VARCHAR(50) primary key, "
			+ "video_title VARCHAR(100),"
			+ "video_timeTitle VARCHAR(100) , "
			+ "video_imgURL VARCHAR(100), "
			+ "video_htmlURL VARCHAR(100),"
			+ "video_insertTime INTEGER )";

	public SQLiteHelper(Context context) {
		super(context, "cntv_hd.db", null, 1);
	}

	public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_HISTORY_TABLE);
		db.execSQL(CREATE_FAVORITES_TABLE);
	}

}
