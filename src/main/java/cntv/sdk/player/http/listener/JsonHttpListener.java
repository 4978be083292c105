/*
 * Parses the body into one object of the subclass's type argument and delivers it on the handler
 * thread. onSuccess gets the object, and onFailure gets the stored exception and raw body.
 */
package cntv.sdk.player.http.listener;

import cntv.sdk.player.http.GenericsUtil;
import cntv.sdk.player.http.Notify;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonHttpListener<T> extends HttpListener implements Notify.Observer {

    private Class<T> clazz = (Class<T>) GenericsUtil.getSuperClassGenricType(getClass());
    private T data;

    @Override
    public void onResponse(Call call, Response response, ResponseBody responseBody) throws Exception {
        responseContent = responseBody.string();

        Gson gson = new Gson();
        // Gson returns null for an empty body; data then stays null and a success message is
        // reported as failure.
        data = gson.fromJson((String) responseContent, clazz);

    }

    /**
     * Sets content and result directly, bypassing parsing; a later notifyHandler(111) delivers
     * this data.
     */
    public void onResponse(Object responseContent, T data) {
        this.responseContent = responseContent;
        this.data = data;
    }

    @Override
    public void notifyHandler(int what) {
        switch (what) {
            // success message
            case 111: {

                if (data != null) {
                    onSuccess(data);
                    break;
                }

            }

            default:
                // The exception is null when success arrived with null data; the response is "" if
                // no body was read.
                onFailure(exception, getResponseString());
                break;
        }

    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Exception e, String response);
}
