/*
 * Handles a password reset. The user fills in the phone, new password, confirmation and
 * verification code, which the layout binds into mViewModel, and taps actions on ForgetClickProxy.
 * Each click checks those fields locally and only then calls the request view model.
 * createObserver watches that view model's codeResult and forgetPasswordResult. A successful code
 * request starts timeCount and shows a toast, a successful reset shows a toast and closes the
 * screen, and any error shows its errorMsg. The code button's text also acts as state, because
 * getCode compares it with the idle label.
 */
package com.ixrivio.snoring.ui.login

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.calendar.LoginViewModel
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.ActivityForgetBinding
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.viewmodel.request.RequestLoginViewModel

class ForgetActivity : BaseActivity<LoginViewModel, ActivityForgetBinding>() {

    /**
     * This view model is separate from mViewModel. It only sends requests and exposes their
     * results, while mViewModel holds the form fields.
     */
    private val viewModel : RequestLoginViewModel by viewModels()

    override fun createObserver() {
        // The first lambda of parseState handles a successful result and the second receives the
        // error. timeCount is nullable, so the countdown starts only when it is non-null.
        viewModel.codeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                timeCount?.start()
                showToast(getString(R.string.words_get_code_success))
            }, { showToast(it.errorMsg) })
        })

        viewModel.forgetPasswordResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                showToast(getString(R.string.words_reset_success))
                finish()
            }, { showToast(it.errorMsg) })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.presenter = ForgetClickProxy()

        // The label must start as the idle get-code text, because getCode only requests a code
        // when the button text equals exactly that string.
        initTimeCount(mViewModel.codeButtonText)
        mViewModel.codeButtonText.set(getString(R.string.words_get_verify_code))
    }

    inner class ForgetClickProxy {

        fun close() {
            finish()
        }

        fun resetPassword(){
            // The checks run in this order and stop at the first failure, so an empty code is
            // reported before a password mismatch. For example, passwords "abc" and "abd" with a
            // code filled in show the inconsistency toast.
            if(mViewModel.phone.get().isEmpty()) {
                showToast(getString(R.string.words_input_phone))
            }else if(mViewModel.password.get().isEmpty())  {
                showToast(getString(R.string.words_input_new_password))
            }else if(mViewModel.confirmPassword.get().isEmpty())  {
                showToast(getString(R.string.words_input_confirm_password))
            }else if(mViewModel.code.get().isEmpty())  {
                showToast(getString(R.string.words_input_code))
            }else if(mViewModel.confirmPassword.get() != mViewModel.password.get())  {
                showToast(getString(R.string.words_password_inconsistent))
            }else{
                viewModel.resetPassword(mViewModel.phone.get(), mViewModel.password.get(), mViewModel.confirmPassword.get(), mViewModel.code.get())
            }
        }

        fun getCode() {
            // Only request a code while the button is not counting down
            if (mViewModel.codeButtonText.get() == getString(R.string.words_get_verify_code)) {
                if (mViewModel.phone.get().isEmpty()) {
                    showToast(getString(R.string.words_input_phone))
                } else if (mViewModel.phone.get().length != 11) {
                    showToast(getString(R.string.words_input_phones))
                } else {
                    viewModel.requestCode(mViewModel.phone.get(), Constants.FORGET)
                }
            }
        }

        /**
         * Copies the two checkboxes' states into firstChecked and secondChecked, and ignores any
         * other view id.
         */
        var listener =
            CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                when (compoundButton.id) {
                    R.id.checkbox1 -> {
                        mViewModel.firstChecked.set(isChecked)
                    }
                    R.id.checkbox2 -> {
                        mViewModel.secondChecked.set(isChecked)
                    }
                }
            }
    }
}
