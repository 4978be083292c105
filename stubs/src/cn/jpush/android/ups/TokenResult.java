// Stand-in for the JPush Android client (cn.jpush.android; not served: io.github.jpush:jiguang-sdk is the server-side REST SDK).
// No push service runs here: the switches and the badge are kept on the device, nothing is registered or sent.
package cn.jpush.android.ups;

/** The result of a push switch; returnCode 0 is success. */
public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public String getToken() {
        return token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", returnCode=" + returnCode + "}";
    }
}
