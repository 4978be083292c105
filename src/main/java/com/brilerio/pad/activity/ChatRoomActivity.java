/*
 * Shows a list of chat-room entries loaded from an XML feed and opens the detail screen for a
 * tapped entry. When the service binds, startDownLoadTask sends an XML request parsed by
 * NcpaParser through m_service.doWork. downLoadfinish stores the parsed "list" array in m_data and
 * builds a DataAdapter over it, and it also sends image results to refershItemImage. A tap writes
 * the row to history and puts its JSON in Const.G_Bundle before ChatRoomDetailActivity starts.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.ixtato.cntvplayer.VideoInfo;
import cn.ixtato.cntvplayer.util.Constss;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomActivity extends BaseActivity {
	/**类名缩写 ChatRom*/
    private static final String TAG="ChatRomeActivity";
    /**
     * Rows of the parsed "list" array. Null until the first successful load, and replaced on every
     * reload.
     */
    private JSONArray m_data;
    private ListView listView;
    private CustomImgLoadListener m_onScrollListener=null;
    private AdapterView.OnItemClickListener m_onItemClickListener=null;
    private AdapterDictionary.ColumnTimDic commonDic=new AdapterDictionary.ColumnTimDic();
    private DataAdapter adapter;
    /**
     * Value of the FROM extra. "M" turns on the back button and a normal back, while any other
     * value, or none, makes back call exitback instead.
     */
    private String from;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentTitle(R.string.chatroom);
        setNavRightButton(R.id.search_button);
        setNavRightButton(R.id.refresh_button);
        setNavRightButton(R.id.history_button);
        
		from=getIntent().getStringExtra("FROM");
		if("M".equals(from)){
        	setNavBackButton(true);
		}
    }
    protected void onClickBackButton(){
    	if("M".equals(from)){
    		super.onClickBackButton();
    	}
    	else{
    		super.exitback();
    	}
    }
    /** 
	 * 设置主内容区 
	 */ 
    protected View setContentView() {
    	return inflater.inflate(R.layout.activity_chatroom_pad,null);
    }
    protected void findViews() {
        super.findViews();
        listView = findViewById(R.id.common_listview);
    }
    protected void setListensers() {
    	super.setListensers();
    	m_onItemClickListener=new AdapterView.OnItemClickListener() {       
            @Override   
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {   
            	// The tapped position is used as a direct index into m_data.
            	JSONObject currItem= m_data.optJSONObject(position);
            	Log.e("0000000000000000000000",currItem.toString());
            	String pid=currItem.optString("pid");
            	String title=currItem.optString("title");
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setTitle(title);
                videoInfo.setPid(pid);
	            videoInfo.setFlags(4);
		        videoInfo.setJsonObject(currItem.toString());
		    	writeHistory(videoInfo);
            	// Stored under the detail class with the key "item", which is where
            	// ChatRoomDetailActivity reads it in onserviceBinded, so it has to be set before
            	// startActivity.
            	Const.G_Bundle.setAttribute(ChatRoomDetailActivity.class, "item", currItem);
        		Intent intent = new Intent(ChatRoomActivity.this, ChatRoomDetailActivity.class);  
        		startActivity(intent);
        		overridePendingTransition(R.anim.fade,R.anim.hold);
            }   
        } ;
        listView.setOnItemClickListener(m_onItemClickListener);
        listView.setOnScrollListener(m_onScrollListener);
    }
    protected void onserviceBinded() {
    	  // Loads when no list is held yet or when netFlag is false. Otherwise an existing list is
    	  // kept across rebinds.
    	  if(m_data==null || !netFlag){
    		  startDownLoadTask();
        	}
    }
    
    //请求网络数据
 	public void startDownLoadTask(){
 		try{
        	// This dialog is closed in downLoadfinish when the XML result arrives.
        	showWaitingDialog();
        	RequestData qData=new RequestData();
        	qData.setDataType(Constss.G_XML_TYPE);
        	qData.setXmlParser( new NcpaParser());
        	qData.setDataURL("http://ncpa-classic.ixtato.cn/iphone/interface/ChatRoom.xml");
        	
        	qData.setView(listView);
           	// This activity is passed as the receiver of the result, which comes back through
           	// downLoadfinish.
           	m_service.doWork(qData, this);
   		}catch(Exception e){
   			e.printStackTrace();
   			LogUtil.e(TAG, "startDownLoadTask() error"); 
   			
   		}
    	
    }
    
    //网络回调函数
 	public void downLoadfinish(ResultData result){
 		// Picks by result type: the XML result fills the list, image results update a row picture,
 		// and any other type is ignored.
 		switch (result.getResultType()) {
 			case Constss.G_XML_TYPE:
 				if(result.getResultState()!=Constss.G_ERROR){
 					JSONObject resultJson=result.getResultJson();
 					try {
 						// If the "list" key is missing this throws, and the catch shows the
 						// no-data message in place of the list.
 						m_data=resultJson.getJSONArray("list");
 						initializeAdapter();
 					
 					
 					  showview(true, null);
 					} catch (Exception e) {
 				 
 						showview(false, "搜索暂无数据！");
 					}
 				}else{
 					LogUtil.e("ResultData", "结果错误");
 				    showview(false, result.getResultMassage());
 				}
 				// Runs after both success and failure of the XML request, but image results skip
 				// it, since they never opened the dialog.
 				cancelWaitingDialog();
         		break;
 			case Constss.G_IMAGE_TYPE:
 				if(result.getResultState()!=Constss.G_ERROR){
 					refershItemImage(result.getView(), result.getId(), result.getResultImg(), result.getImgId());
 				}else{
 					LogUtil.e("ResultData", "结果错误");
 				}
 				break;
 			default: break;
 		}
 		
 	}
	@Override
	protected void initializeAdapter() {
		
		// The adapter is built again on each successful load, so the list always shows the newest
		// m_data.
		adapter=new DataAdapter(this,commonDic, R.layout.chatroom_listview_item_pad, m_data,this,listView);
		adapter.setDefaultImg(R.drawable.default_img3);
		listView.setAdapter(adapter);
	}
	@Override
	public void refershItemImage(View views,String tag,Bitmap bitmap,int imgid){
	
		Log.v("classrefersh", "classrefersh");
		super.refershItemImage(views, tag, bitmap, imgid);
	}
	@Override
    protected void onClickRightGridButton() {
        // The grid button hides the list, and the list button below shows it again.
        listView.setVisibility(View.GONE);
    }
    @Override
    protected void onClickRightListButton() {
        listView.setVisibility(View.VISIBLE);
    }

	
	@Override
    protected void onClickRefreshButton() {
    	// Refresh always reloads, whatever the state of m_data or netFlag.
    	startDownLoadTask();
    }

}
