/*
 * Supplies an AppDataRepository on each invoke by delegating straight to AppInjection's provider
 * function.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection

internal object BottomVipViewModelKmBaseRepository : () -> AppDataRepository {
    override fun invoke(): AppDataRepository = AppInjection.provideAppDataRepository()
}
