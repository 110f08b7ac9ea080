/*
 * Each function forwards to the app.dialog extension of the same name, reached through an aliased
 * import, with the host passed as an ordinary argument. The show functions need an
 * AppCompatActivity or a Fragment, while the dismiss functions accept any Activity. Both loading
 * overloads default to the same message, and the sync dialog takes none.
 */
package dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.dismissLoading as dismissLoadingDialog
import app.dialog.dismissSync as dismissSyncDialog
import app.dialog.showLoading as showLoadingDialog
import app.dialog.showSync as showSyncDialog

/*
 * Plain-argument forms of the app.dialog helpers, for hosts that have member functions of the
 * same names (a member would shadow the extension and call itself).
 */

fun showLoading(activity: AppCompatActivity, message: String = "请求网络中") = activity.showLoadingDialog(message)

fun showLoading(fragment: Fragment, message: String = "请求网络中") = fragment.showLoadingDialog(message)

fun dismissLoading(activity: Activity) = activity.dismissLoadingDialog()

fun dismissLoading(fragment: Fragment) = fragment.dismissLoadingDialog()

fun showSync(activity: AppCompatActivity) = activity.showSyncDialog()

fun showSync(fragment: Fragment) = fragment.showSyncDialog()

fun dismissSync(activity: Activity) = activity.dismissSyncDialog()

fun dismissSync(fragment: Fragment) = fragment.dismissSyncDialog()
