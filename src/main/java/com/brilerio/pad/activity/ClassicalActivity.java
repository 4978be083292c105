/*
 * Lists classical-music recordings in a grid that can be filtered by category. The full list and
 * each category come from an XML feed fetched through m_service with an NcpaParser. downLoadfinish
 * receives the parsed JSON, stores its "list" array in m_data and rebuilds the grid adapter; it
 * also receives image results for grid cells. Tapping a cell records it in history, stores it in
 * Const.G_Bundle for ClassicalDetailActivity and opens that screen. reload keeps the last feed URL
 * so that refresh repeats the current selection.
 */
package com.brilerio.pad.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.ixtato.cntvplayer.VideoInfo;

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

public class ClassicalActivity extends BaseActivity {
	private CustomImgLoadListener m_grid_onScrollListener = null;
	private DataAdapter grid_adapter;
	private RadioGroup m_radioGroup;
	private RadioGroup.OnCheckedChangeListener m_checkedListener = null;
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	private MyGridView gridView;
	private ListView listView;
	private JSONArray m_data;
	private AdapterDictionary.ColumnTimDic commonDic = new AdapterDictionary.ColumnTimDic();
	/**
	 * URL of the last feed requested; the refresh button requests it again.
	 */
	private String reload;
	private LinearLayout linegrid;
	public LinearLayout itemtop;
	public LinearLayout itemmiddle;
	public LinearLayout itembutom;
	/**
	 * FROM intent extra; only "M" turns on the back button and makes back close just this screen
	 * instead of calling exitback.
	 */
	private String from;
	private static final String TAG = "ClassicalActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.classical);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.refresh_button);
		setNavRightButton(R.id.history_button);
        
		from=getIntent().getStringExtra("FROM");
		if("M".equals(from)){
			setNavBackButton(true);
		}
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
	protected View setContentView() {
		return inflater.inflate(R.layout.class_grid_view_pad, null);
	}

    @Override
    protected void findViews() {
        super.findViews();
        m_radioGroup = findViewById(R.id.select_group);
        gridView = findViewById(R.id.common_gridview);
    }
    
    @Override
    public void writeHistory(VideoInfo videoInfo){
        super.writeHistory(videoInfo);
    }
    
