// Stand-in for the carrier number-verification SDK (com.mobile.auth.gatewayauth; not served, and it needs a SIM
// and the carrier's gateway): the answer to a token request, as a JSON text with "code" and "msg".
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
