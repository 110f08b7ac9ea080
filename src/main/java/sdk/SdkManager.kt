/*
 * init has a single step: telling the QQ SDK that its permissions were granted.
 */
package sdk

import com.tencent.tauth.Tencent

/**
 * Third-party SDK set-up at start.
 */
object SdkManager {

    fun init() {
        // QQ's SDK works only after the app states that the user granted its permissions.
        Tencent.setIsPermissionGranted(true)
    }
}
