/*
 * Drives a music-list screen. initData and initMusicData turn a column's entries into item view
 * models that are bound to a RecyclerView. A play request either builds a MusicBean from an item
 * directly (playColumnistMusic) or first fetches audio details over the network (playMusic, then
 * getVideoData); both paths end in playMusicWithInfo, which hands the bean to
 * NcpaMusicPlayerManager. After each start, and whenever changeViewState runs, every item's
 * selection and playing flags are reset and the item matching the current track is marked.
 * purchasedState gates play-all, and sharlUrl is copied into each bean built here.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.config.GetConfigByNetwork
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.ChenliMusicBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.DataList
import com.km.kmbaselib.business.bean.HttpVideoInfoBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils

import io.reactivex.observers.DisposableObserver

import me.tatarka.bindingcollectionadapter2.ItemBinding

import okhttp3.ResponseBody

/**
 * describe:音乐列表
 */
class ChenliMusicListViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Set to "(共0首)" in init and replaced by initData with the entry count of the column.
     */
    var musicSizeBottom = MutableLiveData<String>()//音乐数量

    /**
     * Starts at "0"; only the exact string "1" lets play-all proceed.
     */
    var purchasedState = MutableLiveData("0")//已购买状态
    /**
     * Read when a bean is built, so each bean stores the value current at that moment, or "" if it
     * is null.
     */
    var sharlUrl= MutableLiveData<String>()//分享url
    //观察者集合泛型为item的ViewModel
    val observableList: ObservableArrayList<ChenliMusicListItemViewModel> = ObservableArrayList()

    //给RecyclerView添加ItemBinding，39为item布局变量的BR id
    val itemBinding: ItemBinding<ChenliMusicListItemViewModel> =
        ItemBinding.of(BR.mItemViewModel, R.layout.item_chenli_musiclist)

    init {
        musicSizeBottom.value="(共0首)"
    }


    /**
     * 播放全部点击事件
     */
    var allPlayClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // The constant is on the left, so a null state compares unequal and shows the purchase
            // toast.
            if ("1"==purchasedState.value) {
                addAllMusicInPlayList()
            }else{
                "请购买后收听".showToast()
            }
        }
    })

    /**
     * 添加全部列表到播放列表
     */
    fun addAllMusicInPlayList(){
        // Builds one bean per item in list order; a missing guid, title or time becomes "".
        var muiscList= arrayListOf<MusicBean>()
        observableList.forEach {
            var musicBean= MusicBean()
            musicBean.musicId=it?.data?.guid?:""
            musicBean.pageid=it?.data?.guid?:""
            musicBean.origialVideoId=it?.data?.guid?:""
            musicBean.retentionB=""
            musicBean.musicName=it?.data?.musicTitle?:""
            musicBean.duration=it?.data?.time?:""
            musicBean.composerName=""
            musicBean.hasCopyrightProtection=false
            musicBean.shareurl=sharlUrl.value?:""
            musicBean.musicType=1
            muiscList.add(musicBean)
        }
        // With an empty list nothing happens: the queue is not cleared, nothing plays and no toast
        // is shown.
        if (muiscList.isNotEmpty()){
            //音乐添加时先清空原始列表 再添加音乐
            NcpaMusicPlayerManager.getInstance().removeAllMusic(true,ConstantUtils.PALY_KEY ?: "")
            NcpaMusicPlayerManager.getInstance().addMusic(muiscList)
            // Starts the first track through playMusic, so playback waits for the network details
            // request and uses the default isBuy of "2".
            playMusic(muiscList[0].musicId)
            "音乐包内曲目已全部加入播放队列".showToast()
        }
    }

    fun initData(data: ColumnBean?) {
        // When the list is empty, only the count text changes and the existing items stay, because
        // initMusicData runs only for a non-empty list.
        var size=data?.dataList?.size
        musicSizeBottom.value="(共${size}首)"
        if (data?.dataList?.isNotEmpty() == true){
            initMusicData(data.dataList)
        }
    }

    /**
     * 初始化列表数据
     */
    fun initMusicData(info: List<DataList>) {
        // Clearing first makes a repeated call replace the items rather than append to them.
        observableList.clear()
        for (item in info) {
            var data=ChenliMusicBean(item.title, item.origialVideoId, item.isAudition, item.duration)
            // Each item keeps this view model as its parent and starts with the small play icon
            // and the play action type.
            observableList.add(
                ChenliMusicListItemViewModel(this,data, "${data.musicTitle}",
                    "${data.isAudition}", "${data.time}"
                        ,R.mipmap.ic_play_small_white
                        , ConstantUtils.MUSIC_ACTION_TYPE_PLAY
                )
            )
        }
    }

    /**
     * 根据musicId播放音乐
     * @param musicId String
     * @param isBuy 购买状态
     */
    fun playMusic(musicId:String,isBuy:String="2") {
        // Derives the details-request URL from the id; the same id becomes the bean's musicId in
        // getVideoData.
        var videoUrl = GetConfigByNetwork.getVideoUrl(musicId)
        getVideoData(videoUrl,musicId, isBuy)
    }

    //根据ChenliMusicBean播放音乐
    fun playColumnistMusic(data: ChenliMusicBean, isBuy: String){
        //播放设置音乐
        var music=MusicBean()
        music.musicId= data.guid ?: ""
        music.pageid= data.guid ?: ""
        music.origialVideoId= data.guid ?: ""
        music.retentionB=""
        music.musicName=data.musicTitle?: ""
        music.duration=data.time  ?: ""
        // The audition flag is set only on this path; beans built in getVideoData leave it unset.
        music.audition=data?.isAudition?:""
        music.buy=isBuy
        music.musicType=1
        music.sourceType=5
        music.composerName=""
        music.shareurl=sharlUrl.value?:""
        music.hasCopyrightProtection=false
        playMusicWithInfo(music)
    }

    /**
     * 根据musicBean播放音乐
     * @param musicBean MusicBean
     */
    fun playMusicWithInfo(musicBean: MusicBean) {
        // The bean is queued first and then started.
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)

        NcpaMusicPlayerManager.getInstance().player(
            musicBean, -2
        )
        //刷新音乐列表播放状态
        observableList.forEach {
            it.isSelectedPlay.value=false
            it.isPlaying.value=false
            if (it.data.guid==musicBean.musicId){
                it.isSelectedPlay.value=true
                it.isPlaying.value=true
            }
        }
    }


    /**
     * 获取音频详情并播放
     */
    fun getVideoData(videourl: String,pid:String,isBuy:String="2") {
        // The dialog is closed either in onNext's UI block or in onError.
        showDialog()
        AppInjection.provideAppDataRepository()
            .downFileByUrl(videourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    // A parse failure is routed to onError, which closes the dialog and shows a
                    // toast; the return then skips playback.
                    val videoInfo  = try {
                        Gson().fromJson(obj.string(), HttpVideoInfoBean::class.java)
                    } catch (e: Exception) { onError(e); return }
                    // Cover image and duration come from the first chapter, or "" when there are
                    // no chapters.
                    val retentionBImage =
                        videoInfo?.video?.chapters?.getOrNull(0)?.image
                            ?: ""
                    val duration =
                        videoInfo?.video?.chapters?.getOrNull(0)?.duration
                            ?: ""
                    videoInfo?.column
                    //播放设置音乐
                    var music=MusicBean()
                    music.musicId= pid
                    music.pageid= pid
                    music.origialVideoId= pid
                    music.retentionB=retentionBImage
                    music.musicName=videoInfo?.title?:""
                    music.duration=duration
                    music.buy=isBuy
                    music.composerName=""
                    music.hasCopyrightProtection=false
                    music.shareurl=sharlUrl.value?:""
                    // Dialog dismissal, player calls and LiveData writes all run on the UI thread.
                    launchOnUI {
                        dismissDialog()
                        //播放设置音乐
                        playMusicWithInfo(music)
                    }
                }

                override fun onError(e: Throwable) {
                   launchOnUI {
                       dismissDialog()
                       "获取信息失败".showToast()
                   }
                }

                // Nothing is needed here because onNext has already closed the dialog.
                override fun onComplete() {
                }
            })
    }


    /**
     * Reads the manager's current track instead of a given bean and sets isPlaying only while the
     * player is actually playing, so a paused track stays selected but not playing.
     */
    fun changeViewState() {
        observableList.forEach {
            it.isSelectedPlay.value=false
            it.isPlaying.value=false
            if (it.data.guid== NcpaMusicPlayerManager.getInstance()?.musicInfo?.musicId){
                it.isSelectedPlay.value=true
                if (NcpaMusicPlayerManager.getInstance()?.isPlaying==true){
                    it.isPlaying.value=true
                }
            }
        }
    }




}
