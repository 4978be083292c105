/*
 * Keeps one visit-history list per category in the default MMKV store, each saved as a single
 * HistorNormalListBean parcelable under a key taken from the constants below. Every call opens
 * MMKV again and holds no state of its own in memory. Writers decode the whole list, change it in
 * memory, then encode the whole list back under the same key. Entries are matched by uid, and new
 * or revisited entries go to index 0, so a list reads newest first. The removal methods also show
 * a toast about the outcome and return whether anything was deleted.
 */
package com.km.kmbaselib.business

import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.HistorNormalListBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger
import com.tencent.mmkv.MMKV

object VisitHistoryManager {

    /**
     * 音乐访问历史记录
     */
    const val HISTORY_MUSIC = "VisitHistoryMusiclist"

    /**
     * 音频内容浏览历史记录
     */
    const val HISTORY_AudioDetail = "VisitHistoryAudioDetaillist"

    /**
     * 栏目浏览历史记录
     */
    const val HISTORY_COLUMN = "VisitHistoryCOLUMNlist"

    /**
     * 视频内容浏览历史
     */
    const val HISTORY_VIDEO_LIST = "VisitHistoryVIDEOLISTlist"

    /**
     * 视频详情浏览历史
     */
    const val HISTORY_VIDEO = "VisitHistoryVIDEOlist"

    /**
     * 新闻浏览历史
     */
    const val HISTORY_NEWS = "VisitHistoryNewslist"

    /**
     * 直播浏览历史记录
     */
    const val HISTORY_LIVE = "VisitHistoryLivelist"

    const val HISTORY_DigitalRecord = "VisitHistoryDigitalRecordlist"

    const val HISTORY_MUSICPACKAGE = "VisitHistoryMusicPackagelist"


    /**
     * Returns the decoded list, or null when the key is missing or nothing decodes; changes made
     * to the returned list are saved only if it is encoded again.
     */
    fun getVisitHistorylist(type:String):ArrayList<HistorNormalBean>?{
        val mmkv = MMKV.defaultMMKV()
        // Comparing with true turns a null MMKV instance into false, so a missing store is treated
        // the same as having no history.
        val isHasList = (mmkv?.containsKey(type) == true)
        if (isHasList){
            val mHistorNormalBeanList = mmkv?.decodeParcelable(type,HistorNormalListBean::class.java)
            return mHistorNormalBeanList?.list
        }
        return null
    }

    /**
     * Deletes the whole list for one category rather than single entries.
     */
    fun removeHistoryByType(type:String):Boolean{
        val mmkv = MMKV.defaultMMKV()
        val isHasList = (mmkv?.containsKey(type) == true)
        if (isHasList){
            mmkv?.removeValueForKey(type)
            showToast("删除成功")
            return true
        }else{
            showToast("无历史记录数据")
            return false
        }
    }

    /**
     * Removes only the first entry whose uid matches; for example, stored uids [a,b,c] minus b are
     * saved back as [a,c] and the method returns true.
     */
    fun removeHistoryById(type:String,mHistorNormalBean:HistorNormalBean):Boolean{
        val mmkv = MMKV.defaultMMKV()
        val isHasList = (mmkv?.containsKey(type) == true)
        if (isHasList){
            val mHistorNormalBeanList = mmkv?.decodeParcelable(type,HistorNormalListBean::class.java)
            // A stored list that is empty or fails to decode gives the same toast and false result
            // as a missing key.
            if (mHistorNormalBeanList?.list != null && mHistorNormalBeanList.list.size != 0){
                var isHasBean = false
                for (item in mHistorNormalBeanList.list) {
                    if (item.uid == mHistorNormalBean.uid){
                        // The break straight after remove stops the for-each loop before it takes
                        // another step over the list it has just changed.
                        mHistorNormalBeanList.list.remove(item)
                        mmkv.encode(type,mHistorNormalBeanList)
                        isHasBean = true
                        break
                    }
                }
                if (isHasBean){
                    showToast("删除成功")
                    return true
                }else{
                    showToast("无该历史记录数据")
                    return false
                }
            }else{
                showToast("无该历史记录数据")
                return false
            }
        }else{
            showToast("无该历史记录数据")
            return false
        }


    }

    /**
     * 向缓存数据中添加历史记录
     */
    fun addVisitHistoryBean(type:String,mHistorNormalBean:HistorNormalBean){
        val mmkv = MMKV.defaultMMKV()
        val isHasList = (mmkv?.containsKey(type) == true)
        if (isHasList){
            //有值
            val mHistorNormalBeanList = mmkv?.decodeParcelable(type,HistorNormalListBean::class.java)
            // An empty or undecodable stored list is overwritten with a fresh one-item list,
            // exactly as in the no-key branch.
            if (mHistorNormalBeanList?.list != null && mHistorNormalBeanList.list.size != 0){
                var isHasBean = false
                var existingBean:HistorNormalBean?=null
                for (item in mHistorNormalBeanList.list) {
                    if (item.uid == mHistorNormalBean.uid){
                        isHasBean = true
                        existingBean = item
                        break
                    }
                }
                // existingBean is always set when isHasBean is true, so a revisit moves the new
                // bean to the front; for example, [a,b,c] plus a new b becomes [b,a,c]. The second
                // log line below is written in that case too.
                if (isHasBean){
                    if (existingBean != null){
                        mHistorNormalBeanList.list.remove(existingBean)
                        MyLogger.e(type,"替换观看历史数据")
                        mHistorNormalBeanList.list.add(0,mHistorNormalBean)
                        mmkv.encode(type,mHistorNormalBeanList)
                    }
                    MyLogger.e(type,"该数据已经在历史记录里面了")
                }else{
                    // Nothing here limits the list length, so it grows by one for every distinct
                    // uid.
                    mHistorNormalBeanList.list.add(0,mHistorNormalBean)
                    mmkv.encode(type,mHistorNormalBeanList)
                    MyLogger.e(type,"该数据包成功加入历史")
                }
            }else{
                val list = ArrayList<HistorNormalBean>()
                list.add(mHistorNormalBean)
                val mHistorNormalBeanList = HistorNormalListBean(list)
                mmkv?.encode(type,mHistorNormalBeanList)
            }
        }else{
            //无值
            val list = ArrayList<HistorNormalBean>()
            list.add(mHistorNormalBean)
            val mHistorNormalBeanList = HistorNormalListBean(list)
            mmkv?.encode(type,mHistorNormalBeanList)
        }
    }
}
