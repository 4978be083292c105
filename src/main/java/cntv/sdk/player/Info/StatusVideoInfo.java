package cntv.sdk.player.Info;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusVideoInfo extends Stamp {


    /**
     * Counts PLAYER_BUFFER_BEGIN events since the last PLAYER_PREPARED, reset(PLAYER_STATUS) or
     * reset(); PLAYER_BUFFER_END does not lower it.
     */
    private int mBufferCount;
    /**
     * The last code passed to addStatus, kept even if that flag is later cleared; reset() sets it
     * back to 0, but reset(part) leaves it alone.
     */
    private int mCurrentState;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    /**
     * NONE and PRESENTER share the value 0, so a flag raised for either one is the same slot, and
     * reset(PRESENTER) also uses 0 to pick the lower half.
     */
    public static final int NONE = 0;
    public static final int PRESENTER = 0;
    public static final int VOD_VDNING = 1;
    public static final int VOD_M3U8ING = 2;
    public static final int LIVE_VDNING = 3;

    /**
     * Each code is used directly as an index into mStatus, so the values are not grouped in
     * numeric order but every new code must stay below 200, and stage codes must stay below 100
     * for reset(PRESENTER) to cover them.
     */
    public static final int VOD_VDN_SUCCEED = 43;
    public static final int VOD_M3U8_SUCCEED = 44;
    public static final int VOD_DEFSTREAMING = 45;
    public static final int VOD_DEFSTREAM_COMPLETE = 46;
    public static final int VOD_COMPLETE = 47;
    public static final int VOD_NO_COPYRIGHT = 48;
    public static final int VOD_VDN_FAILURE = 49;
    public static final int VOD_M3U8_FAILURE = 50;
    public static final int VOD_M3U8_CACHE_SUCCEED = 64;
    public static final int VOD_VDN_CACHE_SUCCEED = 63;
    public static final int VOD_DEFSTREAM_CACHE_COMPLETE = 65;

    public static final int LIVE_VDN_SUCCEED = 13;
    public static final int LIVE_STRATEGYING = 10;
    public static final int LIVE_STRATEGY_SUCCEED = 11;
    public static final int LIVE_STRATEGY_FAILURE = 12;
    public static final int LIVE_VDN_FAILURE = 15;
    public static final int LIVE_NO_COPYRIGHT = 26;
    public static final int LIVE_COMPLETE = 27;
    public static final int LIVE_STRATEGY_CACHE_SUCCEED = 20;
    public static final int LIVE_VDN_CACHE_SUCCEED = 21;
    public static final int LIVE_STRATEGY_FAILURE_TO_P2P = 28;
    public static final int LIVE_BITRATE_NOT_CONTAIN_DEFAULT = 66;
    public static final int LIVE_VDN_FAILURE_TO_P2P = 29;
    public static final int LIVE_TIMESHIFT_POLLING_FAILURE = 69;
    public static final int LIVE_COPYRIGHTING = 70;
    public static final int LIVE_COPYRIGHT_SUCCEED = 71;
    public static final int LIVE_COPYRIGHT_FAILURE = 72;
    public static final int LIVE_NOT_RATE_LIST = 73;
    public static final int LIVE_GOBACK_NO_COPYRIGHT = 74;

    public static final int PARAM_ERROR = 42;


    public static final int BACK_COPYRIGHTING = 5;
    public static final int BACK_COPYRIGHT_SUCCEED = 22;
    public static final int BACK_COPYRIGHT_FAILURE = 23;
    public static final int BACK_COMPLETE = 24;
    public static final int BACK_NO_COPYRIGHT = 18;
    public static final int BACK_NO_HLS4_FAILURE = 19;



    public static final int TIMESHIFT_NO_LSCOPYRIGHT = 31;
    public static final int BACK_NO_LSCOPYRIGHT = 17;
    public static final int LIVE_AUDIO_NO_LSCOPYRIGHT = 39;

    public static final int TIMESHIFT_COPYRIGHTING = 33;
    public static final int TIMESHIFT_COPYRIGHT_SUCCEED = 34;
    public static final int TIMESHIFT_COPYRIGHT_FAILURE = 35;
    public static final int TIMESHIFT_COMPLETE = 37;
    public static final int TIMESHIFT_NO_COPYRIGHT = 36;
    public static final int TIMESHIFT_NO_HLS4_FAILURE = 32;

    public static final int SWITCH_RATE_VIDEO_NO_COPYRIGHT = 25;
    public static final int SWITCH_RATE_AUDIO_NO_COPYRIGHT = 30;

    public static final int VOD_AUDIO_PARAM_ERROR = 56;
    public static final int VOD_AUDIO_COMPLETE = 57;

    public static final int LOCAL_PARAM_ERROR = 54;
    public static final int LOCAL_COMPLETE = 55;

    public static final int LIVE_AUDIO_PARAM_ERROR = 38;
    public static final int LIVE_AUDIO_COMPLETE = 41;

    public static final int TIMESHIFT_EPGING = 58;
    public static final int TIMESHIFT_EPG_SUCCEED = 59;
    public static final int TIMESHIFT_EPG_FAILURE = 60;
    public static final int TIMESHIFT_EPG_CACHE_SUCCEED = 61;

    public static final int PLAYER_VIP_URL_ERROR = 75;
    public static final int VDN_JSON_ERROR = 76;

    public static final int LIVE_NEW_VDN_ERROR = 77;


    public static final int LIVE_TIMESHIFT_POLLING_NO_COPYRIGHT = 62;
    public static final int ANALYZE_NO_AUTH = 68;
    public static final int ANALYZE_TARGET_ERROR = 67;
   public static final int ANALYZE_TARGET_BEGIN = 9;

   //播放器的状态
    public static final int PLAYER_STATUS = 100;
    public static final int PLAYER_START = 101;
    public static final int PLAYER_PAUSE = 102;
    public static final int PLAYER_STOPLAYBACK = 103;
    public static final int PLAYER_STOPLAYBACK_FALSE = 125;
    public static final int PLAYER_RESUME = 104;
    public static final int PLAYER_SUSPEND = 105;
    public static final int PLAYER_SWITCH_RATE = 106;
    public static final int PLAYER_SET_PATH = 107;
    public static final int PLAYER_CREATED = 108;
    public static final int PLAYER_RELEASE = 109;
    public static final int PLAYER_PREPARED = 110;
    public static final int PLAYER_RENDERING = 111;
    public static final int PLAYER_BUFFER_BEGIN = 112;
    public static final int PLAYER_BUFFER_END = 113;
    public static final int PLAYER_ERROR = 114;
    public static final int PLAYER_COMPLETION = 115;
    public static final int PLAYER_SEEK = 116;
    public static final int PLAYER_SEEK_COMPLETION = 117;
    public static final int PLAYER_DRM_CHECK_FAIL = 118;
    public static final int PLAYER_P2P_BUFFERING = 119;
    public static final int PLAYER_P2P_BUFFER_SUCCESS = 120;
    public static final int PLAYER_P2P_BUFFER_FAIL = 121;
    public static final int PLAYER_P2P_NO_COPYRIGHT = 122;
    public static final int PLAYER_DRM_CHECK_FAIL_TO_P2P = 123;
    public static final int PLAYER_ERROR_TO_P2P = 124;
    public static final int PLAYER_TRACK_READY = 127;
    public static final int PLAYER_VIDEO_SIZE = 128;

    public static final int PLAYER_SWITCH_AUDIO_TV = 126;



    /*
    ****************************************
    以下为另一部分Part Field
     */

    @Retention(RetentionPolicy.SOURCE)
    public @interface Part {
    }

    /**
     * Half-open index ranges [start, end) used by reset(part): 0 to 99 for stage codes and 100 to
     * 199 for player codes.
     */
    private final int[] PRESENTER_PART = new int[]{0, 100};
    private final int[] PLAYER_STATUS_PART = new int[]{100, 200};
    /**
     * One slot per status code, 1 meaning the event has happened and 0 meaning it has not.
     */
    private int[] mStatus;


    public StatusVideoInfo() {
        // 200 slots cover codes 0 to 199; any other code makes addStatus, isStatus, isOrStatus and
        // resetStatus throw ArrayIndexOutOfBoundsException.
        mStatus = new int[200];
    }

    /**
     * Sets the flag first, then applies the pair rules below, and returns this so calls can be
     * chained. For example, PREPARED, BUFFER_BEGIN, BUFFER_END, BUFFER_BEGIN leaves the count at
     * 2, BUFFER_BEGIN set and BUFFER_END cleared.
     */
    public StatusVideoInfo addStatus(int status) {
        mStatus[status] = 1;
        // Pairs are cleared in both directions except CREATED: it lowers COMPLETION, but adding
        // COMPLETION leaves CREATED set.
        switch (status) {
            case PLAYER_PREPARED:
                mBufferCount = 0;
                break;
            case PLAYER_BUFFER_BEGIN:
                mBufferCount++;
                mStatus[PLAYER_BUFFER_END] = 0;
                break;
            case PLAYER_BUFFER_END:
                mStatus[PLAYER_BUFFER_BEGIN] = 0;
                break;
            case PLAYER_START:
                mStatus[PLAYER_PAUSE] = 0;
                break;
            case PLAYER_PAUSE:
                mStatus[PLAYER_START] = 0;
                break;
            case PLAYER_CREATED:
                mStatus[PLAYER_COMPLETION] = 0;
                break;
            case PLAYER_RESUME:
                mStatus[PLAYER_SUSPEND] = 0;
                break;
            case PLAYER_SUSPEND:
                mStatus[PLAYER_RESUME] = 0;
                break;
            default:
                break;
        }
        // Updated for every code, including those with no pair rule.
        mCurrentState = status;
        return this;
    }

    /**
     * True only if every listed code is set; with no arguments the loop never runs and the result
     * is true.
     */
    public boolean isStatus(int... status) {
        for (int i : status) {
            if (mStatus[i] != 1)
                return false;
        }
        return true;
    }

    /**
     * Clears one flag only, with no pair rule, and leaves the buffer count and current state
     * unchanged.
     */
    public void resetStatus(int status) {
        mStatus[status] = 0;
    }


    /**
     * True as soon as one listed code is set; with no arguments the result is false.
     */
    public boolean isOrStatus(int... status) {
        for (int i : status) {
            if (mStatus[i] == 1)
                return true;
        }
        return false;
    }


    public int getBufferCount() {
        return mBufferCount;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Clears every flag in the half chosen by part. The buffer count is cleared only for the
     * player half, and mCurrentState is never touched.
     */
    public void reset(@Part int part) {
        int[] partField;
        switch (part) {
            case PRESENTER:
                partField = PRESENTER_PART;
                break;
            case PLAYER_STATUS:
                partField = PLAYER_STATUS_PART;
                mBufferCount = 0;
                break;
            default:
                // Any part other than PRESENTER or PLAYER_STATUS returns without changing
                // anything.
                return;
        }
        for (int i = partField[0]; i < partField[1]; i++)
            mStatus[i] = 0;
    }

    /**
     * Replaces the flag array instead of clearing it in place, so all 200 slots, the current state
     * and the buffer count return to zero.
     */
    public void reset(){
        mStatus = new int[200];
        mCurrentState = 0;
        mBufferCount = 0;
    }
}
