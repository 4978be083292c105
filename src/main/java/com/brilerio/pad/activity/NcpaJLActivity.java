/*
 * Shows a grid of documentary entries downloaded as XML through the base activity's service, and
 * opens a detail screen for a tapped entry. Once the service binds, onserviceBinded may call
 * startDownLoadTask, and the service answers through downLoadfinish. For the XML result,
 * downLoadfinish stores the "list" array, builds the grid adapter in initializeAdapter and shows
 * the grid; for an image result it refreshes one cell. A tap passes the chosen JSON object to
 * RehearseSpotDetailActivity through Const.G_Bundle, and passes a "videoType" extra in the intent.
 * A "FROM" extra of "M" turns on the back button and makes back call the base back handler instead
 * of exitback.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class NcpaJLActivity extends BaseActivity {
	private static final String TAG = "NcpaActivity";
	private MyGridView gridView;
	/**
	 * Entries from the "list" key of the last successful XML result; it stays null until then and
	 * feeds both the adapter and item taps.
	 */
	private JSONArray m_data;
	@SuppressWarnings("unused")
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	private AdapterDictionary.CommonDic commonDic = new AdapterDictionary.CommonDic();
	private DataAdapter grid_adapter;
	@SuppressWarnings("unused")
	private CustomImgLoadListener m_grid_onScrollListener = null;
	//判断从哪个页面跳转过来
	private String from;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.documentary);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.refresh_button);
		setNavRightButton(R.id.history_button);
		
		String transitionName = "transition_animation_scale";
		from = getIntent().getStringExtra("FROM");
		if("M".equals(from)){
			setNavBackButton(true);
		}
		Log.e("", transitionName);	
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
				// The position indexes m_data directly, which matches the grid because the adapter
				// is built over this same array.
				JSONObject currItem = m_data.optJSONObject(position);
				// The item goes through the shared Const.G_Bundle, keyed by the detail class and
				// "item"; the detail screen reads it back with that same class and key in
				// onserviceBinded.
				Const.G_Bundle.setAttribute(RehearseSpotDetailActivity.class,"item", currItem);
				Intent intent = new Intent(NcpaJLActivity.this,RehearseSpotDetailActivity.class);
				// The detail screen picks the documentary title only for this exact value; any
				// other value gives the rehearsal title.
				intent.putExtra("videoType", "纪录片");
				startActivity(intent);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		};
		gridView.setOnItemClickListener(m_onItemClickListener);
	}
	@Override
	protected void onserviceBinded() {
		// Downloads when nothing has loaded yet or netFlag is false; with data present and netFlag
		// true, a new bind keeps the current grid.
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
		 qData.setDataURL("http://ncpa-classic.ixtato.cn/iphone/interface/NCPAJilu.xml");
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
			// A state of -1 marks a failed download, and the result's own message is shown; any
			// other state is parsed.
			if (result.getResultState() != -1){
				JSONObject resultJson = result.getResultJson();
				try{
					// A missing or non-array "list" makes getJSONArray throw, so the catch shows
					// the no-data message instead of the grid.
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
			// Closes the dialog opened in startDownLoadTask after both XML outcomes; image results
			// leave the dialog alone.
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
		// A new adapter is built on every load and replaces the old one, so a refresh rebinds the
		// whole grid.
		grid_adapter = new DataAdapter(this,commonDic,R.layout.common_grid_item_pad, m_data,this,gridView);
		grid_adapter.setListener(new DataAdapter.IsetListener() {			
			@Override
			public void bindListener(final View view) {
				ImageView img =view.findViewById(R.id.mian_sharebtn);
				img.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {								
						JSONObject item = NcpaJLActivity.this.getJSONData(view);
						try {
						// The cell's JSON gets the documentary column title and type 1 before it
						// goes to the share dialog.
						item.put("COLUMN", NcpaJLActivity.this.getString(R.string.documentary));
						item.put("type", 1);
						}catch (JSONException e) {
							e.printStackTrace();
						}
						
						NcpaJLActivity.this.setShareItem(item);
						NcpaJLActivity.this.getShareDialog().show();
						
					}
				});
								
			}
		});
		gridView.setAdapter(grid_adapter);	
		}
	@Override
	protected void onClickBackButton() {
		if("M".equals(from)){
			super.onClickBackButton();
		}else{
			super.exitback();
		}
	}
	@Override
	protected void onClickRefreshButton() {
		// A refresh always downloads again, whether or not data and netFlag are already set.
		startDownLoadTask();
	}
		
	}
