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
     * A row tap (or the move to the next track) drives playback here: the playing track again
     * toggles pause/resume, another track starts playing. The rows are then redrawn.
     */
    fun bindMusicControl(musicControl: MusicControl, mHandle: Handler, position: Int) {
        this.musicControl = musicControl
        this.handler = mHandle
        selectedPosition = position
        // Selecting the current track again toggles pause/resume; another track starts playing
        if (position == playingPosition) {
            if (playing) {
                playing = false
                musicControl.pause()
            } else {
                playing = true
                musicControl.resume()
            }
        } else {
            playing = true
            playingPosition = position
            musicControl.play(mHandle, getItem(position).id)
        }
        notifyDataSetChanged()
    }

    /**
     * Only shows the state: the playing row gets the stop icon, every other row the play icon.
     */
    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        val pos = holder.layoutPosition
        holder.setText(R.id.tv_name, item.name)
        if (pos == playingPosition && playing) {
            holder.setImageResource(R.id.iv_play, R.drawable.icon_music_stop)
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.icon_music_pause)
        }
    }
}
