/*
 * Covers the start path from SplashActivity. On first launch a PrivacyDialog decides between
 * opening MainActivity and closing, and firstEnter records the outcome; later launches skip the
 * dialog and start MainActivity after a short delay. The last test clicks through MainActivity's
 * four tabs and checks which fragment is visible.
 */
package com.ixrivio.snoring.ui

import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.PrivacyDialog
import app.ui.calendar.SleepCalendarFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.device.DeviceFragment
import com.ixrivio.snoring.ui.home.HomeFragment
import com.ixrivio.snoring.ui.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppState
import testsupport.idle
import testsupport.startedActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Every test starts from a fresh install, so the privacy dialog appears unless a test sets
     * firstEnter to false.
     */
    @Before
    fun setUp() = AppState.freshInstall()

    /**
     * idle lets the splash finish its start-up work before the test looks at it.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single().requireDialog()

    @Test
    fun firstLaunchAgreeOpensTheHomeTab() {
        val splash = launch()
        privacyDialog(splash).findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertFalse(AppPreferences.firstEnter)
        val main = splash.startedActivity<MainActivity>()
        idle()
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)
    }

    @Test
    fun firstLaunchDeclineCloses() {
        val splash = launch()
        privacyDialog(splash).findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        idle()
        assertTrue(splash.isFinishing)
        // Declining starts no activity and leaves firstEnter true, so the dialog comes back on the
        // next launch.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(AppPreferences.firstEnter)
    }

    @Test
    fun laterLaunchGoesStraightToTheMainScreen() {
        AppPreferences.firstEnter = false
        val splash = launch()
        // No dialog is added, and MainActivity follows only once the clock has moved on.
        assertTrue(splash.supportFragmentManager.fragments.isEmpty())
        idle(Duration.ofMillis(200))
        assertTrue(splash.isFinishing)
        splash.startedActivity<MainActivity>()
    }

    @Test
    fun eachTabOpensItsScreen() {
        AppPreferences.firstEnter = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        fun visible(): Fragment = main.supportFragmentManager.fragments.single { it.isVisible }
        for ((tab, screen) in listOf(R.id.rb_info to SleepCalendarFragment::class.java, R.id.rb_device to DeviceFragment::class.java,
                R.id.rb_me to MeFragment::class.java, R.id.rb_home to HomeFragment::class.java)) {
            main.findViewById<RadioButton>(tab)!!.performClick()
            idle()
            assertEquals(screen, visible().javaClass)
        }
        // After every tab has been visited there are still exactly four fragments, so each tab's
        // fragment is created once and then shown or hidden, never replaced.
        assertEquals(4, main.supportFragmentManager.fragments.size)
    }
}
