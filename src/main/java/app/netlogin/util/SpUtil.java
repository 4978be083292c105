/*
 * Wraps one private SharedPreferences file, "masp", which EncryptManager and FileUtil use for the
 * enable key and log path. Each accessor first checks the context for null, logs, and returns a
 * neutral value: "", false or the given default. Writes use commit(), which blocks until the value
 * is written and reports success.
 */
package app.netlogin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarano.allnetlogin.sdk.util.LogUtil;

public class SpUtil {
    public static SpUtil instance;

    /**
     * The method is synchronized on SpUtil.class, and the inner block on EncryptManager.class
     * nests inside that lock, so only one instance is ever created.
     */
    public static synchronized SpUtil getInstance()
    {
        if(null == instance)
        {
            synchronized (EncryptManager.class)
            {
                if (null == instance)
                {
                    instance = new SpUtil();
                }
            }
        }
        return instance;
    }

    public String getString2(Context context, String key)
    {
        if(isContextNull(context))
        {
            return "";
        }

        // Reads through the application context, while the other methods use the context given.
        // All of them open the same file, since name and mode match.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("masp", Context.MODE_PRIVATE);
        // A missing key returns "", the same as a stored empty string.
        return sp.getString(key, "");
    }

    public boolean putString2(Context context, String key, String value)
    {
        if(isContextNull(context))
        {
            return false;
        }

        SharedPreferences sp = context.getSharedPreferences("masp", Context.MODE_PRIVATE);
        // commit() writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return sp.edit().putString(key, value).commit();
    }

    public boolean  remove2(Context context, String key)
    {
        if(isContextNull(context))
        {
            return false;
        }

        SharedPreferences sp = context.getSharedPreferences("masp", Context.MODE_PRIVATE);
        return sp.edit().remove(key).commit();
    }

    public boolean putInt2(Context context, String key, int value)
    {
        if(isContextNull(context))
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("masp", Context.MODE_PRIVATE);
        return sp.edit().putInt(key, value).commit();
    }

    public int getInt2(Context context, String key, int defaultValue)
    {
        if(isContextNull(context))
        {
            return defaultValue;
        }

        SharedPreferences sp = context.getSharedPreferences("masp", Context.MODE_PRIVATE);

        return sp.getInt(key, defaultValue);
    }


    public final boolean isContextNull(Context context)
    {
        boolean isNull = context == null;
        if(isNull)
        {
            LogUtil.e("SpUtil", "context is null, can not get SharedPreferences");
        }

        return isNull;
    }



}
