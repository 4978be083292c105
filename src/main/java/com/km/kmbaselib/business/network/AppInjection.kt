/*
 * Hands out AppDataRepository.getInstance(), and Java can call it statically.
 */
package com.km.kmbaselib.business.network

/**
 * 提供全局唯一的 AppDataRepository
 */
object AppInjection {

    @JvmStatic
    fun provideAppDataRepository(): AppDataRepository = AppDataRepository.getInstance()
}
