/*
 * Tests the More tab: a share switch writes its preference, clearing the cache deletes files under
 * the image folder, and the update check shows the new version. The share dialog hides a service
 * whose switch is off. For Sina and Tencent it shares with a whole stored sign-in and, for an
 * expired or partial one, asks for a sign-in whose refusal clears the stored values. With both
 * switches off it sends the user to the settings.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;
import com.brilerio.pad.custom.MyDialog;

@RunWith(PadTestRunner.class)
public class MoreActivityTest {

	/** The share switches, clearing the image cache and the update check of the More tab. */
	@Test
	public void switchesClearCacheAndUpdateCheck() throws Exception {
		PadTests.server();
		// A file in the image cache folder on external storage, for the clear button to delete.
		File cached = new File(Environment.getExternalStorageDirectory(), "BRILERIO_PAD/img/0a1b");
		cached.getParentFile().mkdirs();
		cached.createNewFile();
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

		more.findViewById(R.id.sinaSwitch).performClick();
		// The default passed is true, so false shows the click stored the switch as off.
		assertFalse(more.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).getBoolean("SINA_SHARE_SETTING", true));

		more.findViewById(R.id.more_clear_cache_btn).performClick();
		// The toast confirms the cache is empty; the test waits because it arrives only after
		// clearing completes.
		PadTests.waitFor(() -> "缓存已经清空".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(cached.exists());

		more.findViewById(R.id.more_update_btn).performClick();
		PadTests.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The update check reads a newer version from the feed server and names it in the dialog
		// title.
		assertEquals("发现新版本 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	/** The share dialog offers what the switches leave on; a stored sign-in shares, else sign-in (refused) clears it; none on sends to the settings. */
	@Test
	public void shareDialogFollowsTheSwitches() throws Exception {
		MoreActivity page = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// Tencent sharing is switched off before the dialog is made, so its entry is hidden.
		page.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).edit().putBoolean("TENCENT_SHARE_SETTING", false).commit();
		page.setShareItem(new JSONObject().put("title", "交响音乐会"));
		MyDialog share = page.getShareDialog();
		share.show();
		assertEquals(View.GONE, share.findViewById(R.id.tencentText).getVisibility());
		// an expired Sina sign-in asks for a new one: refused, and the stored one is cleared
		SharedPreferences sina = page.getSharedPreferences("SinaAuth", Context.MODE_PRIVATE);
		// The stored token's expiry is 1000 ms in the past, so it no longer counts as a sign-in.
		sina.edit().putString("access_token", "t1").putLong("expires_time", System.currentTimeMillis() - 1000).commit();
		share.findViewById(R.id.sinaText).performClick();
		assertEquals("新浪微博授权失败", ShadowToast.getTextOfLatestToast());
		// Refusing the new sign-in removes every stored Sina value.
		assertTrue(sina.getAll().isEmpty());
		// a stored sign-in shares at once (the service can't be reached) and stays
		sina.edit().putString("access_token", "t2").putLong("expires_time", System.currentTimeMillis() + 3600000).commit();
		share.show();
		share.findViewById(R.id.sinaText).performClick();
		assertEquals("新浪微博分享失败：无法连接新浪微博", ShadowToast.getTextOfLatestToast());
		// A failed share keeps the valid token.
		assertEquals("t2", sina.getString("access_token", ""));
		// Tencent: a token without its secret is no sign-in; a whole one shares
		page.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).edit().putBoolean("TENCENT_SHARE_SETTING", true).commit();
		SharedPreferences tencent = page.getSharedPreferences("TencentAuth", Context.MODE_PRIVATE);
		// Only the token is stored, without tokenSecret, so this counts as no sign-in.
		tencent.edit().putString("token", "k1").commit();
		share.show();
		share.findViewById(R.id.tencentText).performClick();
		assertEquals("腾讯微博授权失败", ShadowToast.getTextOfLatestToast());
		assertTrue(tencent.getAll().isEmpty());
		// A token and its secret together form a whole sign-in.
		tencent.edit().putString("token", "k2").putString("tokenSecret", "s2").commit();
		share.show();
		share.findViewById(R.id.tencentText).performClick();
		assertEquals("腾讯微博分享失败：无法连接腾讯微博", ShadowToast.getTextOfLatestToast());

		// With both switches off the dialog has nothing to offer.
		page.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).edit().putBoolean("SINA_SHARE_SETTING", false)
				.putBoolean("TENCENT_SHARE_SETTING", false).commit();
		share.show();
		assertEquals("您还没有设置过分享内容！", ((TextView) share.findViewById(R.id.shareTitle)).getText().toString());
		share.findViewById(R.id.setting).performClick();
		Intent settings = shadowOf(page).getNextStartedActivity();
		assertEquals(MoreActivity.class.getName(), settings.getComponent().getClassName());
		// The settings screen is opened with FROM set to B.
		assertEquals("B", settings.getStringExtra("FROM"));
	}
}
