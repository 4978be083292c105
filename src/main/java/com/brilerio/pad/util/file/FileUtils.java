package com.brilerio.pad.util.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.brilerio.pad.util.cache.ApplicationCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files on the SD card: the tablet keeps its feeds under BRILERIO_PAD/.file and its images under
 * BRILERIO_PAD/img, each named by the MD5 of its address.
 */
public class FileUtils {

	/** Root of the SD card, ending in "/". */
	public static String GetSDCardPath() {
		return Environment.getExternalStorageDirectory().getPath() + "/";
	}

	/** An image already in memory. */
	public static Bitmap loadCacheBitMap(String fileName) {
		return ApplicationCache.getinstance().getImageCache(fileName);
	}

	/** An image saved under BRILERIO_PAD/img, kept in memory once read; null if there is none. */
	public static Bitmap loadSDCardBitMap(String fileName, boolean isMaxPic) {
		String filePath = GetSDCardPath() + "BRILERIO_PAD/img/" + fileName;
		if (!isFileExist(filePath)) {
			return null;
		}
		Bitmap bitmap = isMaxPic ? BitmapFactory.decodeFile(filePath, getOptions())
				: BitmapFactory.decodeFile(filePath);
		if (bitmap != null) {
			ApplicationCache.getinstance().setImageCache(fileName, bitmap);
		}
		return bitmap;
	}

	/** Decoding options for large pictures: half size, 16-bit colour. */
	public static BitmapFactory.Options getOptions() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 2;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return options;
	}

	/** The whole file as UTF-8 text; null if it can't be read. */
	public static String ReadStringFromFile(String path) {
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			close(in);
		}
	}

	/** Writes data to <SD card>/dir/fileName, making the folder; returns the file or null. */
	public static File writeToSDFromInput(String dir, String fileName, byte[] data) {
		File folder = new File(GetSDCardPath() + dir);
		folder.mkdirs();
		File file = new File(folder, fileName);
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(data);
			return file;
		} catch (Exception e) {
			return null;
		} finally {
			close(out);
		}
	}

	public static boolean isFileExist(String path) {
		return new File(path).exists();
	}

	/** Deletes everything inside the folder at path (the folder itself stays). */
	public static void deleteAllFiles(String path) {
		File[] files = new File(path).listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				deleteAllFiles(f.getPath());
			}
			f.delete();
		}
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				// nothing to do
			}
		}
	}
}
