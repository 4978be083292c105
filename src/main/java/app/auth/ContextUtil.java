/*
 * Returns whatever Util.getSdkContext yields for the given context.
 */
package app.auth;

import android.content.Context;

import app.netlogin.util.Util;

public class ContextUtil {

    public static Context getAppContext(Context context){
        return Util.getSdkContext(context);
    }
}
