/*
 * Declares the live strategy fetch, which reports a success flag, the request's URLAnswer and the
 * parsed LiveStrategy.
 */
package cntv.sdk.player.model.interfaces;

import cntv.sdk.player.bean.LiveStrategy;
import cntv.sdk.player.http.URLAnswer;

public interface ILiveStrategyModel {

    void getLiveStrategy(GetLiveStrategyListener listener);

    interface GetLiveStrategyListener {
        void onGetLiveStrategyFinish(boolean success, URLAnswer answer, LiveStrategy liveStrategy);
    }
}
