/*
 * Backs one section of a templated page: header state, a list of child item view models, the
 * layouts each child row can use, and a six-span grid. Header flags (title, tag text, "more",
 * "refresh") are read from templateBean and its buttons. Children are built from
 * templateBean.getDataItems, at first by initList during construction and later by getList when
 * replaceClick fires. getList can reorder that shared data list in place, so each refresh moves on
 * from the last one. Click commands hand the section's title and ids to OnItemClickUtils.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.graphics.Color
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.TemplateBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.OnItemClickUtils

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * isSkin is passed on to the children only for some template types; other children are built
 * without it.
 */
class TemplateItemChildViewModel(

    parent: KmBaseViewModel,
    //左侧展示还是右侧展示
    isRight: Boolean,
    //栏目对象
    templateBean: TemplateBean?,
    //栏目item对象.
    templateContentBean: TemplateContentBean?,
    //判断是否换肤
    var isSkin: MutableLiveData<Boolean>? = MutableLiveData(false)
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * Declared without an initializer, so it must be set in the init block below before any other
     * code reads it.
     */
    val parent: KmBaseViewModel

    //左侧展示还是右侧展示
    val isRight: Boolean
        get() = field

    //栏目对象
    val templateBean: TemplateBean?
        get() = field

    //栏目item对象.
    val templateContentBean: TemplateContentBean?
        get() = field


    init {
        this.parent = parent
        this.isRight = isRight
        this.templateBean = templateBean
        this.templateContentBean = templateContentBean
    }

    //判断列表是否有标题
    var isHaveTitle: Boolean =
        if (templateBean?.templateType == ConstantUtils.TEMPLATE_MUSIC_255_TYPE && parent is TemplateHomeViewModel) {
            // For the 255 music type shown on the home view model, the title appears only when the
            // parent has no audio list.
            !parent.hasAudioList()
        } else {
            // Every case except 255-on-home dereferences templateBean with !!, so a null
            // templateBean makes construction throw here.
            templateBean!!.title.isNotEmpty() && templateBean.titleType != 2
        }

    /**
     * Captured once at construction; the click commands below send this value, not the current
     * templateBean.title.
     */
    var title = templateBean?.title

    //标题栏按钮文字
    var tagText: String? = templateBean?.buttons?.getOrNull(0)?.buttonName ?: ""

    //标题是否可见
    var titleVisable = !(templateBean?.titleType == 2)

    //是否显示标题栏更多
    var isHaveLookMore: Boolean = false
        get() {
            // Worked out again on every read. Example: isButtons "1" with buttons coded "21" and
            // "31" gives true; the same buttons with isButtons "0" give false.
            var re = false
            if (!templateBean?.buttons.isNullOrEmpty()) {
                for (item in templateBean!!.buttons!!) {
                    Log.i("dxx", "${templateBean?.title}===button=======>${item}")
                    re = (item.buttonCheck == "11" || item.buttonCheck == "31" ) || re
                }
            }
            Log.i("dxx", "${templateBean?.title}===isButtons=======>${templateBean?.isButtons}")
            return "1" == templateBean?.isButtons && re
        }



    //是否显示刷新
    var isHaveReplace: Boolean = true
        get() {
            // True only when isButtons is "1" and at least one button has buttonCheck "21".
            var re = false
            if (!templateBean?.buttons.isNullOrEmpty()) {
                for (item in templateBean!!.buttons!!) {
                    re = item.buttonCheck == "21" || re
                }
            }
            return "1" == templateBean?.isButtons && re
        }

    // 方形滑动子项
    val itemBinding: ItemBinding<TemplateItemChildChildViewModel> =
        ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_scroll_square_child)

    // 经典专题栏目
    val itemBindingClassical: ItemBinding<TemplateItemChildChildViewModel> =
        ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_scroll_100_classical_child)

    // 左图右文
    val itemBindingLeftPicRightText: ItemBinding<TemplateItemChildChildViewModel> =
        ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_leftpic_righttext)

    // 横向滑动的音频
    val itemBindingHorScrollAudio: ItemBinding<TemplateItemChildChildViewModel> =
        ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_horscroll_audio_child)

    // 左小图右文
    val itemBindingLeftSmallPicRightText: ItemBinding<TemplateItemChildChildViewModel> =
        ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_leftsmallpic_righttext)

    // 一行三图
    val itemBindingOnelineThreePic: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_oneline_threepic)

    // 视频
    val itemBindingVideo: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_video)

    // 直播
    val itemBindingLive: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_live)

    // 扫一扫
    val itemBindingLiveScan: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_live_rescan)

    // 255单独音频
    val itemBindingLive255: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_audio_255_view)

    // 单独音频
    val itemBindingAudio: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_audio)


    // 音频栏目音频
    val itemBindingAudioGroup: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_audio_group_child)

    // 504音乐栏目音频
    val itemBindinMusic504: ItemBinding<TemplateItemChildChildViewModel> =
            ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_music_package_504)



    /**
     * Must be declared above the init block that calls initList, because property initializers and
     * init blocks run in source order.
     */
    var observableList: ObservableArrayList<TemplateItemChildChildViewModel> =
        ObservableArrayList<TemplateItemChildChildViewModel>()

    // 一大两小专题
    val itemBindingOneBigMorePic: ItemBinding<TemplateItemChildChildViewModel> =
        ItemBinding.of(BR.mTemplateItemChildChildViewModel, R.layout.item_template_onebigtwopicture_list)
    /**
     * Six spans, so span sizes of 6, 3 and 2 give a full-width row, two per row and three per row.
     */
    var layoutManager = GridLayoutManager(BaseApplication.getBaseApplication(), 6)
    /**
     * Builds the first set of children without changing the data list.
     */
    private fun initList() {
        observableList.clear()
        templateBean?.let {
            var size: Int = it.getDataItems?.size ?: 0
            // For the audio-like types (the audio list, 254, 255 and audio types), every item
            // becomes a child and receives isSkin. For one-big-two, one-big-three and classical,
            // at most four children are made and they do not receive isSkin.
            if (it.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC || it.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC || it.templateType == ConstantUtils.TEMPLATE_TYPE_AUDIO_TYPE || it.templateType == ConstantUtils.TEMPLATE_MUSIC_254_TYPE || it.templateType == ConstantUtils.TEMPLATE_MUSIC_255_TYPE || it.templateType == ConstantUtils.TEMPLATE_TYPE_AUDIOLIST || it.templateType == ConstantUtils.TEMPLATE_TYPE_CLASSICAL) {
                if (it.templateType == ConstantUtils.TEMPLATE_TYPE_AUDIOLIST) {
                    for (i in 0 until size) {
                        observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i),isSkin))
                    }
                } else if (it.templateType == ConstantUtils.TEMPLATE_MUSIC_255_TYPE) {
                    for (i in 0 until size) {
                        observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i),isSkin))
                    }
                } else if (it.templateType == ConstantUtils.TEMPLATE_MUSIC_254_TYPE) {
                    for (i in 0 until size) {
                        observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i),isSkin))
                    }
                } else if (it.templateType == ConstantUtils.TEMPLATE_TYPE_AUDIO_TYPE) {
                    for (i in 0 until size) {
                        observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i),isSkin))
                    }
                } else {
                    // Example: seven data items give children for indexes 0 to 3, and only index 0
                    // gets true as its first-position flag.
                    if (size > 4) {
                        for (i in 0 until 4) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i)))
                        }
                    } else {
                        for (i in 0 until size) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i)))
                        }
                    }
                }
            } else {
                // For any other type every item is shown, and the flag is true at even indexes (0,
                // 2, 4…).
                for (i in 0 until size) {
                    observableList.add(TemplateItemChildChildViewModel(parent, i % 2 == 0, it, it.getDataItems?.get(i)))
                }
            }
        }
    }

    /**
     * Called by replaceClick to rebuild the children. The one-big types first rotate
     * templateBean's own data list, so the change remains for every later call.
     */
    fun getList() {
        observableList.clear()
        templateBean?.let {
            var size: Int = it.getDataItems?.size ?: 0
            if (it.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC || it.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC || it.templateType == ConstantUtils.TEMPLATE_TYPE_CLASSICAL) {
                if (it.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC) {
                    // Example with six items A to F: A, B and C are moved to the end, giving D E F
                    // A B C, and D, E and F are shown. With three items or fewer nothing moves.
                    if (size > 3) {
                        // 把前三条移到末尾，实现换一换
                        for (i in 0 until 3) {
                            // The inner let rebinds it to the removed item, so the append goes
                            // through this.templateBean, which is the same bean as the outer it.
                            val data = it.getDataItems?.removeAt(0)
                            data?.let {
                                this.templateBean?.getDataItems?.add(data)
                            }
                        }
                        for (i in 0 until 3) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i)))
                        }
                    } else {
                        for (i in 0 until size) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i)))
                        }
                    }
                } else if (it.templateType == ConstantUtils.TEMPLATE_TYPE_CLASSICAL) {
                    // Classical items are not rotated. The first three are shown with the labels
                    // "01", "02" and "03".
                    if (size > 3) {
                        for (i in 0 until 3) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i),isSkin,"0${i+1}"))
                        }
                    } else {
                        for (i in 0 until size) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i),isSkin,"0${i+1}"))
                        }
                    }
                } else {
                    // This branch handles one-big-three. Example with five items A to E: A to D go
                    // to the end, giving E A B C D, and E, A, B and C are shown. Exactly four
                    // items are shown unchanged.
                    if (size > 4) {
                        // 把前四条移到末尾，实现换一换
                        for (i in 0 until 4) {
                            val data = it.getDataItems?.removeAt(0)
                            data?.let {
                                this.templateBean?.getDataItems?.add(data)
                            }
                        }
                        for (i in 0 until 4) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i)))
                        }
                    } else {
                        for (i in 0 until size) {
                            observableList.add(TemplateItemChildChildViewModel(parent, i == 0, it, it.getDataItems?.get(i)))
                        }
                    }
                }
            } else {
                // Other types are rebuilt the same way as in initList, with even-index flags and
                // no rotation.
                for (i in 0 until size) {
                    observableList.add(TemplateItemChildChildViewModel(parent, i % 2 == 0, it, it.getDataItems?.get(i)))
                }
            }
        }
    }

    /**
     * Span size depends on the child at that position. For one-big-two, child 0 takes the full row
     * and the rest sit two per row. For one-big-three, the rest sit three per row. Every other
     * type is full width. Example: one-big-three with four children gives one large row and then a
     * row of three.
     */
    init {
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    observableList[position].templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> {
                        if (position == 0) {
                            6
                        } else {
                            3
                        }
                    }
                    observableList[position].templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> {
                        if (position == 0) {
                            6
                        } else {
                            2
                        }
                    }
                    else -> 6
                }
            }
        })
        // Runs after the lookup is installed and after observableList exists; moving this block
        // above that field's declaration would make it use an uninitialized list.
        initList()
    }

    // 获取标题栏字体颜色
    val tagTextColor: Int
        get() = Color.parseColor(templateBean?.imgmarkLtColor)

    // 获取标题栏背景颜色
    val tagTextBgColor: Int
        get() = Color.parseColor(templateBean?.imgmarkLtBgColor)

    /**
     * Does nothing when templateContentBean is null; otherwise it opens that content with the
     * section title.
     */
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            templateContentBean?.let {
                OnItemClickUtils.templateOnclik(it, title)
            }
        }
    })

    var moreClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // The last button coded "11" or "31" decides the id. Example: buttons coded "11" (id
            // x), "21" and "31" (id y) give y. If none match, the id stays empty.
            var moreId = ""
            if (!(templateBean?.buttons.isNullOrEmpty())) {
                for (item in templateBean!!.buttons!!) {
                    moreId = if((item.buttonCheck == "11" || item.buttonCheck == "31")) {
                        item.moreConfigId
                    } else {
                        moreId
                    }
                }
            }
            // Called even when moreId is still empty.
            OnItemClickUtils.customJump(moreId, title)

        }
    })


    var classicImageClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Jumps using the brief of the first rightItem, and only when rightItem has at least
            // one entry.
            if (!templateBean?.rightItem.isNullOrEmpty())
                OnItemClickUtils.customJump(templateBean?.rightItem?.getOrNull(0)?.brief,title)
        }
    })

   // 刷新当前栏目
    var replaceClick = BindingCommand<Boolean>(object : BindingAction {
        // getList clears and refills observableList, and bound lists follow those change events
        // from ObservableArrayList.
        override fun call() {
            this@TemplateItemChildViewModel.getList()
        }
    })
}
