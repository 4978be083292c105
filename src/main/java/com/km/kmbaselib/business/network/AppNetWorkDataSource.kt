/*
 * Builds the Retrofit AppApiService once, on first access, and reuses it after that; lazy is
 * synchronized by default.
 */
package com.km.kmbaselib.business.network

import com.km.kmbaselib.http.RetrofitClient

/**
 * 网络数据源：由 RetrofitClient 创建的 AppApiService
 */
class AppNetWorkDataSource {
    val apiService: AppApiService by lazy { RetrofitClient.instance.create(AppApiService::class.java) }
}
