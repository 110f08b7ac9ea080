/*
 * Plays one of seven fixed sounds through a bound MusicService and shows the track name and an
 * elapsed/total time. lazyLoadData binds the service, and the connection callback stores the
 * binder as the control. List clicks and auto-advance pass that control, progressHandler and an
 * index to the adapter. progressHandler formats the progress messages it receives and, when a
 * track finishes, moves to the next one. currentIndex is shared by the click path and the handler.
 */
package com.ixrivio.snoring.ui.aid

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseVmFragment
import app.adapter.MusicAdapter
import app.calendar.MusicViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.MusicBean
import com.ixrivio.snoring.databinding.FragmentAidBinding
import com.ixrivio.snoring.service.MusicService
import com.ixrivio.snoring.util.init

class MusicFragment : BaseVmFragment<MusicViewModel, FragmentAidBinding>(), OnItemClickListener {

    fun createInstance() = MusicFragment()

    private val musicList = mutableListOf<MusicBean>()
    private val adapter: MusicAdapter by lazy { MusicAdapter(R.layout.item_music, musicList) }
    private var musicControl: MusicService.MusicControl? = null
    /**
     * Holds bindService's result so that onDestroy unbinds only a binding that was actually made.
     */
    private var bound = false

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // musicControl stays null until the service connects; list clicks before then are
            // ignored.
            musicControl = iBinder as MusicService.MusicControl
        }
        override fun onServiceDisconnected(componentName: ComponentName?) {}
    }

    /**
     * Index into musicList of the playing track: clicks set it and progressHandler advances and
     * wraps it.
     */
    private var currentIndex = 0
    /**
     * Takes the looper of the thread that constructs the fragment, so construction must happen on
     * a thread that has one, or the !! throws.
     */
    private val progressHandler: Handler = object : Handler(Looper.myLooper()!!) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            val bundle: Bundle = msg.data
            val duration = bundle.getInt("duration")
            val currentPosition = bundle.getInt("currentPosition")
            // Both values arrive in milliseconds and become zero-padded mm:ss; for example, a
            // duration of 185000 gives 185 s, which is 3 min 5 s, or "03:05".
            val totalSecond = duration / 1000
            val totalMinutes = totalSecond / 60
            val totalSeconds = totalSecond % 60
            val totalTime = (if (totalMinutes < 10) "0$totalMinutes" else totalMinutes.toString()) + ":" + if (totalSeconds < 10) "0$totalSeconds" else totalSeconds.toString()
            val currentTotalSecond = currentPosition / 1000
            val currentTotalMinutes = currentTotalSecond / 60
            val currentTotalSeconds = currentTotalSecond % 60
            val currentTime = (if (currentTotalMinutes < 10) "0$currentTotalMinutes" else currentTotalMinutes.toString()) + ":" + if (currentTotalSeconds < 10) "0$currentTotalSeconds" else currentTotalSeconds.toString()
            // The title shows elapsed time then total, for example "01:02/03:05".
            mViewModel.title.set(String.format("%s/%s", currentTime, totalTime))
            // 播放结束后切换到下一首，超过末尾则回到第一首
            if (currentPosition >= duration) {
                // With seven entries, index 6 becomes 7 and wraps back to 0.
                currentIndex++
                if (currentIndex >= musicList.size) {
                    currentIndex = 0
                }
                // Passing this handler again keeps progress messages coming for the next track;
                // with no control yet, only the displayed name changes.
                musicControl?.let { adapter.bindMusicControl(it, this, currentIndex) }
                mViewModel.content.set(musicList[currentIndex].name)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // 将Fragment注册为列表项点击监听器
        adapter.setOnItemClickListener(this)
    }

    override fun lazyLoadData() {
        val intent = Intent(requireActivity(), MusicService::class.java)
        bound = requireActivity().bindService(
            intent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.init(requireActivity(), adapter)
        musicList.add(MusicBean("鼓歌", "drum_song"))
        musicList.add(MusicBean("长笛歌", "flute_song"))
        musicList.add(MusicBean("倾盆大雨", "heavy_rain"))
        musicList.add(MusicBean("小雨", "light_rain"))
        musicList.add(MusicBean("下雨", "raining"))
        musicList.add(MusicBean("放松", "relaxing"))
        musicList.add(MusicBean("溪流", "rivulet"))
        adapter.setList(musicList)
        // The first entry's name is shown before anything plays.
        mViewModel.content.set(musicList[0].name)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as MusicBean
        // Until the service connects, a click changes nothing: no playback, no name and no index.
        val control = musicControl ?: return
        this.adapter.bindMusicControl(control, progressHandler, position)
        mViewModel.content.set(bean.name)
        // Keeping currentIndex in step means auto-advance continues from the clicked track.
        currentIndex = position
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bound) requireActivity().unbindService(serviceConnection)
    }
}
