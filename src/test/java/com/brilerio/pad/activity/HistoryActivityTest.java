/*
 * Writes two played items into the history and checks the pop-up count, the list, opening by kind
 * and clearing. Clearing empties both the list and the PlayHistoryDao table. On an empty history
 * the trash button shows a notice with a single 确定 button that closes it.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixtato.cntvplayer.VideoInfo;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.R;
import com.brilerio.pad.util.database.PlayHistoryDao;

@RunWith(PadTestRunner.class)
public class HistoryActivityTest {

	/**
	 * Builds a played item whose JSON holds pid, title and a DetailURL; flags is the value the
	 * history uses to pick which screen opens it.
	 */
	private static VideoInfo played(String pid, String title, int flags) throws Exception {
		VideoInfo video = new VideoInfo();
		video.setPid(pid);
		video.setFlags(flags);
		video.setJsonObject(new JSONObject().put("pid", pid).put("title", title)
				.put("DetailURL", "http://classic-portal.example/detail/" + pid + ".xml").toString());
		return video;
	}

	/** What was played shows in the history pop-up and screen, opens by its kind, and clears. */
	@Test
	public void historyListsOpensAndClears() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("FLAG", "HISTORY");
		// The activity is created and started but not yet resumed, so both entries are written
		// before it becomes visible and the list below holds both.
		ActivityController<HistoryActivity> c = Robolectric.buildActivity(HistoryActivity.class, intent).create().start();
		HistoryActivity history = c.get();
		history.writeHistory(played("ncpa02_1", "交响音乐会 第1段", 1));
		history.writeHistory(played("cd01", "贝多芬：第九交响曲", 3));
		c.resume().visible();

		history.findViewById(R.id.history_button).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The pop-up heads its list with the entry count, here 共2条 for two entries.
		assertEquals("共2条", ((TextView) popup.getContentView().findViewById(R.id.history_id)).getText().toString());

		ListView list = history.findViewById(R.id.history_list);
		assertEquals(2, list.getAdapter().getCount());
		// Position 0 is the item written last, with flags 3, and it opens ClassicalDetailActivity.
		list.performItemClick(null, 0, 0); // the latest: the classical album
		Intent open = shadowOf(history).getNextStartedActivity();
		assertEquals(ClassicalDetailActivity.class.getName(), open.getComponent().getClassName());

		history.findViewById(R.id.clear_button).performClick();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Clearing happens only when the confirmation's positive button is pressed; the idle lets
		// the list refresh.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, list.getAdapter().getCount());
		// The database is emptied as well as the adapter.
		assertEquals(0, new PlayHistoryDao(history).selectAll().length());

		// the empty history's notice offers one 确定, which closes it
		history.findViewById(R.id.history_button).performClick();
		// With nothing left, the pop-up's trash button shows a notice dialog rather than a
		// confirmation.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.history_trash_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog empty = ShadowDialog.getLatestDialog();
		ArrayList<View> oks = new ArrayList<>();
		empty.getWindow().getDecorView().findViewsWithText(oks, "确定", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, oks.size());
		// The notice's single button dismisses it.
		empty.findViewById(R.id.m_dialog2_buton).performClick();
		assertFalse(empty.isShowing());
	}
}
