/*
 * Draws a row of centred dots; each setter stores its value and calls invalidate, so onDraw
 * repaints with the new values.
 */
package com.brilerio.pad.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Page dots under the focus gallery: one dot per page, the current one filled white. */
public class YeMa extends View {

	private int totalPage;
	private int currentPage;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public YeMa(Context context) {
		super(context);
	}

	public YeMa(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
		invalidate();
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float radius = getHeight() / 4f;
		float step = radius * 4;
		// With height 20, width 200 and 3 pages, the radius is 5 and the step is 20, so the first
		// centre is (200 - 40) / 2 = 80, then 100 and 120; with zero pages nothing is drawn.
		float x = (getWidth() - step * (totalPage - 1)) / 2f;
		for (int i = 0; i < totalPage; i++) {
			// A currentPage outside 0..totalPage-1 leaves every dot grey.
			paint.setColor(i == currentPage ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
		}
	}
}
