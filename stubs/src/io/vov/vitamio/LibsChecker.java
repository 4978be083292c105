// Stand-in for Vitamio's LibsChecker (io.vov.vitamio, not served by any registry; its decoders are
// 32-bit ARM libraries that can't run here). The stand-in player decodes nothing, so there are no
// decoder libraries to unpack: the raw resource is only checked to be there.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	/** True when the decoder resource exists; the message resource is what a real unpack would show. */
	public static boolean checkVitamioLibs(Activity activity, int msgId, int rawId) {
		try {
			activity.getResources().openRawResource(rawId).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
