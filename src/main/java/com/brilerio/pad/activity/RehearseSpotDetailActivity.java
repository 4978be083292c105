/*
 * Shows one documentary or rehearsal entry as a banner image, an introduction text and a grid of
 * its videos, and starts the player for a tapped video. onserviceBinded reads the item that a list
 * screen put into Const.G_Bundle and downloads its "DetailURL" with NcpaDetailParser.
 * downLoadfinish keeps the "list" array for the grid and the "video" object as header data, then
 * initializeAdapter fills in the banner, the text and the adapter. The banner comes from the file
 * cache, keyed by the MD5 of its URL; when the cache has no copy, an image request is sent and
 * answered through downLoadfinish's image branch. A tap on a video builds a VideoInfo, writes
 * history and opens NCPAPlayer with it.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import com.brilerio.pad.R;
import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.custom.MyGridView;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.file.FileUtils;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.NcpaDetailParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RehearseSpotDetailActivity extends BaseActivity {
	private static final String TAG = "RehearseSpotDetailActivity";
	private MyGridView listView;
	private JSONArray m_data;
	/**
	 * The entry passed in by the list screen; its "DetailURL" decides what is downloaded.
	 */
	private JSONObject m_item;
	/**
	 * The "video" object of the detail result; it supplies the banner URL and the brief text.
	 */
	private JSONObject m_header_data;
	/**
	 * The detail URL of the last started download, compared on each bind to avoid loading the same
	 * entry twice.
	 */
	private String jsonUrl;
	@SuppressWarnings("unused")
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	private AdapterDictionary.VideoListDic videoListDic = new AdapterDictionary.VideoListDic();
	private DataAdapter adapter;
	private View centerView;
	private ImageView bannerImg;
	private ImageView paly_btn;
	private TextView ncpa_introduce;
     /**
      * String resource chosen in onCreate; it is used as the screen title and as the "COLUMN" of
      * shared items.
      */
     private int columnTitle;
	String headerImg_picurl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavBackButton(true);
		String videoType = getIntent().getStringExtra("videoType");
		// Only the exact documentary value selects R.string.documentary; a missing or other extra
		// falls to plxc_menu.
		if ("纪录片".equals(videoType)) {
			columnTitle = R.string.documentary;
			setContentTitle(R.string.documentary);
		}else{
			columnTitle = R.string.plxc_menu;
			setContentTitle(R.string.plxc_menu);
		}
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.history_button);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws existing rows when the screen comes back; before the first load the adapter is
		// still null.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	protected View setContentView() {
		centerView = inflater.inflate(R.layout.activity_ncpadetail_pad, null);
		return centerView;
	}
	@Override
	protected void findViews() {
		super.findViews();
		bannerImg = findViewById(R.id.level2_pages_banner);
		paly_btn = findViewById(R.id.level2_pages_channel);
		// The play button is hidden, and the click listener set on it in setListensers has an
		// empty body.
		paly_btn.setVisibility(View.GONE);
		listView = findViewById(R.id.ncpa_detail_gridview);
		ncpa_introduce = findViewById(R.id.ncpa_introduce);
	}
	@Override
	protected void onserviceBinded() {
		m_item = (JSONObject) Const.G_Bundle.getAttribute(getClass(), "item");//取上一页面传入的参数
		// Downloads only when an item was passed and either no URL is stored yet, the item's URL
		// differs from the stored one, or the last load left m_data null.
		if(m_item!=null && (jsonUrl == null || jsonUrl == "" || !jsonUrl.equals(m_item.optString("DetailURL")) || m_data == null) ){
			jsonUrl = m_item.optString("DetailURL");
			startDownLoadTask();
		}
	}
	@Override
	public void startDownLoadTask() {
		try{
			showWaitingDialog();
			RequestData qData=new RequestData();
			qData.setDataType(Const.G_XML_TYPE);
			qData.setXmlParser(new NcpaDetailParser());
			// The request carries no view, so its result comes back only as JSON in the XML
			// branch.
			qData.setDataURL(jsonUrl);
			m_service.doWork( qData, this);
		}
		catch(Exception e){
			e.printStackTrace();
			Log.e("error", "error");
		}
	}

	@Override
	public void downLoadfinish(ResultData result) {
		switch (result.getResultType()) {
		case Const.G_XML_TYPE:
			if(result.getResultState() != -1){
				JSONObject root = result.getResultJson();
				try{
					// The result needs both "list" and "video". If "video" is missing, m_data is
					// cleared so the next bind reloads, and the screen shows the empty message.
					m_data = root.getJSONArray("list");
					m_header_data = root.getJSONObject("video");
					initializeAdapter();
					showview(true, null);
				}catch (Exception e) {
					m_data = null;
					showview(false, "搜索暂无数据！");
					e.printStackTrace();
				}
			}else{
				// On failure the service's message is shown, and m_data keeps whatever it held
				// before.
				showview(false, result.getResultMassage());
			}
			cancelWaitingDialog();
			break;
		case Const.G_IMAGE_TYPE:
			if(result.getResultState() == -1){
				LogUtil.e("ResultData", "RehearseSpotDetailActivity图片结果错误");
			}
			else{
				refershItemImage(result.getView(), result.getId(), result.getResultImg(), result.getImgId());
			}
			break;
		}
	}
	
	/**
	 * Converts full-width characters to half-width. The ideographic space 12288 becomes the ASCII
	 * space 32, and each char strictly between 65280 and 65375 moves down by 65248. For example,
	 * full-width 'Ａ' (65313) becomes 'A' (65). A null input throws when toCharArray is called.
	 */
	public static String ToDBC(String input) {    
	    
	     char[] c = input.toCharArray();    
	     for (int i = 0; i< c.length; i++) {    
	         if (c[i] == 12288) {                            //空格    
	           c[i] = (char) 32;    
	            continue;    
	         }     
	        if (c[i]> 65280&& c[i]< 65375)     
	            c[i] = (char) (c[i] - 65248);    
	    }    
	  return new String(c);    
	 }  
	
	
	@Override
	protected void initializeAdapter() {			
		// optString gives an empty string when "image_url" is absent, so the length check below
		// skips the banner.
		headerImg_picurl = m_header_data.optString("image_url");
		// Adds the R.string.space prefix, removes "&nbsp;", and turns each "<br>" into a newline
		// plus the same prefix, so every paragraph starts indented.
		ncpa_introduce.setText(getString(R.string.space)+
				m_header_data.optString("brief").trim()
				.replaceAll("&nbsp;", "")
				.replaceAll("<br>", "\n"+getString(R.string.space))
				);
		// A cache hit shows the banner at once. On a miss, the banner is tagged with the cache
		// file name and sent as the request view, and the image comes back through the
		// G_IMAGE_TYPE branch.
		if(headerImg_picurl.length()>1){
			String fileName = MD5.md5(headerImg_picurl);		
  			Bitmap bitmap = FileUtils.loadCacheBitMap(fileName);
  			if( bitmap != null ){
  				bannerImg.setImageBitmap(bitmap);
  			}else{
  				RequestData qData=new RequestData();
  				qData.setDataType(Const.G_IMAGE_TYPE);
  				qData.setDataURL(headerImg_picurl);
  				bannerImg.setTag(fileName);
  				qData.setView(bannerImg);
  				m_service.doWork(qData, this);
  			}
		}
		bannerImg.setFocusable(true);
		bannerImg.setFocusableInTouchMode(true);
		bannerImg.requestFocus();
		// The video grid uses VideoListDic and the detail item layout over the downloaded "list"
		// array.
		adapter = new DataAdapter(this,videoListDic, R.layout.ncpadetail_item_pad, m_data,this,listView);
		adapter.setListener(new DataAdapter.IsetListener() {
			@Override
			public void bindListener(final View view) {
				ImageView img=view.findViewById(R.id.mian_sharebtn);
				img.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						JSONObject item = RehearseSpotDetailActivity.this.getJSONData(view);
						try {
							// Each shared video item gets the header's image URL, the column title
							// chosen in onCreate, and type 1.
							item.put("image_url", headerImg_picurl);
							item.put("COLUMN", getString(columnTitle));
							item.put("type",1);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						RehearseSpotDetailActivity.this.setShareItem(item);
						RehearseSpotDetailActivity.this.getShareDialog().show();
					}
				});
				
			}
		});
		
		
		listView.setAdapter(adapter);	
	}
	
	@Override
	public void refershItemImage(View views, String tag, Bitmap bitmap, int imgid) {
		super.refershItemImage(views, tag, bitmap, imgid);
	}
	@Override
	public void writeHistory(VideoInfo videoInfo) {
		
		super.writeHistory(videoInfo);
	}
	
	private View.OnClickListener onClicklistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};
	@Override
	protected void setListensers() {
		super.setListensers();
		
		// One intent is made once and reused for every tap; putExtras overwrites the "VideoInfo"
		// entry each time.
		final Intent intent = new Intent(RehearseSpotDetailActivity.this,NCPAPlayer.class);
		m_onItemClickListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
				Bundle bundle = new Bundle();
				try {
					JSONObject currItem = m_data.optJSONObject(position);
					if (currItem != null) {
						LogUtil.e(currItem.toString());
						VideoInfo vv = new VideoInfo();
						// The pid is trimmed, so a pid made only of spaces fails the length check
						// below and starts nothing.
						String pid = currItem.optString("pid").trim();
						String title = currItem.optString("title");
						vv.setTitle(title);
						vv.setPid(pid);
						vv.setFlags(1);
						vv.setJsonObject(currItem.toString());
						// History is written only when pid is longer than one character, just
						// before the player starts.
						if (pid.length() > 1) {
							writeHistory(vv);// 写入历史记录
							bundle.putSerializable("VideoInfo", vv);
							intent.putExtras(bundle);
							startActivity(intent);
							overridePendingTransition(
									R.anim.fade,
									R.anim.hold
								);
						}
					}
				} catch (Exception e) {
					// Any exception while building the VideoInfo or starting the player is only
					// logged, and the tap does nothing.
					LogUtil.e(e.toString());
				}

			}
			
		};
		listView.setOnItemClickListener(m_onItemClickListener);
		paly_btn.setOnClickListener(onClicklistener);
	}
}
