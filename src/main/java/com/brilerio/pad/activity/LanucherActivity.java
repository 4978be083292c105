/*
 * A launch screen. It caches default images, counts launches in SharedPreferences, reads a market
 * code from assets and shows an optional asset bitmap. After a delay it checks the network and
 * starts two downloads, the main-page XML and the hot-word JSON. downLoadfinish stores each result
 * in Const.G_Bundle for its screen. It opens TabBarActivityGroup and finishes only after both
 * results have arrived. A failed network check finishes every activity.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.brilerio.pad.R;
import com.brilerio.pad.base.ActivityHolder;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.task.DownloadTask;
import com.brilerio.pad.util.CntvUtils;
import com.brilerio.pad.util.cache.ApplicationCache;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.MainParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Timer;

public class LanucherActivity extends BaseActivity {
	private static final String TAG = "LanucherActivity";
	SharedPreferences preferences;

	@Override
	protected void onserviceBinded() {
	}

	@Override
	protected void initializeAdapter() {

	}

	@Override
	protected View setContentView() {
		// Returns null because onCreate sets the layout directly with setContentView(int).
		return null;
	}

	Timer timer;
	private ImageView startImg;
	private Bitmap bitmap = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lanucher);
		/* 程序启动--自适应，添加默认缓存 */
		try {
			// The bitmap of each drawable is cached under its resource id as a string.
			defaultcache(new int[] { R.drawable.default_img, R.drawable.default_img2, R.drawable.default_img3 });
			/** 最简单的一个小功能：统计程序运行次数 **/
			preferences = getSharedPreferences("count", MODE_PRIVATE);
			// Starts at 0 on the first launch. For example, a stored 4 logs 4 and saves 5.
			int count = preferences.getInt("count", 0);
			LogUtil.v(TAG, "第" + count + "次启动");
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("count", ++count);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Properties prop = new Properties();
		// This default stays if the asset cannot be opened; a file without the key gives null
		// instead.
		String makert = "000001";
		InputStream in = null;
		try {
			in = getAssets().open("market.properties");
			prop.load(in);
			makert = prop.getProperty("makert");
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			closeQuietly(in);
		}
		in = null;
		try {
			in = getAssets().open("marketlauncher.png");
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			bitmap=null;
			e.printStackTrace();
		} finally {
			closeQuietly(in);
		}
		findStartImg(makert);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	void findStartImg(String str) {
		// The image shows for 1000 ms; with no bitmap the delay is 0 and the network check starts
		// at once.
		int delayedTime = 1000;
		startImg = findViewById(R.id.startImageView);
		if (bitmap!= null) {
			startImg.setImageBitmap(bitmap);
		}else
			delayedTime = 0;

		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					LogUtil.i(TAG, msg.what + "");
					loadData();
					break;
				default:
					break;
				}
			}
		};
		// Message 0 triggers loadData after the delay.
		handler.sendEmptyMessageDelayed(0, delayedTime);
	}

	void loadData() {

		Handler netCheckhandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					startDownLoadTask();
					break;
				// -1 means the network check failed, and the whole app is closed.
				case -1:
					ActivityHolder.getInstance().finishAllActivity();
					LanucherActivity.this.finish();
					break;
				default:
					break;
				}
			}
		};
		CntvUtils.CheckNetworkState(LanucherActivity.this, netCheckhandler);

	}

	/**
	 * Mark which of the two downloads has finished; both must be true before moving on.
	 */
	private boolean first = false, second = false;

	void defaultcache(int[] drawable) {
		for (int d : drawable) {
			// The cast requires each id to be a bitmap drawable.
			BitmapDrawable draw = (BitmapDrawable) getResources().getDrawable(d);
			ApplicationCache.getinstance().setDefaultImgCache("" + d, draw.getBitmap());
		}
	}

	private void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 开启异步加载网络数据
	 */
	@Override
	public void startDownLoadTask() {
		/**
		 * 加载主页数据
		 */
		RequestData qData = new RequestData();
		qData.setOrder(0);
		qData.setDataType(Const.G_XML_TYPE);
		qData.setDataURL("http://media-portal.example/iphone/interface/launchAndroid.xml");
		qData.setXmlParser(new MainParser());
		// Each request runs as its own DownloadTask, with this activity as delegate.
		doWork(qData, this);

		/**
		 * 加载搜索热词
		 */
		RequestData qData_hotWord = new RequestData();
		qData_hotWord.setOrder(1);
		qData_hotWord.setDataType(Const.G_JSON_TYPE);
		qData_hotWord.setDataURL("http://media-portal.example/iphone/interface/hotWord.json");
		doWork(qData_hotWord, this);

	}

	public void doWork(RequestData qData, DownloaderDelegate delegate) {
		DownloadTask dlTask = new DownloadTask();
		dlTask.setDategate(delegate);
		dlTask.execute(qData);
	}

	@Override
	public void downLoadfinish(ResultData result) {
		// Results are told apart by data type: XML carries the main-page data, JSON the hot words,
		// and other types are ignored.
		switch (result.getResultType()) {
		case Const.G_XML_TYPE:
			first = true;
			Const.G_Bundle.setAttribute(MainActivity.class, "g_mainData", result.getResultJson());
			break;
		case Const.G_JSON_TYPE:
			second = true;
			Const.G_Bundle.setAttribute(SeachActivity.class, "hotwordJson", result.getResultJson());
			break;
		default:
			break;
		}
		// Works whatever order the two results arrive in; the first result only sets its flag.
		if (first && second) {
			Intent intent = new Intent();
			intent.setClass(LanucherActivity.this, TabBarActivityGroup.class);
			startActivity(intent);
			LanucherActivity.this.finish();
			overridePendingTransition(R.anim.fade, R.anim.hold);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees only the launch bitmap, and only if it exists and is not already recycled.
		if(bitmap!=null&&!bitmap.isRecycled())
			bitmap.recycle();
	}
	@Override
	public void refershItemImage(View views, String tag,Bitmap bitmap, int imgid) {

	}

}
