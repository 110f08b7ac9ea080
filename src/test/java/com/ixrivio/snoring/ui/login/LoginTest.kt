/*
 * Tests the login, register and password-reset screens reached from the Me tab while signed out,
 * all against the test server. Each test starts from a fresh install with the server running and
 * opens the login screen through the Me tab header. The screens are driven with the shared view
 * helpers, and accounts made in advance come from newAccount. Results are checked by waiting for a
 * toast or for the screen to finish. Only then are the stored preferences and the main screen that
 * opens asserted.
 */
package com.ixrivio.snoring.ui.login

import android.content.pm.ActivityInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.ui.me.AgreementActivity
import com.ixrivio.snoring.ui.me.PrivacyActivity
import com.ixrivio.snoring.ui.me.labelled
import com.ixrivio.snoring.ui.me.logIn
import com.ixrivio.snoring.ui.me.meTab
import com.ixrivio.snoring.ui.me.newAccount
import com.ixrivio.snoring.ui.me.tap
import com.ixrivio.snoring.ui.me.tree
import com.ixrivio.snoring.ui.me.type
import com.ixrivio.snoring.ui.me.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppState
import testsupport.TestServer
import testsupport.awaitUntil
import testsupport.idle
import testsupport.startedActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        AppState.freshInstall()
        TestServer.start()
    }

    /** The login screen, opened from [main]'s Me tab header while signed out. */
    private fun loginScreen(main: MainActivity = meTab()): LoginActivity {
        main.view(R.id.acc_me_header).tap()
        return main.startedActivity<LoginActivity>()
    }

    /**
     * Waits instead of reading once, because the toast only appears after the request completes.
     */
    private fun LoginActivity.toastAfterRequest(text: String) = awaitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun registerWithTheSmsCodeOnceThePrivacyAgreementIsChecked() {
        val login = loginScreen()
        login.view(R.id.rb_register).tap()
        val phone = TestServer.newPhone()
        login.type(R.id.acc_register_phone_edit, phone)
        login.view(R.id.acc_send_code).tap()
        login.toastAfterRequest(login.getString(R.string.words_get_code_success))
        // The button counts down once the server accepted; taps while it counts send nothing.
        assertTrue(login.labelledSendCode().endsWith("s"))
        login.view(R.id.acc_send_code).tap()
        // Exactly one SMS in the server log shows that the tap during the countdown sent nothing.
        assertEquals(1, TestServer.server.log().count { it.startsWith("SMS to $phone:") })

        login.type(R.id.acc_register_code_edit, TestServer.smsCode(phone))
        login.type(R.id.acc_register_password_edit, "secret1")
        login.labelled(login.getString(R.string.acc_register)).tap()
        // Registering without the privacy box checked only shows a toast, and the screen stays.
        assertEquals(login.getString(R.string.words_select_privacy), ShadowToast.getTextOfLatestToast())
        (login.view(R.id.tv_agree).parent as ViewGroup).tree().filterIsInstance<CheckBox>().single().tap()
        login.labelled(login.getString(R.string.acc_register)).tap()
        awaitUntil { login.isFinishing }
        assertEquals(phone, AppPreferences.userBean.bindPhone)
        assertTrue(AppPreferences.token.isNotEmpty())
        val main = login.startedActivity<MainActivity>()
        main.view(R.id.rb_me).tap()
        // A new account's name is the shown prefix followed by the last four digits of the phone.
        assertEquals("用户" + phone.takeLast(4), main.findViewById<TextView>(R.id.acc_me_name)!!.text.toString())
    }

    private fun LoginActivity.labelledSendCode() = findViewById<TextView>(R.id.acc_send_code)!!.text.toString()

    @Test
    fun logInWithPhoneAndPasswordAfterAWrongPassword() {
        val phone = newAccount()
        val login = loginScreen()
        login.type(R.id.acc_login_phone_edit, phone)
        login.type(R.id.acc_login_password_edit, "wrong1")
        login.labelled(login.getString(R.string.acc_login)).tap()
        login.toastAfterRequest("密码错误")
        assertFalse(login.isFinishing)
        // A failed login leaves the token empty.
        assertEquals("", AppPreferences.token)

        login.type(R.id.acc_login_password_edit, "secret1")
        login.labelled(login.getString(R.string.acc_login)).tap()
        awaitUntil { login.isFinishing }
        assertEquals(phone, AppPreferences.account)
        assertEquals(phone, AppPreferences.userBean.bindPhone)
        login.startedActivity<MainActivity>()
    }

    @Test
    fun logInFromTheMeTabReusesTheRunningMainScreen() {
        val phone = newAccount()
        val running = Robolectric.buildActivity(MainActivity::class.java)
        val main = meTab(running)
        // MainActivity is declared singleTask, so a start from the login screen is meant for the
        // existing instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(main.componentName, 0).launchMode)
        val login = loginScreen(main)
        login.type(R.id.acc_login_phone_edit, phone)
        login.type(R.id.acc_login_password_edit, "secret1")
        login.labelled(login.getString(R.string.acc_login)).tap()
        awaitUntil { login.isFinishing }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Robolectric doesn't route starts by launch mode, so the intent is handed to the running
        // controller by hand, as onNewIntent would receive it.
        running.newIntent(intent)
        idle()
        // The running main screen, not a new one, shows the new name.
        assertEquals("用户" + phone.takeLast(4), main.findViewById<TextView>(R.id.acc_me_name)!!.text.toString())
    }

    @Test
    fun forgotPasswordIsResetWithTheSmsCode() {
        val phone = newAccount()
        val login = loginScreen()
        login.view(R.id.acc_forget).tap()
        val forget = login.startedActivity<ForgetActivity>()
        forget.type(R.id.acc_forget_phone_edit, phone)
        forget.view(R.id.acc_forget_send_code).tap()
        awaitUntil { ShadowToast.getTextOfLatestToast() == forget.getString(R.string.words_get_code_success) }
        forget.type(R.id.acc_forget_code_edit, TestServer.smsCode(phone))
        forget.type(R.id.acc_forget_password_edit, "secret2")
        // A confirmation that differs brings up the mismatch toast before any reset.
        forget.type(R.id.acc_forget_confirm_edit, "secret3")
        forget.labelled(forget.getString(R.string.acc_reset_password)).tap()
        assertEquals(forget.getString(R.string.words_password_inconsistent), ShadowToast.getTextOfLatestToast())

        forget.type(R.id.acc_forget_confirm_edit, "secret2")
        forget.labelled(forget.getString(R.string.acc_reset_password)).tap()
        awaitUntil { forget.isFinishing }
        assertEquals(forget.getString(R.string.words_reset_success), ShadowToast.getTextOfLatestToast())
        // Logging in with the new password must succeed once the reset is done.
        assertTrue(logIn(phone, "secret2") is ResultState.Success)
    }

    @Test
    fun agreementAndPrivacySpansOpenTheirPages() {
        val login = loginScreen()
        val agree = login.findViewById<TextView>(R.id.tv_agree)!!
        // Offsets 7 and 12 fall inside the two links in tv_agree's text, and each must hold
        // exactly one ClickableSpan.
        for ((at, page) in listOf(7 to AgreementActivity::class.java, 12 to PrivacyActivity::class.java)) {
            (agree.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(agree)
            assertEquals(page.name, shadowOf(login).nextStartedActivity.component!!.className)
        }
    }
}
