/*
 * Adds only the code and layout constructors, so it behaves exactly as a plain Gallery.
 */
package com.brilerio.pad.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** The home page's focus gallery. */
public class DetialGallery extends Gallery {

	public DetialGallery(Context context) {
		super(context);
	}

	public DetialGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
