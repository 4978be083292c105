package cntv.sdk.player.http.listener;

import cntv.sdk.player.http.GenericsUtil;
import cntv.sdk.player.http.Notify;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonArrayHttpListener<T> extends HttpListener implements Notify.Observer {

    /**
     * The type is taken from the runtime subclass's generic superclass via GenericsUtil, so T must
     * be concrete there.
     */
    private Class<T> clazz = (Class<T>) GenericsUtil.getSuperClassGenricType(getClass());
    protected List<T> data;

    @Override
    public void onResponse(Call call, Response response, ResponseBody responseBody) throws Exception {
        responseContent = responseBody.string();

        Gson gson = new Gson();
        // The whole body is parsed into clazz and cast to List<T>.
        data = (List<T>) gson.fromJson((String) responseContent, clazz);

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
                onFailure();
                break;
        }

    }

    public abstract void onSuccess(List<T> data);

    public abstract void onFailure();
}
