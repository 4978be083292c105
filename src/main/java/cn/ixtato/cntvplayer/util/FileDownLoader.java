/*
 * Sends a blocking HTTP POST for a RequestData and packs the response into a ResultData. downLoad
 * runs startDownLoad, which for the JSON type sends the request parameters through DownloadFile,
 * reads the body into a string and parses it into a JSONObject. For any other type the fresh
 * ResultData is returned with no field set. The HttpClient is created on first use and reused by
 * later calls on the same instance, and rData is replaced on every run.
 */
package cn.ixtato.cntvplayer.util;

import android.util.Log;

import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import cn.ixtato.cntvplayer.inter.DownLoaderable;
import com.brilerio.pad.util.CntvUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class FileDownLoader  implements DownLoaderable {
	//连接时间 设置10s
	private static final int REQUEST_TIMEOUT = 10*1000;
	private static final int SO_TIMEOUT = 10*1000;
	
	private static final String TAG="FileDownLoader";
	
	private RequestData qData;
	private ResultData rData;
	private HttpClient client ;
	/**
	 * Only touched through its accessors; startDownLoad never reads it.
	 */
	private boolean isSaveCache;//是否保存到缓存
	
	
	public FileDownLoader(RequestData qData){
		super();
		this.qData=qData;
	}
    /**
     * Builds the client on the first call with 10 s connect (REQUEST_TIMEOUT) and read
     * (SO_TIMEOUT) limits, and returns that same client on every later call.
     */
    public HttpClient getHttpClient() {   
	     //创建http连接对象 
		 if (client == null) {
        BasicHttpParams httpParams = new BasicHttpParams();   
        HttpConnectionParams.setConnectionTimeout(httpParams, REQUEST_TIMEOUT);   
        HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT); 
        client = new DefaultHttpClient(httpParams); 
		 }
        return client;   
}   
	public  void startDownLoad(){
		// A new result on every run, so reusing this downloader never returns fields left from an
		// earlier request.
		rData=new ResultData();
		switch (qData.getDataType())  {
		case Constss.G_JSON_TYPE:
			//JSON解析
			try {
				rData.setResultType(Constss.G_JSON_TYPE);
				InputStream is=DownloadFile(qData.getDataURL(),qData.getParamList());
				// DownloadFile returns null on a non-200 status, on a thrown exception or when the
				// response has no entity, and all three are reported as a download failure.
				if(is==null){
					rData.setResultState(Constss.G_ERROR);
					rData.setResultMassage(Constss.G_ERROR_MAS_1);
					return  ;
				}
				String json=this.inputStreamToString(is);
				// Null comes back only when reading throws. An empty body gives "", and new
				// JSONObject("") then throws, which sends the run into the catch below.
				if(json!=null){
				JSONObject js=new JSONObject(json);
				rData.setResultText(json);
				rData.setResultJson(js);
				rData.setResultState(Constss.G_OK);	
				// The id is MD5.md5 of the request URL, so two requests for the same URL get the
				// same id.
				rData.setId(MD5.md5(qData.getDataURL()));
				rData.setUrl(qData.getDataURL());
				}else{
					rData.setResultState(Constss.G_ERROR);	
					rData.setResultMassage(Constss.G_ERROR_MAS_3);
				}
			} catch (JSONException e) {
				LogUtil.e(TAG, "FileDownLoader downLoadFile ERROR:"+e.toString());
				rData.setResultState(Constss.G_ERROR);	
				rData.setResultMassage(Constss.G_ERROR_MAS_3);
			}
			break;
			default:break;		
		}
		return;
	}
	public InputStream DownloadFile(String url,Hashtable<String, String>  param) {  
        Log.v("FileDownLoader.DownloadFile()", url+"");
        InputStream is=null;
		HttpClient hc = getHttpClient();//获取
		// The request is always a POST, sent to the URL after it passes through
		// CntvUtils.toServer.
		HttpPost getRequest = new HttpPost(CntvUtils.toServer(url));
		HttpResponse response;
			try {
				// Parameters become a UTF-8 URL-encoded form body. With a null or empty table the
				// POST goes out with no body.
				if(param!=null && param.size()>0){
					List<NameValuePair> paramsList=new ArrayList<NameValuePair>();
					for(String key: param.keySet()){
						String value=param.get(key);
						 LogUtil.i(TAG, "DownloadFile"+key+"  "+value);
						 paramsList.add(new BasicNameValuePair(key, value));
					} 
					// 所有参数加入后只发送一次请求
					getRequest.setEntity(new UrlEncodedFormEntity(paramsList, "UTF-8"));  
					response= hc.execute(getRequest); 
				}else{
				 	response = hc.execute(getRequest);
				}
				// Any status other than 200, such as 204 or 304, counts as failure and gives null.
				if(response.getStatusLine().getStatusCode()!=200){
					return null;
				}
				HttpEntity entity = response.getEntity();
			    if(entity!=null){
			    	// The stream still belongs to the open response, so the caller must read it to
			    	// the end and close it.
			    	is=entity.getContent();
			    }
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			return is;
    }  
	/**
	 * Reads the stream line by line and joins the lines with the line breaks dropped, so
	 * "{\n\"a\":1\n}" becomes "{\"a\":1}". Returns null if a read throws.
	 */
	public String inputStreamToString(InputStream is){
	    String line = "";
	    StringBuilder total = new StringBuilder();
	    
	    // Wrap a BufferedReader around the InputStream
	    BufferedReader rd = null;
		try {
			rd = new BufferedReader(new InputStreamReader(is));
		   
		    // Read response until the end
			while ((line = rd.readLine()) != null) { 
				 total.append(line); 
			}
			
		    // Return full string
		    return total.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Closing the reader also closes the wrapped stream, so is is closed directly only
				// when the reader was never built.
				if (rd != null) {
					rd.close();
				} else if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	    return null;
	}

	/**
	 * Synchronous entry point called by DownloadTask: runs startDownLoad and returns the rData it
	 * built.
	 */
	@Override
	public ResultData downLoad() {
		this.startDownLoad();
		return rData;
	}
	
	public RequestData getqData() {
		return qData;
	}

	public void setqData(RequestData qData) {
		this.qData = qData;
	}

	public ResultData getrData() {
		return rData;
	}

	public void setrData(ResultData rData) {
		this.rData = rData;
	}
	public boolean isSaveCache() {
		return isSaveCache;
	}
	public void setSaveCache(boolean isSaveCache) {
		this.isSaveCache = isSaveCache;
	}
	
	
}
