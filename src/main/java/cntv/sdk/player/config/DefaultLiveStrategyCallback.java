package cntv.sdk.player.config;

/**
 * Only a success hook; this interface has no failure callback.
 */
public interface DefaultLiveStrategyCallback {
    void onSuccess();
}
