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
        idle(Duration.ofSeconds(1))
        about.findViewById<View>(R.id.acc_about_update)!!.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadProgressDialog && loading.isShowing)
        // the answer (an update is available) is shown in the message dialog
        awaitUntil { about.supportFragmentManager.fragments.isNotEmpty() }
        assertFalse(loading.isShowing)
    }
}
