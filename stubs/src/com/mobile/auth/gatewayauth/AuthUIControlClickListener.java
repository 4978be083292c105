// Stand-in for the carrier number-verification SDK (com.mobile.auth.gatewayauth; not served): clicks on its login
// page (a code such as "700002" and a JSON text of details).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
