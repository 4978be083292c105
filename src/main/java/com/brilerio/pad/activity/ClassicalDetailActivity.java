/*
 * Shows one classical recording. onserviceBinded reads the item that ClassicalActivity stored in
 * Const.G_Bundle, takes its DetailURL and fetches it with ClassiclDetailParser. downLoadfinish
 * splits the parsed JSON into two parts. The "video" header fills the text fields and the banner
 * image, and the "list" array fills the list view. The banner and a link view open
 * ClassWebActivity with the detail URL. The share button shares the item with the banner image URL
 * added.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerio.pad.R;
import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.file.FileUtils;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.ClassiclDetailParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassicalDetailActivity extends BaseActivity{

    private ListView listView;
    private DataAdapter adapter;
    private String jsonUrl;
    /**
     * Header fields from the "video" object of the parsed detail; initializeAdapter and initwords
     * both read them.
     */
    private JSONObject m_header_data;
    public Handler mHandler;
    private JSONArray m_data;
    private AdapterView.OnItemClickListener m_onItemClickListener = null;
    private TextView Name;
    private TextView ChangPai;
    private TextView PublicationTime;
    private TextView Composer;
    private TextView Conductor;
    private TextView SingerCh;
    private TextView SingingGroupsCh;
    private TextView zuopinshangxi;
    private ImageView bannerImg;
    private TextView qiehuan1title;
    private LinearLayout toweb;
    private String contenTitle;
    private static final String TAG = "ClassicalDetailActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavBackButton(true);
        setNavRightButton(R.id.share_button);
    }

	private AdapterDictionary.Commonwords commonwords = new AdapterDictionary.Commonwords();
	private JSONObject m_item;

   @Override
   protected void onStart(){
    super.onStart();
   }
   
     
    @Override
    protected void onResume() {
        super.onResume(); 
        // Redraws the list when returning to this screen; adapter is null until the first detail
        // download.
        if(adapter != null){
            adapter.notifyDataSetChanged(); 
        }
    }  
    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.class_de_pad, null);
    }
    
    @Override
    protected void findViews() {
        super.findViews();
    	qiehuan1title=findViewById(R.id.class_de1_title);
    	toweb=findViewById(R.id.towebview_pad);
        Name=findViewById(R.id.class_name);
        ChangPai=findViewById(R.id.class_changpai);
        PublicationTime=findViewById(R.id.class_PublicationTime);
        Composer=findViewById(R.id.class_Composer);
        Conductor=findViewById(R.id.class_Conductor);
        SingerCh=findViewById(R.id.class_SingerCh);
        SingingGroupsCh=findViewById(R.id.class_SingingGroupsCh);
        zuopinshangxi=findViewById(R.id.class_zuopinshangxi);
        bannerImg = findViewById(R.id.class_pages_banner);
        listView = findViewById(R.id.column_twolevel_listview);
    }
    @Override
	protected void onserviceBinded() {
        m_item = (JSONObject) Const.G_Bundle.getAttribute(this.getClass(), "item");
        Log.e("", "");
		if (!(m_item==null)){
			// Fetches when no URL is held yet, when the stored item points to another DetailURL,
			// or when no list is loaded. Reopening the same item with data present keeps the
			// screen. For example, after item A, opening item B gives a different DetailURL, so B
			// is fetched.
			if(jsonUrl == "" || jsonUrl==null  ||!jsonUrl.equals(m_item.optString("DetailURL")) || m_data == null){
				jsonUrl=m_item.optString("DetailURL");
		        Log.e("jsonurl", jsonUrl+"");
		        contenTitle=m_item.optString("title");
			    setContentTitle("古典音乐赏析");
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
            qData.setXmlParser(new ClassiclDetailParser());
            // Results come back through downLoadfinish; a failure while sending is only logged.
            qData.setDataURL(jsonUrl);
            m_service.doWork(qData, this);
        } catch (Exception e) {
        	e.printStackTrace();
        	Log.e("error", "error");
        }
    }
    
    @Override
    public void downLoadfinish(ResultData result) {
        switch (result.getResultType()) {
        case Const.G_XML_TYPE:
            if (result.getResultState() != -1) {
                JSONObject root = result.getResultJson();
                try {
                    // Both "list" and "video" must be present; a missing one throws and shows the
                    // no-data message.
                    m_data = root.getJSONArray("list");
                    m_header_data = root.getJSONObject("video");
                    // initializeAdapter starts the banner load and initwords fills the text
                    // fields. Both read m_header_data, so it is assigned first.
                    initializeAdapter();
                    initwords();
                    showview(true,null);
                } catch (Exception e) {
                    // Clearing m_data makes the next onserviceBinded fetch again, even for the
                    // same URL.
                    m_data = null;
                    showview(false,  "搜索暂无数据！");
                    e.printStackTrace();
                }
            } else {
                showview(false, result.getResultMassage());
            }
            cancelWaitingDialog();
            break;
        case Const.G_IMAGE_TYPE:
            if (result.getResultState() == -1) {
                LogUtil.e("ResultData", TAG+"图片结果错误");
            } else { 
                refershItemImage(result.getView(), result.getId(), result.getResultImg(), result.getImgId());
            }
            break;
        default:
            break;
            
        }
    }

	private void initwords() {
		View.OnClickListener bannerCliick = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// ClassWebActivity reads this detail URL back and turns its path into its page
				// parameter.
				Const.G_Bundle.setAttribute(ClassWebActivity.class, "item", jsonUrl);
				Intent intent=new Intent(ClassicalDetailActivity.this,ClassWebActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fade, R.anim.hold);
				
				
			}
			
		};
		// The link view and the banner open the same page.
		toweb.setOnClickListener(bannerCliick);
		bannerImg.setOnClickListener(bannerCliick);
		Name.setText(m_header_data.optString("name"));
		ChangPai.setText(m_header_data.optString("ChangPai"));
		PublicationTime.setText(m_header_data.optString("PublicationTime"));
		Composer.setText(m_header_data.optString("Composer"));
		Conductor.setText(m_header_data.optString("Conductor"));
		SingerCh.setText(m_header_data.optString("SingerCh"));
		SingingGroupsCh.setText(m_header_data.optString("SingingGroupsCh"));
		zuopinshangxi.setText(m_header_data.optString("brief"));
		qiehuan1title.setText(contenTitle);
	}

	/**
	 * Banner URL kept for sharing; it stays empty until a header has been loaded.
	 */
	String headerImg_picurl = "";
	private void initimgbannenr(ImageView bannerImg) {
	       headerImg_picurl = m_header_data.optString("image_url");
	       // URLs of one character or none are skipped. The cache file name is the MD5 of the URL.
	       // A cache hit is shown at once. A miss sends an image request with the view tagged by
	       // that name, and the result returns through the image branch of downLoadfinish.
	       if (headerImg_picurl.length() > 1) {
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
	    }	

   
	@Override
	protected void initializeAdapter() {
	    initimgbannenr(bannerImg);		
        adapter = new DataAdapter(this, commonwords, R.layout.classdelist,m_data, this, listView);
        adapter.setListener(new DataAdapter.IsetListener(){
			public void bindListener(View view) {
				
			}
        	
        });
        listView.setAdapter(adapter);
	}
    @Override
    public void refershItemImage(View views, String tag, Bitmap bitmap,
            int imgid) {
    	super.refershItemImage(views, tag, bitmap, imgid);
    }
  
    @Override
    protected void setListensers() {
        super.setListensers();
        // Rows do nothing on tap; only the banner and the link view navigate.
        m_onItemClickListener = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
            }
        };
        listView.setOnItemClickListener(m_onItemClickListener);
    }

    @Override
    protected void onClickShareButton() {
    	super.onClickShareButton();
    	try {
			// The item gets the banner URL (empty if no header has loaded yet), the column title
			// and type 2. put replaces these keys on each tap.
			m_item.put("image_url", headerImg_picurl);
			m_item.put("COLUMN", "古典音乐赏析");
			m_item.put("type", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	setShareItem(m_item);
    	getShareDialog().show();
    }

}
