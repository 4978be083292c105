/*
 * Resolves the HTTPS upload URL for analytics, held in one lazily created instance. The
 * constructor reads the "utanalytics_https_host" key from two local settings sources and then from
 * ConfigManager, and each non-empty value overrides the one before. It then subscribes to changes
 * of that key. Later config changes or reloadHost calls replace the URL, and getHttpsUrl returns
 * the current one.
 */
package com.alibaba.analytics.core.upload.host;

import android.text.TextUtils;

import com.alibaba.analytics.core.config.ConfigManager;
import com.alibaba.analytics.monitor.ConfigUtils;
import com.alibaba.analytics.monitor.ForegroundChecker;
import com.alibaba.analytics.monitor.Logger;
import com.alibaba.analytics.core.AnalyticsContext;

class HttpsHost  implements ConfigManager.Listener{

    private static HttpsHost instance;

    /**
     * Stays empty until a source supplies a non-empty value, so getHttpsUrl may return "".
     */
    private String url = "";

    private HttpsHost() {
    	// An exception skips the remaining reads but keeps any URL already set.
    	try{
		    String address = ForegroundChecker.readSetting(AnalyticsContext.getInstance().getContext(), "utanalytics_https_host");
		    setHost(address);

            String localSetUrl = ConfigUtils.readSetting(AnalyticsContext.getInstance().getContext(),
                    "utanalytics_https_host");
            setHost(localSetUrl);

		    String configUrl = ConfigManager.getInstance().get("utanalytics_https_host");
		    setHost(configUrl);
    	}catch (Throwable e) {
    		
    	}

        // Registered outside the try, so updates arrive even if every read failed.
        ConfigManager.getInstance().registerListener("utanalytics_https_host", this);
    }

    /**
     * Rereads only the ConfigUtils setting; an empty result keeps the current URL.
     */
    synchronized void reloadHost() {
        try{
            String localSetUrl = ConfigUtils.readSetting(AnalyticsContext.getInstance().getContext(),
                    "utanalytics_https_host");
            Logger.debug("HttpsHostPort", "changeHost", localSetUrl);
            setHost(localSetUrl);
        }catch (Throwable e) {

        }
    }

    static synchronized HttpsHost getInstance() {
        if (instance == null) {
            instance = new HttpsHost();
        }
        return instance;
    }
    
    @Override
    public synchronized void onChanged(String key, String config) {
        setHost(config);
    }
    
    synchronized String getHttpsUrl(){
    	Logger.info("HttpsHostPort","HttpsUrl",url);
        return url;
    }

    // A bare host is turned into an https upload URL; full URLs are used as given.
    private void setHost(String address){
        if (!TextUtils.isEmpty(address)) {
            // Also matches "https" values, which are kept unchanged.
            if (address.startsWith("http")) {
                url = address;
            } else {
                url = "https://" + address + "/upload";
            }
        }
    }
}
