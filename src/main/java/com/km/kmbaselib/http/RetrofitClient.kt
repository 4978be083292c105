/*
 * Holds the one Retrofit instance and its OkHttpClient, both built in init when SingletonHolder
 * first creates RetrofitClient. The OkHttp builder gets NewBaseInterceptor, logging, timeouts, a
 * connection pool and SSLSocketClient's TLS setup, then passes through FlipperInterceptor and
 * RetrofitUrlManager before build. create() turns service interfaces into implementations backed
 * by that Retrofit.
 */
package com.km.kmbaselib.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.km.kmbaselib.http.gsonutils.DoubleDefault0Adapter
import com.km.kmbaselib.http.gsonutils.IntegerDefault0Adapter
import com.km.kmbaselib.http.gsonutils.KmCollectionTypeAdapterFactory
import com.km.kmbaselib.http.gsonutils.LongDefault0Adapter
import com.km.kmbaselib.http.interceptor.FlipperInterceptor
import com.km.kmbaselib.http.interceptor.NewBaseInterceptor
import com.km.kmbaselib.utils.ConstantUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.concurrent.TimeUnit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/***
 * 封装Retrofit
 */
@NBSInstrumented
class RetrofitClient private constructor() {
    object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }

    /**
     * Same adapter set as KmGsonConverterFactory.buildGson; this copy is the one init hands to the
     * converter factory.
     */
    fun buildGson():Gson{
       return GsonBuilder().registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
            .registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
            .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
            .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
            .registerTypeAdapter(Long::class.java, LongDefault0Adapter())
            .registerTypeAdapter(Long::class.java,
                com.km.kmbaselib.http.gsonutils.LongDefault0Adapter()).registerTypeAdapterFactory(KmCollectionTypeAdapterFactory())
            .create()
    }

    /**
     * Calling this needs an instance, so init has already assigned the lateinit retrofit.
     */
    fun <T> create(service: Class<T>?): T {
        if (service == null) {
            throw RuntimeException("Api service is null!")
        }
        return retrofit.create(service)
    }

    companion object {
        private lateinit var retrofit: Retrofit
        private lateinit var okHttpClient: OkHttpClient

        /**
         * 超时时间
         */
        private val DEFAULT_TIMEOUT = 20
        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
    }

    init {
        // NewBaseInterceptor is added before logging, so the logger sees requests as
        // NewBaseInterceptor passes them on.
        val builder = OkHttpClient.Builder().addInterceptor(NewBaseInterceptor())

        val loggingInterceptor = HttpLoggingInterceptor()
        if (ConstantUtils.isHttpLog) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }

        // DEFAULT_TIMEOUT counts seconds and covers only connect and write; no read timeout is
        // set, so OkHttp's default applies. The pool keeps up to 8 idle connections for 15
        // seconds.
        builder.addInterceptor(loggingInterceptor).connectTimeout(
            DEFAULT_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        ).writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .sslSocketFactory(
                SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getX509TrustManager()
            )
        // 开启 Flipper
        val flipperBuilder = FlipperInterceptor.initFlipperInterceptor(builder)

        okHttpClient = RetrofitUrlManager.getInstance().with(flipperBuilder).build()

        // ScalarsConverterFactory is registered first, so String and primitive bodies go through
        // it and only other types reach the Gson converter.
        retrofit = Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(
                KmGsonConverterFactory.create(buildGson())
            ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(ConstantUtils.BASE_URL_DEFULT)
            .build()
    }
}
