/*
 * Lists play-history records read from PlayHistoryDao when launched with the FLAG extra "HISTORY",
 * and shows a placeholder text when there are none. The list reloads in every onResume. A tapped
 * row is routed by its "type" field to a detail screen or the player. The delete view on each row
 * removes one record by pid. The nav right button opens a confirm dialog whose answer reaches the
 * clearAll Handler, which wipes every record. The edit and OK buttons switch the shared
 * Const.G_flag and redraw the rows.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import com.brilerio.pad.R;
import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.custom.CustomImgLoadListener;
import com.brilerio.pad.util.CntvUtils;
import com.brilerio.pad.util.database.PlayHistoryDao;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 播映历史的activity
 */
public class HistoryActivity extends BaseActivity implements DownloaderDelegate {
	// 播放历史和缓存列表
	private ListView m_listView = null;
	/**
	 * Replaced by a new adapter each time initializeAdapter runs with non-empty data.
	 */
	private DataAdapter m_adapter = null;
	/**
	 * Rows shown in the list; click positions index straight into it, and it is replaced with each
	 * new selectAll result.
	 */
	private JSONArray m_data = null;
	private TextView m_textView;
	private CustomImgLoadListener m_customImgLoadListener;// 自定义监听事件
	// 播放历史，我的缓存
	private Intent mIntent;
	/**
	 * Only "HISTORY" loads records. A missing extra leaves this null, so the equals call in
	 * onResume throws inside its try, and the list stays empty.
	 */
	private String mflag;
	/**
	 * 监听器
	 */
	private AdapterView.OnItemClickListener m_onItemClickListener = null;

	private AdapterDictionary.FavoriteDic favoriteDic = new AdapterDictionary.FavoriteDic();
	// 播映历史表
	private PlayHistoryDao history_dao = null;

