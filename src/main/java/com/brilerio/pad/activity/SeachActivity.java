/*
 * Lets the user search a catalogue in five categories (performance, highlights, documentary,
 * record, interview) and open a result. Hot words for each category come either from a JSON object
 * cached in Const.G_Bundle or from a request with order 88. The grid shows them while the search
 * box is empty, and tapping one copies its title into the box. The search button or a category
 * change builds a query URL in startDownLoadTask. downLoadfinish then either replaces m_data and
 * rebuilds the adapter, or appends rows for load-more replies of order 2, whose next-page URL
 * getAsynLoadParam builds. typeNums, page and temp_seach_text are the state these steps share.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;
import cn.ixtato.cntvplayer.util.MD5;

import com.brilerio.pad.R;
import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.custom.CustomImgLoadListener;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.NcpaParser;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeachActivity extends BaseActivity {
	
	private static final String TAG = "SeachActivity";
	
	// 搜索按钮
	private ImageView seach_button = null;
	// 搜索框
	private EditText seach_text = null;
	// radioGroup
	private RadioGroup m_radioGroup = null;
	// 底部加载图标
	private RelativeLayout layoutFooter;
	// 列表
	private ListView listView = null;
	// 热词列表
	private GridView gridView = null;
	// 热词
	private JSONObject hotWord = null;
	// 搜索结果数据
	private JSONArray m_data = null;
	// adapter
	private DataAdapter adapter;
	// grid
	private DataAdapter grid_adapter;
	// 滚动监听
	private CustomImgLoadListener m_onScrollListener = null;
	// 正在查询的词汇
	private String temp_seach_text = "";
	
	// 查询结果 每页显示 条数
	private int num = 10;
	// 当前页码
	private int page = 0;
	// 查询结果记录总数
	private int totalNums = 0;
	// 当前查询类型：演出
	private int typeNums = 0;
	// 无结果提示
	private TextView sorry;

	/**
	 * 搜索类型列表
	 */
	private String[] popMenuItem = { "演出", "花絮", "唱片", "访谈" };
	
	/**
	 * 演出热词
	 */
	private JSONArray yanchu;
	/**
	 * 花絮热词
	 */
	private JSONArray huaxu;
	/**
	 * 纪录热词
	 */
	private JSONArray jilu;
	/**
	 * 唱片热词
	 */
	private JSONArray changpian;;
	/**
	 * 访谈热词
	 */
	private JSONArray fangtan;
	
	/**
	 * 热词分类数据Key
	 */
	private String[] hotWord_Key = { "yanchu","huaxu","jilu","changpian","fangtan"};

	/**
	 * 热词分类数据(有待填充)
	 */
	private JSONArray[] hotWord_Date = { yanchu, huaxu, jilu, changpian, fangtan };

	// 按钮监听实现
	private View.OnClickListener m_onClicklistener = null;
	
	// popupwindow 列表ItemClickListener
	private AdapterView.OnItemClickListener popMen_onItemClickListener = null;
	// listView 列表ItemClickListener
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	// 热词 gridView GridView ItemClickListener
	private AdapterView.OnItemClickListener grid_onItemClickListener = null;
	// radioGroup CheckedChangeListener
	private RadioGroup.OnCheckedChangeListener m_checkedListener = null;
	// Text 编辑监听
	private TextWatcher textWatcherListener = null;

	//视频
	private AdapterDictionary.SeachVideoDic seachVideoDic = new AdapterDictionary.SeachVideoDic();
	//音频1
	private AdapterDictionary.SeachAudioDic seachAudioDic = new AdapterDictionary.SeachAudioDic();
	//音频2
	private AdapterDictionary.SeachAudio2Dic seachAudio2Dic = new AdapterDictionary.SeachAudio2Dic();
	//热词
	private AdapterDictionary.HotWordDic hotWordDic = new AdapterDictionary.HotWordDic();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.seach_title);
		setNavBackButton(true);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the current rows from m_data whenever the screen comes back to the front.
		if (adapter != null )
			adapter.notifyDataSetChanged();
		if(m_data != null && m_data.length()>0){
		}
	}

	@Override
	protected View setContentView() {
		return inflater.inflate(R.layout.activity_seach, null);
	}

	@Override
	protected void findViews() {
		super.findViews();
		seach_text = findViewById(R.id.seachBar_text);
		seach_button = findViewById(R.id.seachBar_button);
		m_radioGroup = findViewById(R.id.search_group);
		listView = findViewById(R.id.seachBar_list);
		// 加载底部刷新页面
		layoutFooter = (RelativeLayout) inflater.inflate(R.layout.seach_list_footer,null);
		// The footer is added here, before any adapter is set, since older ListView versions only
		// accept footers added before setAdapter.
		listView.addFooterView(layoutFooter);
		gridView = findViewById(R.id.hotWord_grid);
		sorry = findViewById(R.id.search_sorrywords);
		// Hot words may already be cached under this class in the shared G_Bundle. Only when they
		// are not is a request started, and the grid is then filled from downLoadfinish.
		hotWord = (JSONObject) Const.G_Bundle.getAttribute(SeachActivity.class, "hotwordJson");
		if (hotWord == null) {			
			onserviceBinded();
		} else {
			initHotWords();
		}
		
	}

	/**
	 * Copies the hot words of every category into hotWord_Date, then shows the first category in
	 * the grid. The grid adapter is built only when slot 0 got filled, and any exception while
	 * building it is ignored, leaving the grid empty.
	 */
	private void initHotWords() {
		for (int i = 0; i < hotWord_Date.length; i++) {		
			hotWordFormat(i, hotWord_Key[i]);
		}
		try {
			if (hotWord_Date[0] != null) {
				grid_adapter = new DataAdapter(this, hotWordDic, R.layout.hotword_item,
						hotWord_Date[0], this, gridView);
				gridView.setAdapter(grid_adapter);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void setListensers() {
		super.setListensers();
		m_onClicklistener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.seachBar_button:
					startDownLoadTask();
					break;
				}
			}
		};
		seach_button.setOnClickListener(m_onClicklistener);
		// 添加类型选择
		m_checkedListener = new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				// 演出
				case R.id.search_button1:
					// typeNums indexes hotWord_Date and hotWord_Key and picks the category in the
					// query URL. Note that search_button5 maps to 2 (documentary), not 5.
					typeNums = 0;
					break;
				// 花絮
				case R.id.search_button2:
					typeNums = 1;
					break;
				// 纪录
				case R.id.search_button5:
					typeNums = 2;
					break;
				// 唱片
				case R.id.search_button3:
					typeNums = 3;
					break;
				// 访谈
				case R.id.search_button4:
					typeNums = 4;
					break;
				}
				// A category change always restarts at page 0 and turns paging off until the next
				// search turns it back on in startDownLoadTask.
				page = 0;
				m_onScrollListener.setAsynLoad(false);
				hotWordNotifyData();
				String text = seach_text.getText().toString().trim();
				// 有搜索词时按新类型重新搜索
				if (text.length() > 0) {
					startDownLoadTask();
				}
			}
		};
		m_radioGroup.setOnCheckedChangeListener(m_checkedListener);
		
		m_onItemClickListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// typeNums 0 to 2 are video results and open the player, 3 opens the record detail
				// screen and 4 the interview detail screen. Each passes a VideoInfo with flags 1,
				// 2, 3 or 4.
				if (typeNums < 3){
					Intent intent = new Intent(SeachActivity.this,NCPAPlayer.class);
					Bundle bundle = new Bundle();
					try {
						// optJSONObject returns null for a position past the end of m_data, such
						// as the footer row, so a tap there does nothing.
						JSONObject currItem = m_data.optJSONObject(position);
						if (currItem != null) {
							LogUtil.e(currItem.toString());
							VideoInfo vv = new VideoInfo();
							String pid = currItem.optString("DETAILSID").trim();
							String title = currItem.optString("DRETITLE");
							vv.setTitle(title);
							vv.setPid(pid);
							// The player gets a reduced copy with only pid, title, time, image_url
							// and DetailURL keys instead of the raw search row.
							currItem = formatJson(currItem);
							vv.setJsonObject(currItem.toString());
							// Performances get flag 1, while highlights and documentaries both get
							// flag 2.
							if (typeNums == 0){
								vv.setFlags(1);
							}else{
								vv.setFlags(2);
							}
							Log.e("演出&花絮", currItem.toString());
							// As in the other two branches, history is written only after the
							// length check.
							// Only ids longer than one character open the player.
							if(pid.length()>1){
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
				}else if (typeNums == 3) {
					Intent intent = new Intent(SeachActivity.this,ClassicalDetailActivity.class);
					try {
						JSONObject currItem = m_data.optJSONObject(position);
						if (currItem != null) {
							LogUtil.e(currItem.toString());
							VideoInfo vv = new VideoInfo();
							String pid = currItem.optString("PAGELINK").trim();
							String imgLink = currItem.optString("IMAGELINK").trim();
							// The record's page link serves as its identity. Its MD5 hash becomes
							// pid in both the item and the history entry, and the same link ending
							// in .xml becomes DetailURL, so a link ending in a.shtml gives a.xml.
							String md5Pid = MD5.md5(pid);
							String pageLink = pid.replaceAll(".shtml", ".xml");
							String title = currItem.optString("DRETITLE");
							currItem.put("DetailURL", pageLink);
							currItem.put("image_url", imgLink);
							currItem.put("title", title);
							currItem.put("pid", md5Pid);
							vv.setTitle(title);
							vv.setPid(md5Pid);
							vv.setFlags(3);
							Log.e("唱片", currItem.toString());
							vv.setJsonObject(currItem.toString());
							if(pid.length()>1){
								// 记录 播放日志
								writeHistory(vv);
								// The detail screen receives the item through the shared G_Bundle
								// rather than the intent, so the attribute is set before
								// startActivity.
								Const.G_Bundle.setAttribute(ClassicalDetailActivity.class,
										"item", currItem);
								startActivity(intent);
								overridePendingTransition(R.anim.fade, R.anim.hold);
							}
						}
					} catch (Exception e) {
						LogUtil.e(e.toString());
					}
				}else if (typeNums == 4) {
					Intent intent = new Intent(SeachActivity.this,ChatRoomDetailActivity.class);
					try {
						JSONObject currItem = m_data.optJSONObject(position);
						if (currItem != null) {
							LogUtil.e(currItem.toString());
							VideoInfo vv = new VideoInfo();
							// Interviews hash and rewrite SOURCEURL instead of PAGELINK, otherwise
							// following the record branch.
							String pid = currItem.optString("SOURCEURL").trim();
							String imgLink = currItem.optString("IMAGELINK").trim();
							String md5Pid = MD5.md5(pid);
							String pageLink = pid.replaceAll(".shtml", ".xml");
							String title = currItem.optString("DRETITLE");
							currItem.put("DetailURL", pageLink);
							currItem.put("image_url", imgLink);
							currItem.put("title", title);
							currItem.put("pid", md5Pid);
							vv.setTitle(title);
							vv.setPid(md5Pid);
							vv.setFlags(4);
							Log.e("花絮", currItem.toString());
							vv.setJsonObject(currItem.toString());
							LogUtil.e(currItem.toString());
							if(pid.length()>1){
								// 记录 播放日志
								writeHistory(vv);
								Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class,
										"item", currItem);
								startActivity(intent);
								overridePendingTransition(R.anim.fade, R.anim.hold);
							}
						}
					} catch (Exception e) {
						LogUtil.e(e.toString());
					}
				
				}
				
			};
		};
		// Created here, before any search, because the radio listener, startDownLoadTask and
		// initializeAdapter all call into it.
		m_onScrollListener = new CustomImgLoadListener(1, listView, R.id.mian_list_img, "IMAGELINK", SeachActivity.this,false);
		listView.setOnScrollListener(m_onScrollListener);
		listView.setOnItemClickListener(m_onItemClickListener);

		// grid监听
		grid_onItemClickListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only fills the box with the tapped word's TITLE from the current category. The
				// search itself starts when the button is pressed.
				seach_text.setText(hotWord_Date[typeNums].optJSONObject(position).optString(
						"TITLE"));
			}
		};
		gridView.setOnItemClickListener(grid_onItemClickListener);

		// 添加Text 编辑监听
		textWatcherListener = new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
				// 当输入框内容为空时
				if (s.length() == 0) {
					gridView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					sorry.setVisibility(View.GONE);
				}
			}
		};
		seach_text.addTextChangedListener(textWatcherListener);
	}

	@Override
	protected void onserviceBinded() {
		// Requests hot words only when none are held yet. Order 88 lets downLoadfinish tell this
		// reply apart from search replies.
		if (hotWord == null || hotWord.length() == 0) {
			// 查询 请求数据
			RequestData qData = new RequestData();
			qData.setOrder(88);
			qData.setDataType(Const.G_JSON_TYPE);
			qData.setDataURL("http://hotwords.example/iphone/interface/hotWord.json");
			m_service.doWork(qData, this);
		}
	}

	@Override
	public void startDownLoadTask() {
		try {
			// NUM, PAGE, TEXT and TYPE are placeholders filled by replaceAll below. With num 10,
			// page 0, text "a b" and typeNums 1, the query ends in
			// num=10&page=0&highlight=0&text=a+b&category=0&column=1.
			String url = "http://search.example/sapi/clmusic/search_mobile.php?a=query&num=NUM&page=PAGE&highlight=0&text=TEXT&category=TYPE";
			String type = "";
			String text = seach_text.getText().toString().trim();
			// An empty box is still searched, with an empty text parameter.
			if (text.length() < 1) {
				text = "";
			}
			listView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			sorry.setVisibility(View.GONE);
			// Each new search starts at page 0 and turns paging back on.
			page = 0;
			m_onScrollListener.setAsynLoad(true);
			// Encoding first keeps spaces and non-ASCII words valid in the query. Encoded text
			// holds no $ or backslash, so replaceAll takes it literally as a replacement.
			text = URLEncoder.encode(text,"UTF-8");
			// The encoded text is kept so later pages repeat this query even if the box is edited
			// in the meantime.
			temp_seach_text = text;
				// 查询 请求数据
				showWaitingDialog();
				RequestData qData = new RequestData();
				qData.setDataType(Const.G_JSON_TYPE);
				qData.setXmlParser(new NcpaParser());
				url = url.replaceAll("NUM", Integer.toString(num));
				url = url.replaceAll("PAGE", Integer.toString(page)).replaceAll(
						"TEXT", text);
				// Categories 0 to 2 share category=0 and differ by an extra column or sub_column
				// parameter carried in the TYPE placeholder.
				switch (typeNums) {
				case 0:
					type = "0&column=0";
					break;
				case 1:
					type = "0&column=1";
					break;
				case 2:
					type = "0&sub_column=0";
					break;
				case 3:
					type = "3";
					break;
				case 4:
					type = "4";
					break;
				}
				url = url.replaceAll("TYPE", type);
				
				qData.setDataURL(url);
				qData.setView(listView);
				qData.setCache(false);
				m_service.doWork(qData, this);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "startDownLoadTask() error");
		}
	}

	/**
	 * Handles each reply from m_service: JSON replies update the result list or the hot words, and
	 * image replies fill one row's picture. For JSON a state of -1 counts as failure and shows the
	 * reply's message, and the waiting dialog is closed in either case.
	 */
	@Override
	public void downLoadfinish(ResultData result) {
		switch (result.getResultType()) {
		case Const.G_JSON_TYPE:
			// Json数据

			if (result.getResultState() != -1) {
				JSONObject root = result.getResultJson();
				if (root != null) {
					try {
						// Order 2 is a load-more reply, and its rows are appended to m_data. A search
						// reply replaces m_data and rebuilds the adapter; the hot words (88) are no
						// search reply.
						if (result.getOrder() == 2) {
							JSONArray temp_data = root.optJSONArray("data");
							// An empty page means the end was reached, so the footer is removed
							// and no rows are added.
							if (temp_data != null && temp_data.length() > 0) {
								for (int i = 0; i < temp_data.length(); i++) {
									// Appends in place so existing rows keep their positions, and
									// the adapter then gets the same grown array.
									m_data.put(temp_data.get(i));
								}
								totalNums = root.optInt("totalnums");
								adapter.setDatas(m_data);
								adapter.notifyDataSetChanged();
							} else {
								// 已加载出来全部的数据,去除“加载”按钮界面更新。
								listView.removeFooterView(layoutFooter);
							}
						} else if (result.getOrder() != 88) {
							m_data = root.optJSONArray("data");
							// A reply without data shows the no-result note and keeps an empty
							// array, so later appends and item taps find a list instead of null.
							if (m_data == null) {
								sorry.setVisibility(View.VISIBLE);
								m_data = new JSONArray();
								// 已加载出来全部的数据,去除“加载”按钮界面更新。
								listView.removeFooterView(layoutFooter);
							} else if (listView.getFooterViewsCount() == 0) {
								listView.addFooterView(layoutFooter);
							}
							totalNums = root.optInt("totalnums");
							initializeAdapter();
						}
						// Hot-word replies replace the cached root and refill every category and
						// the grid.
						if (result.getOrder() == 88) {
							hotWord = root;
							initHotWords();
							
						}
						
						showview(true, null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				LogUtil.e("ResultData", "结果错误");
				showview(false,result.getResultMassage());
			}
			cancelWaitingDialog();
			break;
		case Const.G_IMAGE_TYPE:
			if (result.getResultState() == -1) {
				LogUtil.e("ResultData", "结果错误");
			} else {
				refershItemImage(result.getView(), result.getId(),result.getResultImg(), result.getImgId());
			}
			break;
		}
	}

	@Override
	protected void initializeAdapter(){
		// The layout, field dictionary and placeholder image depend on the category: video rows
		// for 0 to 2, record rows for 3 and interview rows for 4.
		if (typeNums < 3){
			adapter = new DataAdapter(this, seachVideoDic, R.layout.ncpa_listview_item, m_data, this, listView);
			adapter.setDefaultImg(R.drawable.default_img);
		}else if (typeNums == 3){
			adapter = new DataAdapter(this, seachAudioDic, R.layout.class_listview_item, m_data, this, listView);
			adapter.setDefaultImg(R.drawable.default_img3);
		}else if (typeNums == 4){
			adapter = new DataAdapter(this, seachAudio2Dic, R.layout.class_listview_item2, m_data, this, listView);
			adapter.setDefaultImg(R.drawable.default_img3);
		}
		adapter.setListener(new DataAdapter.IsetListener() {
			@Override
			public void bindListener(View view) {
				
			}
		});
		// The adapter and scroll listener are linked both ways before the list receives the
		// adapter.
		m_onScrollListener.setAdapter(adapter);
		m_onScrollListener.setAsynLoad(true);
		m_onScrollListener.setFirstLoad(true);
		adapter.setCustomImgLoadListener(m_onScrollListener);
		listView.setAdapter(adapter);
	}
	
	@Override
	public JSONObject getAsynLoadParam() {
		JSONObject obj = new JSONObject();
		try {
			String url = "http://search.example/sapi/clmusic/search_mobile.php?a=query&num=NUM&page=PAGE&highlight=0&text=TEXT&category=TYPE";
			
			url = url.replaceAll("NUM", Integer.toString(num));
			// 页码自加1
			url = url.replaceAll("PAGE", Integer.toString(++page));
			// Uses the stored, already encoded query, not the box's current text.
			url = url.replaceAll("TEXT", temp_seach_text);
			String type = "";
			
			switch (typeNums) {
			case 0:
				type = "0&column=0";
				break;
			case 1:
				type = "0&column=1";
				break;
			case 2:
				type = "0&sub_column=0";
				break;
			case 3:
				type = "3";
				break;
			case 4:
				type = "4";
				break;
			}
			url = url.replaceAll("TYPE", type);

			// The returned object carries the URL, the list to update and type 1.
			obj.put("URL", url);
			obj.put("VIEW", listView);
			obj.put("TYPE", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * 热词处理
	 * 
	 * @param index
	 * @param key
	 */
	private void hotWordFormat(int index, String key) {
		try {
			// 取出接口热词数据
			JSONArray hotWord_Array_temp = hotWord.getJSONObject("data").getJSONArray(key);
			// A fresh array replaces the slot before copying, so a refill never duplicates words.
			hotWord_Date[index] = new JSONArray();
			// 热词数据赋值
			for (int i = 0; i < 30; i++) {
				hotWord_Date[index].put(hotWord_Array_temp
						.getJSONObject(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新grid
	 */
	private void hotWordNotifyData() {
		// If the new category's slot is null, the grid keeps showing the previous category's
		// words.
		if (hotWord_Date[typeNums] != null) {
			grid_adapter.setDatas(hotWord_Date[typeNums]);
			grid_adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 格式化json
	 */
	private JSONObject formatJson(JSONObject item){
		// Maps search-result keys to lower-case names, such as DETAILSID to pid and PAGELINK to
		// DetailURL. A missing key becomes an empty string through optString.
		JSONObject newItem = new JSONObject();
		try {
			newItem.put("pid", item.optString("DETAILSID"));
			newItem.put("title", item.optString("DRETITLE"));
			newItem.put("time", item.optString("PUBTIME"));
			newItem.put("image_url", item.optString("IMAGELINK"));
			newItem.put("DetailURL", item.optString("PAGELINK"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newItem;
	}

}
