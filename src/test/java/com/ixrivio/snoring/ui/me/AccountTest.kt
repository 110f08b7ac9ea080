/*
 * Exercises the Me tab's account screens against the test server: profile editing, avatar upload,
 * phone and password changes, logout, account deletion, feedback, update check and the policy
 * pages. The helpers at the end are shared with other test classes: newAccount registers through
 * RequestLoginViewModel and leaves the app signed out, signIn logs in and stores the user as the
 * login screen does, and meTab builds MainActivity and switches to the Me tab. Screens started
 * from there are fetched with startedActivity, and their results are handed back with takeResult,
 * since Robolectric does not deliver them. What the server stored is checked by logging in again
 * through logIn.
 */
package com.ixrivio.snoring.ui.me

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import app.dialog.InputDialog
import app.dialog.MessageDialog
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.ui.home.DeviceActivity
import com.ixrivio.snoring.ui.login.LoginActivity
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.viewmodel.request.RequestLoginViewModel
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppState
import testsupport.TestServer
import testsupport.await
import testsupport.awaitUntil
import testsupport.idle
import testsupport.startedActivity
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() {
        AppState.freshInstall()
        TestServer.start()
    }

    /**
     * The bind label appears once the bind status has loaded, so callers get a screen that is
     * ready for taps.
     */
    private fun accountSafe(main: MainActivity): AccountSafeActivity {
        main.view(R.id.acc_me_account_safe).tap()
        return main.startedActivity<AccountSafeActivity>().also { awaitUntil { it.shows(it.getString(R.string.words_bind)) } }
    }

    @Test
    fun signedOutTheAccountEntriesOpenLoginAndTheOthersTheirScreens() {
        val main = meTab()
        assertTrue(main.shows(main.getString(R.string.acc_click_login)))
        // Signed out, feedback and account safety both lead to login while the device entry opens
        // its own screen; after each tap the next recorded intent is checked.
        for ((entry, screen) in listOf(R.id.acc_me_feedback to LoginActivity::class.java, R.id.acc_me_account_safe to LoginActivity::class.java,
                R.id.acc_me_device to DeviceActivity::class.java)) {
            main.view(entry).tap()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun editedProfileIsSavedOnTheServerAndShownOnTheMeTab() {
        val phone = newAccount()
        signIn(phone)
        val (main, edit) = editProfile()
        // The view named emailInput opens an InputDialog for the nickname; the name is typed and
        // confirmed inside the dialog's own views.
        edit.mDatabind.emailInput.tap()
        val input = edit.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single().requireDialog()
        input.findViewById<EditText>(R.id.et_content)!!.setText("小明")
        input.findViewById<View>(R.id.tv_confirm)!!.tap()
        edit.mDatabind.genderInput.tap()
        // Index 1 of the gender wheel shows as 男 and is stored on the server as sex 1, as the
        // assertions below check.
        pick(1)
        edit.mDatabind.heightInput.tap()
        // The height wheel is offset by 100: a wheel value of 75 reads back as 175.
        pick(175 - 100)
        edit.mDatabind.birthdayInput.tap()
        // Year, month and day wheels are set in tree order, giving 1990-05-20.
        pick(1990, 5, 20)
        assertEquals(listOf("小明", "男", "175", "1990-05-20"), listOf(edit.mDatabind.emailInput, edit.mDatabind.genderInput,
            edit.mDatabind.heightInput, edit.mDatabind.birthdayInput).map { it.text.toString() })
        edit.labelled(edit.getString(R.string.acc_save)).tap()
        awaitUntil { edit.isFinishing }
        // The Me tab shows the new name only after MainActivity receives the edit screen's result.
        main.takeResult(edit)
        assertEquals("小明", main.findViewById<TextView>(R.id.acc_me_name)!!.text.toString())

        // A fresh login returns what the server holds, independent of what the app cached.
        val held = (logIn(phone) as ResultState.Success).data!!
        assertEquals(listOf<Any?>("小明", 1, 175, "1990-05-20"), listOf<Any?>(held.nickName, held.sex, held.height, held.birthDay))
        // Opened again, the screen shows the saved gender, so a later save keeps it.
        main.view(R.id.acc_me_header).tap()
        assertEquals("男", main.startedActivity<EditPersonalActivity>().mDatabind.genderInput.text.toString())
    }

    @Test
    fun pickedAvatarIsUploadedAndSetOnTheAccount() {
        val phone = newAccount()
        signIn(phone)
        val (main, edit) = editProfile()
        edit.mDatabind.ilAvatar.tap()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        // The user picks and crops a photo: the library hands it to the listener the app gave forResult.
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
        // These bytes become the cropped file, and the URL the server hands back must serve
        // exactly them.
        val file = File(edit.cacheDir, "avatar.png").apply { writeBytes(png) }
        // The library calls the listener the app registered with forResult; the uploaded bytes
        // match the file at cutPath, so the cropped file is what gets sent.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = "content://media/1"; cutPath = file.path; isCut = true }))
        // The upload runs asynchronously; thirdAvatar appearing in the stored user marks that it
        // has finished.
        awaitUntil { AppPreferences.userBean.thirdAvatar != null }

        val url = AppPreferences.userBean.thirdAvatar!!
        assertEquals(url, (logIn(phone) as ResultState.Success).data!!.thirdAvatar)
        assertArrayEquals(png, URL(url).readBytes())
        // Back on the Me tab, the header shows the new avatar.
        edit.onBackPressed()
        main.takeResult(edit)
        // After the result, MeFragment's view model holds the new avatar URL that the header
        // shows.
        assertEquals(url, main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().mViewModel.avatar.get())
    }

    @Test
    fun changePhoneWithTheSmsCodeOfTheNewPhone() {
        val phone = newAccount()
        signIn(phone)
        val main = meTab()
        val safe = accountSafe(main)
        // Account safety lists the account's current phone.
        assertTrue(safe.shows(phone))
        safe.view(R.id.acc_safe_phone_row).tap()
        val modify = safe.startedActivity<ModifyPhoneActivity>()
        val newPhone = TestServer.newPhone()
        modify.requestCode(newPhone)
        modify.labelled(modify.getString(R.string.acc_submit)).tap()
        awaitUntil { modify.isFinishing }
        assertEquals(modify.getString(R.string.words_modify_phone_success), ShadowToast.getTextOfLatestToast())
        safe.takeResult(modify)
        // The new phone appears only after account safety receives the modify screen's result.
        assertTrue(safe.shows(newPhone))
        // The new phone now logs in to the account and is returned as its bindPhone.
        assertEquals(newPhone, (logIn(newPhone) as ResultState.Success).data!!.bindPhone)
    }

    @Test
    fun aPhoneOfAnotherAccountIsTakenOverAfterConfirming() {
        // This account is registered first so that its phone already belongs to another account
        // when it is requested.
        val taken = newAccount()
        val phone = newAccount()
        val me = signIn(phone)
        val main = meTab()
        val safe = accountSafe(main)
        safe.view(R.id.acc_safe_phone_row).tap()
        val modify = safe.startedActivity<ModifyPhoneActivity>()
        modify.requestCode(taken)
        modify.labelled(modify.getString(R.string.acc_submit)).tap()
        // Submitting a phone held by another account opens a confirm screen instead of finishing,
        // so the test waits for a recorded intent.
        awaitUntil { shadowOf(modify).peekNextStartedActivity() != null }
        val confirm = modify.startedActivity<ConfirmModifyActivity>()
        assertEquals(confirm.getString(R.string.words_bound_fail_title, taken), confirm.text(R.id.acc_confirm_heading))
        assertEquals(listOf(taken, phone), listOf(confirm.text(R.id.acc_confirm_bounded_phone), confirm.text(R.id.acc_confirm_current_phone)))

        confirm.labelled(confirm.getString(R.string.words_confirm_replace_bound)).tap()
        confirm.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
            .requireDialog().findViewById<View>(R.id.tv_confirm)!!.tap()
        awaitUntil { confirm.isFinishing }
        // Results go back along the chain: confirm to modify, which then finishes, and modify to
        // account safety.
        modify.takeResult(confirm)
        assertTrue(modify.isFinishing)
        safe.takeResult(modify)
        assertTrue(safe.shows(taken))
        // Logging in with the taken phone now reaches this account's id, so the phone moved over.
        assertEquals(me.id, (logIn(taken) as ResultState.Success).data!!.id)
    }

    @Test
    fun changePasswordThenOnlyTheNewOneLogsIn() {
        val phone = newAccount()
        signIn(phone)
        val safe = accountSafe(meTab())
        safe.view(R.id.acc_safe_password_row).tap()
        val modify = safe.startedActivity<ModifyPasswordActivity>()
        // type sets the text and idles, so the screen's text watchers see each field.
        modify.type(R.id.acc_modify_old_edit, "secret1")
        modify.type(R.id.acc_modify_new_edit, "secret2")
        modify.type(R.id.acc_modify_confirm_edit, "secret2")
        modify.labelled(modify.getString(R.string.acc_save)).tap()
        awaitUntil { modify.isFinishing }
        assertEquals(modify.getString(R.string.words_modify_password_success), ShadowToast.getTextOfLatestToast())
        assertTrue(logIn(phone, "secret2") is ResultState.Success)
        // After the change the old password is rejected.
        assertTrue(logIn(phone, "secret1") is ResultState.Error)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        signIn(newAccount())
        val main = meTab()
        val safe = accountSafe(main)
        safe.view(R.id.acc_safe_logout).tap()
        // Logout clears the token synchronously, so no wait is needed.
        assertEquals("", AppPreferences.token)
        // MainActivity is finished as well as account safety, which starts the login screen.
        assertTrue(main.isFinishing)
        safe.startedActivity<LoginActivity>()
    }

    @Test
    fun deleteAccountNeedsTheAgreementThenRemovesIt() {
        val phone = newAccount()
        signIn(phone)
        val safe = accountSafe(meTab())
        safe.labelled(safe.getString(R.string.acc_logoff)).tap()
        val logout = safe.startedActivity<LogoutActivity>()
        assertTrue(logout.shows(logout.getString(R.string.words_delete_account_phone, phone)))
        logout.view(R.id.acc_logout_button).tap()
        // Without the agreement checked, the button only shows a toast and nothing is deleted.
        assertEquals(logout.getString(R.string.words_select_privacy), ShadowToast.getTextOfLatestToast())

        (logout.view(R.id.tv_privacy).parent as ViewGroup).tree().filterIsInstance<CheckBox>().single().tap()
        logout.view(R.id.acc_logout_button).tap()
        awaitUntil { AppPreferences.token.isEmpty() }
        logout.startedActivity<LoginActivity>()
        // Once the account is deleted, a login with its phone fails with the server's error
        // message.
        assertEquals("账号不存在", (logIn(phone) as ResultState.Error).error.errorMsg)
    }

    @Test
    fun feedbackIsSentWithItsType() {
        val me = signIn(newAccount())
        val main = meTab()
        main.view(R.id.acc_me_feedback).tap()
        val feedback = main.startedActivity<FeedbackActivity>()
        // rb3 selects feedback type 3, which the server logs after the user id.
        feedback.view(R.id.rb3).tap()
        feedback.mDatabind.contentInput.setText("夜里偶尔断开连接")
        idle()
        // The counter reads 8/200 because the content is eight characters long.
        assertTrue(feedback.shows("8/200"))
        feedback.labelled(feedback.getString(R.string.acc_submit)).tap()
        awaitUntil { feedback.isFinishing }
        assertEquals(feedback.getString(R.string.words_back_success), ShadowToast.getTextOfLatestToast())
        // The server logs each advice as "<user id> <type>: <content>".
        assertTrue(TestServer.server.advices().contains("${me.id} 3: 夜里偶尔断开连接"))
    }

    @Test
    fun updateCheckOffersTheNewVersionOrSaysItIsTheLatest() {
        val main = meTab()
        main.labelled(main.getString(R.string.acc_me_about)).tap()
        val about = main.startedActivity<AboutActivity>()
        assertEquals("v1.0.2", about.text(R.id.acc_about_version))
        about.view(R.id.acc_about_update).tap()
        awaitUntil { about.supportFragmentManager.fragments.any { it is MessageDialog } }
        val dialog = about.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single().requireDialog()
        // The server reports version 2, which is newer than the installed version code, so a
        // dialog offers the update.
        assertEquals("版本 2 已发布，建议更新。", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_confirm)!!.tap()
        val browser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Confirming opens a browser view intent for the APK under the server's base URL.
        assertEquals(TestServer.server.baseUrl() + "files/snoring-2.apk", browser.dataString)

        // Installed at the server's latest version code
        shadowOf(about.packageManager).getInternalMutablePackageInfo(about.packageName).longVersionCode = 2
        // With nothing newer on the server, the second check shows a toast instead of the dialog.
        about.view(R.id.acc_about_update).tap()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本了" }
    }

    @Test
    fun helpAgreementAndPrivacyPagesLoadTheirUrls() {
        val main = meTab()
        main.view(R.id.acc_me_helper).tap()
        // Each page is checked through the URL its WebView was told to load.
        assertEquals("https://docs.example/policy/help.html", main.startedActivity<HelperActivity>().loadedUrl())
        main.labelled(main.getString(R.string.acc_me_about)).tap()
        val about = main.startedActivity<AboutActivity>()
        about.view(R.id.acc_about_agreement).tap()
        assertEquals("http://www.policy.example/policy/useragreement.html", about.startedActivity<AgreementActivity>().loadedUrl())
        about.labelled(about.getString(R.string.words_privacy)).tap()
        assertEquals("http://www.vendor.example/policy/privacy.html", about.startedActivity<PrivacyActivity>().loadedUrl())
    }

    /**
     * The shadow WebView records the last URL passed to loadUrl.
     */
    private fun Activity.loadedUrl() = shadowOf(view(R.id.webView) as WebView).lastLoadedUrl
}

// ---- shared by the account screen tests ----

/** Registers a fresh account through the app's request view model and leaves the app signed out; returns its phone. */
internal fun newAccount(password: String = "secret1"): String {
    // The server is started here as well, so callers need not have started it.
    TestServer.start()
    val phone = TestServer.newPhone()
    val login = RequestLoginViewModel()
    login.requestCode(phone, Constants.REGISTER)
    // Each step is awaited before the next, because register needs the code the server issued,
    // read back with smsCode.
    login.codeResult.await()
    login.register(phone, password, TestServer.smsCode(phone))
    login.registerResult.await()
    // An empty token leaves the app signed out, even though the account exists on the server.
    AppPreferences.token = ""
    return phone
}

/** What the server holds for the account: a login through the app's request view model. */
internal fun logIn(phone: String, password: String = "secret1"): ResultState<UserBean?> {
    val login = RequestLoginViewModel()
    login.login(phone, password)
    // Returns Success or Error as the server answered, and callers cast to whichever they expect.
    return login.loginResult.await()
}

/** Signs in the way the login screen stores a successful login. */
internal fun signIn(phone: String, password: String = "secret1"): UserBean {
    val user = (logIn(phone, password) as ResultState.Success).data!!
    // The user and account are stored as the login screen stores them, so screens opened
    // afterwards act as signed in.
    AppPreferences.userBean = user
    AppPreferences.account = phone
    return user
}

/** The edit-profile screen, opened from the Me tab's header while signed in, and the main screen under it. */
internal fun editProfile(): Pair<MainActivity, EditPersonalActivity> {
    val main = meTab()
    main.view(R.id.acc_me_header).tap()
    return main to main.startedActivity<EditPersonalActivity>()
}

/** The main screen (run by [controller]) with its Me tab shown. */
internal fun meTab(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
    // firstEnter is set to false before the activity is built, so MainActivity starts as on a
    // later launch.
    AppPreferences.firstEnter = false
    val main = controller.setup().get()
    idle()
    // The home tab's Bluetooth/permission prompts (system intents) are not part of these jobs.
    while (shadowOf(main).peekNextStartedActivity()?.component == null && shadowOf(main).peekNextStartedActivity() != null) {
        shadowOf(main).nextStartedActivity
    }
    // The Me tab is selected last, after the drained intents, so the tab's own work runs on a
    // settled screen.
    main.view(R.id.rb_me).tap()
    return main
}

/** Taps the view after the app's click debounce has passed. */
internal fun View.tap() {
    // 600 ms of idle time passes before the click so the app's debounce accepts it, and the idle
    // afterwards runs the work the click posts.
    idle(Duration.ofMillis(600))
    performClick()
    idle()
}

internal fun Activity.view(id: Int): View = findViewById<View>(id)!!

internal fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

internal fun Activity.type(id: Int, text: String) {
    findViewById<TextView>(id)!!.text = text
    idle()
}

/**
 * Pre-order list of the view and all its descendants, parent before children.
 */
internal fun View.tree(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** The text view or button (not a tab) that reads [text]. */
internal fun Activity.labelled(text: String): TextView =
    window.decorView.tree().filterIsInstance<TextView>().single { it !is RadioButton && it.text.toString() == text }

internal fun Activity.shows(text: String) =
    window.decorView.tree().any { it is TextView && it.isShown && it.text.toString() == text }

/** Sets the wheels of the picker dialog shown last and confirms. */
internal fun pick(vararg values: Int) {
    // zip pairs wheels with values in tree order and drops whichever side is longer, so pick(1)
    // sets only the first wheel.
    val views = ShadowDialog.getLatestDialog().window!!.decorView.tree()
    views.filterIsInstance<NumberPicker>().zip(values.toList()).forEach { (wheel, value) -> wheel.value = value }
    // Confirms with the dialog's button reading 确定.
    views.single { it is Button && it.text == "确定" }.tap()
}

/** Types the phone, asks for the change-phone code and types the code the server sent. */
internal fun ModifyPhoneActivity.requestCode(phone: String) {
    type(R.id.acc_modify_phone_edit, phone)
    view(R.id.acc_modify_send_code).tap()
    // The success toast means the server has issued the code, so smsCode can read it.
    awaitUntil { ShadowToast.getTextOfLatestToast() == getString(R.string.words_get_code_success) }
    type(R.id.acc_modify_code_edit, TestServer.smsCode(phone))
}

/** Hands [screen]'s result back to this activity, which started it for a result. */
internal fun Activity.takeResult(screen: Activity) {
    // Robolectric does not deliver activity results itself; receiveResult matches the screen's
    // intent to the pending request and calls onActivityResult.
    shadowOf(this).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    idle()
}
