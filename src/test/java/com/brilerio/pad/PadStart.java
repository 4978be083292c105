package com.brilerio.pad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.brilerio.pad.activity.LanucherActivity;
import com.brilerio.pad.activity.MainActivity;
import com.brilerio.pad.activity.TabBarActivityGroup;

/**
 * Starts the tablet program (CntvApplication, then LanucherActivity) against the feed server,
 * follows it to the tab group and its home tab, prints each activity and saves what shows as PNGs
 * in target/pad-start (the splash; the tab group with its home tab). Run: mvn -B verify -Dtest=PadStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(PadTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PadStart {

	@Test
	public void start() throws Exception {
		System.out.println("feeds: " + PadTests.server().base());
		LanucherActivity splash = Robolectric.buildActivity(LanucherActivity.class).setup().get();
		show(splash, "1-launcher");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PadTests.waitFor(splash::isFinishing);

		Intent next = shadowOf(splash).getNextStartedActivity();
		TabBarActivityGroup tabs = Robolectric.buildActivity(TabBarActivityGroup.class, next).setup().get();
		System.out.println("activity: " + tabs.getClass().getName() + ", tab " + ((TabHost) tabs.findViewById(R.id.m_tabHost)).getCurrentTabTag());

		// the tab group's first tab (Robolectric's TabHost does not start tab activities itself:
		// the home page is started on its own and drawn into the tab group's content area)
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.refresh_button).performClick();
		PadTests.waitFor(() -> home.findViewById(R.id.main_gallery).isShown()
				&& ((android.widget.Gallery) home.findViewById(R.id.main_gallery)).getAdapter() != null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		show(tabs, home, "2-home");
	}

	private static void show(Activity activity, String name) throws Exception {
		show(activity, null, name);
	}

	private static void show(Activity activity, Activity tab, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		if (tab != null) {
			View content = activity.findViewById(android.R.id.tabcontent);
			int[] at = new int[2];
			content.getLocationInWindow(at);
			canvas.translate(at[0], at[1]);
			canvas.clipRect(0, 0, content.getWidth(), content.getHeight());
			tab.getWindow().getDecorView().draw(canvas);
			activity = tab;
		}
		File file = new File("target/pad-start/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("activity: " + activity.getClass().getName() + " -> " + file);
	}
}
