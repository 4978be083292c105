/*
 * Supplies ViewPager pages, one full-size ImageView per JSON item. Pages are created in
 * instantiateItem and removed in destroyItem. Each page starts with a placeholder drawable, then
 * shows the cached bitmap keyed by the MD5 of the URL under jsonkey, or queues a download through
 * the shared service. An optional IsetListener gets each page as it is added.
 */
package com.brilerio.pad.base;

import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilerio.pad.R;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.file.FileUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ViewPager 使用的图片适配器
 *
 */
public class ImagePagerAdapter extends PagerAdapter {
	
	private static final String TAG = "PagerAdapter";
	
	private JSONArray datas = new JSONArray();
	
	private BaseActivity activity;
	
	private int layout;
	private String jsonkey;
	private int imgid;
	
	private DownloaderDelegate downloaderDelegate;
	
	
	private IsetListener listener;

	public ImagePagerAdapter(DownloaderDelegate downloaderDelegate, BaseActivity activity , int layout, JSONArray datas, String jsonkey, int imgid  ) {
		this.downloaderDelegate = downloaderDelegate;
		this.activity = activity;
		this.layout = layout;
		this.datas = datas;
		this.jsonkey = jsonkey;
		this.imgid = imgid;
	}

	@Override
	public int getCount() {
		return  datas.length();
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key object returned by instantiateItem, so identity
		// comparison matches it.
		return view == object;
	}
	
	
	
	@Override
    public void destroyItem(ViewGroup container, int position, Object object) { // 删除
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }
	
	@Override
    public Object instantiateItem(View container, int position) {// 添加

		// Every element must be a JSONObject, because a null item fails at optString.
		JSONObject curitem = datas.optJSONObject(position);
		
		ImageView iv = new ImageView(activity);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		// The placeholder shows until the cached or downloaded bitmap replaces it.
		iv.setImageResource(R.drawable.default_img2);
		
		final String picurl = curitem.optString(jsonkey);
		
		if (picurl.length() > 0){
			try {
			final String fileName = MD5.md5(picurl);
		
			Bitmap bitmap = FileUtils.loadCacheBitMap(fileName);
			
			if (bitmap != null) {
				iv.setImageBitmap(bitmap);
			} else {
				// 本地无缓存，交由下载服务获取图片
				RequestData qData = new RequestData();
				qData.setImgId(imgid);
				qData.setDataType(Const.G_IMAGE_TYPE);
				qData.setDataURL(picurl);
				qData.setView(iv);
				BaseActivity.m_service.doWork(qData, downloaderDelegate);
				

			}//end bitmap
			}catch (OutOfMemoryError  e) {
			}
		}
		 // The item is stored as the view's tag and the position as its id, so a bound listener
		 // can tell which item a page shows.
		 iv.setTag(curitem);
		 iv.setId(position);
		 ((ViewPager)container).addView(iv);
		 addListener(iv);
		 
		 
        return iv;

    }
	
	public void setListener(IsetListener listener) {
		this.listener = listener;
	}

	private void addListener(View v) {
		if (listener != null) {
			listener.bindListener(v);
		}
	}
	
	public interface IsetListener {
		public void bindListener(View v);
	}

}
