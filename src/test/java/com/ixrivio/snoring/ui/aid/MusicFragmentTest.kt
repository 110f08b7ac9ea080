/*
 * Drives the music list in a fragment hosted by Robolectric and checks play, pause, resume and the
 * move to the next track, as shown in the fragment's header. Each track gets a fixed length in the
 * shadowed MediaPlayer. The real MusicService's binder is registered for bindService before the
 * fragment is added, so the fragment's bind reaches that service. Each step taps row 0, lets a
 * second pass and reads the header.
 */
package com.ixrivio.snoring.ui.aid

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.snoring.R
import com.ixrivio.snoring.service.MusicService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testsupport.idle
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicFragmentTest {

    @Test
    fun tapPlaysPausesResumesAndCompletionMovesToTheNextTrack() {
        val app = RuntimeEnvironment.getApplication()
        // Every track lasts 3 s for the shadowed MediaPlayer (MediaPlayer.create names a resource by its id).
        for (res in listOf(R.raw.drum_song, R.raw.flute_song, R.raw.heavy_rain, R.raw.light_rain, R.raw.raining, R.raw.relaxing, R.raw.rivulet)) {
            // MediaInfo(3000, 0) gives 3000 ms of audio and no preparation delay, so every track
            // reports 00:03 and is ready at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$res"), ShadowMediaPlayer.MediaInfo(3000, 0))
        }
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        // Without this registration, Robolectric's bindService would have no binder to give the
        // fragment.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        // No screen of the app hosts the fragment: a plain activity does.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MusicFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun tap(position: Int) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
        }
        // contentText holds the track title and titleText the elapsed and total time, so the
        // result reads like "title 00:01/00:03".
        fun shown() = fragment.mDatabind.contentText.text.toString() + " " + fragment.mDatabind.titleText.text

        tap(0)
        idle(Duration.ofSeconds(1))
        assertEquals("鼓歌 00:01/00:03", shown())
        // A second tap on the playing row pauses it: another second passes, yet the time stays at
        // 00:01.
        tap(0)
        idle(Duration.ofSeconds(1))
        assertEquals("鼓歌 00:01/00:03", shown())
        // A third tap resumes from the paused point instead of restarting, hence 00:02.
        tap(0)
        idle(Duration.ofSeconds(1))
        assertEquals("鼓歌 00:02/00:03", shown())
        // The track ends a second later; the next one starts from its beginning.
        idle(Duration.ofSeconds(1))
        assertEquals("长笛歌 00:00/00:03", shown())
        idle(Duration.ofSeconds(1))
        assertEquals("长笛歌 00:01/00:03", shown())
    }
}
