// Stand-in for the carrier number-verification SDK (com.mobile.auth.gatewayauth.ui; not served): gets the view of a
// custom layout added to its login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
