/*
 * Plays a raw audio resource chosen by the bound client and streams its progress to that client's
 * Handler. MusicControl, the binder, replaces the MediaPlayer on play() and pauses or restarts it
 * on pause() and resume(); all three also start or stop the tick runnable, which reposts itself on
 * the main-looper ticker once a second while a player exists. The completion listener cancels
 * ticking and sends the final message, and release() tears down both player and ticker on unbind
 * or destroy.
 */
package com.ixrivio.snoring.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message

/**
 * Bound service that plays the sleep-aid tracks (res/raw/<id>). While a track plays, the caller's
 * handler gets a message about every second whose data holds the ints "duration" and
 * "currentPosition" (ms); at the end of the track one last message has currentPosition = duration.
 */
class MusicService : Service() {

    private var player: MediaPlayer? = null
    private var handler: Handler? = null
    private val ticker = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            // A null player ends the chain without reposting, e.g. when MediaPlayer.create()
            // returned null in play().
            val p = player ?: return
            // The end is reported once, by the completion listener.
            if (p.currentPosition < p.duration) {
                sendProgress(p.duration, p.currentPosition)
            }
            ticker.postDelayed(this, 1000)
        }
    }

    inner class MusicControl : Binder() {

        /** Stops the current track and plays res/raw/<id>, reporting progress to handler. */
        fun play(handler: Handler, id: String) {
            release()
            this@MusicService.handler = handler
            // getIdentifier() gives 0 when no raw resource has that name.
            val resId = resources.getIdentifier(id, "raw", packageName)
            player = MediaPlayer.create(this@MusicService, resId)?.apply {
                setOnCompletionListener {
                    ticker.removeCallbacks(tick)
                    sendProgress(it.duration, it.duration)
                }
                start()
            }
            ticker.post(tick)
        }

        fun pause() {
            player?.pause()
            ticker.removeCallbacks(tick)
        }

        fun resume() {
            player?.start()
            // Removing first keeps a single chain; posting twice would send two messages per
            // second.
            ticker.removeCallbacks(tick)
            ticker.post(tick)
        }
    }

    private fun sendProgress(duration: Int, currentPosition: Int) {
        val msg = Message.obtain()
        msg.data = Bundle().apply {
            putInt("duration", duration)
            putInt("currentPosition", currentPosition)
        }
        handler?.sendMessage(msg)
    }

    private fun release() {
        ticker.removeCallbacks(tick)
        player?.release()
        player = null
    }

    override fun onBind(intent: Intent?): IBinder = MusicControl()

    override fun onUnbind(intent: Intent?): Boolean {
        release()
        // Returning false means onRebind() is not called for later binds.
        return false
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }
}
