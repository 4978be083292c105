/*
 * Base fragment that inflates a data-binding layout, gets a view model and binds it, connects
 * view-model UI events, and calls initData on the first resume of each view. The lifecycle sets
 * the order: onCreate calls initBundle, onCreateView inflates the binding, and onViewCreated
 * creates the view model, then registers the event observers, then calls initViewObservable.
 * onResume runs initData once while isLoaded is false and the fragment is not hidden, and
 * onDestroyView clears that flag and unbinds. The progress dialog is created on first use and
 * reused. Tracing session calls wrap each lifecycle callback.
 */
package com.km.kmbaselib.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.widget.KmProgress
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import java.lang.reflect.ParameterizedType

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@NBSInstrumented
abstract class KmBaseLazyFragment<VIEW_DATABING : ViewDataBinding, VIEW_MODEL : KmBaseViewModel> :
    Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Null until onCreateView runs. After onDestroyView it is unbound but not cleared, so a
     * recreated view reuses the same binding root.
     */
    var viewDataBinding: VIEW_DATABING? = null
    /**
     * Null until onViewCreated runs initViewDataBinding.
     */
    var viewModel: VIEW_MODEL? = null

    /** Screens read the binding and view model in these forms too; all name the two fields above. */
    val viewBinding: VIEW_DATABING?
        get() = viewDataBinding

    /**
     * Renamed on the JVM because the viewDataBinding property already generates a
     * getViewDataBinding getter with the same signature.
     */
    @JvmName("viewDataBindingOf")
    fun getViewDataBinding(): VIEW_DATABING? = viewDataBinding

    @JvmName("viewModelOf")
    fun getViewModel(): VIEW_MODEL? = viewModel
    /**
     * Created in showDialog from requireContext() the first time it is needed, then reused.
     */
    private var dialog: KmProgress? = null

    abstract fun initViewObservable()
    abstract fun getViewModelId(): Int

    abstract fun getLayoutId(): Int

    abstract fun initData()
    abstract fun initBundle()

    /**
     * Subclasses return a ready instance here to skip the reflective creation in
     * initViewDataBinding.
     */
    open fun initViewModel(): VIEW_MODEL? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the trace covers the whole callback.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        MyLogger.e("KmBaseLazyFragment", "--onCreate--")
        initBundle()
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.km.kmbaselib.base.fragment.KmBaseLazyFragment",
            container
        )
        MyLogger.e("KmBaseLazyFragment", "--onCreateView--")
        // Inflates only when no binding exists yet. A binding kept from an earlier view is
        // returned again.
        if (viewDataBinding == null) {
            viewDataBinding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        }
        val view = viewDataBinding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.km.kmbaselib.base.fragment.KmBaseLazyFragment"
        )
        return view
    }

    /**
     * onCreateView()执行完毕之后，执行此方法，绑定databing和ViewModel
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
        // Must follow initViewDataBinding, because the observers read viewModel, which is still
        // null before that call.
        registorUIChangeLiveDataCallBack()
        //viewModel执行view订阅,必须在初始化initViewDataBinding后执行方法
        initViewObservable()

        MyLogger.e("KmBaseLazyFragment", "--onViewCreated--")

    }

    //懒加载相关
    private var isLoaded = false


    /**
     * 懒加载
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.km.kmbaselib.base.fragment.KmBaseLazyFragment"
        )
        super.onResume()
        // isHidden stops a fragment that was added hidden from loading. Nothing in this class
        // reacts to hide or show changes, so such a fragment loads on its next onResume while
        // visible.
        if (!isLoaded && !isHidden) {
            initData()

            MyLogger.e("KmBaseLazyFragment", "lazyInit:!!!!!!!")

            // Set after initData, so later resumes of the same view do not load again.
            isLoaded = true
        }
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.km.kmbaselib.base.fragment.KmBaseLazyFragment"
        )
    }

    /**
     * 未提供ViewModel时按泛型参数创建，并绑定到布局
     */
    private fun initViewDataBinding() {
        viewModel = initViewModel()

        if (viewModel == null) {

            val modelClass: Class<VIEW_MODEL>

            val type = javaClass
                .genericSuperclass
            modelClass = if (type is ParameterizedType) {
                // Index 1 is the VIEW_MODEL argument. For example, with class Home :
                // KmBaseLazyFragment<HomeBinding, HomeVm>() this yields HomeVm. It works only when
                // the runtime class extends this class directly with concrete type arguments.
                type.actualTypeArguments[1] as Class<VIEW_MODEL>
            } else {
                // Used when the direct superclass is not parameterized, such as a subclass of a
                // subclass. The result is a plain KmBaseViewModel.
                KmBaseViewModel::class.java as Class<VIEW_MODEL>
            }

            viewModel = createViewModel(
                this,
                modelClass
            )
        }

        // getViewModelId gives the layout variable id that receives the model.
        viewDataBinding?.setVariable(getViewModelId(), viewModel)
        // The fragment itself, not viewLifecycleOwner, drives LiveData updates in the layout's
        // expressions.
        viewDataBinding?.lifecycleOwner = this

    }

    fun showDialog(title: String) {
        // Closes any showing dialog first, so the message is replaced on a hidden dialog before it
        // is shown again.
        dismissDialog()
        if (dialog == null) {
            dialog = KmProgress(requireContext())
        }
        dialog?.setMessage(title)
        dialog?.show()
    }

    fun dismissDialog() {
        // Any exception thrown while dismissing is printed and swallowed, so callers such as
        // onDestroyView continue.
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新布局
     */
    fun refreshLayout() {
        if (viewModel != null) {
            // Sets the same model again under the same variable id, which makes the binding
            // re-evaluate its expressions.
            viewDataBinding?.setVariable(getViewModelId(), viewModel)
        }
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel?.uiChangeListener?.showDialogEvent
            ?.observe(viewLifecycleOwner, Observer { s -> showDialog(s) })

        //加载对话框消失
        viewModel?.uiChangeListener?.dismissDialogEvent
            ?.observe(viewLifecycleOwner, Observer { dismissDialog() })
        //结束页面
        viewModel?.uiChangeListener?.finishEvent
            ?.observe(viewLifecycleOwner, Observer { activity?.finish() })

        // Like the three observers above, this one is bound to viewLifecycleOwner and removed when
        // the view is destroyed. If viewModel or uiChangeListener is null, nothing is registered.
        viewModel?.uiChangeListener?.onBackPressedEvent
            ?.observe(viewLifecycleOwner, Observer { activity?.onBackPressed() })

    }

    fun <T : ViewModel> createViewModel(
        fragment: Fragment,
        cls: Class<T>
    ): T {
        // Scoped to the fragment, so the same instance is returned while the fragment lives,
        // across view recreation.
        return ViewModelProvider(fragment).get(cls)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that initData runs again when a new view is created and resumed.
        isLoaded = false
        dismissDialog()
        MyLogger.e("KmBaseLazyFragment", "--onDestroyView--")
        viewDataBinding?.unbind()

    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            javaClass.name,
            "com.km.kmbaselib.base.fragment.KmBaseLazyFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.km.kmbaselib.base.fragment.KmBaseLazyFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only reports visibility to tracing. Lazy loading depends on onResume and isHidden, not
        // on this hint.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }
}
