/*
 * Fetches pay card membership data by passing the request body to the view model's home repository
 * and returning its response.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.http.BaseAuthResponse
import okhttp3.RequestBody

internal  suspend fun payCardInfoRequest(model: MusicPackageViewModel,body: RequestBody): BaseAuthResponse<ArrayList<HuiYuanData>> {
    return model.homeRepository.getPayCardInfoData(body)
}
