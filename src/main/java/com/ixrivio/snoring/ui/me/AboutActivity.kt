/*
 * Shows the app's version name and checks for updates. checkUpdate sends the version code from
 * VersionUtil to RequestMeViewModel, and createObserver reacts to versionResult. When isUpdate is
 * 1, a MessageDialog shows the update description with a confirm action that opens apkUrl.
 * Otherwise, or on error, a toast is shown. The other click handlers open the agreement or privacy
 * screens or close this one.
 */
package com.ixrivio.snoring.ui.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.calendar.MeViewModel
import app.dialog.MessageDialog
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.util.putExtras
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.ActivityAboutBinding
import com.ixrivio.snoring.util.VersionUtil
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel

class AboutActivity : BaseActivity<MeViewModel, ActivityAboutBinding>() {

    private val viewModel : RequestMeViewModel by viewModels()

    /**
     * Opens the URL through an ACTION_VIEW intent so that whichever app handles that Uri receives
     * it, and NEW_TASK starts it in its own task.
     */
    private fun launchBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun createObserver() {
        viewModel.versionResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                if(it.isUpdate == 1) {
                    val messageDialog = MessageDialog()
                    messageDialog.setContentText(it.updateDescription)
                    // The flag is true only when forceUpdate equals 1, and any other value passes
                    // false.
                    messageDialog.setHideButtons(it.forceUpdate == 1)
                    messageDialog.setConfirmText("立即更新")
                    messageDialog.setConfirmListener(
                        object : MessageDialog.ConfirmListener {
                            override fun onConfirmClick() {
                                // Here, it is the version result captured by the enclosing lambda,
                                // so the URL comes from the same response that triggered the
                                // dialog.
                                launchBrowser(it.apkUrl)
                            }
                        }
                    )
                    // updateTitle is passed as the second argument to show, together with the
                    // activity's fragment manager.
                    messageDialog.show(supportFragmentManager, it.updateTitle)
                }else{
                    showToast("已是最新版本了")
                }
            }, { showToast(it.errorMsg) })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = AboutClickProxy()

        // The bound field holds the installed app's version name, read from the device when the
        // screen opens rather than taken from the server.
        mViewModel.model.set(VersionUtil.getVersionName(this))
    }

    inner class AboutClickProxy {

        fun close() {
            finish()
        }

        fun openAgreement() {
            startActivity(Intent(this@AboutActivity, AgreementActivity::class.java).putExtras())
        }

        fun openPrivacy() {
            startActivity(Intent(this@AboutActivity, PrivacyActivity::class.java).putExtras())
        }

        fun checkUpdate() {
            // Sends the numeric version code. The answer arrives asynchronously through the
            // versionResult observer set up in createObserver.
            viewModel.requestCheckVersion(VersionUtil.getCode(this@AboutActivity))
        }
    }
}
