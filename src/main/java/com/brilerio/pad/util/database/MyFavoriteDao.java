/*
 * Persists favourite videos in favorites_table and keeps Const.G_FavoriteIds, an in-memory map of
 * favourite pids, in step on insert, delete and clear. Each method opens its own database from the
 * shared SQLiteHelper and closes it in finally, so no connection is held between calls. The JSON
 * keys pid, title, timestamp, image_url and url map to the columns pid, video_title,
 * video_timeTitle, video_imgURL and video_htmlURL. Errors are printed and swallowed, and the query
 * methods return null on failure.
 */
package com.brilerio.pad.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilerio.pad.base.Const;

import java.util.Date;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏 增删改查操作
 * 
 */
public class MyFavoriteDao {
	private SQLiteHelper helper;

	/**
	 * 构造
	 * 
	 * @param ctx
	 */
	public MyFavoriteDao(Context ctx) {
		helper = new SQLiteHelper(ctx);
	}

	/**
	 * 插入
	 * @param objetStr
	 */
	public void insert(String objetStr) {
		// Null input is ignored, and malformed JSON is printed and dropped.
		if(objetStr != null)
		{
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
	public void insertOrUpdate(String objetStr) {
		if(objetStr != null)
		{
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
		
		if(pid != null)
		{
			// For an existing row, only the insert time is refreshed to now, which moves it to the
			// top of selectAll. Title, image and url from the new object are not written.
			JSONObject rsObject = selectByPid(pid);
			if(rsObject != null)
				updateByPid(pid);
			else
				insert(objet);
		}
	}

	/**
	 * 添加收藏
	 * @param objet
	 */
	public void insert(JSONObject objet) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			// pid is the primary key, so inserting a pid that already exists throws. The exception
			// is printed, and the cache put below is skipped.
			String sql = "insert into favorites_table(pid,video_title,video_timeTitle,video_imgURL,video_htmlURL,video_insertTime) values(?,?,?,?,?,?)";

			// video_insertTime holds epoch milliseconds and drives the newest-first ordering.
			db.execSQL(sql, new Object[] { objet.optString("pid"), objet.optString("title"), objet.optString("timestamp"),objet.optString("image_url"), objet.optString("url"),new Date().getTime() });
			//添加缓存
			Const.G_FavoriteIds.put(objet.optString("pid"), objet.optString("pid"));
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
				db.close();
		}
	}
	
	/**
	 * 清空
	 */
	public void deleteAll() {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			String sql = "delete from favorites_table ";
			db.execSQL(sql);
			//清除缓存
			Const.G_FavoriteIds.clear();
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
				db.close();
		}
	}

	/**
	 * 查询全部收藏
	 */
	public JSONArray selectAll() {

		JSONArray rsList = new JSONArray();
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			// Columns are read by position, relying on the create order in SQLiteHelper. An empty
			// table gives an empty array, not null.
			cur = db.query("favorites_table", null, null, null, null, null,"video_insertTime desc");
			while (cur.moveToNext()) {
				JSONObject rsObject = new JSONObject();
				rsObject.put("pid", cur.getString(0));
				rsObject.put("title", cur.getString(1));
				rsObject.put("timestamp", cur.getString(2));
				rsObject.put("image_url", cur.getString(3));
				rsObject.put("url", cur.getString(4));

				rsList.put(rsObject);
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
			if(cur != null)
				cur.close();
			if(db != null)
				db.close();
		}
		return rsList;
	}

	/**
	 * 查询全部ID
	 */
	public Hashtable<String, String> selectAllId() {

		// Maps each pid to itself, which is the same shape Const.G_FavoriteIds uses.
		Hashtable<String, String> rsList = new Hashtable<String, String>();
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			cur = db.query("favorites_table", new String[]{"pid"}, null, null, null, null,"video_insertTime desc");
			while (cur.moveToNext()) {
				
				rsList.put(cur.getString(0), cur.getString(0));
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
			if(cur != null)
				cur.close();
			if(db != null)
				db.close();
		}
		
		return rsList;
	}

	/**
	 * 按pid查询
	 * @return
	 */
	public JSONObject selectByPid(String pid) {

		JSONObject rsObject = null;
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			cur = db.query("favorites_table", null, "pid = ?", new String[]{pid}, null, null,"video_insertTime desc");
			// Because pid is the primary key, at most one row matches. Null means either no match
			// or a failed query, and insertOrUpdate treats both as absent and inserts.
			while (cur.moveToNext()) {
				rsObject = new JSONObject();
				rsObject.put("pid", cur.getString(0));
				rsObject.put("title", cur.getString(1));
				rsObject.put("timestamp", cur.getString(2));
				rsObject.put("image_url", cur.getString(3));
				rsObject.put("url", cur.getString(4));
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
			if(cur != null)
				cur.close();
			if(db != null)
				db.close();
		}
		return rsObject;
	}
	
	

	public void updateByPid(String pid) {
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			// Only video_insertTime changes. A pid with no row updates nothing.
			db = helper.getReadableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("video_insertTime", new Date().getTime());
			db.update("favorites_table", cv, "pid = ?", new String[]{pid});
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cur != null)
				cur.close();
			if(db != null)
				db.close();
		}
	}
	
	public void deleteByPid(String pid) {
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = helper.getReadableDatabase();
			// The cache entry is removed only if the delete call did not throw.
			db.delete("favorites_table", "pid = ?", new String[]{pid});
			//删除缓存
			Const.G_FavoriteIds.remove(pid);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cur != null)
				cur.close();
			if(db != null)
				db.close();
		}
	}
}
