/*
 * Shows a grid of rehearsal entries downloaded as XML, and opens the shared detail screen for a
 * tapped entry. After the service binds, onserviceBinded may call startDownLoadTask. The service
 * answers in downLoadfinish: an XML result fills m_data from "list" and builds the adapter, and an
 * image result refreshes one cell. A tap stores the entry in Const.G_Bundle for
 * RehearseSpotDetailActivity and adds a "videoType" extra that selects the rehearsal title there.
 * A "FROM" extra of "M" shows the back button and routes back to the base handler, and any other
 * value routes it to exitback.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.brilerio.pad.R;
import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.custom.CustomImgLoadListener;
import com.brilerio.pad.custom.MyGridView;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.NcpaParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排练现场
 */
public class RehearseSpotActivity extends BaseActivity {
	private static final String TAG = "RehearseSpotActivity";
	private MyGridView gridView;
	/**
	 * Holds the "list" array of the last good XML result; it stays null before the first load and
	 * backs both the adapter and item taps.
	 */
	private JSONArray m_data;
	@SuppressWarnings("unused")
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	private AdapterDictionary.CommonDic commonDic = new AdapterDictionary.CommonDic();
	private DataAdapter grid_adapter;
	@SuppressWarnings("unused")
	private CustomImgLoadListener m_grid_onScrollListener = null;
	/**
	 * Read from the "FROM" extra in onCreate and checked again in onClickBackButton.
	 */
	private String from;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.plxc_menu);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.refresh_button);
		setNavRightButton(R.id.history_button);
		from = getIntent().getStringExtra("FROM");
		if("M".equals(from)){
		setNavBackButton(true);
		}
	}
	@Override
	protected void onClickBackButton() {
		// Only "M" uses the ordinary back handler; a missing or different value calls exitback.
		if("M".equals(from)){
			super.onClickBackButton();
		}else{
			super.exitback();
		}
	}
	@Override
	protected View setContentView() {
		return inflater.inflate(R.layout.common_grid_view_pad,null);
	}
	@Override
	protected void findViews() {
		super.findViews();
		gridView = this.findViewById(R.id.common_gridview);
	}
	protected void setListensers(){
		super.setListensers();
		m_onItemClickListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The tap position maps straight into m_data, since the adapter is created over
				// that array.
				JSONObject currItem = m_data.optJSONObject(position);
				// RehearseSpotDetailActivity reads this object in onserviceBinded, using its own
				// class and the key "item".
				Const.G_Bundle.setAttribute(RehearseSpotDetailActivity.class,"item", currItem);
				Intent intent = new Intent(RehearseSpotActivity.this,RehearseSpotDetailActivity.class);
				// Any value other than the documentary one gives the detail screen the rehearsal
				// title.
				intent.putExtra("videoType", "排练现场");
				startActivity(intent);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		};
		gridView.setOnItemClickListener(m_onItemClickListener);		
	}
	@Override
	protected void onserviceBinded() {
		// Skips the download on a new bind only when data already exists and netFlag is true.
		if(m_data==null||!netFlag){
			startDownLoadTask();
			}
	}
	@Override
	public void startDownLoadTask() {
		 try{
		 showWaitingDialog();
		 RequestData qData=new RequestData();
		 qData.setDataType(Const.G_XML_TYPE);
		 qData.setXmlParser(new NcpaParser());
		 qData.setDataURL("http://ncpa-classic.ixtato.cn/iphone/interface/Rehearsal.xml");
		 qData.setView(gridView);
		 m_service.doWork( qData, this);
		 }
		 catch(Exception e){
		 	e.printStackTrace();
			LogUtil.e(TAG, "startDownLoadTask() error");
		 }
	}
	@Override
	public void downLoadfinish(ResultData result) {
		switch (result.getResultType()) {
		case Const.G_XML_TYPE:
			// -1 means the download failed and the service's message is shown; any other state is
			// treated as parsed XML.
			if (result.getResultState() != -1){
				JSONObject resultJson = result.getResultJson();
				try{
					// If "list" is absent or not an array, getJSONArray throws and the catch shows
					// the no-data text.
					m_data = resultJson.getJSONArray("list");
					initializeAdapter();
					showview(true, null);
				}
				catch (Exception e) {
					showview(false, "搜索暂无数据！");
				}
			}
			else{
				LogUtil.e("ResultData", "结果错误");
				showview(false, result.getResultMassage());
			}
			// The waiting dialog from startDownLoadTask closes on success and on failure of the
			// XML request.
			cancelWaitingDialog();
			break;
		case Const.G_IMAGE_TYPE:
			if(result.getResultState() == -1){
				LogUtil.e("ResultData", "结果错误");
			}
			else{
				refershItemImage(result.getView(), result.getId(), result.getResultImg(), result.getImgId());
			}
			break;
		}

	}
	@Override
	protected void initializeAdapter() {
		// Builds a fresh adapter on each load, so a refresh replaces the grid contents as a whole.
		grid_adapter = new DataAdapter(this,commonDic,R.layout.common_grid_item_pad, m_data,this,gridView);
		grid_adapter.setListener(new DataAdapter.IsetListener() {			
			@Override
			public void bindListener(final View view) {
				ImageView img =view.findViewById(R.id.mian_sharebtn);
				img.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {	
						
						JSONObject item = RehearseSpotActivity.this.getJSONData(view);
						try {
							// The shared item is marked with the rehearsal column title and type 1
							// before setShareItem.
							item.put("COLUMN", RehearseSpotActivity.this.getString(R.string.ncpa_rehearsespot));
							item.put("type",1);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						RehearseSpotActivity.this.setShareItem(item);
						RehearseSpotActivity.this.getShareDialog().show();
					}
				});		
				
			}
		});
		gridView.setAdapter(grid_adapter);	
		}
	@Override
	public void refershItemImage(View views, String tag, Bitmap bitmap, int imgid) {
		super.refershItemImage(views, tag, bitmap, imgid);
	}
	@Override
	protected void onClickRefreshButton() {
		// The refresh button always starts a new download, with no check of netFlag or existing
		// data.
		startDownLoadTask();
	}
		
}
