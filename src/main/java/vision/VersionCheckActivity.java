/*
 * Checks for a newer build of the installed app. BeginCheckVersion reads the update feed on a
 * worker thread through readUpdate, which fills four slots by tag name. The result is posted to
 * showResult on the main thread. showResult compares the offered versionCode with the installed
 * one, then shows an update dialog, a toast, or nothing.
 */
package vision;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brilerio.pad.base.Const;
import com.brilerio.pad.util.CntvUtils;
import com.brilerio.pad.util.log.LogUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * The tablet's update check: reads the update feed (Const.G_UPDATE_URL:
 * &lt;update&gt;&lt;versionCode/&gt;&lt;versionName/&gt;&lt;url/&gt;&lt;description/&gt;&lt;/update&gt;) and, when it
 * names a higher versionCode than the installed one, offers to open the download address.
 */
public class VersionCheckActivity {

	private static final String TAG = "VersionCheckActivity";

	private final Activity activity;
	/**
	 * Bound to the main looper, so showResult runs on the UI thread, where dialogs and toasts must
	 * be shown.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public VersionCheckActivity(Activity activity) {
		this.activity = activity;
	}

	/** Checks in the background; showLatest also tells the user when there is nothing newer. */
	public void BeginCheckVersion(final boolean showLatest) {
		// The feed is fetched off the main thread, because Android rejects network access there.
		new Thread(new Runnable() {
			public void run() {
				final String[] update = readUpdate();
				handler.post(new Runnable() {
					public void run() {
						showResult(update, showLatest);
					}
				});
			}
		}).start();
	}

	/** {versionCode, versionName, url, description}, or null when the feed can't be read. */
	String[] readUpdate() {
		String[] update = new String[4];
		try {
			InputStream in = new URL(CntvUtils.toServer(Const.G_UPDATE_URL)).openStream();
			try {
				XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
				parser.setInput(in, "UTF-8");
				String[] names = { "versionCode", "versionName", "url", "description" };
				// Each start tag named in names fills the slot with the same index. A repeated tag
				// overwrites the earlier value, and a missing tag leaves its slot null.
				for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
					if (e == XmlPullParser.START_TAG) {
						for (int i = 0; i < names.length; i++) {
							if (names[i].equals(parser.getName())) {
								update[i] = parser.nextText().trim();
							}
						}
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			LogUtil.e(TAG, "update check failed: " + e);
			// Any network or parse error yields null, so showResult can tell a failure apart from
			// there being nothing newer.
			return null;
		}
		return update;
	}

	void showResult(final String[] update, boolean showLatest) {
		// The fetch can finish after the activity has started closing, and a dialog on that window
		// would fail.
		if (activity.isFinishing()) {
			return;
		}
		if (update == null) {
			if (showLatest) {
				Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		int installed;
		try {
			installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			installed = 0;
		}
		int offered;
		try {
			offered = Integer.parseInt(update[0]);
		} catch (Exception e) {
			// A missing or non-numeric versionCode becomes 0, which never exceeds the installed
			// code, so no dialog is shown.
			offered = 0;
		}
		// For example, installed 12 and offered 13 opens the dialog. Offered 12 shows a toast only
		// when showLatest is set. A missing url suppresses the dialog.
		if (offered > installed && update[2] != null) {
			new AlertDialog.Builder(activity).setTitle("发现新版本 " + update[1])
					.setMessage(update[3])
					.setPositiveButton("更新", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update[2])));
						}
					}).setNegativeButton("以后再说", null).show();
		} else if (showLatest) {
			Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
		}
	}
}
