/*
 * Binds live-show items from TemplateContentBean into a rotating banner: each page shows a
 * background image, a date block, a title and a status label, and tapping the page forwards its
 * item to OnItemClickUtils. onCreateHolder inflates one full-size page, and onBindView fills it on
 * every bind using the helper methods below. All date texts and the status come from the item's
 * startTime, endTime and expireTime (epoch milliseconds, as Date and System.currentTimeMillis
 * use), compared with the current clock at bind time. The status is not refreshed later, so a page
 * shows the state it had when it was last bound.
 */
package com.garlenia.chncpa.banner

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garlenia.chncpa.R
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.ext.getCurrentDay
import com.km.kmbaselib.ext.getCurrentMonth
import com.km.kmbaselib.ext.getCurrentWeek
import com.km.kmbaselib.ext.dp
import com.km.kmbaselib.ext.toHm
import com.km.kmbaselib.utils.CornerTransform
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.vmadapter.banner.MyBannerHolder
import com.km.kmbaselib.widget.ScaleLayout
import com.youth.banner.adapter.BannerAdapter

import java.io.UnsupportedEncodingException
import java.util.Date

/**
 * 直播轮播banner adapter
 */
class LiveBannerAdapter(datas: List<TemplateContentBean>?) :
    BannerAdapter<TemplateContentBean, MyBannerHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyBannerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_template_live_new, parent, false)
        // The layout is inflated with the parent, then its params are replaced so each banner page
        // fills the whole pager whatever the item layout's root declares.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyBannerHolder(view)
    }

    /**
     * 轮播数据绑定
     */
    override fun onBindView(
        holder: MyBannerHolder?,
        data: TemplateContentBean?,
        position: Int,
        size: Int
    ) {
        // The holder may be null, so every view lookup and every later call on these views is
        // null-safe and is silently skipped when the view is absent.
        val bgImage: ImageView? = holder?.itemView?.findViewById(R.id.iv_bg);
        val scaleLayout : ScaleLayout? = holder?.itemView?.findViewById(R.id.sl_root);
        val cl_isshow_liveinfo : ConstraintLayout? = holder?.itemView?.findViewById(R.id.cl_isshow_liveinfo);
        val tv_week_left : TextView? = holder?.itemView?.findViewById(R.id.tv_week_left);
        val tv_day_left : TextView? = holder?.itemView?.findViewById(R.id.tv_day_left);
        val tv_month_left : TextView? = holder?.itemView?.findViewById(R.id.tv_month_left);
        val tv_time_left : TextView? = holder?.itemView?.findViewById(R.id.tv_time_left);
        val tv_title_left : TextView? = holder?.itemView?.findViewById(R.id.tv_title_left);
        val tv_state_left : TextView? = holder?.itemView?.findViewById(R.id.tv_state_left);

        // The date and status block is shown only for items that have an itemUrl; the texts below
        // are still set when it is hidden.
        if(!TextUtils.isEmpty(data?.itemUrl)){
            cl_isshow_liveinfo?.setVisibility(View.VISIBLE);
        }else{
            cl_isshow_liveinfo?.setVisibility(View.GONE);
        }
        tv_week_left?.setText(liveWeekStr(data));
        tv_day_left?.setText(liveDayStr(data));
        tv_month_left?.setText(liveMonthStr(data));
        tv_time_left?.setText(liveTimeStr(data));
        tv_title_left?.setText(data?.title);

        // The status text picks the label background: "回放" gets its own drawable, and 直播中, 未开始 and
        // 已结束 share the theme one.
        val state : String = liveStateStr(data);
        tv_state_left?.setText(state);
        if(!state.equals("回放")){
            //直播中、未开始或已结束
            tv_state_left?.setBackgroundResource(com.garlenia.chncpa.R.drawable.bg_theme_round);
        }else{
            tv_state_left?.setBackgroundResource(com.garlenia.chncpa.R.drawable.bg_e3a233_round);
        }

        //加载item底部图
        try {
            // Rounded 8dp corners come from CornerTransform, and the same default image serves as
            // placeholder and error image, so a missing img1 still shows a picture.
            val options = RequestOptions()
                .transform(CornerTransform(holder?.itemView?.context, 8f.dp))
                .placeholder(com.garlenia.chncpa.R.mipmap.ic_defult_img169)
                .error(com.garlenia.chncpa.R.mipmap.ic_defult_img169)
            Glide.with(holder?.itemView!!.context!!).load(data?.img1).apply(options).into(bgImage!!)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        scaleLayout?.setOnClickListener {
            // The click passes the whole item with an empty second argument, leaving routing to
            // templateOnclik.
            OnItemClickUtils.templateOnclik(data,"")
        }

    }

    /**
     * Replays (isVideo true) are labelled at once; otherwise the time checks below run in order,
     * and the first one that matches wins.
     */
    fun liveStateStr(templateContentBean: TemplateContentBean?) : String{
        //直播或预告 已结束和回放
        if(templateContentBean?.isVideo == true){
            return "回放";
        }else{
            //有 mid 时先判断回放是否已过期
            if(!TextUtils.isEmpty(templateContentBean?.mid)){
                // With a mid, expiry is checked before start time, so an expired item reads 已结束
                // even if it has not started; a missing expireTime becomes 0, so current minus 0
                // is positive and the result is always 已结束.
                val current = System.currentTimeMillis();
                val startTime: Long = templateContentBean?.startTime ?: 0;//开播时间
                val endTime: Long = templateContentBean?.endTime ?: 0;//结束时间
                val expireTime: Long = templateContentBean?.expireTime ?: 0;//回放结束时间

                //直播已结束
                if ((current - expireTime) > 0) {
                    return "已结束";
                } else if ((startTime - current) > 0) { //直播未开始

                    return "未开始";
                } else if (((current - endTime) > 0)) {//直播已结束，有回放显示回放

                    if (!TextUtils.isEmpty(templateContentBean?.playid)) {
                        return "回放"
                    } else {
                        return "已结束";
                    }
                }
            }else{
                //播放状态（正在直播ing、已结束），有回放显示回放
                val current = System.currentTimeMillis();
                // Without a mid there is no expiry check: future start gives 未开始, a passed end
                // gives 回放 when playid is set and otherwise 已结束.
                val startTime = templateContentBean?.startTime ?: 0;//开播时间
                val endTime = templateContentBean?.endTime ?: 0;//结束时间

                if ((startTime - current) > 0) { //直播未开始

                    return "未开始";
                } else if (((current - endTime) > 0)) {//直播已结束，有回放显示回放

                    if (!TextUtils.isEmpty(templateContentBean?.playid)) {
                        return "回放"
                    } else {
                        return "已结束";
                    }
                }
            }
        }

        // This is reached only when startTime <= current <= endTime, so at exactly the end time
        // the label is still 直播中.
        return "直播中";

    }

    /**
     * 在每个字符之间插入空格
     */
    fun String.addSpace(): String =  toCharArray().map { it.toString() }.reduce { acc, s -> "$acc\u2000$s" }

    /**
     * Formats the start time with toHm and puts U+2000 between characters; for example, "19:30"
     * becomes the five characters joined by four en-quad spaces. A missing startTime formats the
     * epoch.
     */
    fun liveTimeStr(templateContentBean: TemplateContentBean?) : String{
        val startTime = templateContentBean?.startTime ?: 0;//开播时间
        return Date(startTime).toHm().addSpace();
    }

    /**
     * 根据具体时间 获取星期
     */
    fun liveWeekStr(templateContentBean: TemplateContentBean?) : String{
        // A missing startTime becomes 0, so the weekday of the epoch is shown.
        val startTime = templateContentBean?.startTime ?: 0;//开播时间
        return Date(startTime).getCurrentWeek();
    }

    /**
     * 根据具体时间 获取月
     */
    fun liveMonthStr(templateContentBean: TemplateContentBean?) : String{
        // Uses the same fallback to 0 as the weekday.
        val startTime = templateContentBean?.startTime ?: 0;//开播时间
        return Date(startTime).getCurrentMonth();
    }

    /**
     * 根据具体时间 获取日
     */
    fun liveDayStr(templateContentBean: TemplateContentBean?) : String{
        // Uses the same fallback to 0 as the weekday.
        val startTime = templateContentBean?.startTime ?: 0;//开播时间
        return Date(startTime).getCurrentDay();
    }

}
