package cn.ixtato.cntvplayer.util;

/** MD5 of a string as 32 lower-case hex digits (the id of a download). */
public class MD5 {

	public static String md5(String str) {
		return com.brilerio.pad.util.MD5.md5(str);
	}
}
