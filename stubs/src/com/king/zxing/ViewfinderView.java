// Stand-in for ZXingLite 1.x (com.king.zxing.ViewfinderView): the scan frame drawn over the preview, with a label
// under it.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private String labelText;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.GREEN);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    public void setLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    public void setLabelTextSize(float textSize) {
        labelPaint.setTextSize(textSize);
        invalidate();
    }

    /** The square scan frame: 62.5% of the smaller side, centred. */
    public Rect getFrame() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws only the frame outline and the label, while the library's view also
        // shades the area outside the frame and animates a scan line inside it.
        Rect r = getFrame();
        canvas.drawRect(r, framePaint);
        if (labelText != null) {
            canvas.drawText(labelText, r.centerX(), r.bottom + labelPaint.getTextSize() * 2, labelPaint);
        }
    }
}
