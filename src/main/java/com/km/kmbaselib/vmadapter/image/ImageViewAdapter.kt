/*
 * Glide-based binding adapters that load images into an ImageView from layout XML. The main
 * setImageUri builds one RequestOptions from its flags: rounded corners, blur or both, plus
 * placeholder and error images. It then picks a single source, checked in this order: a resource
 * id, a large URL at original size, a local file path, then a remote URL. Smaller adapters load a
 * resource id, load a URL or resource with a default, load a circular image into a
 * RotateImageView, set a view height from the screen width, and start or pause rotation.
 */
package com.km.kmbaselib.vmadapter.image

import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.km.kmbaselib.R
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.utils.CornerTransform
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.GlideCircleTransform
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.widget.RotateImageView

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.jvm.JvmStatic

/**
 * The adapter type xml.
 */
object ImageViewAdapter {

    @BindingAdapter(value = ["ivHeightType"])
    @JvmStatic
    fun setNewHeight(imageView: ImageView, ivHeightType: Int) {
        // Only type 1 changes the height, to one fifth of the screen width less 90dp. For example,
        // a screen 1080px wide at density 3 gives (1080 − 270) / 5 = 162px.
        if (ivHeightType == 1) {
            val widthPixels =
                DisplayUtil.widthPixels(imageView.getContext())
            val height =
                (widthPixels - DisplayUtil.dip2px(imageView.getContext(), 90f)) / 5
            val layoutParams = imageView.layoutParams
            layoutParams.height = height
        }
    }

    /**
     * 图片加载，支持圆角、模糊、本地文件与网络地址
     *
     * @param imageView ImageView
     */
    /**
     * The form the newer search item bindings call: one more Boolean after isblur. Its attribute
     * name is not in the tree and every one of those bindings passes false, so the image is set
     * exactly as by the form above.
     */
    @JvmStatic
    fun setImageUri(
        imageView: ImageView, url: String?, bigurl: String?, placeholderRes: Int,
        errorRes: Int, showresid: Int, isshowres: Boolean, isshowround: Boolean,
        rounddp: Float, isblur: Boolean, extra: Boolean, blur_num: Int, blur_sampling: Int,
        leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean,
        rightToprounddp: Float, leftTopToprounddp: Float
    ) = setImageUri(
        imageView, url, bigurl, placeholderRes, errorRes, showresid, isshowres, isshowround, rounddp,
        isblur, blur_num, blur_sampling, leftTop, rightTop, leftBottom, rightBottom, rightToprounddp, leftTopToprounddp
    )

    @BindingAdapter(
        value = ["url", "bigurl", "placeholderRes", "errorRes", "showresid",
            "isshowres", "isshowround", "rounddp", "isblur", "blurnum", "blursampling","leftTop","rightTop","leftBottom","rightBottom",
            "rightToprounddp","leftTopToprounddp"],
        requireAll = false
    )
    @JvmStatic
    fun setImageUri(
        imageView: ImageView, url: String?, bigurl: String?, placeholderRes: Int,
        errorRes: Int, showresid: Int, isshowres: Boolean
        , isshowround: Boolean,
        rounddp: Float, isblur: Boolean, blur_num: Int, blur_sampling: Int,leftTop :Boolean,rightTop:Boolean,leftBottom:Boolean,rightBottom:Boolean,
        rightToprounddp:Float,leftTopToprounddp:Float
    ) {

        val options = RequestOptions()

        // The three blocks are mutually exclusive: exactly one transform is set when either flag
        // is on, and none when both are off.
        if (isshowround && !isblur) {
            val cornerTransform =
                CornerTransform(imageView.context, getDp(rounddp))
            // The four Booleans and the two dp values go to CornerTransform for per-corner
            // handling.
            cornerTransform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom,rightToprounddp,leftTopToprounddp)
            options.transform(cornerTransform)
        }

        if (isblur && !isshowround) {
            options.transform(BlurTransformation(blur_num, blur_sampling))
        }

        if (isblur && isshowround) {

            val cornerTransform =
                CornerTransform(imageView.context, getDp(rounddp))
            cornerTransform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom,rightToprounddp,leftTopToprounddp)

            // Blur runs before the corner transform, so the rounded shape is cut from the already
            // blurred bitmap.
            val transformation = MultiTransformation(
                BlurTransformation(blur_num, blur_sampling),
                cornerTransform
            )

