/*
 * Stores play history in history_table, using the same open-per-call pattern and swallowed errors
 * as the favourites store, plus a type column. The type comes from an instance field set by
 * insertOrUpdate(String, int). A later insert(String) or insert(JSONObject) therefore writes
 * whatever type the last such call left, or 0 before any call. No in-memory id cache is kept for
 * history.
 */
package com.brilerio.pad.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilerio.pad.util.log.LogUtil;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayHistoryDao {
	private SQLiteHelper helper;
	/**
	 * Holds the type for the next insert. It lives on the instance rather than being passed down
	 * the call chain, so it persists between calls.
	 */
	private int type;

	/**
	 * 构造
	 * 
	 * @param ctx
	 */
	public PlayHistoryDao(Context ctx) {
		helper = new SQLiteHelper(ctx);
	}

	/**
	 * 插入
	 * 
	 * @param objetStr
	 */
	public void insert(String objetStr) {
		if (objetStr != null) {
			try {
				JSONObject json = new JSONObject(objetStr);
				insert(json);
			} catch (JSONException e) {
				e.printStackTrace();

			}
		}
	}

	/**
	 * 没有就插入
	 */
	public void insertOrUpdate(String objetStr, int type) {
		// Set before parsing, so even input that fails to parse changes the type used by later
		// inserts.
		this.type = type;
		if (objetStr != null) {
			try {
				JSONObject json = new JSONObject(objetStr);
				insertOrUpdate(json);
			} catch (JSONException e) {
				e.printStackTrace();

			}
		}
	}

	/**
	 * 有就更新
	 */
	public void insertOrUpdate(JSONObject objet) {

		String pid = objet.optString("pid");

		if (pid != null) {
			JSONObject rsObject = selectByPid(pid);
			// An existing row keeps its stored type and fields, and only its insert time is
			// refreshed.
			if (rsObject != null)
				updateByPid(pid);
			else
				insert(objet);
		}
	}

	/**
	 * 添加历史
	 * 
	 * @param objet
	 */
	public void insert(JSONObject objet) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			String sql = "insert into history_table(pid,video_title,video_timeTitle,video_imgURL,video_htmlURL,type,video_insertTime) values(?,?,?,?,?,?,?)";

			// Reads the keys time and DetailURL, unlike the favourites insert. The int type goes
			// into a VARCHAR column, which SQLite stores as text, so selectAll reads it back as a
			// string.
			db.execSQL(sql, new Object[] { objet.optString("pid"),
					objet.optString("title"), objet.optString("time"),
					objet.optString("image_url"),
					objet.optString("DetailURL"), type, new Date().getTime() });

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
		LogUtil.i("PlayHistoryDao  insert():--------", "");
	}

	/**
	 * 清空
	 */
	public void deleteAll() {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			String sql = "delete from history_table ";
			db.execSQL(sql);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
		LogUtil.i("PlayHistoryDao  deleteAll():--------", "");
	}

	public void deleteByPid(String pid) {
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			db.delete("history_table", "pid = ?", new String[] { pid });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null)
				cur.close();
			if (db != null)
				db.close();
		}
	}

	/**
	 * 查询全部历史
	 */
	public JSONArray selectAll() {

		JSONArray rsList = new JSONArray();
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			// Positional reads assume the column order pid, video_title, video_timeTitle,
			// video_imgURL, video_htmlURL, type from SQLiteHelper. Rows come newest first.
			cur = db.query("history_table", null, null, null, null, null,
					"video_insertTime desc");
			while (cur.moveToNext()) {
				JSONObject rsObject = new JSONObject();
				rsObject.put("pid", cur.getString(0));
				rsObject.put("title", cur.getString(1));
				rsObject.put("time", cur.getString(2));
				rsObject.put("image_url", cur.getString(3));
				rsObject.put("DetailURL", cur.getString(4));
				rsObject.put("type", cur.getString(5));
				rsList.put(rsObject);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cur != null)
				cur.close();
			if (db != null)
				db.close();
		}
		LogUtil.i("PlayHistoryDao  selectAll():--------", "");
		return rsList;
	}

	/**
	 * 按pid查询
	 * 
	 * @return
	 */
	public JSONObject selectByPid(String pid) {

		JSONObject rsObject = null;
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			cur = db.query("history_table", null, "pid = ?",
					new String[] { pid }, null, null, "video_insertTime desc");
			while (cur.moveToNext()) {
				rsObject = new JSONObject();
				rsObject.put("pid", cur.getString(0));
				rsObject.put("title", cur.getString(1));
				// Here the keys are timestamp and url, while selectAll uses time and DetailURL for
				// the same two columns.
				rsObject.put("timestamp", cur.getString(2));
				rsObject.put("image_url", cur.getString(3));
				rsObject.put("url", cur.getString(4));
				rsObject.put("type", cur.getString(5));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cur != null)
				cur.close();
			if (db != null)
				db.close();
		}
		return rsObject;
	}

	public void updateByPid(String pid) {
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			// Only video_insertTime changes. A missing pid updates nothing.
			db = helper.getReadableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("video_insertTime", new Date().getTime());
			db.update("history_table", cv, "pid = ?", new String[] { pid });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null)
				cur.close();
			if (db != null)
				db.close();
		}
	}

}
