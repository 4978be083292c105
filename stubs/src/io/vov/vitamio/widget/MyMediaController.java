// Stand-in for the custom Vitamio control bar io.vov.vitamio.widget.MyMediaController (part of the
// vendored Vitamio, not served): the control bar built from the caller's layout; seekable says
// whether it is for a stream that can seek (not live).
package io.vov.vitamio.widget;

import android.content.Context;
import android.view.LayoutInflater;

public class MyMediaController extends MediaController {

	public MyMediaController(Context context, boolean seekable, int layout) {
		super(context);
		LayoutInflater.from(context).inflate(layout, this);
	}
}
