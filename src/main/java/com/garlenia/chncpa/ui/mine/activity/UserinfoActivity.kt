/*
 * Runs the user-info screen by binding the activity_userinfo layout to UserinfoViewModel and
 * reacting to its events. Each callForTakePic emission shows a permission hint dialog, whose
 * callback opens a single-image gallery picker with Glide loading, compression and cropping, then
 * passes the chosen file path to uploadImg. A separate full-screen nickname dialog validates typed
 * text and forwards it to alterNickName. Both dialogs talk only to the view model, which is
 * nullable, so every call is skipped when it is absent.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityUserinfoBinding
import com.garlenia.chncpa.databinding.DialogAlternicknameBinding
import com.garlenia.chncpa.ui.mine.viewmodel.UserinfoViewModel
import com.garlenia.chncpa.widget.CommonPermissionHintDialog
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ImageCropEngine
import com.km.kmbaselib.utils.ImageFileCompressEngine
import com.km.kmbaselib.utils.UpGlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class UserinfoActivity :
    KmBaseActivity<ActivityUserinfoBinding, UserinfoViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_userinfo
    }

    // Data binding variable id of the view model
    override fun getViewModelId(): Int {
        return BR.mUserinfoViewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    override fun initData() {
        setHideAudioWindow()
    }


    override fun initViewObservable() {

        // Nothing is observed if viewModel is null; the picker opens only after the user goes
        // through the hint dialog's callback.
        viewModel?.callForTakePic?.observe(this) {
            this.runOnUiThread {
                CommonPermissionHintDialog(this) {
                    PictureSelector.create(this@UserinfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(UpGlideEngine.createGlideEngine())
                        .setCompressEngine(ImageFileCompressEngine())
                        .setCropEngine(ImageCropEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {

                                if (!result.isNullOrEmpty()) {
                                    // Single selection mode means only the first item matters; the
                                    // compressed path is preferred and the real path is the
                                    // fallback when compression left it empty.
                                    if (!TextUtils.isEmpty(result[0].compressPath)) {
                                        viewModel?.uploadImg(result[0].compressPath)
                                    } else {
                                        viewModel?.uploadImg(result[0].realPath)
                                    }
                                }
                            }

                            // Cancelling the picker uploads nothing.
                            override fun onCancel() {

                            }
                        })
                }.show()
            }
        }

    }


    private fun showAlterDialog() {
        val alterBinding: DialogAlternicknameBinding
        val builder: AlertDialog.Builder
        val alterDialog: AlertDialog

        builder = AlertDialog.Builder(this, R.style.MyDialog)
        // Back presses and outside taps cannot close it, so only the lyEmpty tap or a valid
        // confirm dismisses it.
        builder.setCancelable(false)
        alterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_alternickname, null,
            false
        )
        builder.setView(alterBinding.root)

        alterDialog = builder.create()
        val window = alterDialog.window

        // Zero decor padding together with MATCH_PARENT width and height makes the dialog cover
        // the whole screen.
        window?.decorView?.setPadding(0, 0, 0, 0)

        val attributes: WindowManager.LayoutParams? =
            window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        alterDialog.show()
        // The transparent background is set after show, on the window the dialog now owns.
        alterDialog.window?.setBackgroundDrawableResource(R.color.color_trans)

        alterBinding.lyEmpty.setOnClickListener {
            alterDialog.dismiss()
        }

        alterBinding.tvPay.setOnClickListener {
            // Trimmed input must be 1 to 12 characters: "  Alice  " becomes "Alice" (5) and is
            // accepted, while empty or 13-character text is ignored silently and the dialog stays
            // open.
            val content = alterBinding.editCardnum.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener
            }
            if (content.length > 12) {
                return@setOnClickListener
            }
            // Dismissing first also fires the dismiss listener, which releases the dialog's
            // ImmersionBar before the rename request goes out.
            alterDialog.dismiss()
            viewModel?.alterNickName(content)
        }

        // Pairs with the ImmersionBar.with call on this dialog below, so its bar settings are
        // released when it closes.
        alterDialog.setOnDismissListener {
            ImmersionBar.destroy(this, alterDialog)
        }

        // Applies to the dialog's window, giving it a black navigation bar while it is shown.
        ImmersionBar.with(this, alterDialog)
            .navigationBarColor(R.color.black)
            .init()
    }

}
