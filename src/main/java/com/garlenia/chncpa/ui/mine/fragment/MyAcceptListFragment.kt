/*
 * Lists orders open for acceptance and lets the user filter them through a drop-down. The
 * typeState LiveData drives that drop-down. Tapping the label toggles it, the observer shows or
 * hides the SendTypePopWindow and swaps the arrow, and onPause forces it closed. A selection
 * arrives through the listener set in onResume. It updates the label, the filter and the page,
 * then reloads.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmAcceptListBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListViewModel
import com.garlenia.chncpa.widget.SendTypePopWindow
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.utils.DisplayUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 我要接单
 */
@NBSInstrumented
class MyAcceptListFragment : KmBaseLazyFragment<FmAcceptListBinding, MyAcceptListViewModel>() {


    /**
     * Created on the first open and reused afterwards. When the state turns false it is only
     * dismissed, not released.
     */
    private var popType: PopupWindow? = null

    override fun getLayoutId() = R.layout.fm_accept_list

    override fun getViewModelId() = BR.mMyAcceptListViewModel

    override fun initData() {

        //筛选按钮点击
        viewDataBinding?.tvAcceptState?.setOnClickListener {
            // A null state counts as closed, so the first tap opens the window. postValue applies
            // the change later, and the observer reacts then.
            this.viewModel?.let {
                //(true 为显示popwindow false 为关闭)
                val state = it.typeState.value
                state?.let { mState ->
                    it.typeState.postValue(!mState)
                } ?: kotlin.run {
                    it.typeState.postValue(true)
                }
            }
        }
        //初始化数据
        this.viewModel?.getData(null)
    }

    override fun initViewObservable() {

        this.viewModel?.typeState?.observe(viewLifecycleOwner, { state ->

            viewDataBinding?.tvAcceptState?.let {
                var background: Drawable? = null
                if (state == true) {
                    // Inside this let, it is the fragment rather than the label, which is why
                    // requireContext is called on it.
                    popType ?: let {
                        popType = SendTypePopWindow.createWindow(it.requireContext(), 1)
                    }
                    // Shown below the label, aligned to its end edge and shifted left by 24 dp
                    // converted to pixels.
                    popType?.showAsDropDown(it, -DisplayUtil.dip2px(it.context, 24f), 0, Gravity.END)

                    SendTypePopWindow.setSelect(it.text.toString(), popType, 1)

                    background = ContextCompat.getDrawable(it.context, R.mipmap.icon_arrow_up)
                } else {
                    popType?.dismiss()
                    background = ContextCompat.getDrawable(it.context, R.mipmap.icon_arrow_down)
                }
                // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum
                // size first.
                background?.setBounds(0, 0, background.minimumWidth, background.minimumHeight)
                it.setCompoundDrawables(null, null, background, null)
            }
        })
    }

    override fun initBundle() {

    }

    override fun onResume() {
        super.onResume()
        //选择的方式的回调
        SendTypePopWindow.setListener {
            //设置显示的方式
            viewDataBinding?.tvAcceptState?.text = it
            //设置当前的请求状态
            this.viewModel?.typeStatus = it
            //设置请求页面
            this.viewModel?.pageNo = 1
            //获取数据
            this.viewModel?.getData(null)
            //点击了以后调用回调关闭popwindow
            this.viewModel?.typeState?.postValue(false)
        }
    }

    override fun onPause() {
        // Closing the filter on pause keeps the window from staying on screen after leaving.
        this.viewModel?.typeState?.postValue(false)
        super.onPause()
    }
}
