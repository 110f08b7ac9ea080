package com.ixrivio.snoring.ui.me

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.calendar.MeViewModel
import com.ixrivio.mvvm.ext.lifecycle.KtxActivityManger
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.util.putExtras
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.ActivityLogoutBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.login.LoginActivity
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel

/**
 * Activity that sends the logout request only after the agreement is ticked and, on success,
 * clears the stored credentials and goes back to login.
 */
class LogoutActivity : BaseActivity<MeViewModel, ActivityLogoutBinding>() {
    private val requestViewModel by viewModels<RequestMeViewModel>()

    override fun createObserver() {
        // Fills the bound address text by putting the stored bindPhone into the resource format
        // string.
        mViewModel.address.set(
            String.format(
                getString(R.string.words_delete_account_phone),
                AppPreferences.userBean.bindPhone
            )
        )
        // On success the token and account are blanked and clearUser is set before all tracked
        // activities are finished and LoginActivity is started; on error the message is shown and
        // the screen stays open.
        requestViewModel.logoutResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                AppPreferences.token = ""
                AppPreferences.account = ""
                AppPreferences.clearUser = true
                KtxActivityManger.finishAllActivity()
                startActivity(Intent(this, LoginActivity::class.java).putExtras())
            }, onError = {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.logoutViewModel = mViewModel
        mDatabind.logoutHandler = LogoutHandler()
        // Makes the agreement text in tv_privacy clickable through the view model.
        mViewModel.setClickableAgreement(this, findViewById<TextView>(R.id.tv_privacy)!!)
    }

    inner class LogoutHandler {
        fun onBackClick() {
            finish()
        }

        fun onLogoutClick() {
            // While deleteAgreed is false, a prompt is shown and no request is sent.
            if (!mViewModel.deleteAgreed.get()) showToast(getString(R.string.words_select_privacy))
            else requestViewModel.requestLogout()
        }
    }
}
