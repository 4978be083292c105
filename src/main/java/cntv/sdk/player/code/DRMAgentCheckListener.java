package cntv.sdk.player.code;

/**
 * The result of a DRM agent's licence check for a content id.
 */
public interface DRMAgentCheckListener {

    void onDrmAgentCheckSuccess(int result);

    void onDrmAgentCheckFail(int errorCode, int result);
}
