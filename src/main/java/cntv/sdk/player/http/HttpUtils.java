/*
 * Runs async OkHttp requests, GET by default in Request.Builder, on one shared client and returns
 * results through a static Handler. The listener is bound to that Handler before enqueue; on
 * finishing it posts a message whose obj is itself. The handler then calls notifyHandler(what) on
 * it. The client is built lazily with NBS instrumentation, and setInterceptor replaces it.
 */
package cntv.sdk.player.http;

import android.os.Handler;
import android.os.Message;

import cntv.sdk.player.http.listener.HttpListener;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@NBSInstrumented
public class HttpUtils {

    /**
     * Null until the first exec or setInterceptor call.
     */
    private static OkHttpClient mUrlHttpClient;

    /**
     * Handler(Callback) binds to the Looper of the thread that loads this class, so that thread
     * needs a Looper.
     */
    private static android.os.Handler mHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false leaves messages from other senders to the handler's default
            // handling.
            if (!(msg.obj instanceof Notify.Observer))
                return false;

            Notify.Observer observer = (Notify.Observer) msg.obj;
            observer.notifyHandler(msg.what);
            return true;
        }
    });

    /**
     * Builds a new client with only this network interceptor; calls already enqueued keep the
     * client they started on.
     */
    public static void setInterceptor(Interceptor interceptor) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor);
        mUrlHttpClient = NBSOkHttp3Instrumentation.builderInit(builder);

    }

    private static OkHttpClient build() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return NBSOkHttp3Instrumentation.builderInit(builder);

    }

    public static void exec(String url, HttpListener listener) {

        Request request;
        try {
            // A malformed URL makes build throw; the listener then gets onFailure with a null call
            // and a plain IOException, and nothing is sent.
            request = new Request.Builder()
                    .url(url)
                    .build();
        }

        catch (Exception e) {
            if (listener != null) {
                listener.onFailure(null, new IOException());
            }
            return;
        }


        if (mUrlHttpClient == null)
            mUrlHttpClient = build();


        Call call = mUrlHttpClient.newCall(request);
        // build attaches mHandler, so the callback's result is handed from OkHttp's dispatcher
        // thread to the handler thread.
        call.enqueue(listener.build(mHandler));

    }

    /**
     * Same flow as exec(url, listener), with headers replacing the request's whole header set.
     */
    public static void exec(String url, Headers headers, HttpListener listener) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .headers(headers)
                    .build();
        }

        catch (Exception e) {
            if (listener != null) {
                listener.onFailure(null, new IOException());
            }
            return;
        }


        if (mUrlHttpClient == null)
            mUrlHttpClient = build();


        Call call = mUrlHttpClient.newCall(request);
        call.enqueue(listener.build(mHandler));

    }

}
