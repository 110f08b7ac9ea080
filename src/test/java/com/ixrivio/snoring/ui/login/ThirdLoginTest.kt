/*
 * Drives the WeChat and QQ login flows end to end under Robolectric against the test server.
 * WeChatApp stands in for the WeChat client: install registers its package so the app sees WeChat
 * as present, and approve reads the auth request the app started, answers it with a matching
 * SendAuth response over the SDK channel, and builds the entry activity that receives it. Each
 * test opens the login screen from the Me tab, taps a provider and waits for the login screen to
 * finish into MainActivity, then checks the stored token and user. For QQ, newQqUser sets the user
 * that QQApp returns before the tap.
 */
package com.ixrivio.snoring.ui.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixrivio.snoring.R
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.QQApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.ixrivio.snoring.ui.me.meTab
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppState
import testsupport.TestServer
import testsupport.awaitUntil
import testsupport.idle
import testsupport.startedActivity
import java.time.Duration
import java.util.UUID

/**
 * Plays the WeChat app on this device: once installed it takes the app's auth request and answers
 * through the SDK's own message channel, as WeChat does.
 */
object WeChatApp {
    /**
     * The installed package and the sender context both report this name, so every check the SDK
     * makes sees the same WeChat.
     */
    private const val PACKAGE = "com.tencent.mm"

    fun install() {
        // Only a PackageInfo with a matching ApplicationInfo is registered, which is enough for
        // the app to find the package installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
    }

    /** Takes the auth request [from] sent last, the user approves it with [code]; the app's entry screen opens. */
    fun approve(from: Activity, code: String): WXEntryActivity {
        // Consumes the next intent recorded on [from], which must be the auth request, so the
        // WeChat login test clears earlier recorded intents before tapping.
        val sent = shadowOf(from).nextStartedActivity
        assertEquals(PACKAGE, sent.component!!.packageName)
        // Rebuilds the request from its extras so the response can echo its state and transaction
        // back, letting the app match the answer to the request it sent.
        val req = SendAuth.Req(sent.extras!!)
        assertEquals("snsapi_userinfo", req.scope)
        val resp = SendAuth.Resp().apply { this.code = code; state = req.state; transaction = req.transaction }
        val extras = Bundle().apply {
            resp.toBundle(this)
            putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        }
        // Sender context reporting WeChat's package, since send stamps the sender package into the
        // intent and its checksum.
        val weChat = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getPackageName() = PACKAGE
        }
        // handleIntent checks the sender's token extra and a checksum over content, SDK version and sender package.
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = from.packageName
            content = "weixin://sendresp"
            bundle = extras
            flags = MMessageActV2.Args.INVALID_FLAGS
        })
        // send starts the activity through the application context, so the intent is recorded on
        // the application's shadow rather than on [from].
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup runs create, start and resume so WXEntryActivity handles the response at once, and
        // idle runs the work it queues before the caller checks it.
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().also { idle() }
    }
}

@RunWith(RobolectricTestRunner::class)
class ThirdLoginTest {

    companion object {
        /** The view showing exactly [text], or described by it with FIND_VIEWS_WITH_CONTENT_DESCRIPTION. */
        fun Activity.viewWith(text: String, by: Int = View.FIND_VIEWS_WITH_TEXT): View =
            ArrayList<View>().also { window.decorView.findViewsWithText(it, text, by) }
                .single { by != View.FIND_VIEWS_WITH_TEXT || (it as TextView).text.toString() == text }

        /** Signs a QQ user no other test used in to the QQ app (the server keeps accounts between tests). */
        fun newQqUser(): QQApp.User = UUID.randomUUID().toString().replace("-", "").uppercase().let {
            // One random id feeds both id fields, and also(QQApp::setUser) makes this the user the
            // QQ app signs in with before it is returned.
            QQApp.User(it, "UID_$it", "小Q", "女", "广东", "深圳", "http://127.0.0.1/qq/avatar.png").also(QQApp::setUser)
        }
    }

    @Before
    fun setUp() {
        // Each test starts from a fresh install, so it begins logged out with nothing stored.
        AppState.freshInstall()
        TestServer.start()
    }

    /** Logged out, the Me tab's profile header opens the login screen. */
    private fun openLogin(): LoginActivity {
        val main = meTab()
        // The header opens the login screen only because freshInstall left the app logged out.
        main.findViewById<View>(R.id.acc_me_header)!!.performClick()
        idle()
        // The extra second of idle time lets delayed work on the new login screen run before the
        // test taps it.
        return main.startedActivity<LoginActivity>().also { idle(Duration.ofSeconds(1)) }
    }

    @Test
    fun weChatLoginLandsOnTheMainScreenLoggedIn() {
        val login = openLogin()
        // Clearing recorded intents means approve later consumes the auth request and nothing
        // started earlier.
        shadowOf(login).clearNextStartedActivities()
        // Without WeChat on the device the request has nowhere to go.
        login.viewWith("微信", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick()
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)

        WeChatApp.install()
        // The second passes before the same button is clicked again, so the first click's handling
        // has settled.
        idle(Duration.ofSeconds(1))
        login.viewWith("微信", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick()
        val entry = WeChatApp.approve(login, "wxuser1")
        // The entry screen finishes once it has handed on the response, while the login screen
        // finishes later, asynchronously, hence the wait.
        assertTrue(entry.isFinishing)
        awaitUntil { login.isFinishing }
        login.startedActivity<MainActivity>()
        assertTrue(AppPreferences.token.isNotEmpty())
        // The test server turns the code "wxuser1" into the openId "wx_wxuser1", so this proves
        // the stored user came from the server's answer for that code.
        assertEquals("wx_wxuser1", AppPreferences.userBean.openId)
    }

    @Test
    fun qqLoginLandsOnTheMainScreenLoggedIn() {
        val user = newQqUser()
        val login = openLogin()
        // No intent is checked here: QQApp answers with the user newQqUser set.
        login.viewWith("QQ", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick()
        awaitUntil { login.isFinishing }
        login.startedActivity<MainActivity>()
        assertTrue(AppPreferences.token.isNotEmpty())
        // The stored openId is the QQ user's unionId, not its second id field.
        assertEquals(user.unionId, AppPreferences.userBean.openId)
        assertEquals(user.nickname, AppPreferences.userBean.nickName)
    }
}
