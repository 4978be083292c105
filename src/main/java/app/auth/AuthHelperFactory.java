/*
 * Chooses and builds the AuthHelper for a channel id, and caches the most recent one in static
 * fields that every caller shares. getHelper turns away ids that ChannelType does not know and
 * passes known ids to initHelper. initHelper returns the cached helper when the id equals
 * operatorType. Otherwise it creates a new instance, through PluginManager when
 * FeatureFlags.enabled is set or by reflection on a static getInstance method. A failed creation
 * sets helper to null but leaves operatorType unchanged, so the next call with that same id tries
 * again.
 */
package app.auth;

import android.content.Context;

import app.plugin.loader.PluginManager;
import app.flags.FeatureFlags;

import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.lang.reflect.Method;

public class AuthHelperFactory {

    /**
     * Channel id of the cached helper. It starts at 0, and no ChannelType id is 0, so the first
     * real request always creates a helper.
     */
    public static int operatorType = 0;

    public static AuthHelper helper = null;


    public static AuthHelper getHelper(Context context, int channelId) {
        ChannelType channelType = ChannelType.fromId(channelId);
        // An unknown id returns null at once and leaves both cached fields unchanged.
        if (channelType == null) return null;

        switch (channelType){
            case CHANNEL_ALI:
                helper = initHelper(context,channelId,"","");
                break;
            case CHANNEL_BJ_CM:
                helper = initHelper(context,channelId,"","");
                break;
            case CHANNEL_CM_ALL:
                helper = initHelper(context,channelId,"","");
                break;
            case CHANNEL_SH_CM:
                helper = initHelper(context,channelId,"","");
                break;
            case CHANNEL_HB_CM:
                helper = initHelper(context,channelId,"","");
                break;
            case CHANNEL_CM:
                helper = initHelper(context, channelId,"","");
                break;
        }
        return helper;
    }

    public static AuthHelper initHelper(Context context, int channelId,String jar,String clazz) {
        if (channelId == operatorType) {
            return helper;
        } else {
            try {
                AuthHelper tmpHelper;
                // Logs only when an earlier helper is being replaced, since operatorType is
                // non-zero only after a successful load.
                if (operatorType != 0) {
                    LogUtil.i("AuthHelperFactory", channelId + "");
                }
                if (FeatureFlags.enabled) {
                    PluginManager manager = PluginManager.getInstance(context);
                    manager.loadPlugin(jar);
                    tmpHelper = (AuthHelper)PluginManager.getInstance(context).getCurrentPlugin().newPluginInstance(clazz);
                } else {
                    tmpHelper = (AuthHelper) instantiate(clazz);
                }
                // Both cached fields are updated only after creation succeeds, so they always
                // describe the same channel.
                helper = tmpHelper;
                operatorType = channelId;
            }catch (Exception e){
                helper = null;
                e.printStackTrace();
            }
            return helper;
        }

    }


    /**
     * Looks up the class by name, calls its public no-argument static getInstance method and
     * returns the result. Any reflection failure is logged and yields null, and the cast in
     * initHelper then stores null as the helper.
     */
    public static Object instantiate(String clazz){
        try {
            LogUtil.d("AuthHelperFactory", "load class "+clazz);
            Class cls = Class.forName(clazz);
            Method m = cls.getMethod("getInstance", new Class[]{});
            return m.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("AuthHelperFactory",e.getMessage());
            return null;
        }
    }
}
