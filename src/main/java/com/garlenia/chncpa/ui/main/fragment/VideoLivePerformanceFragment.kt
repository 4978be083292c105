/*
 * Builds a filter screen for live performance videos from up to three radio groups, presets their
 * checked buttons from the JumpTypeBean it was created with, and then asks the view model for the
 * first page of data. The bean is placed in the arguments at construction and read back in
 * initBundle, so it survives when the system recreates the fragment through the no-argument
 * constructor. In initData, setData fills times with labels first, and then one dynamic
 * RadioButton is added for each label before the three selections are applied.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmVideoLivePerformanceBinding
import com.garlenia.chncpa.ui.main.viewmodel.VideoLivePerformanceViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.JumpTypeBean
import com.km.kmbaselib.ext.getDp
import java.text.SimpleDateFormat
import java.util.Date

class VideoLivePerformanceFragment @JvmOverloads constructor(
    var mJumpTypeBean: JumpTypeBean? = null
) : KmBaseLazyFragment<FmVideoLivePerformanceBinding, VideoLivePerformanceViewModel>() {
    /**
     * Storing the bean here is what lets initBundle find it under the same key later; with no
     * bean, the key maps to null and initBundle keeps the field unchanged.
     */
    init { arguments = bundleOf("mJumpTypeBean" to mJumpTypeBean) }
    /**
     * Year labels shown in the third radio group, in display order; setData appends to it, so it
     * is cleared first.
     */
    private var times: ArrayList<String> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fm_video_live_performance
    }

    override fun getViewModelId(): Int {
        return BR.mVideoLivePerformanceViewModel
    }

    override fun initBundle() {
        (arguments?.getSerializable("mJumpTypeBean") as JumpTypeBean?)?.let { mJumpTypeBean = it }
    }

    override fun initViewObservable() {
    }

    // Builds the year filter labels: "all", each year down to 2000, then "other"
    private fun setData() {
        // Example for a current year of 2025: the loop runs i = 0..26, giving the all label, then
        // 2025 (i=1) down to 2001 (i=25), then the other label (i=26, where 2025-26 = 1999).
        val  sdf = SimpleDateFormat("yyyy-MM-dd");
        val year = sdf.format(Date(System.currentTimeMillis())).substring(0, 4)
        for (i in (0 until year.toInt()-1998)) {
            if (i == 0) {
                times.add("全部")
            } else {
                if (year.toInt() - i == 1999) {
                    times.add("其他")
                } else {
                    val yu = year.toInt() - i + 1
                    times.add("$yu")
                }
            }
        }
    }

    override fun initData() {
        // Both the group and the list are cleared so that a repeated initData does not stack a
        // second set of buttons.
        viewDataBinding?.mRadioGroupClass3?.removeAllViews()
        times.clear()
        setData()
        for (i in times.indices) {
            val radio =
                RadioButton(context)
            radio.setTextColor(Color.WHITE)
            radio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            radio.setButtonDrawable(null)
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.rightMargin = getDp(0)
            params.topMargin = getDp(0)
            params.bottomMargin = getDp(0)
            // Only the first button sits flush at the start; each later one gets a 15dp gap from
            // its left neighbour.
            if (i != 0) {
                params.leftMargin = getDp(15)
            } else {
                params.leftMargin = getDp(0)
            }
            radio.setPadding(getDp(12), getDp(6), getDp(12), getDp(6))
            radio.text = times[i]
            radio.setBackgroundResource(R.drawable.selector_class_select);
            viewDataBinding?.mRadioGroupClass3?.addView(radio, params)
        }
        var idclass1 = -1
        // Only the strings "1" to "9" map to a static button; null or any other value leaves the
        // first group unchanged.
        when (mJumpTypeBean?.themepostion) {
            "1" -> {
                idclass1 = R.id.mRadioButton_class11
            }
            "2" -> {
                idclass1 = R.id.mRadioButton_class12
            }
            "3" -> {
                idclass1 = R.id.mRadioButton_class13
            }
            "4" -> {
                idclass1 = R.id.mRadioButton_class14
            }
            "5" -> {
                idclass1 = R.id.mRadioButton_class15
            }
            "6" -> {
                idclass1 = R.id.mRadioButton_class16
            }
            "7" -> {
                idclass1 = R.id.mRadioButton_class17
            }
            "8" -> {
                idclass1 = R.id.mRadioButton_class18
            }
            "9" -> {
                idclass1 = R.id.mRadioButton_class19
            }
        }
        if (idclass1 != -1) {
            viewDataBinding?.mRadioGroupClass1?.check(idclass1)
        }
        var idclass2 = -1
        when (mJumpTypeBean?.typepostion) {
            "1" -> {
                idclass2 = R.id.mRadioButton_class21
            }
            "2" -> {
                idclass2 = R.id.mRadioButton_class22
            }
            "3" -> {
                idclass2 = R.id.mRadioButton_class23
            }
        }
        if (idclass2 != -1) {
            viewDataBinding?.mRadioGroupClass2?.check(idclass2)
        }
        // timepostion is treated as 1-based, so "1" or a missing or non-numeric value selects
        // child 0, the all label. An index outside the children yields null and nothing is
        // checked. The dynamic buttons have an id to check here because RadioGroup gives an id to
        // any child added without one.
        viewDataBinding?.mRadioGroupClass3?.getChildAt((mJumpTypeBean?.timepostion?.toIntOrNull() ?: 1)-1)
                ?.id
                ?.let { viewDataBinding?.mRadioGroupClass3?.check(it) }

        // The loading dialog is shown just before the request for the initial data, which is made
        // with a null argument.
        showDialog("加载中...")
        viewModel?.getData(null)
    }

    override fun onResume() {
        super.onResume()
    }
}
