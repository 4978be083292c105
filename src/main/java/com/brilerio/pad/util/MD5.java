package com.brilerio.pad.util;

import java.security.MessageDigest;

/** MD5 of a string as 32 lower-case hex digits: the name of a cached file or image. */
public class MD5 {

	public static String md5(String str) {
		if (str == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
