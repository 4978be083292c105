/*
 * Loads one album's tracks page by page, shows them through a RecyclerView binding and hands them
 * to the shared music player. getRelateListData builds the request from pageid and pagenum and
 * parses the JSON with Gson. On the UI thread it then replaces the list for page 1 or appends for
 * later pages, and calls changeViewState to highlight the item that matches the player's current
 * track. onRefresh resets pagenum to 1 and onLoadMore increments it before fetching, and an empty
 * later page or a failed load steps it back. addAllMusicInPlayList replaces the player queue with
 * every loaded item, while addMusicBean adds and plays a single one.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.ResponseBody

class DigitalMusicListViewModel(application: Application) : KmBaseViewModel(application) {

    var musicSizeBottom = MutableLiveData<String>()

    var pageid = MutableLiveData<String>()
    /**
     * The page number is changed before the request is sent, so the response handler reads the
     * current value: 1 means replace the list, anything higher means append.
     */
    var pagenum = 1//请求数据的页码
    /**
     * Carries the total track count from each successful response, which is null when the response
     * has no data.
     */
    var musicSizeNotify = SingleLiveEvent<Int>()

    //记录是否添加了全部音乐
    var isAddedAllMusic = MutableLiveData<Boolean>()
    var imgUrl = MutableLiveData<String>()
    /**
     * changeViewState sets this to imgUrl when some item matches the player's current track and to
     * an empty string when none does; addMusicBean always sets it to imgUrl.
     */
    var changeImgNotify = SingleLiveEvent<String>()
    /**
     * Starts as false, but every reader maps a null value to true, so a null flag is treated as
     * protected.
     */
    var isHasCopyrightProtection = MutableLiveData(false)

    //给RecyclerView添加ObservableList
    val observableList = ObservableArrayList<DigitalRecordDetailMusicListItemViewModel>()

    //给RecyclerView添加ItemBinding
    val itemBinding = ItemBinding.of<DigitalRecordDetailMusicListItemViewModel>(
        39,//绑定变量 id
        R.layout.item_digitalrecord_detail_musiclist
    )


    //全部播放点击事件
    var allPlayClick = BindingCommand<Boolean>(BindingAction {
        // Passing true makes the first track start playing and shows a toast once the queue is
        // replaced.
        addAllMusicInPlayList(true)
    })

    /**
     * 上拉加载下拉刷新
     */
    var onRefresh = BindingCommand(
        BindingConsumer<SmartRefreshLayout> { t ->
            pagenum = 1
            // Resetting to page 1 makes the response handler clear the list instead of appending
            // to it.
            getRelateListData(t)
        })

    /**
     * Incremented before the fetch; the handler decrements it again if the page comes back empty
     * or the request fails.
     */
    var onLoadMore = BindingCommand(
        BindingConsumer<SmartRefreshLayout> { t ->
            pagenum++
            getRelateListData(t)
        })

    /**
     * 添加全部音乐到播放列表
     */
    fun addAllMusicInPlayList(isPlayOne: Boolean) {
        // Builds one MusicBean per loaded item, in list order. musicId, pageid and origialVideoId
        // all take the item's guid, and the image is the item's own image.
        val musicList = ArrayList<MusicBean>()
        observableList.forEach {
            val musicBean = MusicBean()
            musicBean.musicId = it.data?.guid ?: ""
            musicBean.pageid = it.data?.guid ?: ""
            musicBean.origialVideoId = it.data?.guid ?: ""
            musicBean.retentionB = imgUrl.value ?: ""
            musicBean.duration = it.data?.length ?: ""
            musicBean.musicName = it.data?.title ?: ""
            musicBean.composerName = ""
            // The share link gets a 1-based position suffix, so the third item's url becomes
            // url#3.
            it.data?.url?.let { url ->
                musicBean.shareurl = url+"#"+(observableList.indexOf(it)+1)
            }
            musicBean.hasCopyrightProtection = isHasCopyrightProtection.value ?: true
            musicBean.imageUrl = it.data?.image ?: ""
            musicList.add(musicBean)
        }
        // With nothing loaded, the player queue and isAddedAllMusic are left untouched.
        if (musicList.isNotEmpty()) {
            isAddedAllMusic.value = true
            SPUtils.getString(ConstantUtils.SP_USER_UUID)
            // The queue is cleared first so that afterwards it holds exactly this album's loaded
            // tracks.
            NcpaMusicPlayerManager.getInstance()!!.removeAllMusic(
                true,
                ConstantUtils.PALY_KEY ?: ""
            )
            NcpaMusicPlayerManager.getInstance()!!.addMusic(musicList)

            if (isPlayOne) {
                // Playback starts from the first track. When isPlayOne is false the queue is still
                // replaced, but nothing starts.
                NcpaMusicPlayerManager.getInstance()!!.player(musicList[0], -2)
                showToast("音乐包内曲目已全部加入播放队列")
            }
        }
    }

    init {
        musicSizeBottom.value = "(共0首)"
    }

    fun changeViewState() {
        var isPlaygone = false
        // Every item's flags are reset first, so at most the items whose guid equals the player's
        // current musicId end up marked.
        observableList.forEach { viewModel ->
            viewModel.isSelectedPlay.value = false
            viewModel.isPlaying.value = false
            if (viewModel.data?.guid == NcpaMusicPlayerManager.getInstance()
                    ?.getMusicInfo()?.musicId
            ) {
                viewModel.isSelectedPlay.value = true
                // A matching item is always marked selected, but it is marked playing only while
                // the player reports that it is playing.
                if (NcpaMusicPlayerManager.getInstance()
                        ?.isPlaying() == true
                ) {
                    viewModel.isPlaying.value = true
                }
                isPlaygone = true
            }
        }
        // The album image is announced only when one of the listed tracks is the player's current
        // track.
        if (isPlaygone) {
            changeImgNotify.value = imgUrl.value ?: ""
        } else {
            changeImgNotify.value = ""
        }
    }



    //添加音乐到播放列表
    fun addMusicBean(data: VideoCollectionDetailBean?) {
        var musicBean = MusicBean()
        musicBean.musicId = data?.guid ?: ""
        musicBean.pageid = data?.guid ?: ""
        musicBean.origialVideoId = data?.guid ?: ""
        musicBean.retentionB = imgUrl.value ?: ""
        musicBean.musicName = data?.title ?: ""
        musicBean.duration = data?.length ?: ""
        musicBean.composerName = ""
        // With no url, shareurl is left unset.
        data?.url?.let { url ->
            var pager = 0
            // Finds the position of the item with the same id as data. If no item matches, pager
            // stays 0 and the suffix becomes #1; an item at index 4 gives #5.
            for (it in observableList) {
                if (it.data?.id == data.id) {
                    pager = observableList.indexOf(it)
                    break
                }
            }
            musicBean.shareurl = url+"#"+(pager+1)
        }
        // Unlike addAllMusicInPlayList, which uses each item's own image, this uses the album
        // image for the track.
        musicBean.imageUrl = imgUrl.value ?: ""
        changeImgNotify.value = imgUrl.value ?: ""

        musicBean.hasCopyrightProtection = isHasCopyrightProtection.value ?: true

        // Adds the track to the existing queue without clearing it and starts playing it at once.
        NcpaMusicPlayerManager.getInstance()!!.addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance()!!.player(musicBean, -2)
    }
    /**
     * 分页获取音乐列表
     */
    fun getRelateListData(mSmartRefreshLayout: SmartRefreshLayout?) {
        var audiourl = ConstantUtils.VIDEO_ALBUM_LIST_URL
        // Fills the template's ID and NUM placeholders; for example, pageid abc on page 2 puts abc
        // in place of ID and 2 in place of NUM.
        audiourl = audiourl.replace(Regex("ID"), pageid.value ?: "")
            .replace(Regex("NUM"), "" + pagenum)
        MyLogger.e("audiourl", audiourl)
        AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    // The body is read and parsed inside onNext, before the UI work is moved to
                    // launchOnUI.
                    val json = t.string()
                    val resultBean = Gson().fromJson(
                        json,
                        VideoCollectionDataBean::class.java
                    )
                    launchOnUI {
                        dismissDialog()
                        // Every successful response clears this flag, because the list content may
                        // have changed since the whole album was queued.
                        isAddedAllMusic.value = false
                        try {
                            musicSizeBottom.value = "(共${resultBean?.data?.total}首)"
                            musicSizeNotify.value =resultBean?.data?.total

                            if (pagenum == 1) {
                                mSmartRefreshLayout?.finishRefresh()
                                // The list is cleared even when the new page is empty or missing,
                                // so an empty refresh leaves an empty list.
                                observableList.clear()

                                resultBean?.data?.list?.let { list ->
                                    if (list.isNotEmpty()) {
                                        list.forEach { relatedList ->
                                            observableList.add(
                                                DigitalRecordDetailMusicListItemViewModel(
                                                    this@DigitalMusicListViewModel,
                                                    relatedList,
                                                    relatedList.title.toString(),
                                                    "",
                                                    relatedList.length.toString(),
                                                    R.mipmap.ic_play_small_white,
                                                    ConstantUtils.MUSIC_ACTION_TYPE_PLAY
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Later pages are appended after the existing items.
                                mSmartRefreshLayout?.finishLoadMore()
                                val list = resultBean?.data?.list
                                if (!list.isNullOrEmpty()) {
                                    list.forEach {
                                        observableList.add(
                                            DigitalRecordDetailMusicListItemViewModel(
                                                this@DigitalMusicListViewModel,
                                                it,
                                                it.title.toString(),
                                                "",
                                                it.length.toString(),
                                                R.mipmap.ic_play_small_white,
                                                ConstantUtils.MUSIC_ACTION_TYPE_PLAY
                                            )
                                        )
                                    }
                                } else {
                                    // An empty later page marks the end of the data and steps
                                    // pagenum back, so the count matches the last page that
                                    // actually loaded.
                                    mSmartRefreshLayout?.setNoMoreData(true)
                                    showToast("暂无更多数据")
                                    pagenum--
                                }

                            }
                            // Runs after the list changes so that newly added items also show the
                            // current track's highlight.
                            changeViewState()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        dismissDialog()
                        // Both finish calls are made because this handler does not know whether a
                        // refresh or a load-more started the request.
                        mSmartRefreshLayout?.finishRefresh()
                        mSmartRefreshLayout?.finishLoadMore()
                        // A failed load-more steps the counter back so the same page is requested again.
                        if (pagenum > 1) {
                            pagenum--
                        }
                    }
                }
            })
    }

}
