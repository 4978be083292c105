/*
 * Checks for a newer app version. The update info string held in ConstantUtils is parsed as JSON
 * and compared with the installed version code. A newer version is posted to gotoVersonupdate on
 * the UI side for observers to act on.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import com.google.gson.Gson
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.UpdataInfoBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.Utils

class MainViewModel(application: Application) : KmBaseViewModel(application) {

    val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    var gotoVersonupdate: SingleLiveEvent<UpdataInfoBean> = SingleLiveEvent()

    /**app版本更新检测功能*/
    fun getUpdateAppInfo() {

        // Parsing only runs when the trimmed text looks like a JSON object, so an empty or
        // non-object value skips the check without logging.
        if (!TextUtils.isEmpty(ConstantUtils.UPDATE_INFO) && ConstantUtils.UPDATE_INFO.trim().startsWith("{") && ConstantUtils.UPDATE_INFO.trim().endsWith("}")) {
            val mUpdataInfoBean = Gson().fromJson<UpdataInfoBean>(ConstantUtils.UPDATE_INFO, UpdataInfoBean::class.java)
            MyLogger.e("mUpdataInfoBean--->", "----${mUpdataInfoBean}")
            // The comparison is strictly less: installed 12 against 13 posts the event, while 13
            // against 13 or 14 only logs.
            if (AppUtils.getVersionCode(Utils.context!!) < mUpdataInfoBean.versionCode) {
                MyLogger.e("mUpdataInfoBean", "版本号不同 ,提示用户升级 ")
                launchOnUI {
                    gotoVersonupdate.setValue(mUpdataInfoBean)
                }
            } else {
                MyLogger.e("mUpdataInfoBean", "版本号相同无需升级")
            }
        }
    }
}
