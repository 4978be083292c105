package cntv.sdk.player.Info;

/**
 * A mark that changes each time the info is played anew; a presenter compares the mark it started
 * with against the current one to drop answers that arrive for an older play.
 */
public class Stamp {

    private long mStamp = System.nanoTime();

    public long stamp() {
        return mStamp;
    }

    public void stickStamp() {
        mStamp = System.nanoTime();
    }
}
