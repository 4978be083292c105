/*
 * Supplies the AppDataRepository by delegating to AppInjection on every invocation.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection

internal val HomeRepositoryProvider: () -> AppDataRepository = {
    AppInjection.provideAppDataRepository()
}
