/*
 * Detail screen for one catalog item: it reads the item stored in Const.G_Bundle, downloads the
 * XML at its "DetailURL", and shows a header (banner image and brief text from "video") above a
 * grid built from "list". Tapping the banner, the play button or a grid entry builds a VideoInfo,
 * writes it to history and starts NCPAPlayer with it in the "VideoInfo" extra. Downloads go
 * through m_service.doWork and return through downLoadfinish. The banner is looked up in the file
 * cache under the MD5 of its URL and downloaded only on a miss. initializeAdapter needs
 * m_header_data and m_data, which only a successful XML result sets.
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

public class NcpaDetailActivity extends BaseActivity {
	private static final String TAG = "NcpaDetailActivity";

	private MyGridView listView;
	private DataAdapter adapter;
	private JSONArray m_data; // 当前页数据
	private JSONObject m_header_data;

	private String jsonUrl;

	private JSONObject m_item;

	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	private AdapterDictionary.VideoListDic videoListDic = new AdapterDictionary.VideoListDic();

	private ImageView bannerImg;
	private ImageView paly_btn;
	private View centerView;

	private TextView ncpa_introduce;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavBackButton(true);
		setContentTitle(R.string.ncpa);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.history_button);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Redraws existing rows when the screen returns to the foreground; before the first successful
	 * load adapter is null and nothing happens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected View setContentView() {

		centerView = inflater
				.inflate(R.layout.activity_ncpadetail_pad, null);
		return centerView;
	}

	@Override
	protected void findViews() {
		super.findViews();

		bannerImg = findViewById(R.id.level2_pages_banner);
		paly_btn = findViewById(R.id.level2_pages_channel);
		listView = findViewById(R.id.ncpa_detail_gridview);
		ncpa_introduce = findViewById(R.id.ncpa_introduce);
	}

	@Override
	protected void onserviceBinded() {
		// The item is read again on every bind, so a different item placed by the catalog screen
		// is picked up here.
		m_item = (JSONObject) Const.G_Bundle.getAttribute(getClass(), "item");

		if (m_item != null) {

			// A new download starts only when no URL is stored yet, the item's "DetailURL" differs
			// from the stored one, or the last load left m_data null; otherwise the loaded content
			// is kept.
			if (jsonUrl == null || jsonUrl == ""
					|| jsonUrl.equals(m_item.optString("DetailURL")) == false
					|| m_data == null) {
				jsonUrl = m_item.optString("DetailURL");

				startDownLoadTask();
			}
		}
	}

	@Override
	public void startDownLoadTask() {
		try {

			showWaitingDialog();
			RequestData qData = new RequestData();
			qData.setDataType(Const.G_XML_TYPE);
			qData.setXmlParser(new NcpaDetailParser());
			qData.setDataURL(jsonUrl);
			m_service.doWork(qData, this);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("error", "error");
		}
	}

	/**
	 * Kept as a field so that share clicks can add the banner URL to each shared entry.
	 */
	String headerImg_picurl;

	@Override
	public void downLoadfinish(ResultData result) {
		switch (result.getResultType()) {

		case Const.G_XML_TYPE:
			// -1 marks a failed download; its message replaces the content.
			if (result.getResultState() != -1) {
				JSONObject root = result.getResultJson();
				try {

					// If "video" is missing, m_data is cleared so the next bind reloads, the adapter
					// is not rebuilt and the no-data message is shown.
					m_data = root.getJSONArray("list");
					m_header_data = root.getJSONObject("video");
					initializeAdapter();
					showview(true, null);
				} catch (Exception e) {
					m_data = null;
					showview(false, "搜索暂无数据！");
					e.printStackTrace();
				}
			} else {
				showview(false, result.getResultMassage());
			}

			// The wait dialog is closed for every XML result, whatever its outcome.
			cancelWaitingDialog();
			break;
		// 下载图片
		case Const.G_IMAGE_TYPE:
			if (result.getResultState() == -1) {
				LogUtil.e("ResultData", "NcpaDetailActivity图片结果错误");
			} else {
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
		// optString returns an empty value for a missing key, so the length check below skips the
		// banner when "image_url" is absent.
		headerImg_picurl = m_header_data.optString("image_url");
		// Trims the brief, removes "&nbsp;" entities and turns each "<br>" into a newline followed
		// by the R.string.space text; that text is also put in front of the whole brief, so
		// "a<br>b" becomes space + "a", newline, space + "b".
		String tempstr = m_header_data.optString("brief").trim()
				.replaceAll("&nbsp;", "")
				.replaceAll("<br>", "\n" + getString(R.string.space)); 
		ncpa_introduce.setText(getString(R.string.space) + tempstr);
		// The URL must be longer than one character; anything shorter counts as absent and no
		// banner is loaded.
		if (headerImg_picurl.length() > 1) {
			// The MD5 of the URL is the cache file name and is also set as the banner's tag before
			// the download request is sent.
			String fileName = MD5.md5(headerImg_picurl);
			Bitmap bitmap = FileUtils.loadCacheBitMap(fileName);
			if (bitmap != null) {
				bannerImg.setImageBitmap(bitmap);

			} else {
				RequestData qData = new RequestData();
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

		adapter = new DataAdapter(this, videoListDic, R.layout.ncpadetail_item_pad,
				m_data, this, listView);
		adapter.setListener(new DataAdapter.IsetListener() {

			@Override
			public void bindListener(final View view) {
				ImageView img = (ImageView) view
						.findViewById(R.id.mian_sharebtn);
				img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						JSONObject item = getJSONData(view);
						try {
							// Each shared entry gets the header's "image_url", replacing any value
							// of its own, plus "COLUMN" and "type" 1.
							item.put("image_url", headerImg_picurl);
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
		listView.setAdapter(adapter);

	}

	@Override
	public void refershItemImage(View views, String TAG, Bitmap bitmap,
			int imgId) {
		super.refershItemImage(views, TAG, bitmap, imgId);
	}

	@Override
	public void writeHistory(VideoInfo videoInfo) {
		super.writeHistory(videoInfo);
	}

	/**
	 * The banner and the play button share this handler; both start the player for the header
	 * video described by m_header_data.
	 */
	private View.OnClickListener onClicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.level2_pages_banner:
			case R.id.level2_pages_channel:
				Intent intent = new Intent(NcpaDetailActivity.this,
						NCPAPlayer.class);
				Bundle bundle = new Bundle();
				try {
					if (m_header_data != null) {
						LogUtil.e(m_header_data.toString());
						String pid = m_header_data.optString("pid").trim();
						// The click does nothing when m_header_data is null (no successful load
						// yet) or when the trimmed pid is one character or shorter.
						if (pid.length() > 1) {
							VideoInfo vv = new VideoInfo();
							String title = m_header_data.optString("title");
							vv.setTitle(title);
							vv.setPid(pid);
							vv.setFlags(1);
							vv.setJsonObject(m_header_data.toString());
							// History is written just before startActivity, with the same
							// VideoInfo that goes into the intent.
							writeHistory(vv);
							bundle.putSerializable("VideoInfo", vv);
							intent.putExtras(bundle);
							startActivity(intent);
							overridePendingTransition(R.anim.fade, R.anim.hold);
						}
					}

				} catch (Exception e) {
					LogUtil.e(e.toString());
				}

				break;

			default:
				break;
			}
		}
	};

	@Override
	protected void setListensers() {
		super.setListensers();
		// One intent is built once and reused for every grid click; putExtras merges the new
		// bundle, so each click replaces the "VideoInfo" extra.
		final Intent playerIntent = new Intent(this, NCPAPlayer.class);
		m_onItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Bundle bundle = new Bundle();

				try {
					// optJSONObject returns null for an out-of-range position or an entry that is
					// not an object, and the null check skips those; a null m_data throws here,
					// and the catch only logs it.
					JSONObject currItem = m_data.optJSONObject(position);

					if (currItem != null) {
						LogUtil.e(currItem.toString());
						VideoInfo vv = new VideoInfo();
						String pid = currItem.optString("pid").trim();
						String title = currItem.optString("title");
						vv.setTitle(title);
						vv.setPid(pid);
						vv.setFlags(1);
						vv.setJsonObject(currItem.toString());
						// History is written only when pid is longer than one character, just
						// before the player starts.
						if (pid.length() > 1) {
							writeHistory(vv);
							bundle.putSerializable("VideoInfo", vv);
							playerIntent.putExtras(bundle);
							startActivity(playerIntent);
							overridePendingTransition(R.anim.fade, R.anim.hold);
						}
					}
				} catch (Exception e) {
					LogUtil.e(e.toString());
				}

			}
		};
		listView.setOnItemClickListener(m_onItemClickListener);

		// The banner and play button are wired here; the grid listener above is attached whether
		// or not data has loaded.
		paly_btn.setOnClickListener(onClicklistener);
		bannerImg.setOnClickListener(onClicklistener);

	}
}
