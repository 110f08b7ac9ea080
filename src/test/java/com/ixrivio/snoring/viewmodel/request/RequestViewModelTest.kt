/*
 * Drives the login and account request view models against the shared TestServer under
 * Robolectric. Each request posts to a LiveData, and await() pumps the main looper until that
 * LiveData holds a Success or an Error. Registration always requests a code first, because the
 * code is read back from the server's SMS log. The session rides on AppPreferences.token, which
 * login stores and which later requests send as this user.
 */
package com.ixrivio.snoring.viewmodel.request

import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer
import testsupport.await

@RunWith(RobolectricTestRunner::class)
class RequestViewModelTest {

    /**
     * JUnit makes a new instance for every test, so these view models are never shared between
     * tests.
     */
    private val login = RequestLoginViewModel()
    private val me = RequestMeViewModel()

    @Before
    fun setUp() {
        TestServer.start()
        // Each test starts logged out. The server and the users it holds live for the whole JVM,
        // which is why every test takes a fresh phone number.
        AppPreferences.token = ""
    }

    /**
     * Returns the registration result. The code must be requested before registering, because
     * smsCode reads the last code the server logged for this phone and throws if none was sent.
     */
    private fun register(phone: String, password: String = "secret1"): ResultState<UserBean?> {
        login.requestCode(phone, Constants.REGISTER)
        login.codeResult.await()
        login.register(phone, password, TestServer.smsCode(phone))
        return login.registerResult.await()
    }

    @Test
    fun registerWithTheLoggedCodeThenLogInStoresAndSendsTheToken() {
        val phone = TestServer.newPhone()
        val registered = register(phone) as ResultState.Success
        assertEquals(phone, registered.data!!.bindPhone)

        // Cleared so that the assertion below proves login itself stores a token, rather than one
        // already present.
        AppPreferences.token = ""
        login.login(phone, "secret1")
        assertEquals(phone, (login.loginResult.await() as ResultState.Success).data!!.bindPhone)
        assertTrue(AppPreferences.token.isNotEmpty())

        // the next call is made as this user: the server answers only with a valid Auth-Token
        me.requestThirdStatus()
        assertTrue(me.thirdStatusResult.await() is ResultState.Success)
    }

    @Test
    fun wrongPasswordAndWrongCodeComeBackWithTheServersMessage() {
        val phone = TestServer.newPhone()
        register(phone)
        login.login(phone, "wrong")
        val wrongPassword = (login.loginResult.await() as ResultState.Error).error
        assertEquals("密码错误", wrongPassword.errorMsg)

        val other = TestServer.newPhone()
        login.requestCode(other, Constants.REGISTER)
        login.codeResult.await()
        // Picks a code that differs from the one sent: "000000", unless that happens to be the
        // real code, in which case "111111".
        login.register(other, "secret1", "000000".takeIf { it != TestServer.smsCode(other) } ?: "111111")
        assertEquals("验证码错误", (login.registerResult.await() as ResultState.Error).error.errorMsg)
    }

    @Test
    fun addedRecordsComeBackInTheUsersList() {
        register(TestServer.newPhone())
        val records = (0 until 3).map { i ->
            SnoreBean().apply { measureTime = "2026-03-09 23:0$i:00"; measureYMD = "2026-03-09"; snoreNums = i; rawData = "0$i" }
        }
        val add = AddSnoreViewModel()
        add.addSnore(records)
        assertTrue(add.getAddSnoreResult().await() is ResultState.Success)

        val list = SnoreListViewModel()
        // The records sit at 23:00, 23:01 and 23:02 of one night. Asking from 23:00:30 returns
        // only the two later ones, in time order, with snoreNums 1 and 2.
        list.requestSnoreList(0, "2026-03-09 23:00:30", 1)
        val listed = (list.getSnoreListResult().await() as ResultState.Success).data
        assertEquals(listOf("2026-03-09 23:01:00", "2026-03-09 23:02:00"), listed.map { it.measureTime })
        assertEquals(listOf(1, 2), listed.map { it.snoreNums })
    }

    @Test
    fun aPhoneBoundElsewhereComesBackAs7033WithItsAccount() {
        val taken = TestServer.newPhone()
        register(taken)
        // The second registration runs last, so the modify request below asks for the number that
        // the first account already holds.
        register(TestServer.newPhone())

        me.requestVerifyCode(taken, Constants.MODIFY)
        me.codeResult.await()
        me.requestModifyPhone(taken, TestServer.smsCode(taken))
        val error = (me.modifyPhoneResult.await() as ResultState.Error).error
        assertEquals(Constants.CODE_PHONE_BOUNDED, error.errCode)
        // Passing errorMsg as the assertion message prints the server's text, which carries the
        // bound account's JSON, whenever the check fails.
        assertTrue(error.errorMsg, error.errorMsg.contains("\"bindPhone\":\"$taken\""))
    }
}
