/*
 * Shows one chat-room entry passed in through Const.G_Bundle: a banner image, guests, a brief text
 * and a title, plus an audio player. On binding it fetches the entry's DetailURL as XML parsed by
 * ChatDetailParser, and downLoadfinish stores the "list" array and the "video" header.
 * initializeAdapter then fills the views, requests the banner unless it is cached, and asks for
 * video info by the first list item's pid. The audio URL from that JSON reply goes to the
 * MusicView, which is stopped in onDestroy.
 */
package com.brilerio.pad.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixtato.cntvplayer.music.Music;
import cn.ixtato.cntvplayer.music.MusicView;
import cn.ixtato.cntvplayer.util.Constss;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.file.FileUtils;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.ChatDetailParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomDetailActivity extends BaseActivity { 
    private static final String TAG="ChatRoomDetailActivity";
	/**
	 * The "video" object of the detail reply, which holds the banner URL, the guests and the brief
	 * text.
	 */
	private JSONObject m_header_data;
    /**
     * Detail "list" array. Its first entry's pid drives the audio lookup, and it is set to null
     * when parsing fails so the next bind loads again.
     */
    private JSONArray m_data;
    private JSONObject m_item;
    private String activity_tag;
	private ImageView bannerImg;

    private String contenTitle;
    private TextView chatguest;
    /**
     * URL of the last detail loaded, checked on each bind to decide whether to fetch again.
     */
    private String jsonUrl;
    private TextView chatwords_de;
    private TextView title;
    private MusicView musicview;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavBackButton(true);
        setNavRightButton(R.id.share_button);
    }
    protected void onStart(){
    	super.onStart();
    }
    protected void onResume() {
    	super.onResume();
    }
    protected View setContentView() {
     	return inflater.inflate(R.layout.activity_chatdetail_pad,null);
     
    }
    protected void findViews() { 
        super.findViews();
		chatguest = findViewById(R.id.chat_guest);
		chatwords_de = findViewById(R.id.chat_words_detail);
		bannerImg = findViewById(R.id.level2_pages_banner);
		title = findViewById(R.id.chat_de_title);
		musicview = findViewById(R.id.chatDe_music);

    }
  
    protected void onserviceBinded() {
    	//详细页面内容
    	m_item=(JSONObject)Const.G_Bundle.getAttribute(this.getClass(), "item");
     	if(m_item!=null){
     		LogUtil.i(TAG, ""+jsonUrl);
     		// 地址变化或尚无数据时才重新加载
     		if(jsonUrl==null ||jsonUrl.equals("") || !jsonUrl.equals(m_item.optString("DetailURL")) || 	m_data==null ){
     		 jsonUrl=m_item.optString("DetailURL");
     		 contenTitle = m_item.optString("title");
    		 setContentTitle("音乐虫聊天室");
    		 startDownLoadTask();
     		}
     	}
    }
    protected void onDestroy() {
    	super.onDestroy();
    	// Stops playback when the screen goes away, so audio does not keep playing after leaving.
    	musicview.stopMusic();
    }
    //请求网络数据
 	public void startDownLoadTask(){
 		try{
        	// Closed in downLoadfinish when the XML result arrives, whether it succeeded or
        	// failed.
        	showWaitingDialog();
        	RequestData qData=new RequestData();
        	qData.setDataType(Constss.G_XML_TYPE);
        	qData.setXmlParser( new ChatDetailParser());
        	qData.setDataURL(jsonUrl);
           m_service.doWork(qData, this);
   		}catch(Exception e){
   			e.printStackTrace();
   			Log.e("error", "error"); 
   			
   		} 	
    }
    
    //网络回调函数
 	public void downLoadfinish(ResultData result){
 		 
 		switch (result.getResultType()) {
 			case Constss.G_XML_TYPE:
 				if(result.getResultState()!=Constss.G_ERROR){
 					
 					
 					JSONObject resultJson=result.getResultJson();
 				
 					try {
 						// Both keys must exist. A missing one throws, clears m_data and shows the
 						// no-data message.
 						m_data=resultJson.getJSONArray("list");
 						m_header_data=resultJson.getJSONObject("video");
 						// initializeAdapter reads both m_data and m_header_data, so it may only
 						// run once both are set.
 						initializeAdapter();
 						showview(true, null);
 					} catch (Exception e) {
 						m_data = null;
 						showview(false, "搜索暂无数据！");
 						e.printStackTrace();
	 				}
 				}else{
 					showview(false, result.getResultMassage());
 				}
 				cancelWaitingDialog();
         		break;
 			case Constss.G_JSON_TYPE:
 				try {
 					JSONObject rootJson = result.getResultJson();
 					Music music = new Music();
 					// A missing "video" or "chapters" key throws here and is caught below, so
 					// nothing plays.
 					JSONArray chaptersArray  = rootJson.optJSONObject("video").optJSONArray("chapters");
 					for (int i = 0; i < chaptersArray.length(); i++) {
						JSONObject t = chaptersArray.optJSONObject(i);
						if(t!=null){
	 						// Each chapter overwrites the URL, so the player gets the last
	 						// chapter's url: for chapters [a, b] it plays b.
	 						music.setUrl(t.optString("url"));
	 					}
 				    }
 					
 					musicview.openMusic(music);
 				} catch(Exception e) {
 					e.printStackTrace();
 				}
 				
 				break;
 			case Constss.G_IMAGE_TYPE:
 				if(result.getResultState()!=Constss.G_ERROR){
 					refershItemImage(result.getView(), result.getId(), result.getResultImg(), result.getImgId());
 				}else{
 					LogUtil.e("ResultData", "ChatRoomDetailActivity图片结果错误");
 				}
 				break;
 			default: break;
 		}
 		
 	}
    @Override
    protected void initializeAdapter(){
    	// Starts the audio lookup first. It needs m_data, which downLoadfinish has already set.
    	startDownLoadTaskPid();
    	headerImg_picurl=m_header_data.optString("image_url");
  	    Log.e("m_header_data",""+headerImg_picurl);
  	    // A URL of one character or less is treated as missing, and no banner is loaded.
  	    if(headerImg_picurl.length()>1){
  		    // The cache name comes from MD5.md5 of the URL, and the same name is set as the
  		    // banner's tag for the image request.
  		    String fileName = MD5.md5(headerImg_picurl);
			Bitmap bitmap = FileUtils.loadCacheBitMap(fileName);
		    if (bitmap != null) {
		    	bannerImg.setImageBitmap(bitmap);
		    }
		    else {
		        RequestData qData = new RequestData();
		        qData.setDataType(Constss.G_IMAGE_TYPE);
		        qData.setDataURL(headerImg_picurl);
		        bannerImg.setTag(fileName);
		        qData.setView(bannerImg);
		        m_service.doWork(qData, this);
		     }
  	    }
  	    chatguest.setText(m_header_data.optString("guests"));
  	    // Removes "&nbsp;" and "<br>" literally; any other markup stays in the text.
  	    chatwords_de.setText(m_header_data.optString("brief").replaceAll("&nbsp;", "").replaceAll("<br>", ""));
  	    title.setText(m_item.optString("title"));
    }
    /**
     * Banner URL from the last load, reused when the entry is shared.
     */
    String headerImg_picurl;
    @Override
	public void refershItemImage(View views,String tag,Bitmap bitmap,int imgid){
		super.refershItemImage(views, tag, bitmap, imgid);
	}
    @Override
    protected void setListensers() {
    	super.setListensers();
    }
    private void startDownLoadTaskPid(){
    	RequestData qData = null;
		qData = new RequestData();
		qData.setDataType(Constss.G_JSON_TYPE);
		try {
			// The base URL already holds a query, so pid is added with "&". An empty list or a
			// missing pid throws JSONException, and then no request is sent.
			qData.setDataURL(Constss.G_VIDEOINFO_URL+"&pid="+m_data.getJSONObject(0).getString("pid"));
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		
		m_service.doWork(qData, this);
    }
    @Override
    protected void onClickShareButton(){
    	super.onClickShareButton();
    	try {
			// Adds the banner URL, a column name and type 2 to the entry before it is handed to
			// the share dialog.
			m_item.put("image_url", headerImg_picurl);
			m_item.put("COLUMN", "音乐虫聊天室");
			m_item.put("type", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	setShareItem(m_item);
    	getShareDialog().show();	
    }


}
