/*
 * OkHttp callback that records the call, response, read content and exception, then posts a
 * message to its Handler. The message has what 111 for success or 222 for failure and this as obj.
 * The handler thread then runs the subclass's notifyHandler. Subclasses read the body in the
 * package-private onResponse. An IOException there counts as a network failure, and any other
 * exception goes through onJsonParseFail. The URLAnswer accessors expose the error code, body, URL
 * and CDN headers afterwards.
 */
package cntv.sdk.player.http.listener;

import android.os.Handler;

import cntv.sdk.player.http.NoSuccessfulException;
import cntv.sdk.player.http.NullResponseBodyException;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.http.URLErrorCode;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

public abstract class HttpListener implements Callback, URLAnswer {

    /**
     * Package-private so subclasses in this package can set responseContent; read on the handler
     * thread after the message is posted.
     */
    Call call;
    Response response;
    Object responseContent;
    Exception exception;

    /**
     * Becomes true only when a success message was actually posted.
     */
    private boolean isSuccessful = false;

    public Handler mHandler;

    /**
     * Package-private abstract, so a concrete subclass must live in this package.
     */
    abstract void onResponse(Call call, Response response, ResponseBody responseBody) throws Exception;

    public HttpListener() {

    }

    /**
     * Must be called before enqueue or no message is posted; returning this lets it be passed
     * straight to enqueue.
     */
    public HttpListener build(Handler handler) {
        this.mHandler = handler;
        return this;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onFail(call, e);
    }

    public void onJsonParseFail(Call call, Exception e) {
        onFail(call, e);
    }

    /**
     * Without a handler the failure is recorded but no one is notified.
     */
    private void onFail(Call call, Exception e) {
        this.call = call;
        this.exception = e;


        if (mHandler != null) {
            // 222: failure message
            mHandler.obtainMessage(222, this).sendToTarget();
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        this.call = call;
        this.response = response;
        if (!response.isSuccessful()) {
            // The body is closed to release the connection. NoSuccessfulException is passed as an
            // IOException, and response is kept so getCode can report the HTTP status.
            if (response.body() != null) response.body().close();
            onFailure(call, new NoSuccessfulException());
            return;
        }

        ResponseBody body = response.body();
        if (body == null) {
            onFailure(call, new NullResponseBodyException());
            return;
        }

        // IOException, e.g. while reading the body, counts as network failure; anything else, such
        // as a Gson parse error, is stored via onJsonParseFail.
        try {
            onResponse(call, response, body);

        } catch (IOException e) {
            onFailure(call, e);
            return;

        } catch (Exception e) {
            onJsonParseFail(call, e);
            return;
        }

        if (mHandler != null) {
            // 111: success message
            mHandler.obtainMessage(111, this).sendToTarget();
            isSuccessful = true;
        }
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    @Override
    public boolean isFromCache() {
        return false;
    }

    @Override
    public URLErrorCode getCode() {
        return getCode(null);
    }

    @Override
    public URLErrorCode getCode(URLErrorCode urlErrorCode) {

        // Order matters: socket and timeout errors first, then JSON, unknown host, non-2xx with a
        // response, any other exception, then none. A Gson JsonSyntaxException matches none of the
        // first checks and gets getUnknownExceptionCode; NoSuccessfulException with no response
        // falls through the same way.
        if (urlErrorCode == null) {
            urlErrorCode = new URLErrorCode();
        }

        if (exception instanceof SocketTimeoutException ||
                exception instanceof InterruptedIOException ||
                exception instanceof SocketException) {
            return urlErrorCode.getSocketTimeoutExceptionCode(this, exception);
        }

        else if (exception instanceof JSONException ||
                exception instanceof org.json.JSONException) {
            return urlErrorCode.getJSONExceptionCode(this, exception);
        }

        if (exception instanceof UnknownHostException) {
            return urlErrorCode.getUnknownHostExceptionCode(this, exception);
        }

        if (exception instanceof NoSuccessfulException) {
            if (response != null)
                return urlErrorCode.getResponseCode(this, response);
        }

        if (exception != null) {
            return urlErrorCode.getUnknownExceptionCode(this, exception);
        }

        return urlErrorCode.getUnknownErrorCode(this);
    }

    /**
     * NoSuccessfulException is an IOException subtype, so it is tested first to return false.
     * NullResponseBodyException and UnknownHostException return true through the IOException
     * branch.
     */
    public boolean isHttpNetWorkException(Exception e) {

        if (e instanceof NoSuccessfulException) {
            return false;
        } else if (e instanceof SocketTimeoutException ||
                e instanceof InterruptedIOException ||
                e instanceof SocketException ||
                e instanceof IOException) {
            return true;
        } else if (e instanceof JSONException ||
                e instanceof org.json.JSONException ||
                e instanceof JsonSyntaxException) {
            return false;
        } else if (e instanceof UnknownHostException) {
            return true;
        }

        return false;
    }

    @Override
    public HttpUrl getUrl() {
        try {
            return call.request().url();
        } catch (Exception e) {
            // No call (the URL was rejected before sending): a placeholder, as callers print it.
            return new HttpUrl.Builder().scheme("http").host("localhost").build();
        }
    }

    @Override
    public byte[] getResponseBytes() {

        // A String is encoded with the platform default charset.
        if (responseContent instanceof byte[])
            return (byte[]) responseContent;
        else if (responseContent instanceof String)
            return ((String) responseContent).getBytes();

        return new byte[0];
    }

    @Override
    public String getResponseString() {

        if (responseContent instanceof byte[])
            return new String((byte[]) responseContent);
        else if (responseContent instanceof String)
            return (String) responseContent;

        // Empty when nothing was read, e.g. after a failed request or a non-2xx response.
        return "";
    }

    @Override
    public String[] getSipCip() {

        // Null when no response was received.
        if (response == null || response.headers() == null) {
            return null;
        }

        String[] data = new String[2];
        data[0] = response.headers().get("cdnsip");
        data[1] = response.headers().get("cdncip");

        // If either header is missing, both become "NV", so a partial pair is never returned.
        if (data[0] == null || data[1] == null) {
            data[0] = "NV";
            data[1] = "NV";
        }

        return data;
    }

}
