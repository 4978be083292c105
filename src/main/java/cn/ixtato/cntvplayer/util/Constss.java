/*
 * Shared constants: result codes (0 for success, -1 for failure), request data-type codes that
 * pick how a download is handled, user-facing error messages, the video-info endpoint and a
 * standard 600x800 size.
 */
package cn.ixtato.cntvplayer.util;

public class Constss {
	public static final int G_OK =0;
	public static final int G_ERROR=-1;
	
	public static final int G_JSON_TYPE=1;
	public static final int G_XML_TYPE=2;
	public static final int G_IMAGE_TYPE=3;
	public static final int G_HTTPCONTENT_TYPE=4;
	public static final int G_FILE_TYPE=5;
	public static final String G_ERROR_MAS_0 = "无网络连接！";
	public static final String G_ERROR_MAS_1 = "下载失败，请重试！";
	public static final String G_ERROR_MAS_2 = "系统异常！";
	public static final String G_ERROR_MAS_3= "未知错误！";
	public static final String G_TAB_MORE_FEEDBACK = "G_TAB_MORE_FEEDBACK";
	
	/**
	 * The URL already holds a query string, so callers add their own "&pid=..." to it, as the chat
	 * detail screen does.
	 */
	public final static String G_VIDEOINFO_URL="http://vdn.apps.ixtato.cn/api/getHttpVideoInfo.do?1=1";//video+pid
	public static final int G_STANDARD_WIDTH = 600;
	public static final int G_STANDARD_HEIGHT = 800;
}
