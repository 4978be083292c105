package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.aliyun.atm.analytics.ATMEvent
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MusicPackageDetalisCommon
import com.km.kmbaselib.business.bean.requset.ParamsMusicPackageDetalisData
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.player.RequestVDN
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SearchListMusicStoreViewModel : KmBaseViewModel() {

    var type = MutableLiveData<String>()//1 专辑（音乐包） 2 音乐 4 业务
    var currentMusicPackageBean = MutableLiveData<MusicPackageBean>()//1 专辑（音乐包）
    var currentMusic = MutableLiveData<MusicBean>()//2 音乐
    var currentMusicServiceBean: MutableLiveData<MusicServiceBeanNew>? = MutableLiveData()//4 业务

    /**
     * 下载音乐包
     */
    private fun downloadMusicPackage() {
        showDialog("获取中...")
        //时间
        val time = System.currentTimeMillis()
        //数据
        var data = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", "" + data)
        //头
        val header = CommandHeader(
            userid = ConstantUtils.HUIYUAN_APPID,
            sign = data,
            timestamp = time
        )
        //参数+
        //value
        var dataNew = SPUtils.getString(ConstantUtils.SP_USER_UUID)!!
        if (dataNew.isEmpty()) {
            dataNew = ""
        }
        val paramsMusicPackageDetalisData = ParamsMusicPackageDetalisData(
            USERUUID = dataNew,
            RQID = currentMusicPackageBean.value?.musicPackageId ?: "",
            PAGE = "1",
            NUM = "10",
            PRODUCTID = ConstantUtils.HUIYUAN_PRODUCTID)
        //+value+token
        val paramsMusicPackageDetalisCommon = MusicPackageDetalisCommon(
            header = header,
            data = paramsMusicPackageDetalisData,
            TOKEN = ConstantUtils.HUIYUAN_TOKEN)
        val params = Gson().toJson(paramsMusicPackageDetalisCommon)
        val body: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), params)

        callAuthForApiRequest<MusicPackageBean> {
            sendRequestApi {
                homeRepository.getMusicPackageDetalis(body)
            }
            startNetworkRequest {

            }
            loadDataSuccess { t, msg ->
                dismissDialog()
                // A null body dismisses the dialog but queues nothing and shows no toast.
                if (t != null) {
                    for (bean in t.musicList){
                        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(bean)
                    }
                    showToast("下载中,请在我的下载中查看进度")
                }
            }
            // Failures stay silent; endNetworkRequest still closes the dialog.
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 下载单首音乐
     */
    private fun downloadSingleMusic() {
        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(currentMusic.value)
    }

    /**
     * 从VDN获取播放地址后加入下载
     */
    fun addDownloadMusic(mTempMusicBean: MusicBean?, isShowToast: Boolean) {
        val task = RequestVDN(
            mTempMusicBean,
            this.getApplication(),
            1
        )
        task.setOnCallBackListener { state, result ->
            if (result == null) {
                // A null result with state 1 means the VDN lookup failed; any other state means
                // required parameters were missing.
                if (state == 1) {
                    MyLogger.i("TAG", "从VDN获取播放地址失败")
                } else {
                    MyLogger.i("TAG", "缺少获取播放地址的必要参数")
                }
                return@setOnCallBackListener
            }
            MyLogger.i("--vdnurl--", result as String)
            // The VDN result must be "url128;url320". For example, "a.mp3;b.mp3" gives url128
            // "a.mp3" and url320 "b.mp3". With no ';' present, urls[1] throws.
            val urls = result.split(Regex(";")).toTypedArray()
            val url128 = urls[0]
            val url320 = urls[1]
            mTempMusicBean?.playerURL128 = url128
            mTempMusicBean?.playerURL320 = url320

            // Only a non-empty 128 URL starts the download; an empty 320 URL does not block it.
            if (!TextUtils.isEmpty(url128)) {
                launchOnUI {
                    NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(mTempMusicBean)
                    if (isShowToast) {
                        showToast("下载中,请在我的下载中查看进度")
                    }
                }
            }
        }
        task.go()
    }

    /**
     * 添加收藏 跟进ID来区分
     */
    fun addCollectionGoods() {
        // Only "1", "2" and "4" act; a null or any other type does nothing.
        when (type.value) {
            "1" -> {
                //音乐包：1
                addCollectionMusicPackage()
            }
            "2" -> {
                //单曲：2
                addCollectionMusic()
            }
            "4" -> {
                //业务：4
                if (currentMusicServiceBean?.value?.webUrl?.contains("/music") == true) {
                    addCollectionMusicService("10")
                } else if (ConstantUtils.TEMPLATE_ID_CHANGZHENG == currentMusicServiceBean?.value?.columnId) {
                    addCollectionMusicService("8")
                }
            }
        }
    }

    /**
     * 业务收藏
     */
    fun addCollectionMusicService(type: String) {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    type,
                    currentMusicServiceBean?.value?.columnId ?: "",
                    currentMusicServiceBean?.value?.columnName ?: "",
                    currentMusicServiceBean?.value?.columnDesc ?: "",
                    currentMusicServiceBean?.value?.imgUrl ?: "",
                    currentMusicServiceBean?.value?.webUrl ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, msg ->
                showToast("收藏成功")
                //埋点
                val atmValues = hashMapOf<String, String>()
                // The tracking arguments reuse the same column id and name sent in the request,
                // with "" when absent.
                atmValues["v_id"] = currentMusicServiceBean?.value?.columnId ?: ""
                atmValues["v_n"] = currentMusicServiceBean?.value?.columnName ?: ""
                atmValues["bt_fav"] = "1"//1-收藏
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(atmValues)
                atmEvent.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


}
