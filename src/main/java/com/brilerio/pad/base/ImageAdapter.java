/*
 * Feeds a gallery from a JSONArray, with each cell showing the picture whose URL sits under
 * jsonkey in that item's object. getView looks first in the local cache under the MD5 of the URL.
 * On a miss it hands a RequestData to the shared download service together with the delegate that
 * receives the result. When isMax is true, the default, the count is Integer.MAX_VALUE and
 * positions wrap modulo the array length.
 */
package com.brilerio.pad.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.file.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageAdapter extends BaseAdapter {

	private static final String TAG = "ImageAdapter";
	
	private JSONArray datas = new JSONArray();
	private Context context;
	private int layout;
	private String jsonkey;
	private int imgid;
	private boolean isMax = true;
	private DownloaderDelegate downloaderDelegate;

	public ImageAdapter(JSONArray datas, int layout, Context context,DownloaderDelegate downloaderDelegate, String jsonkey, int imgid ) {
		this.downloaderDelegate  = downloaderDelegate;
		this.layout = layout;
		this.datas = datas;
		this.context = context;
		this.jsonkey = jsonkey;
		this.imgid = imgid;
	}

	public ImageAdapter(JSONArray datas, int layout, Context context,DownloaderDelegate downloaderDelegate, String jsonkey, int imgid ,boolean isMax) {
		this.downloaderDelegate  = downloaderDelegate;
		this.layout = layout;
		this.datas = datas;
		this.context = context;
		this.jsonkey = jsonkey;
		this.imgid = imgid;
		this.isMax = isMax ;
	}
	
	public int getCount() {
		// Example: with 5 items and isMax true, 2147483647 cells are reported, and position 12
		// shows item 12 % 5 = 2.
		return  isMax ? Integer.MAX_VALUE : datas.length();
	}

	/**
	 * Uses the unwrapped position, so with isMax any position past the end returns null.
	 */
	public Object getItem(int position) {
		Object jsObj = null;
		try {
			jsObj = datas.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsObj;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// datas must be non-empty, since position % 0 would throw ArithmeticException, and each
		// element must be a JSONObject, since a null item fails at optString.
		JSONObject curitem = datas.optJSONObject(position % datas.length());
		View view = convertView;
		ViewHolder holder = null;
		
		if (view == null){
			view = LayoutInflater.from(this.context).inflate(layout, null);
			ImageView iv = view.findViewById(imgid);
			holder = new ViewHolder();
			holder.pic = iv;
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
		
		final String picurl = curitem.optString(jsonkey);
		
		// An empty URL leaves the cell's image untouched.
		if (picurl.length() > 0){
			Bitmap bitmap = null;
			final String fileName = MD5.md5(picurl);
			boolean local = false;

			if(!local){
				bitmap = FileUtils.loadCacheBitMap(fileName);
			}
			
			if (bitmap != null) {
				holder.pic.setImageBitmap(bitmap);
			} else {
				// 本地无缓存，交由下载服务获取图片
				RequestData qData = new RequestData();
				qData.setImgId(imgid);
				qData.setDataType(Const.G_IMAGE_TYPE);
				qData.setDataURL(picurl);
				qData.setView(holder.pic);
				BaseActivity.m_service.doWork(qData, downloaderDelegate);
			}//end bitmap
		}
		return view;
	}

	public JSONArray getDatas() {
		return datas;
	}

	public void setDatas(JSONArray datas) {
		this.datas = datas;
	}
	

	class ViewHolder {
		private ImageView pic;
	}
}
