/*
 * Lists the music play history with title and composer. It marks the row whose musicId matches the
 * track loaded in the shared player manager. That row gets the theme colour and a visible playing
 * icon, which animates only while the player is playing. Other rows are reset to default colours
 * with the icon stopped and hidden, since holders are reused. Each row's delete button removes the
 * entry from both the adapter and the player's list.
 */
package com.garlenia.chncpa.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.widget.VoisePlayingIcon
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils

class HistoryMusicListAdapter (layoutResId: Int, data: MutableList<MusicBean>
) : BaseQuickAdapter<MusicBean, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        holder.setText(R.id.tv_title,item.musicName)
        if (!TextUtils.isEmpty(item.composerName)){
            // A composer name is prefixed with a dash between wide spaces. An empty or null name
            // clears the field, so a reused row shows no stale text.
            holder.setText(R.id.tv_desc,"\u2000-\u2000"+item.composerName)
        }else{
            holder.setText(R.id.tv_desc,"")
        }

        val musicId = NcpaMusicPlayerManager.getInstance()?.musicInfo?.musicId
        if (musicId == item.musicId){
            holder.setGone(R.id.view_voiceplay,false)
            holder.getView<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(this.context,R.color.color_theme))
            holder.getView<TextView>(R.id.tv_desc).setTextColor(ContextCompat.getColor(this.context,R.color.color_theme))
            if (NcpaMusicPlayerManager.getInstance().isPlaying()) {
                holder.getView<VoisePlayingIcon>(R.id.view_voiceplay).start()
            } else {
                holder.getView<VoisePlayingIcon>(R.id.view_voiceplay).stop()
            }
        }else{
            holder.getView<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(this.context,R.color.color_white))
            holder.getView<TextView>(R.id.tv_desc).setTextColor(ContextCompat.getColor(this.context,R.color.color_838383))
            holder.getView<VoisePlayingIcon>(R.id.view_voiceplay).stop()
            holder.setGone(R.id.view_voiceplay,true)
        }

        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            // The position is read before removeAt so the same index goes to the player. This
            // keeps the player's list aligned with the adapter's rows.
            val adapterPosition = holder.adapterPosition
            removeAt(holder.adapterPosition)
            NcpaMusicPlayerManager.getInstance().removeMusic(adapterPosition)

            // Deleting the last entry clears and releases the player. It also closes the screen
            // when the context is the player activity.
            if(NcpaMusicPlayerManager.getInstance()?.playerHistory?.isEmpty() == true){
                NcpaMusicPlayerManager.getInstance().removeAllMusic(true,ConstantUtils.PALY_KEY ?: "");
                NcpaMusicPlayerManager.getInstance().release()
                if (this.context is MusicPlayerActivity) {
                    (context as MusicPlayerActivity).finish()
                }
            }
        }
    }


}
