/*
 * Drives the app's home screen: a looping featured gallery with a page indicator, title and brief,
 * and five horizontal grids, all built from one JSON object kept in Const.G_Bundle under
 * "g_mainData". On creation the cached object, if present, is read and the adapters are built, so
 * a page shows before any network call. A refresh sends an XML request whose result arrives in
 * downLoadfinish, is stored in the bundle, parsed by initMainData and shown by refershMainData; a
 * failed parse restores the previous object and reloads from it. Taps route each item, by its
 * "VideoType" and "IsLive" fields, to a player or detail screen, handing the item over through the
 * bundle.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixtato.cntvplayer.VideoInfo;

import com.brilerio.pad.R;
import com.brilerio.pad.activity.player.LivePlayer;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.ImageAdapter;
import com.brilerio.pad.base.MainGalleryDataAdapter;
import com.brilerio.pad.custom.DetialGallery;
import com.brilerio.pad.custom.MyGridView;
import com.brilerio.pad.custom.YeMa;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.MainParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vision.VersionCheckActivity;

public class MainActivity extends BaseActivity {
	private static final String TAG = "MainActivity";

	/**
	 * Last object read from the bundle; getCache builds the screen only when it is non-null.
	 */
	private JSONObject mainData;

	/**
	 * Focus items for the gallery, then one "items" array per channel; the five scroll arrays
	 * follow "channels" entries 0 to 4 in order.
	 */
	private JSONArray gallery_data;
	private JSONArray scroll01_data;
	private JSONArray scroll02_data;
	private JSONArray scroll03_data;
	private JSONArray scroll04_data;
	private JSONArray scroll05_data;
	/**
	 * Real index into gallery_data of the item currently centred in the gallery, already reduced
	 * by getPos; the play button reads it, and initMainData resets it to 0.
	 */
	private int gallerySelectedPos;

	private DetialGallery gallery;
	private YeMa mPageView;
	private TextView mgallerywz;
	private TextView main_brief;
	private ImageView play_img;

	private TextView ncpa_title;
	private TextView rehearsal_title;
	private TextView classical_title;
	private TextView chatRoom_title;
	private TextView documentary_title;

	private RelativeLayout ncpaBar;
	private RelativeLayout rehearsalBar;
	private RelativeLayout classicalBar;
	private RelativeLayout chatRoomBar;
	private RelativeLayout documentaryRoomBar;

	private MyGridView gridView01;
	private MyGridView gridView02;
	private MyGridView gridView03;
	private MyGridView gridView04;
	private MyGridView gridView05;

	private ImageAdapter gallery_adapter;

	private MainGalleryDataAdapter scroll01_adapter;
	private MainGalleryDataAdapter scroll02_adapter;
	private MainGalleryDataAdapter scroll03_adapter;
	private MainGalleryDataAdapter scroll04_adapter;
	private MainGalleryDataAdapter scroll05_adapter;

	private String ncpa_title_str;
	private String rehearsal_title_str;
	private String classical_title_str;
	private String chatRoom_title_str;
	private String documentary_title_str;


	/**
	 * Screen width in pixels, captured in onCreate; initializeAdapter divides it into grid cell
	 * widths, so it must be set before any adapter is built.
	 */
	private int disPlayWidth;


	private OnItemClickListener m_onItemClickListener = null;
	private OnClickListener m_moreClickListener = null;
	private OnClickListener m_playClickListener = null;

	/**
	 * Rebuilt on each classical or chat-room tap and passed to writeHistory; the detail screens
	 * receive the JSON item through the bundle, not this object.
	 */
	private VideoInfo videoInfo;

	/**
	 * Scratch holder for the id cut out of an item's "DetailURL"; it is written into the item as
	 * "pid" before the item is handed on.
	 */
	private String subString_pid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle("");
		
		setNavRightButton(R.id.refresh_button);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.history_button);
		setNavBackButton(false);

		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		// Must be read before getCache below, because building the adapters uses this width.
		disPlayWidth = metric.widthPixels; // 屏幕宽度（像素）

		new VersionCheckActivity(this).BeginCheckVersion(false);
		
		// Shows whatever page data is already in the bundle straight away; with no cached object
		// nothing is built until a download completes.
		getCache();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected View setContentView() {
		// Inflated with a null parent, so layout parameters on the root element of activity_main
		// are not applied against a container.
		return inflater.inflate(R.layout.activity_main, null);
	}
	
	@Override
	protected void findViews() {
		super.findViews();
		// Every view used by the listeners and adapters is looked up here; setListensers and
		// initializeAdapter dereference these fields without null checks.
		gallery = findViewById(R.id.main_gallery);
		mPageView = findViewById(R.id.main_yema);
		mgallerywz = findViewById(R.id.main_yemawz);
		main_brief = findViewById(R.id.main_brief);
		play_img = findViewById(R.id.play_img);

		ncpa_title = findViewById(R.id.ncpa_title);
		rehearsal_title = findViewById(R.id.rehearsal_title);
		classical_title = findViewById(R.id.classical_title);
		chatRoom_title = findViewById(R.id.chatRoom_title);
		documentary_title = findViewById(R.id.documentary_title);

		gridView01 = findViewById(R.id.scroll01_grid);
		gridView02 = findViewById(R.id.scroll02_grid);
		gridView03 = findViewById(R.id.scroll03_grid);
		gridView04 = findViewById(R.id.scroll04_grid);
		gridView05 = findViewById(R.id.scroll05_grid);

		ncpaBar = findViewById(R.id.ncpa);
		rehearsalBar = findViewById(R.id.rehearsal);
		classicalBar = findViewById(R.id.classical);
		chatRoomBar = findViewById(R.id.chatRoom);
		documentaryRoomBar = findViewById(R.id.documentary);

	}

	@Override
	protected void setListensers() {
		super.setListensers();
		
		// Gallery taps: the raw position is reduced modulo the item count because the gallery is
		// scrolled far into a virtual range (see initializeAdapter).
		m_onItemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int pos = getPos(position, gallery_data.length());
				JSONObject currItem = gallery_data.optJSONObject(pos);
				
				String type = currItem.optString("VideoType").trim();
				String isLive = currItem.optString("IsLive");
				// Live content wins over type: any non-blank "IsLive" other than "NO" opens the
				// live player even when "VideoType" names another category, and so does the live
				// type literal.
				if ((isLive.trim().length() > 0 && !isLive.trim().equals("NO")) || type.equals("直播")) {
					Intent intent = new Intent(MainActivity.this, LivePlayer.class);
					intent.putExtra("VIDEOTYPE", "LIVE");
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("NCPA")) {
					// The item is handed over through the shared bundle keyed by the target class,
					// so it must be set before startActivity.
					Const.G_Bundle.setAttribute(NcpaDetailActivity.class, "item", currItem);
					Intent intent = new Intent(MainActivity.this, NcpaDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("排练现场") || type.equals("纪录片")) {
					Const.G_Bundle.setAttribute(RehearseSpotDetailActivity.class, "item", currItem);
					Intent intent = new Intent(MainActivity.this, RehearseSpotDetailActivity.class);
					// Both types share one detail screen, so the type string is passed along as
					// "videoType".
					intent.putExtra("videoType", type);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("古典音乐赏析")) {
					videoInfo = new VideoInfo();
					// Flag 3 marks classical entries and 4 chat-room entries in the history record
					// built from the same JSON.
					videoInfo.setFlags(3);
					try {
						subString_pid = currItem.get("DetailURL").toString();
						// Keeps the text between the last "/" and the last ".xml"; for example
						// "a/b/item42.xml" gives "item42", which is then stored in the item as
						// "pid".
						subString_pid = subString_pid.substring(subString_pid.lastIndexOf("/")+1, subString_pid.lastIndexOf(".xml"));
						currItem.put("pid", subString_pid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					videoInfo.setJsonObject(currItem.toString());
					// History is written before the detail screen opens, so the item is recorded
					// even if the user goes straight back.
					writeHistory(videoInfo);
					Const.G_Bundle.setAttribute(ClassicalDetailActivity.class,"item", currItem);
					Intent intent = new Intent(MainActivity.this, ClassicalDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("音乐虫聊天室")){
					videoInfo = new VideoInfo();
					videoInfo.setFlags(4);
					try {
						subString_pid = currItem.get("DetailURL").toString();
						subString_pid = subString_pid.substring(subString_pid.lastIndexOf("/")+1, subString_pid.lastIndexOf(".xml"));
						currItem.put("pid", subString_pid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					videoInfo.setJsonObject(currItem.toString());
					writeHistory(videoInfo);
					Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class,"item", currItem);
					Intent intent = new Intent(MainActivity.this, ChatRoomDetailActivity.class);
					startActivity(intent); 
					overridePendingTransition(R.anim.fade,R.anim.hold);
				}
			}
		};
		gallery.setOnItemClickListener(m_onItemClickListener);
		
		// Play-button taps apply the same type dispatch as the gallery listener, but to the item
		// at gallerySelectedPos; a change to one routing must be made in both.
		m_playClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Guards the case where no page data has loaded yet and the gallery is still
				// empty.
				if (gallery_data == null) {
					return;
				}
				JSONObject currItem = gallery_data.optJSONObject(gallerySelectedPos);

				String type = currItem.optString("VideoType").trim();
				String isLive = currItem.optString("IsLive");
				if ((isLive.trim().length() > 0 && !isLive.trim().equals("NO")) || type.equals("直播")) {
					Intent intent = new Intent(MainActivity.this, LivePlayer.class);
					intent.putExtra("VIDEOTYPE", "LIVE");
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("NCPA")) {
					Const.G_Bundle.setAttribute(NcpaDetailActivity.class, "item", currItem);
					Intent intent = new Intent(MainActivity.this, NcpaDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("排练现场") || type.equals("纪录片")) {
					Const.G_Bundle.setAttribute(RehearseSpotDetailActivity.class, "item", currItem);
					Intent intent = new Intent(MainActivity.this, RehearseSpotDetailActivity.class);
					intent.putExtra("videoType", type);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("古典音乐赏析")) {
					videoInfo = new VideoInfo();
					videoInfo.setFlags(3);
					try {
						subString_pid = currItem.get("DetailURL").toString();
						subString_pid = subString_pid.substring(subString_pid.lastIndexOf("/")+1, subString_pid.lastIndexOf(".xml"));
						currItem.put("pid", subString_pid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					videoInfo.setJsonObject(currItem.toString());
					writeHistory(videoInfo);
					Const.G_Bundle.setAttribute(ClassicalDetailActivity.class,"item", currItem);
					Intent intent = new Intent(MainActivity.this, ClassicalDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} else if (type.equals("音乐虫聊天室")){
					videoInfo = new VideoInfo();
					videoInfo.setFlags(4);
					try {
						subString_pid = currItem.get("DetailURL").toString();
						subString_pid = subString_pid.substring(subString_pid.lastIndexOf("/")+1, subString_pid.lastIndexOf(".xml"));
						currItem.put("pid", subString_pid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					videoInfo.setJsonObject(currItem.toString());
					writeHistory(videoInfo);
					Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class,"item", currItem);
					Intent intent = new Intent(MainActivity.this, ChatRoomDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				}

			}
		};
		play_img.setOnClickListener(m_playClickListener);
		
		// First grid always opens the NCPA detail screen; grid positions index the array directly,
		// as these grids do not loop.
		gridView01.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				JSONObject currItem = scroll01_data.optJSONObject(position);

				Const.G_Bundle.setAttribute(NcpaDetailActivity.class, "item", currItem);
				Intent intent = new Intent(MainActivity.this, NcpaDetailActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fade,R.anim.hold);
			}
		});
		
		gridView02.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Unlike the gallery route, no "videoType" extra is set for this row.
				JSONObject currItem = scroll02_data.optJSONObject(position);
				Const.G_Bundle.setAttribute(RehearseSpotDetailActivity.class, "item", currItem);
				Intent intent = new Intent(MainActivity.this, RehearseSpotDetailActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fade,R.anim.hold);
			}
		});
		
		gridView03.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				try {
					// Same pid extraction and history write as the classical gallery branch, with
					// flag 3.
					JSONObject currItem = scroll03_data.optJSONObject(position);
					videoInfo = new VideoInfo();
					videoInfo.setFlags(3);
					subString_pid = currItem.get("DetailURL").toString();
					subString_pid = subString_pid.substring(subString_pid.lastIndexOf("/")+1, subString_pid.lastIndexOf(".xml"));
					currItem.put("pid", subString_pid);
					videoInfo.setJsonObject(currItem.toString());
					writeHistory(videoInfo);
					Const.G_Bundle.setAttribute(ClassicalDetailActivity.class,"item", currItem);
					Intent intent = new Intent(MainActivity.this, ClassicalDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} 
		});
		
		gridView04.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				try {
					// Chat-room row: flag 4 and the chat-room detail screen; any exception from
					// parsing the URL is caught and only printed.
					JSONObject currItem = scroll04_data.optJSONObject(position);
					videoInfo = new VideoInfo();
					videoInfo.setFlags(4);
					subString_pid = currItem.get("DetailURL").toString();
					subString_pid = subString_pid.substring(subString_pid.lastIndexOf("/")+1, subString_pid.lastIndexOf(".xml"));
					currItem.put("pid", subString_pid);
					videoInfo.setJsonObject(currItem.toString());
					writeHistory(videoInfo);
					Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class,"item", currItem);
					Intent intent = new Intent(MainActivity.this, ChatRoomDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		gridView05.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				try {
					JSONObject currItem = scroll05_data.optJSONObject(position);
					Const.G_Bundle.setAttribute(RehearseSpotDetailActivity.class, "item", currItem);
					Intent intent = new Intent(MainActivity.this, RehearseSpotDetailActivity.class);
					// Documentary items reuse the rehearsal detail screen, told which kind by the
					// same type literal the gallery branch matches.
					intent.putExtra("videoType", "纪录片");
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		// One listener serves all five section header bars and picks the full list screen by the
		// clicked view's id; each list gets "FROM" set to "M".
		m_moreClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.ncpa:
					Intent ncpaIntent = new Intent(MainActivity.this, NcpaActivity.class);
					ncpaIntent.putExtra("FROM", "M");
					startActivity(ncpaIntent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
					break;
				case R.id.rehearsal:
					Intent rehearsalIntent = new Intent(MainActivity.this, RehearseSpotActivity.class);
					rehearsalIntent.putExtra("FROM", "M");
					startActivity(rehearsalIntent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
					break;
				case R.id.classical:
					Intent classicalIntent = new Intent(MainActivity.this, ClassicalActivity.class);
					classicalIntent.putExtra("FROM", "M");
					startActivity(classicalIntent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
					break;
				case R.id.chatRoom:
					Intent intent = new Intent(MainActivity.this, ChatRoomActivity.class);
					intent.putExtra("FROM", "M");
					startActivity(intent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
					break;
				case R.id.documentary:
					Intent documentaryIntent = new Intent(MainActivity.this, NcpaJLActivity.class);
					documentaryIntent.putExtra("FROM", "M");
					startActivity(documentaryIntent);
					overridePendingTransition(R.anim.fade,R.anim.hold);
					break;
				default:
					break;
				}
			}
		};
		
		ncpaBar.setOnClickListener(m_moreClickListener);
		rehearsalBar.setOnClickListener(m_moreClickListener);
		classicalBar.setOnClickListener(m_moreClickListener);
		chatRoomBar.setOnClickListener(m_moreClickListener);
		documentaryRoomBar.setOnClickListener(m_moreClickListener);
		
	}
		
	/**
	 * No work is done when the service binds; downloads start only from the refresh button.
	 */
	@Override
	protected void onserviceBinded() {
	}

	@Override
	public void startDownLoadTask() {

		try {
			//请求封装			
			showWaitingDialog();
			// Describes the home page request: XML data type, parsed by MainParser into the JSON
			// object that later reaches downLoadfinish.
			RequestData qData = new RequestData();
			qData.setDataType(Const.G_XML_TYPE);
			qData.setDataURL("http://media-portal.example/iphone/interface/launchAndroid.xml");
			qData.setXmlParser(new MainParser());
			System.out.println(m_service==null);
			// This activity is passed as the receiver of the work result; m_service must already
			// be bound, or the call fails and is only logged below.
			m_service.doWork(qData,this);
			LogUtil.e(TAG,"load http... ...");	
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("error","error");
		}
	}

	@Override
	public void downLoadfinish(final ResultData result) {
		switch (result.getResultType()) {
			// The main page request from startDownLoadTask; image loads come back as G_IMAGE_TYPE.
			case Const.G_XML_TYPE:
				// The main page request from startDownLoadTask; image loads come back as G_IMAGE_TYPE.
				if (result.getResultState() != -1) {
					// The previous object is kept so it can be put back if the new one cannot be
					// shown.
					JSONObject oldMainData = (JSONObject) Const.G_Bundle.getAttribute(MainActivity.class, "g_mainData");
					try {
						// The new object goes into the bundle first because initMainData reads
						// from the bundle, not from the result.
						Const.G_Bundle.setAttribute(MainActivity.class, "g_mainData", result.getResultJson());
						//从数据包中读取到json对象
						initMainData();
						refershMainData();
					} catch (Exception e) {
						LogUtil.e(TAG, "获得最新内容结果错误，开始加载缓存");
						// Any exception while parsing or binding, such as a missing channel entry,
						// restores the old object and redraws from it.
						Const.G_Bundle.setAttribute(MainActivity.class, "g_mainData", oldMainData);
						getCache();//当拿回来得数据有问题
					}
				} else {
					// Only this exact message reloads the cache; other failures leave the current
					// screen as it is.
					if("无网络连接！".equals(result.getResultMassage())){
						getCache();
					}
					LogUtil.e(TAG, "结果错误");
				}
				// The waiting dialog is closed on success and failure alike for page results.
				cancelWaitingDialog();
				break;

			case Const.G_IMAGE_TYPE:
				if (result.getResultState() == -1) {
					LogUtil.e("ResultData", "MainActivity" + "图片结果错误");
				} else {
					 // Image results carry the view and tag they were requested for, so the bitmap
					 // can be matched to the right cell.
					 refershItemImage(result.getView(), result.getId(),
					 result.getResultImg(), result.getImgId());
				}
				break;
			default:

		}
	}

	@Override
	protected void initializeAdapter() {

		// Builds every adapter from scratch; refershMainData calls this only on the first load and
		// later just swaps data.
		ncpa_title.setText(ncpa_title_str);
		rehearsal_title.setText(rehearsal_title_str);
		classical_title.setText(classical_title_str);
		chatRoom_title.setText(chatRoom_title_str);
		documentary_title.setText(documentary_title_str);

		gallery_adapter = new ImageAdapter(gallery_data, R.layout.main_gallery_item, MainActivity.this, this, "image_url",R.id.mian_list_img);
		gallery.setAdapter(gallery_adapter);
		// Starts the gallery deep inside a virtual range so it can scroll both ways; with 5 items
		// the start is 5 << 15 = 163840, and 163840 % 5 = 0, so the first focus item is centred.
		gallery.setSelection((gallery_data.length() << 15));
		mPageView.setTotalPage(gallery_data.length());

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Maps the virtual position back to a real index, updates the page indicator and
				// caption, and records it for the play button.
				int i = getPos(position, gallery_data.length());
				gallerySelectedPos = i;
				mPageView.setCurrentPage(i);
				galleryImageText(gallery_data, i);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		int videoColumn = 6;
		// Integer division drops the remainder: a 1280-pixel screen gives 213-pixel cells and a
		// 1278-pixel grid of six columns, all 214 pixels tall.
		int grid01_width = disPlayWidth / videoColumn;
		scroll01_adapter = new MainGalleryDataAdapter(scroll01_data, R.layout.main_video_item, MainActivity.this,this,"image_url",R.id.mian_list_img, true,videoColumn);
		gridView01.setAdapter(scroll01_adapter);
		gridView01.setNumColumns(videoColumn);
		gridView01.setLayoutParams(new LinearLayout.LayoutParams(videoColumn * grid01_width, 214));

		scroll02_adapter = new MainGalleryDataAdapter(scroll02_data, R.layout.main_video_item, MainActivity.this,this,"image_url",R.id.mian_list_img, true,videoColumn);
		gridView02.setAdapter(scroll02_adapter);
		gridView02.setNumColumns(videoColumn);
		gridView02.setLayoutParams(new LinearLayout.LayoutParams(videoColumn * grid01_width, 214));


		int audioColumn = 7;
		// Audio rows use seven narrower columns; on 1280 pixels that is 182 each, 1274 in total.
		int grid03_width = disPlayWidth/audioColumn;
		scroll03_adapter = new MainGalleryDataAdapter(scroll03_data, R.layout.main_audio_item, MainActivity.this,this,"image_url",R.id.mian_list_img, true,audioColumn);
		gridView03.setAdapter(scroll03_adapter);
		gridView03.setNumColumns(audioColumn);
		gridView03.setLayoutParams(new LinearLayout.LayoutParams(
				audioColumn * grid03_width, 214));


		scroll04_adapter = new MainGalleryDataAdapter(scroll04_data, R.layout.main_audio_item, MainActivity.this,this,"image_url",R.id.mian_list_img, true,audioColumn);
		gridView04.setAdapter(scroll04_adapter);
		gridView04.setNumColumns(audioColumn);
		gridView04.setLayoutParams(new LinearLayout.LayoutParams(
				audioColumn * grid03_width, 214));

		scroll05_adapter = new MainGalleryDataAdapter(scroll05_data, R.layout.main_video_item, MainActivity.this,this,"image_url",R.id.mian_list_img, true,videoColumn);
		gridView05.setAdapter(scroll05_adapter);
		gridView05.setNumColumns(videoColumn);
		gridView05.setLayoutParams(new LinearLayout.LayoutParams(videoColumn * grid01_width, 214));


	}

	@Override
	public void refershItemImage(View views, String tag, Bitmap bitmap, int imgid) {
		// Accepts either the image view itself or a container, in which case the child carrying
		// the given tag is searched for.
		ImageView imageView=null;
		if ((views instanceof ImageView)){
			imageView = (ImageView)views;
		}else{
			 imageView = views.findViewWithTag(tag);
		       Log.v("getview", "" + tag);
			if (imageView == null) {
				LogUtil.e("imageView == null");
				return;
			}
		}
         // A null bitmap leaves the view unchanged.
         if(imageView!=null&&bitmap!=null){
		 imageView.setImageBitmap(bitmap);
		 LogUtil.i("图片id："+tag);
        } 
	}

	/**
	 * Builds the screen from the bundle's object, if any; no network call is made here.
	 */
	void getCache() {
		initMainData();
		if (mainData != null) {
			initializeAdapter();
			LogUtil.v(TAG,"加载首页缓存内容");
		}
	}    

	/**
	 * Fills the caption and brief under the gallery from the item's "title" and "brief", empty
	 * when missing.
	 */
	private void galleryImageText(JSONArray datas, int position) {
		JSONObject curitem = (JSONObject) datas.opt(position);
		mgallerywz.setText(curitem.optString("title"));
		main_brief.setText(curitem.optString("brief"));
	}

	/**
	 * Converts a looping gallery position into a real index; length must be above zero, for
	 * example 163842 % 5 gives 2.
	 */
	private int getPos(int pos, int length) {
		return pos % length;
	}

	@Override
	protected void onClickRefreshButton() {
		startDownLoadTask();
	}

	/**
	 * Pulls the gallery array and the five channel arrays and titles out of the bundle's object;
	 * if the object is null the earlier arrays are left untouched.
	 */
	private void initMainData() {
		gallerySelectedPos = 0;
		mainData = (JSONObject) Const.G_Bundle.getAttribute(MainActivity.class, "g_mainData");

		if (mainData != null) {
			gallery_data = mainData.optJSONArray("focuses");
			// Assumes "channels" holds at least five entries in this fixed order; a missing one
			// makes these chained calls throw, which downLoadfinish catches.
			scroll01_data = mainData.optJSONArray("channels").optJSONObject(0).optJSONArray("items");
			scroll02_data = mainData.optJSONArray("channels").optJSONObject(1).optJSONArray("items");
			scroll03_data = mainData.optJSONArray("channels").optJSONObject(2).optJSONArray("items");
			scroll04_data = mainData.optJSONArray("channels").optJSONObject(3).optJSONArray("items");
			scroll05_data = mainData.optJSONArray("channels").optJSONObject(4).optJSONArray("items");

			ncpa_title_str = mainData.optJSONArray("channels").optJSONObject(0).optString("title");
			rehearsal_title_str = mainData.optJSONArray("channels").optJSONObject(1).optString("title");
			classical_title_str = mainData.optJSONArray("channels").optJSONObject(2).optString("title");
			chatRoom_title_str = mainData.optJSONArray("channels").optJSONObject(3).optString("title");
			documentary_title_str = mainData.optJSONArray("channels").optJSONObject(4).optString("title");

		}
	}

	/**
	 * 刷新数据，若无数据则初始化
	 */
	private void refershMainData() {
		// No gallery adapter yet means the screen was never built, for instance when there was no
		// cache at startup.
		if (gallery_adapter == null) {
			initializeAdapter();
		} else {
			ncpa_title.setText(ncpa_title_str);
			rehearsal_title.setText(rehearsal_title_str);
			classical_title.setText(classical_title_str);
			chatRoom_title.setText(chatRoom_title_str);
			documentary_title.setText(documentary_title_str);

			// Existing adapters get the new arrays and are told to redraw, which keeps the grids
			// and listeners in place.
			gallery_adapter.setDatas(gallery_data);
			scroll01_adapter.setDatas(scroll01_data);
			scroll02_adapter.setDatas(scroll02_data);
			scroll03_adapter.setDatas(scroll03_data);
			scroll04_adapter.setDatas(scroll04_data);
			scroll05_adapter.setDatas(scroll05_data);
			
			gallery_adapter.notifyDataSetChanged();
			scroll01_adapter.notifyDataSetChanged();
			scroll02_adapter.notifyDataSetChanged();
			scroll03_adapter.notifyDataSetChanged();
			scroll04_adapter.notifyDataSetChanged();
			scroll05_adapter.notifyDataSetChanged();

			mPageView.setTotalPage(gallery_data.length());
			// Resets the gallery to the start of the virtual range for the new item count,
			// matching gallerySelectedPos, which initMainData set to 0.
			gallery.setSelection((gallery_data.length() << 15));
			
		}
	}
}
