/*
 * Resets the app's process-wide state between Robolectric tests. It also runs the main looper and
 * opens the activity that another one started.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.snore.ble.SnoreBleController
import com.ixrivio.snoring.sp.AppPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Puts the app's process-wide state back to a fresh install: the preferences object and the BLE
 * controller outlive Robolectric's per-test application.
 */
object AppState {

    fun freshInstall() {
        AppPreferences.firstEnter = true
        AppPreferences.token = ""
        AppPreferences.account = ""
        AppPreferences.clearUser = true
        SnoreBleController.setInstance(null)
        // A new controller bound to the current test's Application, since a controller made
        // earlier would stay tied to an earlier one.
        SnoreBleController.getOrCreate()!!.initBluetooth(RuntimeEnvironment.getApplication())
    }
}

/** Runs the main looper, letting [time] pass (e.g. for the app's debounce or delays). */
fun idle(time: Duration = Duration.ZERO) {
    // idleFor with zero runs only the tasks already due. A positive duration also advances the
    // looper's clock, running delayed posts that fall within it.
    shadowOf(Looper.getMainLooper()).idleFor(time)
}

/** The activity [from] started last, created and resumed the way the system would. */
inline fun <reified T : Activity> Activity.startedActivity(): T {
    // Takes the intent from Robolectric's record of started activities. A different target class
    // fails the check, naming both classes.
    val intent: Intent = shadowOf(this).nextStartedActivity
    check(intent.component?.className == T::class.java.name) { "started ${intent.component?.className}, not ${T::class.java.name}" }
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}
