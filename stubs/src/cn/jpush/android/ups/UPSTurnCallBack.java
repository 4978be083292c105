// Stand-in for the JPush Android client (cn.jpush.android; not served: io.github.jpush:jiguang-sdk is the server-side REST SDK).
// No push service runs here: the switches and the badge are kept on the device, nothing is registered or sent.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(TokenResult result);
}
