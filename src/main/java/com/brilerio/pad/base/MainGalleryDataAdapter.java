/*
 * Gallery adapter whose cells show both a title and a picture. The item's "title" goes to the
 * TextView mian_list_title, and the image under jsonkey goes to imgid, either from the MD5-keyed
 * cache or through the download service. getCount has three modes: the real length when isMax is
 * false, maxValue when isMax is true and maxValue is non-zero, and Integer.MAX_VALUE otherwise.
 */
package com.brilerio.pad.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerio.pad.R;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.file.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainGalleryDataAdapter extends BaseAdapter {

	private static final String TAG = "MainGalleryDataAdapter";
	
	private JSONArray datas = new JSONArray();
	private Context context;
	private int layout;
	private String jsonkey;
	private int imgid;
	private boolean isMax = true;
	/**
	 * A value of 0 means no cap, and it is used only when isMax is true.
	 */
	private int maxValue = 0;
	private DownloaderDelegate downloaderDelegate;

	public MainGalleryDataAdapter(JSONArray datas, int layout, Context context,DownloaderDelegate downloaderDelegate, String jsonkey, int imgid ) {
		this.downloaderDelegate  = downloaderDelegate;
		this.layout = layout;
		this.datas = datas;
		this.context = context;
		this.jsonkey = jsonkey;
		this.imgid = imgid;
	}

	public MainGalleryDataAdapter(JSONArray datas, int layout, Context context,DownloaderDelegate downloaderDelegate, String jsonkey, int imgid ,boolean isMax) {
		this.downloaderDelegate  = downloaderDelegate;
		this.layout = layout;
		this.datas = datas;
		this.context = context;
		this.jsonkey = jsonkey;
		this.imgid = imgid;
		this.isMax = isMax ;
	}

	public MainGalleryDataAdapter(JSONArray datas, int layout, Context context,DownloaderDelegate downloaderDelegate, String jsonkey, int imgid ,boolean isMax, int maxValue) {
		this.downloaderDelegate  = downloaderDelegate;
		this.layout = layout;
		this.datas = datas;
		this.context = context;
		this.jsonkey = jsonkey;
		this.imgid = imgid;
		this.isMax = isMax ;
		this.maxValue = maxValue;
	}

	public int getCount() {

		// Example: with isMax true, maxValue 50 and 10 items, there are 50 cells, and position 37
		// shows item 37 % 10 = 7.
		if (isMax) {
			if (maxValue != 0) {
				return maxValue;
			} else {
				return Integer.MAX_VALUE;
			}
		} else {
			return datas.length();
		}

	}

	/**
	 * Uses the unwrapped position, so beyond the array's end it returns null.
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
		// As in ImageAdapter, position wraps modulo datas.length(); every entry in datas must be a
		// JSONObject, or optString fails on null.
		int dataCount = datas.length();
		// With an empty array the raw position is used, so optJSONObject returns null.
		JSONObject curitem = datas.optJSONObject(dataCount > 0 ? position % dataCount : position);
		View view = convertView;
		ViewHolder holder;
		
		if (view == null){
			view = LayoutInflater.from(this.context).inflate(layout, null);
			ImageView iv = view.findViewById(imgid);
			TextView textView = view.findViewById(R.id.mian_list_title);
			// Prints to standard output only when a view is freshly inflated, not when one is
			// recycled.
			System.out.println("position="+ position +"\t text="+curitem.optString("title"));
			holder = new ViewHolder();
			holder.pic = iv;
			holder.title = textView;
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
		// The title and placeholder are reset on every bind, so a recycled cell shows the
		// placeholder instead of the previous item's picture until its own image arrives.
		holder.title.setText(curitem.optString("title"));
		holder.pic.setImageResource(R.drawable.default_img);
		
		final String picurl = curitem.optString(jsonkey);
		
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
	
	/**
	 * Holds the two views looked up once at inflation, so recycled cells skip findViewById.
	 */
	class ViewHolder {
		private ImageView pic;
		private TextView title;
	}

}
