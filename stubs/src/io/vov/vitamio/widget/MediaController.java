// Stand-in for Vitamio's MediaController (io.vov.vitamio, not served). A control bar that the
// video view shows and hides; it tells its shown/hidden listeners.
package io.vov.vitamio.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {

	public interface OnShownListener {
		void onShown();
	}

	public interface OnHiddenListener {
		void onHidden();
	}

	private OnShownListener shownListener;
	private OnHiddenListener hiddenListener;

	public MediaController(Context context) {
		super(context);
	}

	public void setOnShownListener(OnShownListener l) {
		shownListener = l;
	}

	public void setOnHiddenListener(OnHiddenListener l) {
		hiddenListener = l;
	}

	public void show() {
		setVisibility(VISIBLE);
		if (shownListener != null) {
			shownListener.onShown();
		}
	}

	public void hide() {
		setVisibility(GONE);
		if (hiddenListener != null) {
			hiddenListener.onHidden();
		}
	}
}
