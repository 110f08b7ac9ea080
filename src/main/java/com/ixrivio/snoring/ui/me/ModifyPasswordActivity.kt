/*
 * Lets the user change their password by entering the old, new and confirmed values into a
 * data-bound form. initView gives mViewModel to the layout as userInfo and a ClickHandler as
 * presenter, so typed text and checkbox state land in mViewModel's observable fields. submit
 * checks those fields and calls requestModifyPassword. The observer of modifyPasswordResult then
 * shows a success toast and closes the screen, or shows the returned error message and stays open.
 */
package com.ixrivio.snoring.ui.me

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.calendar.MeViewModel
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.ActivityModifyPasswordBinding
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel

class ModifyPasswordActivity : BaseActivity<MeViewModel, ActivityModifyPasswordBinding>() {

    private val requestViewModel: RequestMeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.userInfo = mViewModel
        mDatabind.presenter = ClickHandler()
    }

    override fun createObserver() {
        // The observer follows this activity's lifecycle. parseState runs the first block on
        // success and the second, with the error, on failure, so a failed change leaves the screen
        // open with the entered values for another try.
        requestViewModel.modifyPasswordResult.observe(this) {
            parseState(
                it, {
                    showToast(getString(R.string.words_modify_password_success))
                    finish()
                }, {
                    showToast(it.errorMsg)
                })
        }
    }

    inner class ClickHandler {

        fun onBackClick() {
            finish()
        }

        fun submit() {
            when {
                // The checks run in order and stop at the first empty field, so only one prompt
                // shows. The request is sent only when the old, new and confirmed passwords are
                // all non-empty.
                mViewModel.oldPassword.get().isEmpty() -> {
                    showToast(getString(R.string.words_input_old_password))
                }
                mViewModel.newPassword.get().isEmpty() -> {
                    showToast(getString(R.string.words_input_new_password))
                }
                mViewModel.confirmPassword.get().isEmpty() -> {
                    showToast(getString(R.string.words_input_password_again))
                }
                else -> requestViewModel.requestModifyPassword(mViewModel.oldPassword.get(), mViewModel.newPassword.get(), mViewModel.confirmPassword.get())
            }
        }

        /**
         * Maps each checkbox by view id to one visibility flag, so checking checkbox3 changes only
         * confirmPasswordShown. A listener attached to any other view changes nothing.
         */
        var checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            when (buttonView.id) {
                R.id.checkbox1 -> mViewModel.oldPasswordShown.set(isChecked)
                R.id.checkbox2 -> mViewModel.newPasswordShown.set(isChecked)
                R.id.checkbox3 -> mViewModel.confirmPasswordShown.set(isChecked)
            }
        }
    }
}
