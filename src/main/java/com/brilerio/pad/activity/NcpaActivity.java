/*
 * Grid screen that downloads an XML catalog through the bound service, shows its "list" array as
 * grid items and opens NcpaDetailActivity for a tapped item. The download starts in
 * onserviceBinded when nothing is loaded or netFlag is false, and again from the refresh button.
 * Results come back through downLoadfinish: XML results replace m_data and rebuild the adapter,
 * and image results go to refershItemImage. The tapped item reaches the detail screen through
 * Const.G_Bundle, keyed by the detail class and "item", not through the intent.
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

public class NcpaActivity extends BaseActivity {
	private static final String TAG = "NcpaActivity";
	private MyGridView gridView;
	private JSONArray m_data;
	private DataAdapter grid_adapter;
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	private AdapterDictionary.CommonDic commonDic = new AdapterDictionary.CommonDic();
	private CustomImgLoadListener m_grid_onScrollListener = null;
	private String from;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.ncpa);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.refresh_button);
		setNavRightButton(R.id.history_button);
		String transitionTag = "transition_animation_scale";
		// Only a "FROM" of "M" shows the back button and lets back navigate normally; other
		// values, null included, send back to exitback.
		from = getIntent().getStringExtra("FROM");
		if ("M".equals(from)) {
			setNavBackButton(true);
		}
		Log.e("", transitionTag);
	}

	@Override
	protected View setContentView() {
		return inflater.inflate(R.layout.common_grid_view_pad, null);
	}

	@Override
	protected void findViews() {
		super.findViews();
		gridView = findViewById(R.id.common_gridview);
	}

	@Override
	protected void onClickRefreshButton() {
		startDownLoadTask();
	}

	@Override
	protected void setListensers() {
		super.setListensers();

		m_onItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes straight into m_data, so it must be the same array the adapter
				// was built from in initializeAdapter.
				JSONObject currItem = m_data.optJSONObject(position);

				// The detail screen reads this attribute in its onserviceBinded, so it has to be
				// set before startActivity.
				Const.G_Bundle.setAttribute(NcpaDetailActivity.class, "item",
						currItem);

				Intent intent = new Intent(NcpaActivity.this,
						NcpaDetailActivity.class);
				intent.putExtra("videoType", "NCPA");
				startActivity(intent);
				overridePendingTransition(R.anim.fade, R.anim.hold);

			}

		};
		gridView.setOnItemClickListener(m_onItemClickListener);
	}

	protected void onserviceBinded() {
		// A reload happens when nothing is loaded yet or netFlag is false; rebinding with data
		// present and netFlag true keeps the current grid.
		if (m_data == null || !netFlag) {
			startDownLoadTask();

		}
	}

	@Override
	public void startDownLoadTask() {

		try {
			showWaitingDialog();
			RequestData qData = new RequestData();
			qData.setDataType(Const.G_XML_TYPE);
			qData.setXmlParser(new NcpaParser());
			qData.setDataURL("http://classic-portal.example/iphone/interface/catalog.xml");
			qData.setView(gridView);
			m_service.doWork(qData, this);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "startDownLoadTask() error");
		}
	}

	@Override
	public void downLoadfinish(ResultData result) {

		switch (result.getResultType()) {

		case Const.G_XML_TYPE:
			// A state of -1 marks a failed download, and the result's message is shown in place of
			// the grid.
			if (result.getResultState() != -1) {
				JSONObject resultJson = result.getResultJson();
				try {

					// A missing "list" key throws and leads to the no-data message; m_data then
					// keeps its previous value because the assignment never happens.
					m_data = resultJson.getJSONArray("list");
					initializeAdapter();
					showview(true, null);
				} catch (Exception e) {
					showview(false, "搜索暂无数据！");
				}
			} else {
				LogUtil.e("ResultData", "结果错误");
				showview(false, result.getResultMassage());
			}
			// The wait dialog opened in startDownLoadTask is closed for every XML result,
			// successful or not; image results leave it alone.
			cancelWaitingDialog();
			break;
		// 下载图片
		case Const.G_IMAGE_TYPE:
			if (result.getResultState() == -1) {
				LogUtil.e("ResultData", "结果错误");
			} else {
				// Image results are passed on with their view, id and image id to refershItemImage
				// in the base class.
				refershItemImage(result.getView(), result.getId(),
						result.getResultImg(), result.getImgId());
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initializeAdapter() {

		grid_adapter = new DataAdapter(this, commonDic,
				R.layout.common_grid_item_pad, m_data, this, gridView);
		// bindListener receives an item view and gives its share icon a click handler that reads
		// that row's JSON through getJSONData(view).
		grid_adapter.setListener(new DataAdapter.IsetListener() {

			@Override
			public void bindListener(final View view) {
				ImageView img = (ImageView) view
						.findViewById(R.id.mian_sharebtn);
				img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						JSONObject item = getJSONData(view);
						try {

							// "COLUMN" and "type" 1 are added to the row object before it is
							// shared; a JSONException is only logged and the share dialog still
							// opens.
							item.put("COLUMN", getString(R.string.ncpa));
							
							item.put("type",1);

						} catch (JSONException e) {
							e.printStackTrace();
						}
						setShareItem(item);
						getShareDialog().show();
					}
				});

			}
		});
		gridView.setAdapter(grid_adapter);

	}

	// 点击返回按钮
	protected void onClickBackButton() {

		if ("M".equals(from)) {
			super.onClickBackButton();
		} else {
			super.exitback();
		}

	}
}