            options.transform(transformation)
        }


        /**
         * 占位图与加载失败图片
         */
        if (0 != placeholderRes) {
            //设置占位图
            options.placeholder(placeholderRes)
        } else {
            // A resource id of 0 means none was bound, so the color_F5F5F5 resource is used
            // instead; the error image below follows the same rule.
            options.placeholder(R.color.color_F5F5F5)
        }

        if (0 != errorRes) {
            options.error(errorRes)
        } else {
            options.error(R.color.color_F5F5F5)
        }

        // A bound resource id wins over both URLs, which are then not read.
        if (isshowres) {
            Glide.with(imageView.context).load(showresid).apply(
                options
            ).dontAnimate().into(imageView)
        } else {
            if (!TextUtils.isEmpty(bigurl)) {
                // bigurl loads at original size with no downscaling to the view, and prefers
                // RGB_565 decoding, which takes half the memory per pixel of ARGB_8888.
                Glide.with(imageView.context)
                    .load(bigurl)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(options)
                    .dontAnimate()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView)
            } else {

                // Any non-empty url not starting with "http" is read as a local file path. A path
                // such as /sdcard/a.jpg loads through File, while any value beginning with http,
                // including https, is loaded as a URL below.
                if (null != url && !TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    //本地文件路径
                    MyLogger.e("url--", "" + url)
                    val file = File(url)
                    Glide.with(imageView.context).load(file).apply(
                        options
                    ).dontAnimate().into(imageView)
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(imageView.context).load(url).apply(
                            options
                        ).dontAnimate().into(imageView)
                    } else {
                        // With no resource flag and both URLs empty, the error resource id itself
                        // is loaded as the model.
                        Glide.with(imageView.context).load(errorRes).apply(
                            options
                        ).dontAnimate().into(imageView)
                    }
                }
            }
        }
    }

    @BindingAdapter(value = ["resourceid", "placeholderRes"], requireAll = false)
    @JvmStatic
    fun setImageResourceId(
        imageView: ImageView, resourceid: Int,
        placeholderRes: Int
    ) {
        // The placeholder and error are always ic_defult_img11, whatever placeholderRes is bound
        // to.
        Glide.with(imageView.context).load(resourceid)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.ic_defult_img11)
                    .error(R.mipmap.ic_defult_img11)
            ).into(imageView)
    }

    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun setSrc(imageView: ImageView, resourceid: Int) {
        // Overrides android:src for Int values, so a resource id from data binding is set directly
        // without Glide.
        imageView.setImageResource(resourceid)
    }

    @BindingAdapter(value = ["srcUrl", "srcResId", "srcDefaultResId"], requireAll = false)
    @JvmStatic
    fun setImage(
        imageView: ImageView, srcUrl: String?,
        srcResId: Int, srcDefaultResId: Int
    ) {
        var srcDefaultResId = srcDefaultResId
        // An unset default (0) becomes ic_defult_img11. It only affects the placeholder, because
        // the error image is fixed.
        if (srcDefaultResId == 0) {
            srcDefaultResId = R.mipmap.ic_defult_img11
        }
        var model: Any? = null
        // A non-empty srcUrl takes precedence; otherwise the resource id is the Glide model.
        if (TextUtils.isEmpty(srcUrl)) {
            model = srcResId
        } else {
            model = srcUrl
        }
        val options = RequestOptions()
            .placeholder(srcDefaultResId)
            .error(R.mipmap.ic_defult_img11)
        Glide.with(imageView.context).load(model).apply(options).into(imageView)
    }

    @BindingAdapter(value = ["roundurl", "roundplaceholderRes"], requireAll = false)
    @JvmStatic
    fun setRoundImageUri(
        imageView: RotateImageView, roundurl: String?,
        roundplaceholderRes: Int
    ) {
        // A non-empty URL is cropped to a circle by GlideCircleTransform. Otherwise an empty
        // string is loaded with the same placeholder and error and no transform.
        if (!TextUtils.isEmpty(roundurl)) {
            Glide.with(imageView.context).load(roundurl).apply(
                RequestOptions()
                    .placeholder(roundplaceholderRes)
                    .error(roundplaceholderRes)
            ).transform(GlideCircleTransform(imageView.context)).into(imageView)
        } else {
            Glide.with(imageView.context).load("").apply(
                RequestOptions()
                    .placeholder(roundplaceholderRes)
                    .error(roundplaceholderRes)
            ).into(imageView)
        }
    }

    /**
     * Shares its name with the URL adapter but takes different parameter types; the isRotateing
     * flag calls start or pause on the RotateImageView.
     */
    @BindingAdapter(value = ["isRotateing"], requireAll = false)
    @JvmStatic
    fun setRoundImageUri(imageView: RotateImageView, isRotateing: Boolean) {
        if (isRotateing) {
            imageView.start()
        } else {
            imageView.pause()
        }
    }


}
