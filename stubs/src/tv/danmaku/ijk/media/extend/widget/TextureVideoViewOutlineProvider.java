// Stand-in for the CNTV player SDK's render module (tv.danmaku.ijk.media.extend.widget), which no
// registry serves: clips the video view to a rectangle with rounded corners of the given radius.
package tv.danmaku.ijk.media.extend.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
