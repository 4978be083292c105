/*
 * Fetches one request's data over HTTP and wraps it in a result object. downLoad runs
 * startDownLoad, which switches on the request's data type to fetch JSON text, SAX-parsed XML, a
 * bitmap, or the raw body of a statistics or feedback post. JSON and XML bodies go to an SD card
 * cache file named by the MD5 of the URL, and that file is read back only when the download fails
 * and the shared activity reports no network. Images are looked up in the in-memory application
 * cache, then on the SD card, then over the network, and each lower hit fills the caches above it.
 * The instance holds a lazily built client, the current input stream and a stop flag, and every
 * call on the instance shares them.
 */
package com.brilerio.pad.util.download;

import android.graphics.Bitmap;
import android.util.Log;

import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.util.CntvUtils;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.cache.ApplicationCache;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import cn.ixtato.cntvplayer.inter.DownLoaderable;
import com.brilerio.pad.util.file.FileUtils;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.XmlHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Implements the downloader interface through downLoad; qData must be set before that call,
 * because every branch of startDownLoad reads it.
 */
public class FileDownLoader implements DownLoaderable {

	/** TAG */
	private static final String TAG = "FileDownLoader";

	/**
	 * Built lazily by getHttpClient. downloadResource replaces it with its own client, and cancel
	 * sets it back to null, so the next getHttpClient call builds a fresh one.
	 */
	private HttpClient client;

	/**
	 * Held as a field rather than a local so that cancel can close the stream downloadResource is
	 * reading.
	 */
	private InputStream inputstream;

	/**
	 * Set true by cancel and reset to false when downloadResource starts; the read loop checks it
	 * once per chunk.
	 */
	private boolean isStop;

	/** 网络请求超时时间 */
	private static final int REQUEST_TIMEOUT = 10 * 1000;// 设置请求超时10秒钟

	/** 接收数据超时时间 */
	private static final int SO_TIMEOUT = 10 * 1000; // 设置等待数据超时时间10秒钟

	/**
	 * The request being served; its data type picks the branch in startDownLoad, and its URL keys
	 * every cache.
	 */
	private RequestData qData;

	/**
	 * Rebuilt on each startDownLoad call and returned by downLoad; state 0 marks success and -1
	 * failure with a message.
	 */
	private ResultData rData;
	
	private boolean isSaveCache;
	
	/**
	 * 构造方法
	 * 
	 * @param qData
	 */
	public FileDownLoader(RequestData qData) {
		this.qData = qData;
	}

	/**
	 * 获取HttpClient实例对象
	 * @return HttpClient
	 */
	public HttpClient getHttpClient() {
		// The 10 second connect and read timeouts are applied once, when the client is first
		// built.
		if (client == null) {
			
			BasicHttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams,
					REQUEST_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
			client = new DefaultHttpClient(httpParams);

		}
		return client;
	}

