/*
 * Shows a circular cover image and tints an animated view from colors picked out of that image,
 * and opens a full-screen audio visualizer dialog. The image URL comes from the constructor or the
 * arguments bundle. initData loads it once and seeds the view model's imgurlChange.
 * initViewObservable reloads the image on every imgurlChange value and, when hosted by
 * MusicPlayerActivity, forwards that activity's imgurl into imgurlChange. Each showDialog event
 * opens the visualizer directly if RECORD_AUDIO is granted, otherwise a notice dialog that asks
 * for it first.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.DialogVisualizerBinding
import com.garlenia.chncpa.databinding.FmMusicInfoShowBinding
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel
import com.garlenia.chncpa.widget.visualizer.renderer.BarGraphRenderer
import com.github.florent37.glidepalette.GlidePalette
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.utils.GlideCircleTransform
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class MusicPlayerMusicInfoShowFragment : KmBaseLazyFragment<FmMusicInfoShowBinding, MusicPlayerMusicInfoShowViewModel> {

    /**
     * Stays null when the no-arg constructor is used and no "imgeurl" argument exists; it is then
     * treated as empty below.
     */
    var imgeurl: String? = null

    constructor()

    /**
     * The URL is also put into arguments because the system recreates fragments through the no-arg
     * constructor, and initBundle then reads it back from the bundle.
     */
    constructor(imgeurl: String) : this() {
        this.imgeurl = imgeurl
        arguments = bundleOf("imgeurl" to imgeurl)
    }

    override fun getLayoutId(): Int = R.layout.fm_music_info_show

    /**
     * The same binding variable id is reused in showVisualizerDialog to give the dialog layout
     * this fragment's view model.
     */
    override fun getViewModelId(): Int = BR.mMusicPlayerMusicInfoShowViewModel

    override fun initBundle() {
        // Overwrites the field only when the key holds a non-null string, so a constructor value
        // is not cleared.
        arguments?.getString("imgeurl")?.let { imgeurl = it }
    }

    override fun initData() {

        MyLogger.e("initData")
        // Pushes the initial URL into imgurlChange so anything observing that LiveData sees the
        // first image as well.
        viewModel?.imgurlChange?.value = imgeurl

        // Null or empty URL: both colors fall back to white with alpha 0x80, since there is no
        // image to sample.
        if (TextUtils.isEmpty(imgeurl)) {
            viewDataBinding?.ivMusicAnim?.dotColor = Color.parseColor("#80ffffff")
            viewDataBinding?.ivMusicAnim?.color = Color.parseColor("#80ffffff")
        }

        //处理根据图片提取主题色
        viewDataBinding?.ivMusicImg?.run {

            // When the load finishes, the palette callback takes the light muted swatch, else the
            // first available swatch, else 0, and applies it at full alpha; a result of 0 becomes
            // opaque black 0xFF000000.
            Glide.with(this.context)
                .load(imgeurl)
                .listener(GlidePalette.with(imgeurl)
                    .intoCallBack {
                        MyLogger.e("rgb:--->1111")
                        if (it != null) {
                            val rgb = it.lightMutedSwatch?.rgb //柔和
                                ?: it.getSwatches().iterator().run {
                                    if (hasNext()) {
                                        next().rgb
                                    } else {
                                        null
                                    }
                                }
                                ?: 0
                            MyLogger.e("rgb:--initData-rgb>$rgb")
                            viewDataBinding?.ivMusicAnim?.dotColor = getColorWithAlpha(1f, rgb)
                            viewDataBinding?.ivMusicAnim?.color = getColorWithAlpha(1f, rgb)
                        }
                    }
                )

                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.ic_defult_center_heijiao_bg)
                        .error(R.mipmap.ic_defult_center_heijiao_bg)
                        .transform(GlideCircleTransform(this.context))
                )
                .into(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initViewObservable() {
        // 可视化弹框
        viewModel?.showDialog?.observe(viewLifecycleOwner, Observer {
            // Permission is checked on every event, so a grant made later skips the notice dialog
            // the next time.
            if (XXPermissions.isGranted(requireContext(), Permission.RECORD_AUDIO)) {
                showVisualizerDialog()
            } else {
                showVisualizerNoticeDialog()
            }
        })

        viewModel?.imgurlChange?.observe(viewLifecycleOwner, Observer {

            MyLogger.e("rgb:-imgurlChange-->$it")

            if (TextUtils.isEmpty(it)) {
                viewDataBinding?.ivMusicAnim?.dotColor = Color.parseColor("#80ffffff")
                viewDataBinding?.ivMusicAnim?.color = Color.parseColor("#80ffffff")
            }

            //处理根据图片提取主题色
            viewDataBinding?.ivMusicImg?.run {

                // An empty URL loads the placeholder drawable instead, so the circle crop and the
                // palette still get an image.
                Glide.with(this.context)
                    .load(if (!TextUtils.isEmpty(it)) it else R.mipmap.ic_defult_center_heijiao_bg)
                    .listener(GlidePalette.with(it)
                        .intoCallBack { palette ->
                            MyLogger.e("rgb:--listener->1111")
                            if (palette != null) {
                                // Here the vibrant swatch is preferred, not the light muted one
                                // used in initData, so the same image can tint differently after a
                                // change.
                                val rgb = palette.vibrantSwatch?.rgb ?: palette.getSwatches().iterator().run {
                                    if (hasNext()) {
                                        next().rgb
                                    } else {
                                        null
                                    }
                                }
                                ?: 0
                                MyLogger.e("rgb:--dd->$rgb")
                                // For an empty URL the palette result is discarded and the
                                // translucent white fallback is kept.
                                if (!TextUtils.isEmpty(it)) {
                                    // Alpha 0.7f gives (0.7 * 255).toInt() = 178, so the tint is
                                    // about 70% opaque (top byte 0xB2).
                                    viewDataBinding?.ivMusicAnim?.dotColor = getColorWithAlpha(0.7f, rgb)
                                    viewDataBinding?.ivMusicAnim?.color = getColorWithAlpha(0.7f, rgb)
                                } else {
                                    viewDataBinding?.ivMusicAnim?.dotColor =
                                        Color.parseColor("#80ffffff")
                                    viewDataBinding?.ivMusicAnim?.color = Color.parseColor("#80ffffff")
                                }
                            }


                        }
                    )

                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.ic_defult_center_heijiao_bg)
                            .error(R.mipmap.ic_defult_center_heijiao_bg)
                            .transform(GlideCircleTransform(this.context))
                    )
                    .into(this)
            }
        })

        // The cast is guarded by the is check, so in any other host activity no forwarding
        // happens. postValue delivers on the main thread later, so the reload runs after this call
        // returns.
        if (activity is MusicPlayerActivity) {
            (activity as MusicPlayerActivity)
                .viewModel?.imgurl
                ?.observe(viewLifecycleOwner, Observer {
                    viewModel?.imgurlChange?.postValue(it)
                })
        }

    }

    /**
     * Clamps alpha * 255 into 0..255, moves it into the top byte and keeps only the low 24 bits of
     * baseColor. Because the parts share no bits, the addition acts as a bitwise OR, e.g. alpha 1f
     * with 0x123456 gives 0xFF123456.
     */
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        val a = Math.min(255, Math.max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }

    /**
     * 设置颜色变浅
     */
    private fun setColorShallow(color: Int, value: Float): Int {
        // Each channel is multiplied by 1 + value and floored, e.g. value 0.5 turns a red of 100
        // into 150; the alpha byte of color is ignored.
        val red = 1 + value // 使颜色变浅
        return Color.rgb(
            (Math.floor((color shr 16 and 0xFF) * red.toDouble())
                .toInt()), (Math.floor((color shr 8 and 0xFF) * red.toDouble())
                .toInt()), Math.floor(
                ((color and 0x000000FF)
                        * red).toDouble()
            )
                .toInt()
        )
    }


    /**
     * Not cancelable, so it closes only through one of its two buttons.
     */
    fun showVisualizerNoticeDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        val view = View.inflate(requireContext(), R.layout.dialog_visualizer_notice, null)
        builder.setView(view)
        // The !! throws if the inflated layout lacks these ids.
        val tv_sure: TextView = view.findViewById<TextView>(R.id.tv_normalupdate)!!

        val tv_quit: TextView = view.findViewById<TextView>(R.id.tv_quit)!!


        val dialog = builder.create()
        tv_quit.setOnClickListener {
            dialog.dismiss()
        }
        tv_sure.setOnClickListener {
            dialog.dismiss()
            // The notice is dismissed before the request, and the visualizer opens only when every
            // requested permission is granted; a denial just leaves nothing shown.
            XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            showVisualizerDialog()
                        }
                    }
                })
        }
        dialog.show()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 可视化
     */
    fun showVisualizerDialog() {

        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(true)
        val inflater = LayoutInflater.from(requireContext())
        val binding: DialogVisualizerBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_visualizer, null, false)
        builder.setView(binding.root)
        binding.setVariable(BR.mMusicPlayerMusicInfoShowViewModel, viewModel)
        val dialog = builder.create()
        val window = dialog.window
        // Zero decor padding plus MATCH_PARENT width and height make the dialog fill the whole
        // screen.
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)

        // A 2 dp anti-aliased stroke in opaque RGB (65, 105, 225) is used by the bar renderer.
        val visualizerPaint: Paint = Paint()
        binding.visualizerView.setEnabled(true)

        visualizerPaint.strokeWidth = getDp(2f)

        visualizerPaint.setAntiAlias(true)

        visualizerPaint.color = Color.argb(255, 65, 105, 225)
        val barGraphRendererBottom =
            BarGraphRenderer(2, visualizerPaint, false)
        // Clearing first leaves exactly one renderer on the view.
        binding.visualizerView.clearRenderers()
        binding.visualizerView.addRenderer(barGraphRendererBottom)

        // A tap anywhere on the root closes the dialog.
        binding.clRoot.setOnClickListener {
            dialog.dismiss()
        }

        // Runs for every close, including back presses allowed by setCancelable(true), so
        // renderers, the view's enabled state and its released resources are torn down along with
        // the ImmersionBar state tied to this dialog.
        dialog.setOnDismissListener {
            binding.visualizerView?.clearRenderers()
            binding.visualizerView?.setEnabled(false)
            binding.visualizerView?.release()
            ImmersionBar.destroy(requireActivity(), dialog)
        }
        // Gives the dialog a black navigation bar for as long as it is shown; it is undone by the
        // destroy call in the dismiss listener.
        ImmersionBar.with(requireActivity(), dialog)
            .navigationBarColor(R.color.black)
            .init()

    }
}
