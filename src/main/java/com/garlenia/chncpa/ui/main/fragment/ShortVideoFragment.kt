/*
 * Builds a category page with a first radio group of theme buttons and a third group of year
 * buttons created at runtime. Constructing it with a JumpTypeBean also puts the bean into
 * arguments, and initBundle restores it from there. initData rebuilds the year buttons, uses the
 * bean's themepostion and timepostion to preselect buttons, and then shows a loading dialog and
 * asks the view model for data.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmShortVideoBinding
import com.garlenia.chncpa.ui.main.viewmodel.ShortVideoViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.JumpTypeBean
import com.km.kmbaselib.ext.getDp
import java.text.SimpleDateFormat
import java.util.Date

/**一级分类页面
 * 分类中心
 */
class ShortVideoFragment() : KmBaseLazyFragment<FmShortVideoBinding, ShortVideoViewModel>() {

    /**
     * Labels for the year buttons: index 0 is "全部", and later indices are years counting down from
     * the current one.
     */
    private val times = arrayListOf<String>()
    var mJumpTypeBean: JumpTypeBean? = null


    constructor(mJumpTypeBean: JumpTypeBean?) : this() {
        this.mJumpTypeBean = mJumpTypeBean
        arguments = bundleOf("mJumpTypeBean" to mJumpTypeBean)
    }

    /**
     * The local times is a count that shadows the field. In 2024 it is 2024 - 2009 = 15, so the
     * list becomes "全部", 2024 (it=1 gives year-1+1), 2023, and so on down to 2011 (it=14).
     */
    private fun setData() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val dateNowStr = sdf.format(Date(System.currentTimeMillis()))
        // Reads the year from the first four characters of the yyyy-MM-dd string, so it depends on
        // a four-digit year.
        val year = dateNowStr.substring(0, 4).toInt()
        val times = year - 2009
        repeat(times) {
            if (it == 0) {
                this.times.add("全部")
            } else {
                this.times.add("${year - it + 1}")
            }
        }
    }


    override fun initBundle() {
        (arguments?.getSerializable("mJumpTypeBean") as JumpTypeBean?)?.let { mJumpTypeBean = it }
    }

    override fun initData() {


        // Clearing the views and the list first stops repeated initData calls from duplicating the
        // buttons.
        viewDataBinding?.mRadioGroupClass3?.removeAllViews()
        times.clear()
        setData()
        for (i in times.indices) {
            val creatButton = RadioButton(context)
            creatButton.setTextColor(Color.WHITE)
            creatButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Removing the button drawable leaves only the text on the selector background.
            creatButton.setButtonDrawable(null)
            val lParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lParams.rightMargin = getDp(0)
            lParams.topMargin = getDp(0)
            lParams.bottomMargin = getDp(0)
            // The first button gets no left margin and every later one gets a 15dp gap.
            if (i == 0) {
                lParams.leftMargin = getDp(0)
            } else {
                lParams.leftMargin = getDp(15)
            }
            creatButton.setPadding(getDp(12), getDp(6), getDp(12), getDp(6))
            creatButton.text = times[i]
            creatButton.setBackgroundResource(R.drawable.selector_class_select)
            viewDataBinding?.mRadioGroupClass3?.addView(creatButton, lParams)
        }

        // themepostion "1" to "6" selects one of six fixed buttons in the first group; any other
        // value, or a null bean, leaves that group's check as it is.
        val anInt = when (mJumpTypeBean?.themepostion) {
            "1" -> R.id.mRadioButton_class11
            "2" -> R.id.mRadioButton_class12
            "3" -> R.id.mRadioButton_class13
            "4" -> R.id.mRadioButton_class14
            "5" -> R.id.mRadioButton_class15
            "6" -> R.id.mRadioButton_class16
            else -> -1
        }
        if (anInt != -1) {
            viewDataBinding?.mRadioGroupClass1?.check(
                anInt
            )
        }

        // timepostion is 1-based: "3" checks child index 2, the previous year, and a missing or
        // non-numeric value checks index 0, "全部". An index outside the children returns no child,
        // so nothing is checked.
        viewDataBinding?.mRadioGroupClass3?.getChildAt((mJumpTypeBean?.timepostion?.toIntOrNull() ?: 1) - 1)
            ?.id?.let {
                viewDataBinding?.mRadioGroupClass3?.check(it)
            }

        showDialog("加载中...")
        viewModel?.getData(null)
    }


    override fun initViewObservable() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_short_video
    }

    override fun getViewModelId(): Int {
        return BR.mShortVideoViewModel
    }


}