	/**
	 * Only one of these is visible at a time; the edit and OK handlers swap them.
	 */
	private Button clear_edit, clear_ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIntent = getIntent();
		mflag = mIntent.getStringExtra("FLAG");
		setContentTitle(R.string.history);
		setNavRightButton(R.id.clear_button);
		setNavClearButton(false);
		history_dao = new PlayHistoryDao(HistoryActivity.this);

	}

	@Override
	protected void onserviceBinded() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected View setContentView() {
		return inflater.inflate(R.layout.activity_history, null);
	}

	@Override
	protected void findViews() {
		super.findViews();
		m_listView = (ListView) findViewById(R.id.history_list);
		m_textView = findViewById(R.id.history_text);
		clear_edit = findViewById(R.id.clear_edit);
		clear_ok = findViewById(R.id.clear_ok);
	}

	@Override
	protected void setListensers() {
		super.setListensers();
		m_onItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Types are strings: "3" opens the classical detail screen, "1" or "2" the player,
				// and "4" the chat-room detail screen. Any other type is ignored.
				JSONObject type_currItem = m_data.optJSONObject(position);
				Log.e("类型666666---------------------------", type_currItem.toString());
				String type = type_currItem.optString("type");
				Log.e("类型---------------------------", type);
				if (type.equals("3")) {
					// The record goes through the shared Const.G_Bundle, keyed by the target
					// class, rather than through intent extras.
					Const.G_Bundle.setAttribute(ClassicalDetailActivity.class, "item", type_currItem);
					Intent intent = new Intent(HistoryActivity.this, ClassicalDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade, R.anim.hold);
				} else if (type.equals("1") || type.equals("2")) {
					Intent intent = new Intent(HistoryActivity.this, NCPAPlayer.class);
					Bundle bundle = new Bundle();
					try {
						// For playback the record is read back from the row view, not from m_data
						// at this position.
						JSONObject currItem = getJSONData(view);
						if (currItem != null) {
							LogUtil.e(currItem.toString());
							VideoInfo vv = new VideoInfo();
							String pid = currItem.optString("pid").trim();
							String title = currItem.optString("title");
							Log.e("jjjjjjjj", pid + "--------------------" + title);
							vv.setTitle(title);
							vv.setPid(pid);
							// The pid is trimmed first. A pid of length 0 or 1 (for example "" or
							// " 7 " trimmed to "7") starts nothing.
							if (pid.length() > 1) {
								bundle.putSerializable("VideoInfo", vv);
								intent.putExtras(bundle);
								startActivity(intent);
								overridePendingTransition(R.anim.fade, R.anim.hold);
							}
						}
					} catch (Exception e) {
						// Any failure while building the player intent is only logged, and the tap
						// has no effect.
						LogUtil.e(e.toString());
					}
				} else if (type.equals("4")) {
					Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class, "item", type_currItem);
					Intent intent = new Intent(HistoryActivity.this, ChatRoomDetailActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade, R.anim.hold);
				}

			}
		};
		// 设置自定义下载图片监听事件
		m_customImgLoadListener = new CustomImgLoadListener(5, m_listView, R.id.mian_list_img, "image_url", this);
		m_listView.setOnItemClickListener(m_onItemClickListener);
		m_listView.setOnScrollListener(m_customImgLoadListener);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Runs on every return to this screen, so deletions and new plays made elsewhere show
			// up.
			if (mflag.equals("HISTORY")) {
				if (history_dao == null)
					history_dao = new PlayHistoryDao(HistoryActivity.this);
				m_data = history_dao.selectAll();
				int length = m_data.length();
				Log.e("视频数量：", "" + length);
				Log.e("读取状态", "成功");

			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("读取状态", "失败");

		}
		// For example, 3 records build a new adapter and hide the placeholder. Null or 0 records
		// show the placeholder and leave any old adapter in place.
		if (m_data != null && m_data.length() >= 1) {
			initializeAdapter();
			m_textView.setVisibility(View.GONE);
		} else {
			m_textView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initializeAdapter() {
		// Builds a fresh adapter over the current m_data. bindListener is called with a row view,
		// so that row's delete view can be wired.
		m_adapter = new DataAdapter(this, favoriteDic, R.layout.history_listview_item, m_data, this, m_listView);
		m_adapter.setListener(new DataAdapter.IsetListener() {

			@Override
			public void bindListener(View view) {
				View vvvv = view.findViewById(R.id.class_clear_delete);
				vvvv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Log.e("okkkkkkkkkkk", "okkkkkkkkkkkkkkkkkkkk");
						// Uses the row view captured by bindListener, not the clicked delete view
						// v.
						JSONObject currItem = getJSONData(view);
						if (currItem != null) {
							String pid = currItem.optString("pid");
							if (pid != null) {
								// Delete, re-query, then redraw. If records remain,
								// initializeAdapter runs again and replaces the adapter; if none
								// remain, the old adapter keeps the empty data and the placeholder
								// shows.
								history_dao.deleteByPid(pid);
								m_data = history_dao.selectAll();
								m_adapter.setDatas(m_data);
								m_adapter.notifyDataSetChanged();
								if (m_data != null && m_data.length() >= 1) {
									initializeAdapter();
									m_textView.setVisibility(View.GONE);
								} else {
									m_textView.setVisibility(View.VISIBLE);
								}
								Toast.makeText(HistoryActivity.this, "已删除", Toast.LENGTH_SHORT).show();
							}
						}

					}
				});
			}

		});
		// 关联图片加载监听与适配器
		m_adapter.setCustomImgLoadListener(m_customImgLoadListener);
		// Links the two both ways so that loaded bitmaps can refresh rows of this adapter.
		m_customImgLoadListener.setAdapter(m_adapter);
		m_listView.setAdapter(m_adapter);
	}

	@Override
	protected void onClickRightButton() {
		// With nothing to clear, the dialog shows the nothing message and iscancle is false.
		boolean iscancle = true;
		int title = R.string.common_clear;
		if (m_data == null || m_data.length() < 1) {
			title = R.string.common_nothing;
			iscancle = false;
		}
		// The dialog reports its result to the clearAll Handler.
		CntvUtils.showNetWarnDialog(HistoryActivity.this, clearAll, R.drawable.icon_min, R.string.common_tishi, title, R.string.common_ok, R.string.common_cancle, true, iscancle);

	}

	@Override
	protected void onClickClearEditButton() {

		clear_edit.setVisibility(View.GONE);
		clear_ok.setVisibility(View.VISIBLE);
		// Const.G_flag is static state shared across screens; the refresh below redraws the rows
		// after it changes.
		Const.G_flag = false;

		if (m_adapter != null)
			m_adapter.notifyDataSetChanged();

	}

	@Override
	protected void onClickClearOkButton() {

		clear_edit.setVisibility(View.VISIBLE);
		clear_ok.setVisibility(View.GONE);
		// Leaving edit mode sets the shared flag back to true and redraws.
		Const.G_flag = true;

		if (m_adapter != null)
			m_adapter.notifyDataSetChanged();

	}

	@Override
	protected void onClickClearDeleteButton() {
		Log.e("删除", "true");
	}

	/**
	 * 确认后清空全部记录
	 */
	private final Handler clearAll = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				// Clears only when records were loaded and an adapter exists, so an empty screen
				// is left alone.
				if (m_data != null && m_data.length() > 0 && m_adapter != null) {
					if (mflag.equals("HISTORY"))
						history_dao.deleteAll();
					// The list is emptied in memory instead of querying the table again.
					m_data = new JSONArray();
					m_adapter.setDatas(m_data);
					m_adapter.notifyDataSetChanged();
					m_textView.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	@Override
	public void refershItemImage(View views, String tag, Bitmap bitmap, int imgid) {
		super.refershItemImage(views, tag, bitmap, imgid);
	}
}
