/*
 * Shows a classical-music page in a WebView. findViews reads the detail XML URL stored in
 * Const.G_Bundle under "item" and turns its path into the xml query parameter of a fixed page URL.
 * It then calls initializeAdapter, which sets up and loads the WebView. Script on the page can
 * close the screen through the object registered as "android", and a progress bar tracks loading.
 */
package com.brilerio.pad.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.util.CntvUtils;

public class ClassWebActivity extends BaseActivity  implements View.OnTouchListener {
    private WebView webview;
    private LinearLayout line;
    private ProgressBar prog;
    public Handler mHandler;
    private String playUrl;
    private String contenTitle;
    @Override
	protected void onserviceBinded() {
	    setContentTitle("古典音乐赏析");
	}
    @Override
    protected void initializeAdapter() {
        // Runs from findViews after webview and playUrl are assigned, so it cannot be called
        // before them.
        prog=findViewById(R.id.web_progressbar);
        WebSettings webSettings = webview.getSettings();  
        webSettings.setJavaScriptEnabled(true);      
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);//设置可以支持缩放   
         // Page script calls android.clickOnAndroid() to close this screen.
         webview.addJavascriptInterface(new Object(){
                 public void clickOnAndroid() {
                     Log.v("asdas2", "asdas2");
                     finish();
                 }},"android");
        webview.loadUrl(CntvUtils.toServer(playUrl));
        
        webview.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int progress) {
				prog.setVisibility(View.VISIBLE);
				// The WebView reports 0 to 100, and multiplying by 100 gives 0 to 10000, so 57
				// becomes 5700. At 100 the bar is hidden again.
				setProgress(progress * 100);
				if(progress == 100){
					prog.setVisibility(View.GONE);
				}
			}
        	
        });
    }
    class WebBack {
     
    
}
	@Override
	protected View setContentView() {
		return  inflater.inflate(R.layout.activity_classwebview, null);
	}
	 @Override
	   
	   protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setNavBackButton(true);
	       Log.e("webweb", "webweb");
	      
	   }

	
	     
	    @Override
	    protected void onResume() {
	        super.onResume(); 
	         
	    }  
    	@Override
		protected void findViews() {
			super.findViews();
			Log.e("webweb", "findwebweb");
			webview=findViewById(R.id.web_flash);
			webview.setOnTouchListener(this);
			String str=(String) Const.G_Bundle.getAttribute(getClass(), "item");
			str.indexOf("/", 15);
			// path of the detail xml after the host, without its extension
			String ss=str.substring(str.indexOf("/", 15), str.length()-4);
			Log.e("ss", ""+ss);
			playUrl = "https://music-app.example/android/ipad.shtml"+"?xml="+ss;
			Log.v("playUrl",playUrl);
			initializeAdapter();
			Log.e("play", "play"+playUrl);
		}
    	@Override
    	protected void onDestroy() {
    		super.onDestroy();
    		webview.destroy();
    	}
		public void back() {
		
			onDestroy();
		}
	    
		
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning false leaves the touch to the WebView, so scrolling and zooming still
			// work.
			return false;
		}
		
		
   

}
