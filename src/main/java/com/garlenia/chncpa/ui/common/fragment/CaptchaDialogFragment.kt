/*
 * Shows a slide-puzzle captcha dialog and, once the puzzle is passed, asks for an SMS code for the
 * phone and code type given in the arguments. onViewCreated loads a captcha through
 * CaptchaViewModel, and the observer decodes its two images into the cover and the sliding block.
 * Dragging the SeekBar moves the block; releasing it encrypts the block position with the
 * captcha's secret_key and sends it with its token. A passed check triggers sendSmsCode, and the
 * result "0" notifies mSendSmsCodeListener and dismisses the dialog. A failed step calls fail(),
 * which shows an error state and posts resetRun, and usually loads a new captcha.
 */
package com.garlenia.chncpa.ui.common.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.view.animation.AlphaAnimation
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmCaptchaDialogBinding
import com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel
import com.garlenia.chncpa.utils.CommonUtil
import com.km.kmbaselib.business.bean.data.SendCodeType
import com.km.kmbaselib.business.bean.data.SlideBlockData
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.Base64Util
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.newutlis.AESUtil

import org.json.JSONObject

class CaptchaDialogFragment : DialogFragment() {
    private val TAG = "CaptchaDialogFragment"
    /**
     * Duration in milliseconds shared by the slider reset animation and the tips fade.
     */
    private val animeTime = 333
    /**
     * Null until onCreateView, so every access below uses safe calls.
     */
    private var binding: FmCaptchaDialogBinding? = null
    /**
     * Only sendSuccess() is called, and only when the SMS result is "0".
     */
    var mSendSmsCodeListener: SendSmsCodeListener? = null
    private val mViewModel: CaptchaViewModel by viewModels()
    private var phone = ""

