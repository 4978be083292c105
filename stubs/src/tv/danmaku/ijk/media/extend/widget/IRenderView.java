// Stand-in for the CNTV player SDK's render module (tv.danmaku.ijk.media.extend.widget), which no
// registry serves: the view a player draws its video into, with the members the SDK calls.
package tv.danmaku.ijk.media.extend.widget;

import android.view.View;

import cntv.sdk.player.code.ICNMediaPlayer;

public interface IRenderView {

    int AR_ASPECT_FIT_PARENT = 0;
    int AR_ASPECT_FILL_PARENT = 1;
    int AR_ASPECT_WRAP_CONTENT = 2;
    int AR_MATCH_PARENT = 3;
    int AR_16_9_FIT_PARENT = 4;
    int AR_4_3_FIT_PARENT = 5;

    View getView();

    /** Hands the view's surface to the player as soon as it exists, and again when it changes. */
    void attachToPlayer(ICNMediaPlayer player);

    void release();

    void setScaleType(int scaleType);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);
}
