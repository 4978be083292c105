/*
 * A FrameLayout that wraps one content child and lays lazily inflated state views (loading,
 * network error, empty, server message) over it, tracking the current mode in state. Layout ids
 * come from XML attributes, falling back to the shared factory in the companion. showStateView is
 * the entry point: loading shows at once and stamps a start time, while other states are posted
 * through a Runnable delayed so loading stays up for at least mTimeLoadingTotal ms. A new call
 * cancels any pending switch. Click and back listeners are attached each time a state view is
 * fetched.
 */
package com.km.kmbaselib.widget.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.km.kmbaselib.R

class KmStateLayout : FrameLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, defStyleAttr = 0)
    /**
     * All property initializers in the class body run before this constructor body, so the values
     * assigned here are the ones that remain. Each missing attribute falls back to the shared
     * factory's layout, and loadingTime falls back to LOADING_TIME.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.KmStateLayout)
        val factory = stateLayoutFactory
        mLayoutLoadingId = typedArray.getResourceId(R.styleable.KmStateLayout_layoutLoading, factory.getLoading())
        mLayoutNeterrId = typedArray.getResourceId(R.styleable.KmStateLayout_layoutNetErr, factory.getNeterr())
        mLayoutDataEmptyId = typedArray.getResourceId(R.styleable.KmStateLayout_layoutEmpty, factory.getDataEmpty())
        mLayoutNetErrId = typedArray.getResourceId(R.styleable.KmStateLayout_layoutNormalMsg, factory.getNormalMsg())
        isloadingWithCont = typedArray.getBoolean(R.styleable.KmStateLayout_loadingWithCont, false)
        isemptyWithCont = typedArray.getBoolean(R.styleable.KmStateLayout_emptyWithCont, false)
        mTimeLoadingTotal = typedArray.getInteger(R.styleable.KmStateLayout_loadingTime, LOADING_TIME).toLong()
        typedArray.recycle()
        mInflater = LayoutInflater.from(getContext())
        mErrorClickId = INVALID_ID
        mEmptyClickId = INVALID_ID
        state = STATE_INITIAL
    }

    protected var mLayoutLoadingId: Int = 0
    protected var mLayoutNeterrId: Int = 0
    protected var mLayoutDataEmptyId: Int = 0
    protected var mLayoutNetErrId: Int = 0
    protected var isloadingWithCont: Boolean = false
    protected var isemptyWithCont: Boolean = false
    protected var isHaveStateBar: Boolean = false

    protected var mTimeLoadingStart: Long = 0
    /**
     * Minimum time in ms that the loading view stays visible before a posted switch runs.
     */
    protected var mTimeLoadingTotal: Long = 0

    protected lateinit var mInflater: LayoutInflater
    protected var runnable: Runnable? = null
    protected var mContentView: View? = null

    fun getContentView(): View? {
        // The result is cached at onFinishInflate, before any state view is inserted at index 0.
        // Afterwards getChildAt(0) would return a state view instead.
        if (mContentView == null) {
            mContentView = getChildAt(0)
        }
        return mContentView
    }

    /**
     * Time left until loading has been shown for mTimeLoadingTotal. With total 600 and a start 250
     * ms ago, the result is 350; 700 ms ago gives -100, clamped to 0. Outside the loading state it
     * is always 0.
     */
    private fun getDelayTime(): Long {
        var delayTime: Long = 0
        if (state == STATE_LOADING) {
            delayTime = mTimeLoadingTotal - (System.currentTimeMillis() - mTimeLoadingStart)
            if (delayTime <= 0) {
                delayTime = 0
            }
        }

        return delayTime
    }

    protected var mNormalMsgView: View? = null
    fun getNormalMsgView(): View {
        // Inflated once and then reused. The view starts INVISIBLE so that adding it does not
        // flash before the show method makes it visible.
        if (mNormalMsgView == null) {
            mNormalMsgView = createStateView(mLayoutNetErrId, false)
            mNormalMsgView!!.visibility = View.INVISIBLE
        }
        handleView(this.mNormalMsgView)
        return mNormalMsgView!!
    }

    protected var mLoadingView: View? = null
    fun getLoadingView(): View {
        if (mLoadingView == null) {
            mLoadingView = createStateView(mLayoutLoadingId, false)
            mLoadingView!!.visibility = View.INVISIBLE
            // Making the view clickable lets it consume taps, so they do not reach the content
            // underneath while loading.
            mLoadingView!!.isClickable = true
        }
        return mLoadingView!!
    }

    protected var mNetErrView: View? = null
    fun getNetErrView(): View {
        if (mNetErrView == null) {
            mNetErrView = createStateView(mLayoutNeterrId, false)
            mNetErrView!!.visibility = View.INVISIBLE
        }
        // The listener is reattached on every fetch, so one set after the first display still
        // takes effect on the next one. With a resId, only that sub-view gets it; otherwise the
        // whole view does.
        if (mErrorClickListener != null) {
            val errorView = if (mErrorClickId == INVALID_ID) mNetErrView!! else mNetErrView!!.findViewById<View>(mErrorClickId)
            errorView!!.setOnClickListener(mErrorClickListener)
        }
        handleView(this.mNetErrView)
        return mNetErrView!!
    }

    protected var mEmptyView: View? = null
    fun getEmptyView(): View {
        if (mEmptyView == null) {
            mEmptyView = createStateView(mLayoutDataEmptyId, false)
            mEmptyView!!.visibility = View.INVISIBLE
            mEmptyView!!.isClickable = true
        }
        // Same rule as the error view, using mEmptyClickId to pick the target.
        if (mEmptyClickListener != null) {
            val emptyView = if (mEmptyClickId == INVALID_ID) mEmptyView!! else mEmptyView!!.findViewById<View>(mEmptyClickId)
            emptyView!!.setOnClickListener(mEmptyClickListener)
        }
        handleView(this.mEmptyView)
        return mEmptyView!!
    }

    protected var mErrorClickListener: View.OnClickListener? = null
    protected var mEmptyClickListener: View.OnClickListener? = null
    protected var mErrorClickId = 0
    protected var mEmptyClickId = 0

    var state = STATE_INITIAL
        protected set

    private fun setTimeLoadingStart() {
        mTimeLoadingStart = System.currentTimeMillis()
    }

    /**
     * Children are matched by identity. Every child passed in becomes VISIBLE, and all others
     * become INVISIBLE rather than GONE, so they keep their layout.
     */
    private fun hideAllChild(vararg viewArr: View) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            var isHide = true
            for (vw in viewArr) {
                if (childView === vw) {
                    isHide = false
                    break
                }
            }
            childView.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
        }
    }


    fun showLoadingView() {
        if (isloadingWithCont) {
            // The getter runs before hideAllChild, so on the first call the newly inserted loading
            // view is already a child. With isloadingWithCont the content stays visible beneath
            // it.
            hideAllChild(getLoadingView(), mContentView!!)
        } else {
            hideAllChild(getLoadingView())
        }
        getLoadingView().visibility = View.VISIBLE
        state = STATE_LOADING
        // This timestamp is what getDelayTime measures against when a later state is requested.
        setTimeLoadingStart()
    }

    fun showErrorView() {
        hideAllChild(getNetErrView())
        getNetErrView().visibility = View.VISIBLE
        state = STATE_ERROR
    }

    fun showEmptyView() {
        if (isemptyWithCont) {
            hideAllChild(getEmptyView(), mContentView!!)
        } else {
            hideAllChild(getEmptyView())
        }
        getEmptyView().visibility = View.VISIBLE
        state = STATE_EMPTY
    }

    fun showNormalMsgView() {
        hideAllChild(getNormalMsgView())
        getNormalMsgView().visibility = View.VISIBLE
        state = STATE_NORMAL_MSG
    }

    fun showSucceedView() {
        // Every state view is hidden, leaving only the content child visible.
        hideAllChild(mContentView!!)
        state = STATE_SUCCEED
        getContentView()!!.visibility = View.VISIBLE
    }

    fun isSucceedState(): Boolean {
        return state == STATE_SUCCEED
    }

    fun isErrorState(): Boolean {
        return state == STATE_ERROR
    }

    fun isEmptyState(): Boolean {
        return state == STATE_EMPTY
    }

    /**
     * The listener is applied the next time getNetErrView runs, for example inside showErrorView.
     */
    fun setErrorClickListener(onClickListener: View.OnClickListener) {
        mErrorClickListener = onClickListener
    }

    fun setErrorClickListener(resId: Int, onClickListener: View.OnClickListener) {
        mErrorClickId = resId
        mErrorClickListener = onClickListener
    }

    fun setEmptyClickListener(onClickListener: View.OnClickListener) {
        mEmptyClickListener = onClickListener
    }

    fun setEmtpyClickListener(resId: Int, onClickListener: View.OnClickListener) {
        mEmptyClickId = resId
        mEmptyClickListener = onClickListener
    }


    /**
     * require throws IllegalArgumentException for INVALID_ID. Inflating with this as parent but
     * attachToRoot false gives the view layout params from this FrameLayout. Index 0 puts state
     * views before the content child in drawing order.
     */
    private fun createStateView(layoutId: Int, addToLast: Boolean): View {
        require(layoutId != INVALID_ID) { "createStateView with MyBarUtils invalid layoutId" }
        val stateView = mInflater.inflate(layoutId, this, false)
        addView(stateView, if (addToLast) -1 else 0)
        return stateView
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The check applies only while state is still initial, and requires exactly one child
        // declared in XML.
        if (childCount != 1 && state == STATE_INITIAL) throw IllegalStateException("WkhStateLayout can host only one direct child")
        getContentView()
    }

    /**
     * Dispatch touch event to EmptyView.
     *
     * @param motionEvent [MotionEvent]
     */
    fun dispatchTouchEventToCurrentView(motionEvent: MotionEvent) {
        // Touches are forwarded only while the empty view is showing; all other states ignore the
        // event.
        when (state) {
            STATE_EMPTY -> mEmptyView!!.dispatchTouchEvent(motionEvent)
            else -> {
            }
        }
    }

    /**
     * Workaround for RecyclerView when its Empty View is not clickable.
     *
     * @param recyclerView [RecyclerView]
     */
    fun workaroundRecyclerViewEmptyCase(recyclerView: RecyclerView) {
        // Returning false leaves the RecyclerView handling the event as usual after the copy is
        // forwarded.
        recyclerView.setOnTouchListener { v, event ->
            dispatchTouchEventToCurrentView(event)
            false
        }
    }

    fun showStateView(flag: Int) {
        // A delayed switch still pending from an earlier call is cancelled, so the latest request
        // always wins.
        if (runnable != null) {
            removeCallbacks(runnable)
            runnable = null
        }
        if (flag == STATE_LOADING) {
            showLoadingView()
        } else {
            switchToStateView(flag)
        }
    }

    /**
     * For example, if loading started 200 ms ago with the default 600 total, showing error is
     * posted 400 ms later. A flag matching none of the branches leaves runnable null, so nothing
     * is posted and the display stays as it is.
     */
    private fun switchToStateView(flag: Int) {
        val delayTime = getDelayTime()
        if (flag == STATE_ERROR) {
            runnable = Runnable {
                showErrorView()
            }
        } else if (flag == STATE_EMPTY) {
            runnable = Runnable {
                showEmptyView()
            }
        } else if (flag == STATE_SUCCEED) {
            runnable = Runnable {
                showSucceedView()
            }
        } else if (flag == STATE_NORMAL_MSG) {
            runnable = Runnable {
                showNormalMsgView()
            }
        }
        if (runnable != null) {
            postDelayed(runnable, if (delayTime <= 0) 0 else delayTime)
        }
    }

    fun setSvrMsgContent(str: String) {
        // The normal-message layout must contain a TextView with id base_id_normal_msg, or the
        // cast throws. Calling this also inflates the view if needed, without showing it.
        val textV = getNormalMsgView().findViewById<View>(R.id.base_id_normal_msg) as TextView
        textV.text = str
    }

    companion object {

        private val INVALID_ID = -1
        val STATE_INITIAL = 0
        val STATE_LOADING = 1
        val STATE_ERROR = 2
        val STATE_EMPTY = 3
        val STATE_SUCCEED = 4
        val STATE_NORMAL_MSG = 5
        /**
         * Default minimum loading display time in ms, used when the loadingTime attribute is
         * absent.
         */
        private const val LOADING_TIME = 600

        /**
         * Shared by all instances and read in the constructor, so setLayoutFactory only affects
         * layouts constructed afterwards.
         */
        protected var stateLayoutFactory: StateLayoutFactory = KmLayoutFactory()

        fun setLayoutFactory(mStateLayoutFactory: StateLayoutFactory) {
            stateLayoutFactory = mStateLayoutFactory
        }

        /**
         * Optional and global. When null, handleView skips the status-bar padding.
         */
        protected var myBarUtils: MyBarUtils? = null

        fun setBarUtils(mMyBarUtils: MyBarUtils) {
            myBarUtils = mMyBarUtils
        }

    }

    fun handleView(view: View?) {
        val backView: View? = view!!.findViewById<View>(R.id.base_back)
        // The back button is set up only if the layout has base_back, a back listener is set, and
        // the button is not yet visible. Because it becomes visible here, the padding below is
        // added once per view. The loading view never goes through this path.
        if (backView != null && mBackClickListener != null && backView.visibility != View.VISIBLE) {
            backView.visibility = View.VISIBLE
            backView.setOnClickListener(mBackClickListener)
            //处理沉浸式
            if (isHaveStateBar && myBarUtils != null) {
                // With a bar height of 60, top and bottom padding each grow by 60 and the height
                // grows by 120.
                val barHeight = myBarUtils!!.statusBarHeight
                backView.setPadding(backView.paddingLeft, backView.paddingTop + barHeight, backView.paddingRight, backView.paddingBottom + barHeight)
                backView.layoutParams.height = backView.layoutParams.height + 2 * barHeight
                backView.requestLayout()
            }
        }
    }

    protected var mBackClickListener: View.OnClickListener? = null

    fun setBackListener(onClickListener: View.OnClickListener) {
        setBackListener(false, onClickListener)
    }

    /**
     * Both values are read in handleView, so they must be set before a state view is first fetched
     * to take effect on it.
     */
    fun setBackListener(isHaveStateBar: Boolean, onClickListener: View.OnClickListener) {
        this.isHaveStateBar = isHaveStateBar
        this.mBackClickListener = onClickListener
    }
}
