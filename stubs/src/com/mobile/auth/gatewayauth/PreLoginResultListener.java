// Stand-in for the carrier number-verification SDK (com.mobile.auth.gatewayauth; not served): the answer to a
// pre-fetch of the masked number (accelerateLoginPage).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String reason);
}
