/*
 * Parses the body as a JSON array into a List of T. The element class is found when an instance is
 * made, from the type argument the concrete subclass gives. On the handler thread, notifyHandler
 * calls onSuccess with the list or onFailure.
 */
package cntv.sdk.player.http.listener;

import cntv.sdk.player.http.GenericsUtil;
import cntv.sdk.player.http.Notify;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonArrayHttpListener<T> extends HttpListener implements Notify.Observer {

    /**
     * Field initializer runs during construction, and getClass() is the concrete subclass, so that
     * subclass must fix T.
     */
    private Class<T> clazz = (Class<T>) GenericsUtil.getSuperClassGenricType(getClass());
    protected List<T> data;

    @Override
    public void onResponse(Call call, Response response, ResponseBody responseBody) throws Exception {
        // Kept so getResponseString can report the raw body.
        responseContent = responseBody.string();

        Gson gson = new Gson();
        // Each element of the body array is parsed into clazz and collected into a List<T>.
        JsonArray array = gson.fromJson((String) responseContent, JsonArray.class);
        List<T> list = new ArrayList<T>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        data = list;

    }


    @Override
    public void notifyHandler(int what) {
        // A success message with null data falls through to default and is reported as failure, as
        // is message 222.
        switch (what) {
            // success message
            case 111: {

                if (data != null) {
                    onSuccess(data);
                    break;
                }

            }

            default:
                onFailure();
                break;
        }

    }

    public abstract void onSuccess(List<T> data);

    /**
     * Gets no details; callers can read them from getCode and getResponseString.
     */
    public abstract void onFailure();
}
