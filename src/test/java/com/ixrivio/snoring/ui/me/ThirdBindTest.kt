/*
 * Tests binding and unbinding WeChat and QQ on the account-safety screen, and binding a phone
 * after a WeChat login. Accounts are set up directly through RequestLoginViewModel and stored in
 * AppPreferences as the login screen stores them, and WeChatApp is installed in setUp so approve
 * can answer the screen's WeChat request. Each test taps the screen, waits for a bind label or a
 * MessageDialog, and then checks the server's view through serverStatus or a fresh WeChat login.
 * When the WeChat or the phone already belongs to another account, a confirmation dialog appears
 * and its text is asserted.
 */
package com.ixrivio.snoring.ui.me

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.ThirdStateBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.login.BindPhoneActivity
import com.ixrivio.snoring.ui.login.WeChatApp
import com.ixrivio.snoring.ui.login.ThirdLoginTest.Companion.newQqUser
import com.ixrivio.snoring.ui.login.ThirdLoginTest.Companion.viewWith
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.viewmodel.request.RequestLoginViewModel
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppState
import testsupport.TestServer
import testsupport.await
import testsupport.awaitUntil
import testsupport.idle
import testsupport.startedActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThirdBindTest {

    @Before
    fun setUp() {
        AppState.freshInstall()
        TestServer.start()
        WeChatApp.install()
    }

    /** Logged in as a newly registered phone user, stored as the login screen stores it. */
    private fun logInWithPhone(phone: String = TestServer.newPhone()) {
        val vm = RequestLoginViewModel()
        vm.requestCode(phone, Constants.REGISTER)
        vm.codeResult.await()
        vm.register(phone, "secret1", TestServer.smsCode(phone))
        // The registered user becomes the stored user, which is what makes the Me tab treat the
        // app as logged in.
        AppPreferences.userBean = (vm.registerResult.await() as ResultState.Success).data!!
    }

    /** Logged in with the WeChat user behind [code], stored as the login screen stores it. */
    private fun logInWithWeChat(code: String): UserBean = RequestLoginViewModel().run {
        // A first login with a new code creates the account that holds that WeChat.
        wxLogin(code)
        (wxLoginResult.await() as ResultState.Success).data!!.also { AppPreferences.userBean = it }
    }

    /** Logged in, the Me tab's account-safety row opens the screen; it waits for the bind status. */
    private fun openAccountSafe(): AccountSafeActivity {
        val main = meTab()
        main.findViewById<View>(R.id.acc_me_account_safe)!!.performClick()
        idle()
        val safe = main.startedActivity<AccountSafeActivity>()
        // A non-empty WeChat label marks the bind status as loaded, and the extra second lets
        // delayed work settle before the first tap.
        awaitUntil { safe.label(R.id.acc_safe_wechat_status).isNotEmpty() }
        idle(Duration.ofSeconds(1))
        return safe
    }

    private fun AccountSafeActivity.label(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun AccountSafeActivity.tap(id: Int) {
        // Unlike tap in the shared helpers, this waits for no debounce, so tests idle a second
        // before clicking the same view again.
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun FragmentActivity.confirmDialog(): MessageDialog {
        // The dialog is added only after the server answers, so this waits for it before picking
        // the single one.
        awaitUntil { supportFragmentManager.fragments.any { it is MessageDialog } }
        return supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
    }

    private fun MessageDialog.text(id: Int) = requireDialog().findViewById<TextView>(id)!!

    /** The bind status the server holds for the logged-in account. */
    private fun serverStatus(): ThirdStateBean = RequestMeViewModel().run {
        // The server answers for the user stored in AppPreferences, so this reflects whoever
        // logged in last.
        requestThirdStatus()
        (thirdStatusResult.await() as ResultState.Success).data
    }

    @Test
    fun bindWeChatAndQqThenUnbindWeChat() {
        // The QQ user is set before the QQ tap, so QQApp has someone to sign in.
        newQqUser()
        logInWithPhone()
        val safe = openAccountSafe()
        val bound = safe.getString(R.string.words_bounded)

        safe.tap(R.id.acc_safe_wechat_status)
        WeChatApp.approve(safe, "wxbind1")
        awaitUntil { safe.label(R.id.acc_safe_wechat_status) == bound }
        safe.tap(R.id.acc_safe_qq_status)
        awaitUntil { safe.label(R.id.acc_safe_qq_status) == bound }
        // The server reports 1 for a bound provider and 0 for an unbound one, as these assertions
        // show.
        assertEquals(1, serverStatus().wxBindStatus)
        assertEquals(1, serverStatus().qqBindStatus)

        // One second passes before the WeChat label is tapped again, after the bind.
        idle(Duration.ofSeconds(1))
        safe.tap(R.id.acc_safe_wechat_status)
        // Unbinding asks for confirmation first, and only the confirm button sends it.
        safe.confirmDialog().text(R.id.tv_confirm).performClick()
        awaitUntil { safe.label(R.id.acc_safe_wechat_status) == safe.getString(R.string.words_bind) }
        assertEquals(0, serverStatus().wxBindStatus)
        assertEquals(1, serverStatus().qqBindStatus)
    }

    @Test
    fun weChatOfAnotherAccountMovesHereOnConfirm() {
        // The first login makes an account that owns this WeChat; the phone login then replaces
        // the stored user, so binding the same code here conflicts.
        logInWithWeChat("wxowned")
        logInWithPhone()
        val safe = openAccountSafe()

        safe.tap(R.id.acc_safe_wechat_status)
        WeChatApp.approve(safe, "wxowned")
        val dialog = safe.confirmDialog()
        assertEquals("该微信已绑定其他账号，是否改绑到当前账号？", dialog.text(R.id.tv_content).text.toString())
        dialog.text(R.id.tv_confirm).performClick()
        awaitUntil { safe.label(R.id.acc_safe_wechat_status) == safe.getString(R.string.words_bounded) }
        assertEquals(1, serverStatus().wxBindStatus)
    }

    /** From account safety, binds [phone] on the bind-phone screen with the code the server sent. */
    private fun bindPhone(safe: AccountSafeActivity, phone: String): BindPhoneActivity {
        safe.tap(R.id.acc_safe_phone_row)
        val bind = safe.startedActivity<BindPhoneActivity>()
        idle(Duration.ofSeconds(1))
        bind.findViewById<TextView>(R.id.acc_bind_phone_edit)!!.text = phone
        // Counts server log lines for codes sent to this phone with that send type; comparing with
        // the count before the click shows when a new code has gone out.
        val sent = { TestServer.server.log().count { it.startsWith("SMS to $phone:") && it.endsWith("(sendType 3)") } }
        val before = sent()
        bind.findViewById<View>(R.id.acc_bind_send_code)!!.performClick()
        awaitUntil { sent() > before }
        bind.findViewById<TextView>(R.id.acc_bind_code_edit)!!.text = TestServer.smsCode(phone)
        // viewWith finds the bind button by its exact label.
        bind.viewWith(bind.getString(R.string.acc_bind)).performClick()
        return bind
    }

    @Test
    fun phoneBoundAfterWeChatLoginShowsOnAccountSafety() {
        logInWithWeChat("wxnophone")
        val safe = openAccountSafe()
        // The WeChat row stays hidden while the account has no phone.
        assertFalse(safe.findViewById<View>(R.id.acc_safe_wechat_status)!!.isShown)
        val phone = TestServer.newPhone()
        val bind = bindPhone(safe, phone)
        awaitUntil { bind.isFinishing }
        // Only the result code is passed back here.
        shadowOf(safe).receiveResult(bind.intent, shadowOf(bind).resultCode, null)
        idle()
        safe.viewWith(phone)
        // After the bind, the WeChat row shows again.
        assertTrue(safe.findViewById<View>(R.id.acc_safe_wechat_status)!!.isShown)
    }

    @Test
    fun phoneOfAnotherAccountTakesTheWeChatOnConfirm() {
        val phone = TestServer.newPhone()
        logInWithPhone(phone)
        // The phone account exists first, and the WeChat login then becomes the stored user, so
        // binding that phone conflicts.
        logInWithWeChat("wxmerge")
        val bind = bindPhone(openAccountSafe(), phone)
        val dialog = bind.confirmDialog()
        assertEquals("该手机号已注册，是否将当前微信绑定到该手机号的账号？", dialog.text(R.id.tv_content).text.toString())
        dialog.text(R.id.tv_confirm).performClick()
        awaitUntil { bind.isFinishing }
        // That WeChat now signs in to the phone's account.
        assertEquals(phone, logInWithWeChat("wxmerge").bindPhone)

        // Another WeChat can't take that phone now that its account holds one (7038): the message shows.
        logInWithWeChat("wxlate")
        // The account logged in with "wxlate" tries the same phone, which now belongs to the
        // account holding "wxmerge".
        val refused = bindPhone(openAccountSafe(), phone).confirmDialog()
        assertEquals("该手机号已绑定其他微信，无法绑定", refused.text(R.id.tv_content).text.toString())
    }
}
