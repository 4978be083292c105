/*
 * Data-binding adapters that map layout attributes onto views: Glide loading with rounded corners
 * (optionally blurred), start and stop of animated icons, bold text, top margin and banner setup.
 * Each is a static function the binding layer calls when a bound value changes. setBannerData2
 * converts its items into TemplateContentBean and hands them to setBannerData, so both banner
 * attributes share one layout path. The music store banner variant instead hides itself when it
 * has no data.
 */
package com.garlenia.chncpa.widget

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.garlenia.chncpa.R
import com.garlenia.chncpa.banner.LiveBannerAdapter
import com.garlenia.chncpa.banner.MyBannerAdapter
import com.garlenia.chncpa.banner.MyBannerMusicStoreAdapter
import com.km.kmbaselib.business.bean.RecommendHeadBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.business.bean.requset.SubDataListBean
import com.km.kmbaselib.utils.BlurTransformation
import com.km.kmbaselib.utils.CornerTransform
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.widget.MusicImageAnimationView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

object MyViewAdapter {
    /**
     * Minimum page alpha for the type 1 gallery banner: the centred page is at 1.0, and pages one
     * position away or further are at this value.
     */
    private const val MAINALPHA = 0.5f

    @BindingAdapter(requireAll = false, value = ["imageVague"])
    @JvmStatic
    fun setImageVague(view: View, imageBg: String?) {

        // The view is cast to ImageView, so binding imageVague on any other View type throws
        // ClassCastException; corners are rounded by 3dp converted to pixels.
        Glide.with(view.context)
            .load(imageBg)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.ic_defult_img169)
                    .error(R.mipmap.ic_defult_img169)
                    .transform(CornerTransform(view.context, DisplayUtil.dip2px(view.context, 3f).toFloat()))
            )

            .into(view as ImageView)
    }

    @BindingAdapter(requireAll = false, value = ["imageVagueBg"])
    @JvmStatic
    fun setImageVagueBg(view: View, imageBg: String?) {
        // Like setImageVague, but corner rounding and BlurTransformation are combined in one
        // MultiTransformation to give a blurred backdrop image.
        Glide.with(view.context)
            .load(imageBg)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CornerTransform(view.context, DisplayUtil.dip2px(view.context, 3f).toFloat())
                        , BlurTransformation(25, 4)
                    )
                )
                    .placeholder(R.mipmap.ic_defult_img169)
                    .error(R.mipmap.ic_defult_img169)
            )

            .into(view as ImageView)
    }

    @BindingAdapter(requireAll = false, value = ["isRotateing"])
    @JvmStatic
    fun setMusicImageAnimation(imageView: MusicImageAnimationView, isRotateing: Boolean) {
        if (isRotateing) {
            imageView.start()
        } else {
            imageView.pause();
        }
    }

    @BindingAdapter(requireAll = false, value = ["bannerData", "type"])
    @JvmStatic
    fun setBannerData(banner: Banner<TemplateContentBean, MyBannerAdapter>, data: ArrayList<TemplateContentBean>, type: Int) {
        MyLogger.e("--ddd--", "" + data.size)
        banner
            .setAdapter(MyBannerAdapter(data, type))
            .setIndicator(RectangleIndicator(banner.context))

        // Only type 1 gets the fading page transformer and the gallery effect; other types keep
        // the adapter's default single-page look.
        if (type == 1) {
            banner.addPageTransformer { page, position ->
                //多个条目切换时的回调
                if (position < -1 || position > 1) {
                    page.alpha = MAINALPHA
                } else if (position < 0) {
                    page.alpha = (1 + position) * MAINALPHA + MAINALPHA
                } else {
                    page.alpha = (1 - position) * MAINALPHA + MAINALPHA
                }
            }
            banner.setBannerGalleryEffect(40, 0)
        }

    }

    /**
     * A VIP template block's banner: each entry shown and opened as a template item (title, image,
     * jump type, id and link), laid out as setBannerData lays out that type.
     */
    @BindingAdapter(requireAll = false, value = ["bannerData2", "type"])
    @JvmStatic
    fun setBannerData2(banner: Banner<TemplateContentBean, MyBannerAdapter>, data: ArrayList<SubDataListBean>?, type: Int) {
        // Only title, image, jump type, item id and url carry over from each SubDataListBean;
        // every other field is an empty string, null or false. A null list still reaches
        // setBannerData, as an empty list.
        val items = ArrayList<TemplateContentBean>()
        data?.forEach {
            items.add(
                TemplateContentBean(
                    it.title, it.img1, "", "", "", it.vtype, it.itemId, "", "", it.url, "", "",
                    null, null, false, "", expireTime = null
                )
            )
        }
        setBannerData(banner, items, type)
    }

    @BindingAdapter(requireAll = false, value = ["bannerLiveData"])
    @JvmStatic
    fun setBannerLiveData(banner: Banner<TemplateContentBean, LiveBannerAdapter>, data: ArrayList<TemplateContentBean>) {
        MyLogger.e("--ddd--", "" + data.size)
        banner
            .setAdapter(LiveBannerAdapter(data))
            .setIndicator(RectangleIndicator(banner.context))
    }

    @BindingAdapter(requireAll = false, value = ["bannerMusicStoreData"])
    @JvmStatic
    fun setBannerData(banner: Banner<RecommendHeadBean, MyBannerMusicStoreAdapter>, data: ArrayList<RecommendHeadBean>?) {
        MyLogger.e("--ccc--", "" + data?.size)
        // A null or empty list hides the banner instead of showing an empty indicator; a non-empty
        // list always gets the gallery effect, with no type check.
        if (data != null && !data.isEmpty()) {

            banner.setBannerGalleryEffect(40, 0)
            banner.visibility = View.VISIBLE
            banner
                .setAdapter(MyBannerMusicStoreAdapter(data))
                .setIndicator(RectangleIndicator(banner.context))
        } else {
            banner.visibility = View.GONE
        }

    }
    @BindingAdapter(requireAll = false, value = ["isPlaying"])
    @JvmStatic
    fun setVoisePlayingIconData(view:VoisePlayingIcon,isPlaying:Boolean){
        if(isPlaying){
            view.start()
        }else{
            view.stop()
        }
    }

    @BindingAdapter(requireAll = false, value = ["isBold"])
    @JvmStatic
    fun setTextViewBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Overrides the standard android:layout_marginTop attribute so a bound pixel value can change
     * it at runtime. The view's layoutParams must already be MarginLayoutParams, or the cast
     * throws.
     */
    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setTopMargin(view: View, topMargin: Int) {
        val mlp: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(mlp.leftMargin, topMargin, mlp.rightMargin, mlp.bottomMargin);
        // Reassigning layoutParams makes the view request a new layout; changing mlp in place
        // alone would not.
        view.layoutParams = mlp
    }
}
