/*
 * Holds the app-wide constants and a few mutable static globals. These are result codes and
 * Chinese user-facing messages, fixed remote endpoints, on-device folder names, numeric data-type
 * codes used to tag download requests, tab keys, database settings and share-setting keys. Every
 * member is static, so any class reads them directly. The non-final fields g_mainData,
 * G_FavoriteIds, G_SERVER_TIME, G_Bundle, G_flag and APPMODE are process-wide shared state that
 * any code may change.
 */
package com.brilerio.pad.base;

import java.util.Hashtable;

import org.json.JSONObject;

public class Const {
    //常量值
   public  static final int G_OK = 0;
   public  static final int G_ERROR = -1;
   /**
    * Messages numbered 0 to 3 mean: no network connection, download failed please retry, system
    * error, and no search results.
    */
   public  static final String G_ERROR_MAS_0="无网络连接！";
   public  static final String G_ERROR_MAS_1="下载失败，请重试！";   
   public  static final String G_ERROR_MAS_2="系统异常！";   
   public  static final String G_ERROR_MAS_3="搜索暂无数据！";		
   /**
    * Endpoints for launch data, server time and update info are compile-time constants, so moving
    * the app to another host means editing them here.
    */
   public  static final String G_MAIN_URL="http://portal.example/iphone/interface/launchAndroid.xml";
   public  static final String G_SERVER_TIME_URL="http://config.example/special/2012/xml/PAGE1349859673560996.xml";  
   public  static final String G_UPDATE_URL="http://config.example/special/2012/xml/dajuyuan/updateInfopad.xml";
   //分类  
   public  static final String G_LIVE_URL="http://portal.example/iphone/interface/liveAndroid.xml";
   public  static final String G_RehearseSpot_URL="http://portal.example/iphone/interface/Rehearsal.xml";
   
   
   /**
    * Category feeds: each G_CLASSICAL_* entry points at one genre list, alongside the live,
    * rehearsal and two NCPA feeds.
    */
   public  static final String G_CLASSICAL_URL="http://portal.example/iphone/interface/ClassicalMusic.xml";
   public  static final String G_NCPA_URL="http://portal.example/iphone/interface/NCPA.xml";			
   public  static final String G_NCPAJL_URL="http://portal.example/iphone/interface/NCPAJilu.xml";  	 	 
   public  static final String G_CLASSICAL_CHUANTONG="http://portal.example/iphone/interface/Traditional.xml"; 
   public  static final String G_CLASSICAL_SHENGYUE="http://portal.example/iphone/interface/Lieder.xml"; 
   public  static final String G_CLASSICAL_JIAOXIANG="http://portal.example/iphone/interface/Symphonic.xml"; 
   public  static final String G_CLASSICAL_SHINEI="http://portal.example/iphone/interface/Chamber.xml"; 
   public  static final String G_CLASSICAL_DUZOU="http://portal.example/iphone/interface/Solo.xml"; 
   public  static final String G_CLASSICAL_GEJU="http://portal.example/iphone/interface/Opera.xml"; 
   public  static final String G_CLASSICAL_OTHER="http://portal.example/iphone/interface/Various.xml";   
   public  static final String G_HOTWORD_URL="http://portal.example/iphone/interface/hotWord.json";
   /**
    * The address already carries a query string, so any further parameter must be appended with
    * '&' rather than '?'.
    */
   public  static final String G_VIDEOINFO_URL="http://video.example/api/getHttpVideoInfo.do?1=1";
   //json 地址拼接
   public  static final String G_SEACH_URL="http://search.example/sapi/clmusic/search_mobile.php?a=query&num="
	   +"NUM&page="+"PAGE&highlight="+"0&text="+"TEXT&category="+"TYPE";
   /**
    * G_SEACH_URL above holds the uppercase tokens NUM, PAGE, TEXT and TYPE where the result count,
    * page, query text and category go, and highlight is fixed at 0.
    */
   public  static final String G_DOMAIN="http://portal.example";
   //名词
   public  static String G_GooglePRO_ID="";
   public  static final String G_GoogleAPP_ID="CNTV";
   public  static final String G_GoogleVER_ID="V3.0";
   public  static final String G_GoogleAPP_NAME="CNTV_V3.0_and_c03_anzhuoshichang.apk";
   /**
    * All storage folders are relative paths under G_DEFAULT_CACHE_DIR; the leading dot in .file
    * hides that folder from common file listings.
    */
   public  static final String G_DOWNAPP_DIR="BRILERIO_PAD/app";
   public  static final int G_MARKET =1;
   public  static final String G_IMG_DIR="BRILERIO_PAD/img";
   public  static final String G_FILE_DIR="BRILERIO_PAD/.file";
   public  static final String G_LOG_PATH="BRILERIO_PAD/log/cntvhdlog";
   public  static final String G_DEFAULT_CACHE_DIR="BRILERIO_PAD";
   
   
   /**
    * The reference screen size is 600 by 800.
    */
   public  static final int G_STANDARD_WIDTH=600;
   public  static final int G_STANDARD_HEIGHT=800;   
   public  static final int G_DEFAULTINSAMPLESIZE=0;   
   public  static final int G_FILE_TYPE=5;
   //静态数据
   public  static JSONObject  g_mainData=null;
	//更多
   public static final int G_STATISTICS_TYPE=6;
   public static final String G_STATISTICS_URL="http://203.0.113.10/index.php?action=appsta-addAppSta";
   
