/*
 * Shows a template page whose content the view model loads by a page id. The id comes from a
 * NavgationBean stored in the arguments under "mBean". newInstance is a member function that
 * returns a new fragment with the bean already in its arguments. onResume and onPause report the
 * page to the ATM page tracker, using a page name and spm built from the same page id.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.os.Bundle
import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmTemplatehomeBinding
import com.garlenia.chncpa.ui.main.viewmodel.TemplateHomeViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.NavgationBean
import com.km.kmbaselib.utils.MyLogger

/**模板页
 */

class TemplateHomeFragment: KmBaseLazyFragment<FmTemplatehomeBinding, TemplateHomeViewModel>() {

    private val layoutId = R.layout.fm_templatehome

    private val viewModelId = BR.mTemplateHomeViewModel

    private var mNaBean : NavgationBean? = null


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }


    fun newInstance(tempBean : NavgationBean): TemplateHomeFragment{
        val fragment = TemplateHomeFragment()
        val bundle = Bundle()
        bundle.putSerializable("mBean",tempBean)

        fragment.arguments = bundle

        return fragment
    }


    override fun initBundle() {
        // The non-null cast means the arguments must contain "mBean"; if it is absent, the cast
        // throws.
        mNaBean = arguments?.getSerializable("mBean") as NavgationBean
    }

    override fun initData() {
        initTemplateData(mNaBean)

    }

    private fun initTemplateData(it: NavgationBean?) {
        MyLogger.e("执行标题为：---${it?.appBarTitle}")
        // A null bean or null page id leaves pageid empty before getTemplateById runs.
        viewModel?.pageid = it?.pageId ?: ""
        MyLogger.e("执行标题为：id---${it?.pageId}")
        showDialog("加载中...")
        viewModel?.getTemplateById(null)
    }

    override fun initViewObservable() {
    }


    override fun onResume() {
        super.onResume()
        // Reports the page as shown, then names it from its page id; for example, id "12" gives
        // the name "page_1_12" and the spm "1.12".
        ATMPageTracker.getInstance().pageAppear(this)
        ATMPageTracker.getInstance().updatePageName(this, "page_1_${mNaBean?.pageId}")
        ATMPageTracker.getInstance().updateCurrentSpm(this, "1.${mNaBean?.pageId}")

    }

    override fun onPause() {
        super.onPause()
        // These properties repeat the name and spm set in onResume, so the disappear event carries
        // the same page identity as the appear event.
        val pageProperties: MutableMap<String, String> = HashMap()
        pageProperties["page_name"] = "page_1_${mNaBean?.pageId}"
        pageProperties["spm"] = "1.${mNaBean?.pageId}"
        ATMPageTracker.getInstance().updatePageProperties(this, pageProperties);
        ATMPageTracker.getInstance().pageDisAppear(this);
    }


}
