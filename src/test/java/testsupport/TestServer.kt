/*
 * Shares one SnoreServer per JVM and hands tests unused phone numbers and the SMS codes the server
 * logged for them. await and awaitUntil pump the main looper until asynchronous results arrive;
 * await ignores any state other than Success or Error.
 */
package testsupport

import android.os.Looper
import androidx.lifecycle.LiveData
import com.ixrivio.mvvm.state.ResultState
import org.robolectric.Shadows.shadowOf
import stub.server.SnoreServer
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's server stand-in, started once on a free port; the app's base-URL setting points at it.
 */
object TestServer {

    val server: SnoreServer by lazy {
        // Port 0 lets the system pick a free port. The URL property is set as the server starts,
        // before any test request reads it.
        SnoreServer(0, 2).start().also { System.setProperty("snoring.server.url", it.baseUrl() + "app/") }
    }

    /**
     * newPhone writes 138 followed by this counter padded to eight digits, so the first number is
     * 13800000101.
     */
    private val phones = AtomicInteger(100)

    fun start(): SnoreServer = server

    /** A phone number no earlier test used. */
    fun newPhone(): String = "138%08d".format(phones.incrementAndGet())

    /** The code the server's gateway log last sent to [phone]. */
    fun smsCode(phone: String): String =
        server.log().last { it.startsWith("SMS to $phone:") }.substringAfter(": ").substringBefore(" ")
}

/** Runs the main looper until the request posted its result. */
fun <T> LiveData<ResultState<T>>.await(): ResultState<T> = awaitUntil { value is ResultState.Success || value is ResultState.Error }.let { value!! }

/** Runs the main looper (and lets background threads work) until [done] holds, for at most 10 s. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads time to post before the looper runs again.
        // After 10 s the check fails with "timed out".
        Thread.sleep(5)
    }
}