   public static final String G_FEEDBACK_URL="http://203.0.113.11/idea/index.php?action=main-PutNote";
   public static final int G_FEEDBACK_TYPE=7;	 
   
    
   public static boolean G_flag = true;
   
   public static final String G_CHATROOM_URL="http://portal.example/iphone/interface/ChatRoom.xml"; 
   

   /**
    * Data-type codes share one number space: JSON 1, XML 2, image 3, HTTP content 4, file 5,
    * statistics 6, feedback 7. A new type needs an unused number.
    */
   public static final int G_JSON_TYPE = 1;
   /** xml数据类型，通过http获取到的数据为xml格式数据，该类型标识了数据的类型 */
   public static final int G_XML_TYPE = 2;
   /** image数据类型，程序在和服务器交互时，获取的数据类型为图片数据类型 */
   public static final int G_IMAGE_TYPE = 3;
   /** http内容的数据类型，该数据类型表示程序在和服务器进行http交互时，服务器返回的类型为描述型数据 */
   public static final int G_HTTPCONTENT_TYPE = 4;
   /**数据库名称*/
   public static final String G_DB_NAME="cntv_hd.db";
   /**数据库版本 */
   public static final int G_DB_VERSION=1;
   /** 分离直播屏幕的tab{LIVE},首页{MAIN},高清影院{GDYY},音悦厅{YYC},频道相册{PLXC} */
   public static final String G_TAB_LIVE = "LIVE";
   public static final String G_TAB_MAIN = "MAIN";
   public static final String G_TAB_GDYY = "GDYY";
   public static final String G_TAB_YYC = "YYC";
   public static final String G_TAB_PLXC = "PLXC";
   public static final String G_TAB_SEACH = "SEACH";
   /**
    * Unlike most tab keys, this value repeats its constant name, as G_TAB_MORE_FEEDBACK does, so
    * compare against the constant rather than a typed-in string.
    */
   public static final String G_TAB_EPG = "G_TAB_EPG";
   public static final String G_TAB_MORE = "MORE";
   public static final String G_TAB_DETAIL_INFO = "DETAIL_INFO";
   public static final String G_TAB_FEATURE_DETAIL_INFO = "FEATURE_DETAIL_INFO";

   public static final String G_TAB_NCPA = "NCPA";
   public static final String G_TAB_NCPAJLR = "NCPAJLR";
   public static final String G_TAB_HISTORY = "HISTORY";
   public static final String G_TAB_SHARE = "SHARE";
   /** 更多列表界面 */
   public static final String G_TAB_MORE_FAVORITES = "MORE_FAVORITES";
   public static final String G_TAB_MORE_RECOMMEND = "MORE_RECOMMEND";
   public static final String G_TAB_MORE_FEEDBACK="G_TAB_MORE_FEEDBACK";
   public static final String G_TAB_MORE_ABOUT="MORE_ABOUT";
   
   /**
    * Hashtable synchronizes each single call but not a sequence of calls, and it throws on null
    * keys or values.
    */
   public static Hashtable<String, String> G_FavoriteIds = new Hashtable<String, String>();
   /** 模式标识 */
   public static boolean APPMODE = false;
   /** 服务器时间字符串 */
   public static String G_SERVER_TIME = null;
   
   /**
    * A single MyBundle instance is created when the class loads and shared by the whole process.
    */
   public static MyBundle G_Bundle = new MyBundle();
   
   /**
    * Key strings for the share settings, one general key and one per share service.
    */
   public static final String SINA="SINA_SHARE_SETTING";
   public static final String SHARE_KEY="SHARE_SETTING";
   public static final String TENCENT="TENCENT_SHARE_SETTING";

}
