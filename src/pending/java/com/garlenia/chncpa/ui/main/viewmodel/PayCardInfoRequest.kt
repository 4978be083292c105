/*
 * Suspends while the view model's home repository fetches pay card info for this body, and returns
 * its response unchanged.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.http.BaseAuthResponse
import okhttp3.RequestBody

suspend fun AllMusicViewModel.payCardInfoRequest(body: RequestBody): BaseAuthResponse<ArrayList<HuiYuanData>> =
        homeRepository.getPayCardInfoData(body)
