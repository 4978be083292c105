/*
 * Stand-in for me.jessyan:retrofit-url-manager (RetrofitUrlManager), which no registry here serves.
 * Only the members the code calls: getInstance, putDomain, setDebug, startAdvancedModel, with.
 * It does the library's work: an OkHttp interceptor reads the "Domain-Name" header, looks the name
 * up among the registered domains and sends the request to that domain's scheme, host, port and
 * path; in advanced mode the path segments of the base URL given to startAdvancedModel are
 * replaced by the domain's. A name that is not registered leaves the URL as it is.
 */
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static final String TAG = "RetrofitUrlManager";
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };
    private boolean debug = false;
    private boolean isAdvancedModel = false;
    private int pathSize = 0;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that switches the host to the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Advanced mode: the path segments of baseUrl (the Retrofit base URL) are dropped from each
     * switched request before the domain's path is put in front.
     */
    public void startAdvancedModel(String baseUrl) {
        HttpUrl url = HttpUrl.parse(baseUrl);
        if (url == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + baseUrl);
        }
        int size = 0;
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) size++;
        }
        pathSize = size;
        isAdvancedModel = true;
    }

    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null) throw new NullPointerException("domainName cannot be null");
        if (domainUrl == null) throw new NullPointerException("domainUrl cannot be null");
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    /** The request sent to the registered domain named by its "Domain-Name" header. */
    private Request processRequest(Request request) {
        if (request == null) return null;
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) return request;
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = mDomainNameHub.get(domainName);
        if (domainUrl == null) {
            return newBuilder.build();
        }
        HttpUrl url = request.url();
        List<String> segments = new ArrayList<>();
        for (String segment : domainUrl.encodedPathSegments()) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        List<String> original = url.encodedPathSegments();
        int skip = isAdvancedModel ? Math.min(pathSize, original.size()) : 0;
        segments.addAll(original.subList(skip, original.size()));
        StringBuilder path = new StringBuilder();
        for (String segment : segments) {
            path.append('/').append(segment);
        }
        HttpUrl newUrl = url.newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .encodedPath(path.length() == 0 ? "/" : path.toString())
                .build();
        if (debug) {
            Log.d(TAG, "The new url is { " + newUrl + " }, old url is { " + url + " }");
        }
        return newBuilder.url(newUrl).build();
    }
}
