/*
 * Hands the raw body text to onSuccess on the handler thread, or calls onFailure.
 */
package cntv.sdk.player.http.listener;

import cntv.sdk.player.http.Notify;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonStringHttpListener extends HttpListener implements Notify.Observer {

    private String data;

    @Override
    public void onResponse(Call call, Response response, ResponseBody responseBody) throws Exception {
        // Both fields hold the same text: data for onSuccess, responseContent for the URLAnswer
        // accessors.
        responseContent  = data = responseBody.string();

    }


    @Override
    public void notifyHandler(int what) {

        switch (what) {
            // success message
            case 111: {
                // Success is posted only after the body was read, so data is set then; a failure
                // message goes to default.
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

    public abstract void onSuccess(String response);

    public abstract void onFailure();
}
