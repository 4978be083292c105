package com.brilerio.pad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import com.brilerio.pad.util.CntvUtils;

import stubs.pad.PadFeedServer;

/** What the tablet's tests share: the feed server the setting points at, and waiting for replies. */
public final class PadTests {

	private static PadFeedServer server;

	private PadTests() {
	}

	/** The feed server (started once), with the setting "pad.server" pointing at it. */
	public static synchronized PadFeedServer server() throws Exception {
		if (server == null) {
			server = PadFeedServer.start();
		}
		System.setProperty(CntvUtils.SERVER_SETTING, server.base());
		return server;
	}

	/** Runs the main looper until the condition holds (downloads finish on background threads). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