	/**
	 * 启动下载任务对象
	 */
	public void startDownLoad() {
		// A fresh result on each call, so no field survives from an earlier download; the default
		// branch returns it with nothing set.
		rData = new ResultData();
		switch (qData.getDataType()) {
		case Const.G_JSON_TYPE: // json

			try {
				rData.setResultType(Const.G_JSON_TYPE);

				// ===================加载json数据======================
				String jsonFileRes = loadJsonData(qData.getDataURL());
				// Null means both the network and the cache fallback gave nothing, which this
				// branch reports as no data.
				if (jsonFileRes != null) {
					// 解析json文件到JSONObject
					JSONObject jsonObj = new JSONObject(jsonFileRes);

					rData.setResultText(jsonFileRes);
					rData.setResultJson(jsonObj);
					rData.setOrder(qData.getOrder());
					rData.setResultState(0);
					// The id is the MD5 of the URL, the same key the cache files and the image
					// cache use.
					rData.setId(MD5.md5(qData.getDataURL()));
					rData.setUrl(qData.getDataURL());
				} else {
					rData.setResultState(-1);
					rData.setResultMassage("搜索暂无数据！");
				}

			} catch (JSONException ex) {
				// Text that downloaded but is not a JSON object ends here, with the same failure
				// state as an empty result.
				LogUtil.e(TAG, "FileDownLoader downLoadFile ERROR:"
						+ ex.toString());
				rData.setResultState(-1);
				rData.setResultMassage("搜索暂无数据！");

			}
			break;
		case Const.G_XML_TYPE: // xml

			rData.setResultType(Const.G_XML_TYPE);
			// Null covers a parse error, a failed fetch and an unreadable cache alike.
			JSONObject jsonObj = loadXMLData(qData.getDataURL());

			if (jsonObj == null) {
				rData.setResultState(-1);
				rData.setResultMassage("下载失败，请重试！");
			} else {
				rData.setResultJson(jsonObj);
				rData.setResultState(0);
				rData.setId(MD5.md5(qData.getDataURL()));
				rData.setUrl(qData.getDataURL());
			}
			break;
		case Const.G_IMAGE_TYPE: // 图片
			try {
				rData.setResultType(Const.G_IMAGE_TYPE);
				Bitmap bitmap = loadBitmap(qData.getDataURL(),
						qData.isMaxPic());
				if (bitmap != null) {
					rData.setId(MD5.md5(qData.getDataURL()));
					rData.setUrl(qData.getDataURL());
					rData.setImgId(qData.getImgId());
					rData.setResultImg(bitmap);
					rData.setResultState(0);
					// The target view is copied only when the request has one.
					if (qData.getView() != null) {
						rData.setView(qData.getView());
					}
				} else {
					rData.setResultState(-1);
					rData.setResultMassage("下载失败，请重试！");
				}

			} catch (Exception ex) {
				System.out.println(ex);
				rData.setResultState(-1);
				rData.setResultMassage("搜索暂无数据！");
			}
			break;
		case Const.G_STATISTICS_TYPE: // 统计
			// Statistics and feedback both post the request's parameter table and keep the
			// response body as text.
			InputStream statisticsIs = DownloadFile(qData.getDataURL(), qData.getParamList());
			rData.setResultType(Const.G_STATISTICS_TYPE);
			if (statisticsIs == null) {
				rData.setResultState(-1);
				rData.setResultMassage("下载失败，请重试！");
			} else {
				// The body's lines are joined with no separators.
				String resultStr = inputStreamToString(statisticsIs);
				rData.setResultText(resultStr);
				rData.setId(MD5.md5(qData.getDataURL()));
				LogUtil.i(TAG, "G_STATISTICS_TYPE " + resultStr);
			}
			break;
		case Const.G_FEEDBACK_TYPE: // 反馈
			InputStream feedbackIs = DownloadFile(qData.getDataURL(), qData.getParamList());
			rData.setResultType(Const.G_FEEDBACK_TYPE);
			if (feedbackIs == null) {
				rData.setResultState(-1);
				rData.setResultMassage("下载失败，请重试！");
			} else {
				String resultStr = inputStreamToString(feedbackIs);
				rData.setResultText(resultStr);
				rData.setId(MD5.md5(qData.getDataURL()));
				LogUtil.i(TAG, "G_FEEDBACK_TYPE " + resultStr);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 从网络加载json文件.若加载失败且没有网络.从SD卡中读取.
	 * 
	 * @param url
	 *            url
	 * @return String json的内容
	 */
	String loadJsonData(String url) {
		// Cache files are named by the MD5 of the URL, so the same URL always maps to the same
		// file under BRILERIO_PAD/.file, which the XML path shares.
		String fileName = MD5.md5(url);

		String strData = null;

		// 从网络加载数据
		InputStream downost = DownloadFile(qData.getDataURL(), qData.getParamList());
		if (downost == null) {

			// The cache is read only when the shared activity exists and reports no network, so a
			// failed download while the network is up returns null.
			if(BaseActivity.mBaseActivity != null){
            //1.如果没有网络
			boolean bIsAvail = CntvUtils.isCheckNetAvailable(BaseActivity.mBaseActivity);
            if (!bIsAvail)
            {
				strData = FileUtils.ReadStringFromFile(FileUtils.GetSDCardPath()+"BRILERIO_PAD/.file/"+fileName);
				LogUtil.i(TAG, "read Cache File:" + fileName);
            }
			}
		} else {
			strData = inputStreamToString(downost);

			// Only non-null text from a request whose cache flag is set is written.
			if (qData.isCache() && strData != null)
			{
				FileUtils.writeToSDFromInput("BRILERIO_PAD/.file", fileName, strData.getBytes());
			}
		}
		// 返回请求到的数据字符串
		return strData;
	}

	/**
	 * 从网络加载xml文件.若加载失败且没有网络.从SD卡中读取.
	 * 
	 * @param url
	 *            url
	 * @return JSONObject 解析后的数据
	 */
	JSONObject loadXMLData(String url) {
		String fileName = MD5.md5(url);

		// 默认加载网络数据
		JSONObject jsonObj = parseXML(url, qData.getXmlParser());

		try {
			if (jsonObj != null) {
				FileUtils.writeToSDFromInput("BRILERIO_PAD/.file", fileName, jsonObj.toString().getBytes());
			} else {
				//1.如果没有网络
				if(BaseActivity.mBaseActivity != null){
				boolean bIsAvail = CntvUtils.isCheckNetAvailable(BaseActivity.mBaseActivity);
	            if (!bIsAvail)
	            {
					String xmlCache = FileUtils.ReadStringFromFile(FileUtils.GetSDCardPath()+"BRILERIO_PAD/.file/"+fileName);
					LogUtil.i(TAG, "read Cache File:" + fileName);
					try{
						// A missing or malformed cache file lands in this catch and yields null.
						jsonObj = new JSONObject(xmlCache);
					}catch(Exception e){
						jsonObj = null;
					}
	            }
				}
			}
		} catch (OutOfMemoryError error) {
			// An OutOfMemoryError while serialising or reading the cache is printed, and the
			// object as it stood is returned.
			error.printStackTrace();
		}

		// 返回请求到的数据
		return jsonObj;
	}

	/**
	 * Always sends a POST, with the hashtable entries as a UTF-8 form body when there are any.
	 * Returns the open response stream for status 200. Returns null for any other status, for an
	 * empty entity, or after any exception, which is only printed. The stream is not closed here.
	 */
	public InputStream DownloadFile(String URL, Hashtable<String, String> param) {
		Log.v("FileDownLoader.DownloadFile()", URL + "");
		InputStream inputStream = null;
		HttpClient httpclient = getHttpClient();
		HttpPost getRequest = new HttpPost(CntvUtils.toServer(URL));
		try {
			HttpResponse response = null;
			if (param != null && param.size() > 0) {
				List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
				for (String key : param.keySet()) {
					String value = param.get(key);
					LogUtil.i(TAG, "DownloadFile" + key + "  " + value);
					paramsList.add(new BasicNameValuePair(key, value));
				}
				getRequest.setEntity(new UrlEncodedFormEntity(paramsList,
						"UTF-8"));
				response = new DefaultHttpClient().execute(getRequest);
			} else {
				response = httpclient.execute(getRequest);
			}
			// 判断是否请求成功
			if (response.getStatusLine().getStatusCode() == 200) {

				// 获得输入流
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					inputStream = entity.getContent();
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return inputStream;
	}

	/**
	 * Reads with the platform default charset and drops line breaks, so lines "a" and "b" become
	 * "ab". An IOException mid-read returns null. The stream is not closed here.
	 */
	public String inputStreamToString(InputStream iStream) {
		InputStreamReader isr = new InputStreamReader(iStream);
		BufferedReader br = new BufferedReader(isr);
		StringBuilder sb = new StringBuilder();
		String s;
		try {
			while ((s = br.readLine()) != null) {
				sb.append(s);

			}
			String str = sb.toString();
			return str;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 下载资源的字节数据
	 * 
	 * @param url
	 * @return 下载到的字节数据
	 * @throws ClientProtocolException
	 * @throws IOException
	 * 
	 */
	public byte[] downloadResource(String url) throws ClientProtocolException,
			IOException {
		// Clears any earlier stop, so an instance that was cancelled can download again.
		isStop = false;
		// 根据链接地址，建立HttpGet
		ByteArrayBuffer byref = null;
		HttpGet hp = new HttpGet(CntvUtils.toServer(url));
		// Each call gets a new client that replaces the shared one, so cancel shuts down exactly
		// this download. Its timeouts are 5 seconds to connect and 60 seconds to read.
		client = new DefaultHttpClient();
		String netType = CntvUtils.isNetType();
		// cmwap网络走代理
		if ("cmwap".equals(netType)) {
			HttpHost proxy = new HttpHost("10.0.0.172", 80);
			client.getParams().setParameter("http.route.default-proxy", proxy);
		}
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 5000);
		HttpConnectionParams.setSoTimeout(client.getParams(), 60000);

		try {
			// 获取HttpResponse实例
			HttpResponse httpResp = client.execute(hp);
			// 判断是够请求成功
			if (httpResp.getStatusLine().getStatusCode() == 200) {
				// 获取返回的数据，并读入字节缓冲
				inputstream = httpResp.getEntity().getContent();
				if (inputstream != null) {
					int length = (int) httpResp.getEntity().getContentLength();
					// The buffer starts at 1024 bytes and grows as chunks of at most 1024 are
					// appended; for example, a 2500 byte body may arrive as 1024, 1024 and 452.
					byref = new ByteArrayBuffer(1024);
					byte[] temp = new byte[1024];
					int i = 0;
					while (true) {
						// 把资源字节数组一个个放到零时数组中
						if ((i = inputstream.read(temp)) == -1 || isStop) {
							// A stop from cancel is seen only between reads, and the bytes read so
							// far are still returned.
							break;
						}
						byref.append(temp, 0, i);

					}
				}
			}
		} finally {
			// Runs even when execute or read throws, shutting down this client and closing the
			// stream, so the next getHttpClient call builds a new client.
			cancel();
		}
		// A non-200 status or a missing stream leaves the buffer null, which becomes an
		// IOException here.
		if (byref == null) {
			throw new IOException("No data from " + url);
		}
		return byref.toByteArray();
	}

	/**
	 * 加载图片
	 * 
	 * @param URL
	 *            请求地址
	 * @param isMaxPic
	 *            是否为大图
	 * @return Bitmap 加载后的bitmap.供使用者使用
	 */
	public Bitmap loadBitmap(String URL, boolean isMaxPic) {
		Bitmap bitmap = null;
		// Every level is keyed by the MD5 of the URL and tried in turn: memory, then the SD image
		// folder, then the network.
		bitmap = loadCacheBitMap(MD5.md5(URL));
		if (bitmap == null) {
			bitmap = loadSDCardBitMap(MD5.md5(URL), isMaxPic);
			if (bitmap == null) {
				try {
					bitmap = loadHTTPBitMap(URL, isMaxPic);
				} catch (Exception e) {
					// Download or decode failures are printed and give a null bitmap, which
					// startDownLoad turns into a failure result.
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	/**
	 * 从从程序缓存中加载图片
	 * 
	 * @param fileName
	 *            文件名称
	 * @return Bitmap 加载后的bitmap.供使用者使用
	 */
	public Bitmap loadCacheBitMap(String fileName) {
		Bitmap bitmap = null;

		// Returns whatever the application-wide cache holds for the key, or null on a miss.
		bitmap = ApplicationCache.getinstance().getImageCache(fileName);
		return bitmap;
	}

	/**
	 * 从SD卡加载图片.若SD中无数据.则返回null
	 * 
	 * @param fileName
	 *            文件名称
	 * @return Bitmap 加载后的bitmap.供使用者使用
	 */
	public Bitmap loadSDCardBitMap(String fileName, boolean isMaxPic) {
		Bitmap bitmap = null;
		// 首先从SD卡中加载图片
		String filePath = FileUtils.GetSDCardPath() + "BRILERIO_PAD/img/"
				+ fileName;
		// 判断图片是否存在
		if (FileUtils.isFileExist(filePath)) {
			// 加载
			try {
				// 更具字节流加载图片
				if (!isMaxPic) {
					bitmap = android.graphics.BitmapFactory
							.decodeFile(filePath);
				} else {
					// Large pictures decode with the options from FileUtils; the other branch
					// decodes with default options.
					bitmap = android.graphics.BitmapFactory.decodeFile(
							filePath, FileUtils.getOptions());
				}
			} catch (OutOfMemoryError error) {
				// Running out of memory leaves the bitmap null, so nothing is cached and
				// loadBitmap falls through to the network.
				error.printStackTrace();
			}
			// 如果不为空则保存到内存中
			if (bitmap != null) {
				ApplicationCache.getinstance().setImageCache(fileName, bitmap);
				LogUtil.v("IMG", "loadSDCardBitMap:" + fileName);
			}
		}
		return bitmap;
	}

	/**
	 * 加载HTTP网络请求的图片
	 * 
	 * @param URL
	 *            请求地址
	 * @param isMaxPic
	 *            是否为大图
	 * @return Bitmap 加载后的bitmap.供使用者使用
	 */
	public Bitmap loadHTTPBitMap(String URL, boolean isMaxPic) throws Exception {
		byte[] data = null;
		Bitmap bitmap = null;
		String fileName = MD5.md5(URL);
		// 默认加载网络图片
		data = downloadResource(URL);
		try {
			// The bytes are saved before decoding, so data that fails to decode is still written
			// to the image folder.
			FileUtils.writeToSDFromInput("BRILERIO_PAD/img", fileName, data);
		} catch (OutOfMemoryError error) {
			error.printStackTrace();
		}
		LogUtil.v("IMG", "loadHTTPBitMap:" + fileName + ":" + URL);
		try {

			// 根据byte加载图片
			if (!isMaxPic) {
				bitmap = android.graphics.BitmapFactory.decodeByteArray(
						data, 0, data.length);
				LogUtil.e(TAG, "sssssssssssssss:" + data.length);
			} else {
				bitmap = android.graphics.BitmapFactory.decodeByteArray(
						data, 0, data.length, FileUtils.getOptions());
			}
			// 保存到内存缓存中
			ApplicationCache.getinstance()
					.setImageCache(fileName, bitmap);

		} catch (Exception e) {
			e.printStackTrace();
		}catch (OutOfMemoryError error) {
			error.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 停止下载
	 * 
	 * @throws IOException
	 **/
	public synchronized void cancel() throws IOException {
		// Synchronized, so two concurrent calls cannot both shut down the same client; the second
		// finds it null.
		if (client != null) {
			isStop = true;
			client.getConnectionManager().shutdown();
			client = null;
		}
		if (inputstream != null) {
			inputstream.close();
		}
	}

	@Override
	public ResultData downLoad() {

		// Blocks for the whole download and returns the result it built; for an unknown data type
		// that result is empty.
		startDownLoad();

		return rData;
	}

	/**
	 * @return the qData
	 */
	public RequestData getqData() {
		return qData;
	}

	/**
	 * @param qData
	 *            the qData to set
	 */
	public void setqData(RequestData qData) {
		this.qData = qData;
	}

	/**
	 * @return the rData
	 */
	public ResultData getrData() {
		return rData;
	}

	/**
	 * @param rData
	 *            the rData to set
	 */
	public void setrData(ResultData rData) {
		this.rData = rData;
	}
	
	public boolean isSaveCache() {
		return isSaveCache;
	}

	public void setSaveCache(boolean isSaveCache) {
		this.isSaveCache = isSaveCache;
	}
	
	/**
	 * Static and free of instance state. It parses the document at the URL with the given handler
	 * and returns the handler's data. Any exception, including a network or parse error, is
	 * printed and gives null.
	 */
	public static JSONObject parseXML(String xmlURL, XmlHandler xmlHandler) {
		JSONObject datas = null;
		try {
			// 我们能取事先设置好的SAXParserFactory实例.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// The handlers read localName, which a parser fills only with namespaces on (as
			// Android's own parser has them by default).
			factory.setNamespaceAware(true);
			// 一个SAXParser实例.这东西就是用来解析XML了.
			SAXParser parser = factory.newSAXParser();
			// 从SAXParser实例中取出一个封装好的XMLReader,就是用来解析XML.
			XMLReader xmlReader = parser.getXMLReader();
			// 禁止解析外部实体
			try {
				// If the first feature is rejected, the second is never set, and parsing goes on
				// with the reader's defaults for it.
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException e) {
				// 解析器不支持这些特性时继续解析
			}
			// 设置xmlReader的事件处理器
			xmlReader.setContentHandler(xmlHandler);
			// 获取要解析的url实例
			URL url = new URL(CntvUtils.toServer(xmlURL));
			// 把封装好的url中XML内容交由封装好的XMLReader解析.
			InputStream xmlStream = url.openStream();
			// The stream is closed even when parsing throws, before the outer catch prints the
			// error.
			try {
				xmlReader.parse(new InputSource(xmlStream));
			} finally {
				xmlStream.close();
			}
			// 取出解析结果
			datas = xmlHandler.getDatas();
		} catch (Exception e) {
			e.printStackTrace();

		}

		return datas;

	}

}
