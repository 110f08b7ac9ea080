/*
 * Logs in, uploads records to the server through AddSnoreViewModel, then starts MainActivity and
 * waits for HomeFragment's snore count to cover them all. The 501 records fill one 500-record page
 * and start a second, so the count reaches 501 only if the start-up fetch goes past the first full
 * page. Two later uploads and a new intent then check that a restart fetches again.
 */
package com.ixrivio.snoring.ui

import android.content.Intent
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.home.HomeFragment
import com.ixrivio.snoring.ui.home.logIn
import com.ixrivio.snoring.viewmodel.request.AddSnoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppState
import testsupport.await
import testsupport.awaitUntil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class StartupFetchTest {

    @Before
    fun setUp() {
        AppState.freshInstall()
        AppPreferences.firstEnter = false
    }

    @Test
    fun loggedInStartFetchesTheUsersRecordsPageByPage() {
        logIn()
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Each record is one snoring minute with one snore, so the home count equals the number of
        // records uploaded.
        fun upload(minutes: IntRange) {
            val records = minutes.map { i ->
                SnoreBean().apply {
                    measureTime = LocalDateTime.of(2026, 3, 8, 12, 0).plusMinutes(i.toLong()).format(format)
                    // rawData is the minute index as four hex digits, so 500 becomes "01f4" and no
                    // two records share it.
                    measureYMD = "2026-03-08"; snoreNums = 1; ifSnore = 1; snoreDb = 40; rawData = "%04x".format(i)
                }
            }
            val add = AddSnoreViewModel()
            add.addSnore(records)
            // Waiting for the result makes sure the server holds the records before the screen
            // starts.
            assertTrue(add.getAddSnoreResult().await() is ResultState.Success)
        }
        // 501 records on the server, one a minute from noon: a full page of 500 and one more
        upload(0 until 501)

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = screen.get().supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        awaitUntil { home.mDatabind.snoreNumber.text.toString() == "501" }
        // Every record carries the same measureYMD, and home shows it as its date.
        assertEquals("2026-03-08", home.mDatabind.date.text.toString())

        // two more; the running main screen started again (as after a login) fetches them, from the first page
        upload(501 until 503)
        screen.newIntent(Intent(screen.get(), MainActivity::class.java))
        awaitUntil { home.mDatabind.snoreNumber.text.toString() == "503" }
    }
}
