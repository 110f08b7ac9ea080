/*
 * Checks how the loading dialog and the tips toast of the base screen behave across requests and
 * screen changes, with AboutActivity as the host. The first test makes a real request to
 * TestServer. The others call the show and dismiss methods directly and move screens through their
 * lifecycle.
 */
package com.ixrivio.snoring.base

import android.view.View
import com.ixrivio.snoring.R
import com.ixrivio.snoring.dialog.LoadProgressDialog
import com.ixrivio.snoring.ui.me.AboutActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.AppState
import testsupport.TestServer
import testsupport.awaitUntil
import testsupport.idle
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun theLoadingDialogOfARequestClosesWhenTheResultArrives() {
        TestServer.start()
        AppState.freshInstall()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Waits past the app's tap debounce so the click is not ignored.
        idle(Duration.ofSeconds(1))
        about.findViewById<View>(R.id.acc_about_update)!!.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadProgressDialog && loading.isShowing)
        // the answer (an update is available) is shown in the message dialog
        awaitUntil { about.supportFragmentManager.fragments.isNotEmpty() }
        assertFalse(loading.isShowing)
    }

    @Test
    fun aScreenLeftWhileLoadingLeavesTheNextScreenItsOwnLoadingDialog() {
        val left = Robolectric.buildActivity(AboutActivity::class.java).setup()
        left.get().showLoading("")
        val old = ShadowDialog.getLatestDialog()
        // The first screen is destroyed while its dialog is still showing.
        left.pause().stop().destroy()
        val next = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        next.showLoading("")
        val loading = ShadowDialog.getLatestDialog()
        // The new screen gets a new dialog, not the one bound to the destroyed screen.
        assertTrue(loading !== old && loading.isShowing)
        next.dismissLoading()
        assertFalse(loading.isShowing)
    }

    @Test
    fun aTipsToastOutlivingItsScreenClosesQuietly() {
        // within the toast's ten seconds one screen goes to the background and another is left
        val background = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val left = Robolectric.buildActivity(AboutActivity::class.java).setup()
        for (screen in listOf(background, left)) {
            // Each screen shows the toast on its own fragment manager.
            screen.get().showLoadingDialog(screen.get().supportFragmentManager, "档位太高,容易引起不适")
        }
        idle()
        background.pause().stop()
        left.pause().stop().destroy()
        // Ten seconds let both toasts time out. An exception while closing them on the stopped or
        // destroyed screen fails the test, and the stopped screen must be left with no fragments.
        idle(Duration.ofSeconds(10))
        assertTrue(background.get().supportFragmentManager.fragments.isEmpty())
    }
}
