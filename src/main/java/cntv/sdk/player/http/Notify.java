package cntv.sdk.player.http;

/**
 * Delivery of a request's result on the handler's thread (111 success, 222 failure).
 */
public class Notify {

    public interface Observer {
        void notifyHandler(int what);
    }
}
