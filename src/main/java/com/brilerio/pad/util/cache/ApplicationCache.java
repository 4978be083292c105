/*
 * Process-wide singleton holding three keyed maps. Downloaded bitmaps and JSON objects sit behind
 * soft references, so the runtime may reclaim them under memory pressure, while default bitmaps
 * are held strongly. The getters return null both when a key was never stored and when its soft
 * reference has been cleared, so callers must reload in either case.
 */
package com.brilerio.pad.util.cache;

import android.graphics.Bitmap;
import android.util.Log;

import cn.ixtato.cntvplayer.util.LogUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * 程序缓存
 * 
 * 
 */
public class ApplicationCache {
	private static final String TAG = "ApplicationCache";
	private static ApplicationCache instance = null;
	/**
	 * 图片缓存
	 */
	public HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();
	/**
	 * json数据
	 */
	public HashMap<String, SoftReference<JSONObject>> jsonCache = new HashMap<String, SoftReference<JSONObject>>();
	
	/**
	 * 默认图片图片
	 */
	public Hashtable<String, Bitmap> defaultImgCache = new Hashtable<String, Bitmap>();
	
	
	private ApplicationCache(){
	}

	/**
	 * Creates the instance on the first call. The second null check inside the lock stops two
	 * threads that both passed the first check from each creating one.
	 */
	public static ApplicationCache getinstance() {

		if (instance == null) {
			synchronized (ApplicationCache.class) {
				if (instance == null) {
					instance = new ApplicationCache();
				}
			}
		}
		return instance;
	}

	

	public void setImageCache(String url, Bitmap bitmap) {
		SoftReference<Bitmap> bitmapcache = new SoftReference<Bitmap>(bitmap);
		// Trims before adding. For example, the put that finds 101 entries empties the map first
		// and leaves size 1.
		gc();
		imageCache.put(url, bitmapcache);
		Log.v("IMG", "putImageCache"+":" +url);
	}

	public Bitmap getImageCache(String fileName) {
		Bitmap bitmap = null;
		if(imageCache.get(fileName) != null)
		{
			Log.v("IMG", "loadImageCache"+":" +fileName+"||当前总数："+imageCache.size());
			 // The key can still be present after its bitmap has been reclaimed, and then this
			 // returns null.
			 bitmap = imageCache.get(fileName).get();
		}
		return bitmap;
	}
	

	public void setJsonCache(String url, JSONObject jsonObject) {
		SoftReference<JSONObject> JsonObjectcache = new SoftReference<JSONObject>(jsonObject);
		jsonCache.put(url, JsonObjectcache);
	}

	public JSONObject getJsonCache(String fileName) {
		JSONObject bitmap = null;
		if(jsonCache.get(fileName) != null)
		{
			 bitmap = jsonCache.get(fileName).get();
		}
		return bitmap;
	}

	public Bitmap getDefaultImgCache(String fileName) {
		Bitmap bitmap = null;
		if(defaultImgCache.get(fileName) != null)
		{
			Log.v("DefaultIMG", "loadImageCache"+":" +fileName);
			 bitmap = defaultImgCache.get(fileName);
		}
		return bitmap;
	}

	public void setDefaultImgCache(String url, Bitmap bitmap) {

		defaultImgCache.put(url, bitmap);

		Log.v("DefaultIMG","inputImageCache"+":" +url);
	}

	/**
	 * Drops every image entry at once instead of evicting the oldest, then asks the VM to collect.
	 */
	private void gc() {
		if (imageCache.size() > 100) {
			synchronized (imageCache) {
				imageCache.clear();
			}
			System.gc();
			LogUtil.v(TAG, "remove cache :imageCache.clear()");
		}
	}

}
