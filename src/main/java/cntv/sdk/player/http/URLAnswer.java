package cntv.sdk.player.http;

import okhttp3.HttpUrl;

/**
 * What a finished request tells its reader: where it went, what came back and the error code it maps to.
 */
public interface URLAnswer {

    boolean isSuccessful();

    boolean isFromCache();

    URLErrorCode getCode();

    URLErrorCode getCode(URLErrorCode urlErrorCode);

    HttpUrl getUrl();

    byte[] getResponseBytes();

    String getResponseString();

    String[] getSipCip();
}
