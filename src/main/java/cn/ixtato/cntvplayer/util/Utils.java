package cn.ixtato.cntvplayer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import com.brilerio.pad.util.CntvUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Helpers of the player: addresses, network, the message dialog, the next player, the clock. */
public class Utils {

	/** The last part of an address, without its query. */
	public static String getFileName(String url) {
		String path = url;
		int query = path.indexOf('?');
		if (query >= 0) {
			path = path.substring(0, query);
		}
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** True for an address played over the network (http or https). */
	public static boolean checkUri(Context context, Uri uri) {
		String scheme = uri.getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	/** True for an HLS playlist address (.m3u8). */
	public static boolean isCheckUriByM3u8(Context context, Uri uri) {
		String path = uri.getPath();
		return path != null && path.toLowerCase(Locale.ROOT).endsWith(".m3u8");
	}

	public static boolean isCheckNetAvailable(Context context) {
		return CntvUtils.isCheckNetAvailable(context);
	}

	/**
	 * A message with an OK button and, when cancel is not null, a cancel button; when finish is
	 * set, OK closes the activity.
	 */
	public static void showDialog(String title, String ok, String cancel, String msg,
			final boolean finish, final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
				.setMessage(msg).setCancelable(false)
				.setPositiveButton(ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (finish) {
							activity.finish();
						}
					}
				});
		if (cancel != null) {
			builder.setNegativeButton(cancel, null);
		}
		builder.show();
	}

	/** Opens the player on the play list at the given position. */
	public static void startSystemPlayer(Activity activity, ArrayList<VideoInfo> playList, int position) {
		Intent intent = new Intent(activity, NCPAPlayer.class);
		intent.putExtra("VideoPlayList", playList);
		intent.putExtra("VideoPlayListPos", position);
		activity.startActivity(intent);
	}

	/** The time of day as "HH:mm". */
	public static String getNowTimeNoSecond() {
		return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
	}
}