    private var sendCodeType = ""
    private var cover: Bitmap? = null
    private var block: Bitmap? = null
    /**
     * Set only when both images decode, so a failed reload keeps the previous captcha (or null)
     * here.
     */
    internal var entity: SlideBlockData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match newInstance; missing arguments become empty strings.
        phone = arguments?.getString("phone") ?: ""
        sendCodeType = arguments?.getString("sendCodeType") ?: ""
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // The dialog is nine tenths of the screen width, for example 972 px on a 1080 px screen.
            // Its height follows the content.
            requireDialog().window?.setLayout((0.9 * dm.widthPixels).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // Outside taps do nothing; only the close button or an SMS result dismisses the
            // dialog.
            requireDialog().setCanceledOnTouchOutside(false)
            requireDialog().window?.setBackgroundDrawableResource(R.drawable.bg_white_dialog)

        }

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested before the dialog receives this view as its content.
        dialog?.apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        binding = FmCaptchaDialogBinding.inflate(layoutInflater, container, false)
        return binding?.root!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.getDynamicCaptchaData()
        binding?.apply {
            // The slider range is 275 dp in pixels, the same 275 used in the scale factor of
            // postSlideBlockCheck.
            dragSb.max = getDp(275)
            dragSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    val parentWidth = this@apply.dragIvCover.measuredWidth
                    val ivWidth = this@apply.dragIvBlock.measuredWidth

                    val layoutParams = this@apply.dragIvBlock.layoutParams as MarginLayoutParams
                    // Maps progress linearly onto the free width so the block stays inside the
                    // cover; e.g. cover 900 px, block 180 px, progress 412 of 825 gives
                    // 720*412/825 = 359 px (integer division).
                    val evaluate = (parentWidth - ivWidth) * progress / seekBar.max
                    layoutParams.leftMargin = evaluate
                    this@apply.dragIvBlock.layoutParams = layoutParams
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Returns early if the tips are already hidden.
                    tips2ShowAnime(false)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Checks whatever captcha entity holds at the moment of release.
                    postSlideBlockCheck(entity)
                }
            })
        }
        mViewModel.dynamicCaptchaData.observe(viewLifecycleOwner) {
            // Missing image data becomes an empty string; if either bitmap is null, a network
            // error toast is shown and the old images and entity stay.
            cover = Base64Util.base64ToBitmap(it?.origin_image_data ?: "")
            block = Base64Util.base64ToBitmap(it?.block_image_data ?: "")
            if (cover == null || block == null) {
                getString(R.string.network_error).showToast()
            } else {
                entity = it
                binding?.apply {
                    dragIvCover.setImageBitmap(cover)
                    dragIvBlock.setImageBitmap(block)
                }
            }
        }

        mViewModel.slideBlockCheckData.observe(viewLifecycleOwner) {
            // A non-null captcha_checked_code means passed; a null result or null code goes to
            // captchaCheckFailure.
            it?.captcha_checked_code?.let { captchaCheckedCode ->
                success()
                mViewModel.sendSmsCode(captchaCheckedCode = captchaCheckedCode, phone = phone, codeType = sendCodeType)
            } ?: captchaCheckFailure()
        }
        mViewModel.sendSmsCodeData.observe(viewLifecycleOwner) {
            if (it == "0") {
                success()
                "发送成功，有效期180秒".showToast()
                mSendSmsCodeListener?.sendSuccess()
                dismiss()
            } else if (it == "-21017") {
                success()
                dismiss()
            } else {
                // Any other result shows the error state and loads a new captcha, so the user must
                // slide again.
                captchaCheckFailure()
            }
        }

        binding?.ivSlideBlockClose?.setOnClickListener { dismiss() }
    }

    private fun captchaCheckFailure() {
        fail()
        // Reloading replaces entity's token and secret_key once the new images decode.
        mViewModel.getDynamicCaptchaData()
    }

    internal fun postSlideBlockCheck(entity: SlideBlockData?) {
        //滑块的 X 坐标按 310/275 的比例换算后转为 dp，Y 固定为 5
        if (entity == null) {
            // With no captcha loaded, nothing is sent; a new one is requested instead.
            fail()
            mViewModel.getDynamicCaptchaData()
            return
        }
        val x = binding?.dragIvBlock?.x ?: 0f
        // The block's pixel x is scaled before conversion; e.g. x = 360 px gives 360*310/275 ≈
        // 405.8 px, which CommonUtil.px2dip then converts.
        val pa4ImageWidth = CommonUtil.px2dip(requireContext(), x * 310 / 275)
        val jsonObject = JSONObject()
        jsonObject.put("x", pa4ImageWidth)
        jsonObject.put("y", 5)
        val pointStr = jsonObject.toString()
        MyLogger.i("$TAG::pointStr...$pointStr")
        // A missing secret_key is passed as an empty string.
        val aesPoint = AESUtil.Encrypt(pointStr, entity.secret_key ?: "")
        if (TextUtils.isEmpty(aesPoint)) {
            // Unlike the null-entity case, no new captcha is requested here; resetRun lets the
            // user retry the same one.
            fail()
            return
        }
        // The trimmed ciphertext is sent with the captcha token, or an empty token if none.
        mViewModel.postSlideBlockCheck(point = aesPoint.trim(), token = entity.token ?: "")
    }


    /**
     * Posted by fail() after 500 ms; animates progress from its current value to 0, e.g. 600
     * becomes 300 halfway. Each progress change also moves the block through onProgressChanged,
     * which ignores fromUser.
     */
    private val resetRun = Runnable {
        binding?.apply {
            dragSb.isEnabled = true
            val value = dragSb.progress
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = animeTime.toLong()
                start()
                addUpdateListener {
                    dragSb.progress = (value * (it.animatedValue as Float)).toInt()
                    // Once back at 0, the normal drawables replace the error ones and the tips
                    // fade in.
                    if (dragSb.progress == 0) {
                        dragSb.progressDrawable = ContextCompat.getDrawable(dragSb.context, R.drawable.drag_seek_progress)
                        dragSb.thumb = ContextCompat.getDrawable(dragSb.context, R.drawable.drag_seek_thumb)
                        dragSb.thumbOffset = 0
                        tips2ShowAnime(true)
                    }
                }
            }
        }
    }

    internal fun tips2ShowAnime(isShow: Boolean) {
        // Nothing is done when the tips already have the requested visibility, so the fade never
        // restarts.
        if ((binding?.dragTvTips2?.visibility == View.VISIBLE) == isShow) {
            return
        }
        val alphaAnimation = AlphaAnimation(if (isShow) 0f else 1f, if (isShow) 1f else 0f)
        alphaAnimation.duration = animeTime.toLong()
        binding?.dragTvTips2?.animation = alphaAnimation
        binding?.dragTvTips2?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 验证码校验成功
     */
    private fun success() {
        binding?.apply {
            dragSb.apply {
                progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.drag_seek_progress_success)
                // Called after a passed check and again after SMS result "0"; the slider hides and
                // the check icon and success text show.
                visibility = View.GONE
            }
            ivCheckSuccess.visibility = View.VISIBLE
            dragTvTips2.apply {
                setText(R.string.slide_block_check_success)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1A66FF))
                visibility = View.VISIBLE
            }
            flSeekbg.setBackgroundResource(R.color.color_0D000000)
        }
    }

    /**
     * 验证码校验失败
     */
    private fun fail() {
        binding?.apply {
            dragSb.visibility = View.VISIBLE
            dragSb.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.drag_seek_progress_error)
            dragSb.thumb = ContextCompat.getDrawable(dragSb.context, R.drawable.drag_seek_thumb_error)
            dragSb.thumbOffset = 0
            ivCheckSuccess.visibility = View.GONE
            dragTvTips2.apply {
                setText(R.string.slide_block_tips)
                setTextColor(ContextCompat.getColor(context, R.color.color_FF88939C))
                // The tips stay hidden until resetRun fades them back in.
                visibility = View.GONE
            }
            dragSb.postDelayed(resetRun, 500)
            // Drags are blocked until resetRun re-enables the slider.
            dragSb.isEnabled = false
        }
    }


    companion object {
        /**
         * Stores the phone and the enum's codeType string under the keys onCreate reads.
         */
        fun newInstance(phone: String, sendCodeType: SendCodeType) =
                CaptchaDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("phone", phone)
                        putString("sendCodeType", sendCodeType.codeType)
                    }
                }
    }
}