    @Override
    protected void setListensers() {
        super.setListensers();
        m_onItemClickListener = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes m_data directly, so the grid must show m_data in array order.
                // An index outside it gives a null item, and the toString call below then throws.
                JSONObject currItem = m_data.optJSONObject(position);
                
                Log.e("0000000000000000000000", currItem.toString());
                String pid = currItem.optString("pid");
                String title = currItem.optString("title");
              //历史记录begin
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setTitle(title);
                videoInfo.setPid(pid);
                videoInfo.setFlags(3);
                videoInfo.setJsonObject(currItem.toString());
                writeHistory(videoInfo);
              //历史记录end
                
                Log.e("rrrrrrrrrrrrrrrrrrr",pid + "----------"+title + "-------"+currItem.toString());
                // The item is handed over by storing it under the target class.
                // ClassicalDetailActivity reads it back in onserviceBinded with its own class as
                // the key, so both sides must use that class.
                Const.G_Bundle.setAttribute(ClassicalDetailActivity.class, "item", currItem);
                Intent intent = new Intent(ClassicalActivity.this, ClassicalDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        };
        gridView.setOnItemClickListener(m_onItemClickListener);
        
        // Loads cell images from each item's "image_url" into the mian_list_img view. The adapter
        // is linked to this listener later, in initializeAdapter after each download.
        m_grid_onScrollListener = new CustomImgLoadListener(5, gridView, R.id.mian_list_img,
                "image_url", this);
        gridView.setOnScrollListener(m_grid_onScrollListener);
        m_checkedListener = new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button 1 reloads the full list with startDownLoadTask, which also resets reload.
                // Each other button fetches one category feed, and unknown ids do nothing.
                switch (checkedId) {
                case R.id.select_button1:
                    startDownLoadTask();
                    break;
                case R.id.select_button2:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Symphonic.xml");
                    break;
                case R.id.select_button3:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Lieder.xml");
                    break;
                case R.id.select_button4:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Opera.xml");
                    break;
                case R.id.select_button5:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Chamber.xml");
                    break;
                case R.id.select_button6:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Solo.xml");
                    break;
                case R.id.select_button7:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Traditional.xml");
                    break;
                case R.id.select_button8:
                    selectDownLoadTask("http://music-app.example/iphone/interface/Various.xml");
                    break;
                default:
                    break;
                }
            }
        };
        m_radioGroup.setOnCheckedChangeListener(m_checkedListener);
    }

    @Override
	protected void onserviceBinded() {
		// Fetches only when nothing has loaded yet or netFlag is false, so rebinding with data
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
			qData.setDataURL("http://music-app.example/iphone/interface/ClassicalMusic.xml");
			// Keeping the default URL in reload lets refresh repeat the full list after button 1
			// or the first load.
			reload = "http://music-app.example/iphone/interface/ClassicalMusic.xml";
			qData.setView(gridView);
			// Results arrive through downLoadfinish; an exception while building or sending the
			// request is only logged.
			m_service.doWork(qData, this);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "startDownLoadTask() error");
		}
	}
	
    @Override
	public void downLoadfinish(ResultData result) {
		// XML results replace m_data and rebuild the grid, and a state of -1 shows the service
		// message instead. A response without a "list" array makes getJSONArray throw; that, or
		// any error while building the adapter, shows the no-data message. The waiting dialog is
		// closed in all three XML outcomes. Image results refresh one grid cell.
		switch (result.getResultType()) {
		case Const.G_XML_TYPE:
			if (result.getResultState() != -1) {
				JSONObject resultJson = result.getResultJson();
				try {
					m_data = resultJson.getJSONArray("list");
					Log.e("hhhhhhhhhhhh", m_data.toString());
					initializeAdapter();
					showview(true,null);
				} catch (Exception e) {
					showview(false,  "搜索暂无数据！");
				}

			} else {
				LogUtil.e("ResultData", "结果错误");
				showview(false, result.getResultMassage());
			}
			cancelWaitingDialog();
			break;
		case Const.G_IMAGE_TYPE:
			if (result.getResultState() == -1) {
				LogUtil.e("ResultData", "结果错误");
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
    // A new adapter is built on every load, so the grid reflects the latest m_data. The scroll
    // listener is marked for a first load before it is pointed at the new adapter.
    grid_adapter=new DataAdapter(this, commonDic,
                R.layout.class_grid_item_pad, m_data, this, gridView);
    	m_grid_onScrollListener.setFirstLoad(true);
    	
       grid_adapter.setCustomImgLoadListener(m_grid_onScrollListener);
       grid_adapter.setListener(new DataAdapter.IsetListener(){
		// Runs for each bound cell; the item is taken from the cell view when its click listener
		// is created.
		public void bindListener(View view) {
			ImageView img= view.findViewById(R.id.mian_sharebtn);
				img.setOnClickListener(new View.OnClickListener(){
					JSONObject item=getJSONData(view);
					@Override
					public void onClick(View v) {
						try {
							// The share dialog gets the item with the column name and type 2
							// added. put replaces existing keys, so repeated taps only overwrite
							// the same two entries.
							item.put("COLUMN", getString(R.string.classical));
							item.put("type", 2);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						setShareItem(item);
						getShareDialog().show();
					}
				});
		}
    	   
       });
       grid_adapter.setDefaultImg(R.drawable.default_img3);
       m_grid_onScrollListener.setAdapter(grid_adapter);
       gridView.setAdapter(grid_adapter);
	}
    
    @Override
    public void refershItemImage(View views, String tag, Bitmap bitmap,
            int imgid) {
    	Log.v("classrefersh", "classrefersh");
            super.refershItemImage(views, tag, bitmap, imgid);        
    }
    
    @Override
	protected void onClickRightGridButton() {
		// Only visibility changes; data and adapter stay as they are, so showing the grid again
		// shows the same items.
		gridView.setVisibility(View.VISIBLE);
	}

    @Override
	protected void onClickRightListButton() {
		gridView.setVisibility(View.GONE);
	}
    
    private void selectDownLoadTask(String url) {
		// reload is set before the request, so refresh retries this category even if this fetch
		// fails.
		reload = url;
		try {
			showWaitingDialog();
			RequestData qData = new RequestData();
			qData.setDataType(Const.G_XML_TYPE);
			qData.setXmlParser(new NcpaParser());
			
			qData.setDataURL(url);
			qData.setView(listView);
			
			m_service.doWork(qData, this);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "startDownLoadTask() error");
		}

	}
    
    @Override
	protected void onClickRefreshButton() {
		// Repeats the last requested feed, whether the full list or a category.
		selectDownLoadTask(reload);
	}
    
    @Override
	protected void onClickSortButton() {
    	linegrid.setVisibility(View.VISIBLE);
    	Log.v("sort", "sort");
	}
    
    /**
     * Category labels for a selection list. The first row shows only the top strip, the last row
     * only the bottom strip, and each other row only the middle strip. With eight labels, position
     * 0 gets the top strip, 7 the bottom strip, and 1 to 6 the middle strip.
     */
    public class FenLeiWordAdapter extends BaseAdapter {
    	private String[] sw={"全部","交响","声乐","歌剧","室内","独奏","传统","其他"};
        private Context mContext;

        public FenLeiWordAdapter(Context mContext) {
            super();
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return sw.length;
        }

        @Override
        public Object getItem(int position) {
            return sw[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = ((LayoutInflater)mContext.getSystemService("layout_inflater"));
            View myView = layoutInflater.inflate(R.layout.selectitem,null);
            LinearLayout top= myView.findViewById(R.id.fenlei_itemtop);
            LinearLayout middle=myView.findViewById(R.id.fenlei_itemmiddle);
            LinearLayout buttom=myView.findViewById(R.id.fenlei_itembottom);
            Log.e("postion", "postion");
            if (position == 0) {// 选中第一个的设置
                Log.v("postion", "0");
                top.setVisibility(View.VISIBLE);
                middle.setVisibility(View.GONE);
                buttom.setVisibility(View.GONE);
            } else if (position == sw.length - 1) {// 选中最后一个的设置
                Log.v("postion", "8");
                top.setVisibility(View.GONE);
                middle.setVisibility(View.GONE);
                buttom.setVisibility(View.VISIBLE);
            } else {// 选中中间的设置
                Log.v("postion", "3");
                top.setVisibility(View.GONE);
                middle.setVisibility(View.VISIBLE);
                buttom.setVisibility(View.GONE);
            }
            new TextView(mContext);
            TextView tx=myView.findViewById(R.id.fenleiword);
            tx.setTextColor(Color.WHITE);
            tx.setText(sw[position]);
           
            return myView;
        }

    }

	
	
	
}
