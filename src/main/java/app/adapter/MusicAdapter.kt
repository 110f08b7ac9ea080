package app.adapter

import android.os.Handler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.MusicBean
import com.ixrivio.snoring.service.MusicService.MusicControl

class MusicAdapter : BaseQuickAdapter<MusicBean, BaseViewHolder> {
    private var musicControl: MusicControl? = null
    private var handler: Handler? = null
    private var playing = false
    /**
     * -1 matches no layout position, so no row starts playback until bindMusicControl selects one.
     */
    private var playingPosition = -1
    private var selectedPosition = -1
    constructor(layoutResId: Int, data: MutableList<MusicBean>? = null) : super(layoutResId, data) {}

    /**
     * Refreshing every row makes the row at position act, so musicControl and handler are set
     * first; convert dereferences them with !!.
     */
    fun bindMusicControl(musicControl: MusicControl, mHandle: Handler, position: Int) {
        this.musicControl = musicControl
        this.handler = mHandle
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Playback is driven from binding: each bind of the selected row either starts it or flips
     * between pause and resume.
     */
    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        val pos = holder.layoutPosition
        holder.setText(R.id.tv_name, item.name)
        if (pos == selectedPosition) {
            // Selecting the current track again toggles pause/resume; another track starts playing
            if (pos == playingPosition) {
                if (playing) {
                    playing = false
                    holder.setImageResource(R.id.iv_play, R.drawable.icon_music_pause)
                    musicControl!!.pause()
                } else {
                    playing = true
                    holder.setImageResource(R.id.iv_play, R.drawable.icon_music_stop)
                    musicControl!!.resume()
                }
                playingPosition = pos
            } else {
                playing = true
                playingPosition = pos
                holder.setImageResource(R.id.iv_play, R.drawable.icon_music_stop)
                musicControl!!.play(handler!!, item.id)
            }
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.icon_music_pause)
        }
    }
}
