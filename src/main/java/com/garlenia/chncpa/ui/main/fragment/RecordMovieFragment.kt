/*
 * Builds a record-movie filter screen: a row of year radio buttons created at runtime from the
 * current year, a preselected button in a fixed class group, and then a data load through the view
 * model. The jump bean, set by the constructor or restored from arguments, chooses which class
 * button and which year button start checked. initData rebuilds the year labels and buttons from
 * scratch each time it runs.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmRecordMovieBinding
import com.garlenia.chncpa.ui.main.viewmodel.RecordMovieViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.JumpTypeBean
import com.km.kmbaselib.ext.getDp
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("ValidFragment")
class RecordMovieFragment : KmBaseLazyFragment<FmRecordMovieBinding, RecordMovieViewModel> {

    /**
     * themepostion picks one of five class buttons ("1" to "5"), and timepostion gives the 1-based
     * position of the year button to check.
     */
    var mJumpTypeBean: JumpTypeBean? = null

    constructor()

    @SuppressLint("ValidFragment")
    constructor(mJumpTypeBean: JumpTypeBean?) {
        this.mJumpTypeBean = mJumpTypeBean
        // Stored under the key that initBundle reads back when the fragment is rebuilt from its
        // arguments.
        arguments = bundleOf("mJumpTypeBean" to mJumpTypeBean)
    }

    /**
     * Labels for the year buttons; filled only by setData and cleared before each refill in
     * initData.
     */
    private var times = ArrayList<String>()

    // Year filter labels: "all", the years down from the current one, then "other"
    private fun setData() {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val time = simpleDateFormat.format(Date(System.currentTimeMillis()))
        var year = time.substring(0, 4)

        // Loop count: with current year Y the list gets Y - 2004 labels, and none when Y is 2004
        // or earlier.
        var yearInt = Integer.parseInt(year) - 2004

        for (i in 0 until yearInt) {

            if (i == 0) {
                times.add("全部")
            } else {
                if ((Integer.parseInt(year) - i) == 2005) {
                    times.add("其他")
                } else {
                    // i starts at 1 here, so labels run Y, Y-1, down to 2007; the last pass has Y
                    // - i == 2005 and adds the other label instead. With six labels that gives
                    // all, Y, Y-1, Y-2, Y-3, other.
                    times.add("" + (Integer.parseInt(year) - i + 1))
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fm_record_movie
    }

    override fun initData() {

        // Removing old buttons and clearing times keeps a repeated initData from duplicating the
        // year row.
        getViewDataBinding()?.mRadioGroupClass3?.removeAllViews()
        times.clear()
        setData()

        for (i in times.indices) {

            val radioButton = RadioButton(context)
            radioButton.setTextColor(-0x1)
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            radioButton.setButtonDrawable(null)
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            layoutParams.rightMargin = 0.getDp
            layoutParams.topMargin = 0.getDp
            layoutParams.bottomMargin = 0.getDp

            // Only buttons after the first get a 15dp left gap, so the row starts flush with its
            // container.
            if (i != 0) {
                layoutParams.leftMargin = 15.getDp
            } else {
                layoutParams.leftMargin = 0.getDp
            }

            radioButton.setPadding(
                12.getDp, 6.getDp, 12.getDp, 6.getDp
            )

            radioButton.text = times[i]
            radioButton.setBackgroundResource(R.drawable.selector_class_select)
            getViewDataBinding()?.mRadioGroupClass3?.addView(
                radioButton,
                layoutParams
            )
        }

        var selectTop = -1
        // A null bean or a value outside "1" to "5" leaves selectTop at -1, and the class group is
        // left as it is.
        when (mJumpTypeBean?.themepostion) {
            "1" -> {
                selectTop = R.id.mRadioButton_class11
            }
            "2" -> {
                selectTop = R.id.mRadioButton_class12
            }
            "3" -> {
                selectTop = R.id.mRadioButton_class13
            }
            "4" -> {
                selectTop = R.id.mRadioButton_class14
            }
            "5" -> {
                selectTop = R.id.mRadioButton_class15
            }
        }
        if (selectTop != -1) {
            getViewDataBinding()?.mRadioGroupClass1?.check(selectTop)
        }

        // timepostion is 1-based; a missing or non-numeric value falls back to 1, which is index
        // 0, the all button. An index outside the row gives null and no year is checked.
        var childAt = getViewDataBinding()?.mRadioGroupClass3?.getChildAt(((mJumpTypeBean?.timepostion?:"1").toIntOrNull()?:1) - 1)
        if (childAt != null) {
            val id =childAt.id
            getViewDataBinding()?.mRadioGroupClass3?.check(id)
        }

        // The loading dialog is shown before the request so it covers the whole fetch.
        showDialog("加载中...")
        getViewModel()?.getData(null)
    }


    override fun getViewModelId(): Int {
        return BR.mRecordMovieViewModel
    }

    override fun initViewObservable() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Replaces mJumpTypeBean only when the arguments hold a non-null bean; otherwise any bean
     * already set is kept.
     */
    override fun initBundle() {
        (arguments?.getSerializable("mJumpTypeBean") as JumpTypeBean?)?.let { mJumpTypeBean = it }
    }

}
