/*
 * Changes the user's bound phone number in two steps, confirmed by a verification code.
 * sendVerifyCode requests a code for the entered number, and a successful reply starts the
 * countdown from initTimeCount. submit sends the number and the code. On success, the stored user
 * bean gets the new number, the activity returns UPDATE_VIEW and closes. When the server reports
 * that the number is already bound, ConfirmModifyActivity is opened with a user bean parsed from
 * the error. If it returns UPDATE_VIEW, that result is passed up and this screen closes as well.
 */
package com.ixrivio.snoring.ui.me

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.calendar.MeViewModel
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.StringUtil
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel

class ModifyPhoneActivity : BaseActivity<MeViewModel, ActivityModifyPhoneBinding>() {

    private val requestViewModel: RequestMeViewModel by viewModels()

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. Only an UPDATE_VIEW result is forwarded. Any other result, such as a plain back
     * press in ConfirmModifyActivity, leaves this screen open.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Constants.UPDATE_VIEW) {
            setResult(Constants.UPDATE_VIEW)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = ClickHandler()
        // initTimeCount is set up before codeButtonText gets the get-code text. sendVerifyCode
        // treats that exact text as the idle state.
        initTimeCount(mViewModel.codeButtonText)
        mViewModel.codeButtonText.set(getString(R.string.words_get_verify_code))
    }

    override fun createObserver() {
        requestViewModel.codeResult.observe(this) {
            parseState(
                it, {
                    // The countdown starts only after the server accepts the code request. A
                    // failed request leaves the button on its get-code text, so the user can tap
                    // it again. The safe call does nothing if no timer exists.
                    timeCount?.start()
                    showToast(getString(R.string.words_get_code_success))
                },
                {
                    showToast(it.errorMsg)
                }
            )
        }

        requestViewModel.modifyPhoneResult.observe(this) {
            parseState(
                it, {
                    // The bean is read, given the number just submitted and assigned back to
                    // AppPreferences.userBean, so later reads of the stored user show the new
                    // phone.
                    val stored = AppPreferences.userBean
                    stored.bindPhone = mViewModel.address.get()
                    AppPreferences.userBean = stored
                    showToast(getString(R.string.words_modify_phone_success))
                    // UPDATE_VIEW tells the caller that the phone changed, the same signal that
                    // activityLauncher forwards from ConfirmModifyActivity.
                    setResult(Constants.UPDATE_VIEW)
                    finish()
                }, {
                    // 7033: the error message carries the user bean to confirm in ConfirmModifyActivity
                    if (it.errCode == Constants.CODE_PHONE_BOUNDED) {
                        val bean = StringUtil.parseJsonUserBen(it.errorMsg)
                        activityLauncher.launch(Intent(this, ConfirmModifyActivity::class.java).putExtra("userBean", bean))
                    } else {
                        showToast(it.errorMsg)
                    }
                })
        }
    }

    inner class ClickHandler {

        fun onBackClick() {
            finish()
        }

        fun submit() {
            when {
                mViewModel.address.get().isEmpty() -> {
                    showToast(getString(R.string.words_input_phone))
                }
                mViewModel.verifyCode.get().isEmpty() -> {
                    showToast(getString(R.string.words_input_code))
                }
                else -> requestViewModel.requestModifyPhone(mViewModel.address.get(), mViewModel.verifyCode.get())
            }
        }

        fun sendVerifyCode() {
            // A code is requested only while codeButtonText equals the get-code text. Any other
            // value blocks a new request, so repeated taps do nothing.
            if (mViewModel.codeButtonText.get() == getString(R.string.words_get_verify_code)) {
                // An empty number gets the same prompt as in submit. Otherwise the code is
                // requested with Constants.MODIFY as its purpose.
                when {
                    mViewModel.address.get().isEmpty() -> {
                        showToast(getString(R.string.words_input_phone))
                    }
                    else -> requestViewModel.requestVerifyCode(mViewModel.address.get(), Constants.MODIFY)
                }
            }
        }
    }
}
