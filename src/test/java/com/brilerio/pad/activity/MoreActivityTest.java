package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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

	/** P10: the share switches, clearing the image cache and the update check of the More tab. */
	@Test
	public void switchesClearCacheAndUpdateCheck() throws Exception {
		PadTests.server();
		File cached = new File(Environment.getExternalStorageDirectory(), "BRILERIO_PAD/img/0a1b");
		cached.getParentFile().mkdirs();
		cached.createNewFile();
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

		more.findViewById(R.id.sinaSwitch).performClick();
		assertFalse(more.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).getBoolean("SINA_SHARE_SETTING", true));

		more.findViewById(R.id.more_clear_cache_btn).performClick();
		PadTests.waitFor(() -> "缓存已经清空".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(cached.exists());

		more.findViewById(R.id.more_update_btn).performClick();
		PadTests.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("发现新版本 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	/** P10: the share dialog offers what the switches leave on; sign-in is refused; none on sends to the settings. */
	@Test
	public void shareDialogFollowsTheSwitches() throws Exception {
		MoreActivity page = Robolectric.buildActivity(MoreActivity.class).setup().get();
		page.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).edit().putBoolean("TENCENT_SHARE_SETTING", false).commit();
		page.setShareItem(new JSONObject().put("title", "交响音乐会"));
		MyDialog share = page.getShareDialog();
		share.show();
		assertEquals(View.GONE, share.findViewById(R.id.tencentText).getVisibility());
		share.findViewById(R.id.sinaText).performClick();
		assertEquals("新浪微博授权失败", ShadowToast.getTextOfLatestToast());
		assertTrue(page.getSharedPreferences("SinaAuth", Context.MODE_PRIVATE).getAll().isEmpty());

		page.getSharedPreferences("SHARE_SETTING", Context.MODE_PRIVATE).edit().putBoolean("SINA_SHARE_SETTING", false).commit();
		share.show();
		assertEquals("您还没有设置过分享内容！", ((TextView) share.findViewById(R.id.shareTitle)).getText().toString());
		share.findViewById(R.id.setting).performClick();
		Intent settings = shadowOf(page).getNextStartedActivity();
		assertEquals(MoreActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals("B", settings.getStringExtra("FROM"));
	}
}
