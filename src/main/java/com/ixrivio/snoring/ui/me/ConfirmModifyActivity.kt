/*
 * Confirms moving a bound phone number. It compares the account stored in AppPreferences with a
 * UserBean taken from the "userBean" extra, fills MeViewModel fields for both, and asks for
 * confirmation in a dialog. When the user confirms, RequestMeViewModel sends the new phone number.
 * The observer registered in createObserver then handles confirmModifyPhoneResult. On success it
 * saves the new phone into the stored user and returns UPDATE_VIEW. On failure it shows the error
 * as a toast. The click proxy depends on initView having already set currentUserBean.
 */
package com.ixrivio.snoring.ui.me

import android.os.Bundle
import androidx.activity.viewModels
import app.calendar.MeViewModel
import app.dialog.MessageDialog
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.mvvm.util.extraAct
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.databinding.ActivityConfirmModifyBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel

@Suppress("DEPRECATION")
class ConfirmModifyActivity :
    BaseActivity<MeViewModel, ActivityConfirmModifyBinding>() {


    private val requestViewModel by viewModels<RequestMeViewModel>()
    /**
     * This value is read lazily from the extra and may be null. Each later userBean!! throws if
     * the extra is missing.
     */
    private val userBean by extraAct<UserBean>("userBean")

    /**
     * This is a snapshot of the stored user taken in initView. It supplies the "current" side of
     * the screen and the phone number shown in the dialog.
     */
    private var currentUserBean: UserBean? = null
    override fun createObserver() {
        requestViewModel.confirmModifyPhoneResult.observe(this) {
            handleBindState(it)
        }

    }

    private fun handleBindState(resultState: ResultState<String>) {
        // On success the stored bean is read, only its bindPhone is changed, and the whole bean is
        // assigned back so that the preference is written again. The caller gets UPDATE_VIEW so it
        // can refresh.
        parseState(resultState, {
            val stored = AppPreferences.userBean
            // This throws if the extra or its bindPhone is null.
            stored.bindPhone = userBean!!.bindPhone!!
            AppPreferences.userBean = stored

            setResult(Constants.UPDATE_VIEW)
            finish()
        }, {
            showToast(it.errorMsg)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.confirmViewModel = mViewModel
        mDatabind.clickProxy = ConfirmModifyClickProxy()
        currentUserBean = AppPreferences.userBean

        // The title text is formatted with the phone number from the extra, not the stored one.
        mViewModel.deviceName.set(
            String.format(
                getString(R.string.words_bound_fail_title),
                userBean!!.bindPhone
            )
        )
        // Current values fill address, bindTips and avatar, and the extra fills boundPhone,
        // boundRegisterTime and bindCode. A null thirdAvatar leaves avatar or bindCode unchanged.
        currentUserBean?.let {
            mViewModel.address.set(it.bindPhone)
            mViewModel.bindTips.set(it.registerTime)
            if (it.thirdAvatar != null) {
                mViewModel.avatar.set(it.thirdAvatar)
            }
        }
        userBean?.let {
            mViewModel.boundPhone.set(it.bindPhone)
            mViewModel.boundRegisterTime.set(it.registerTime)
            if (it.thirdAvatar != null) {
                mViewModel.bindCode.set(it.thirdAvatar)
            }
        }


    }

    inner class ConfirmModifyClickProxy {
        fun finishActivity() {
            this@ConfirmModifyActivity.finish()
        }

        /**
         * The dialog names the currently stored phone number. The request is only sent from
         * onConfirmClick, and its result arrives through the observer in createObserver, not here.
         */
        fun showReplaceBoundDialog() {
            val messageDialog = MessageDialog()
            messageDialog.setContentText(
                String.format(
                    getString(R.string.words_replace_bound_again),
                    currentUserBean!!.bindPhone
                )
            )
            messageDialog.setConfirmText(getString(R.string.words_confirm_replace_bound))
            messageDialog.setConfirmListener(object : MessageDialog.ConfirmListener {
                override fun onConfirmClick() {
                    requestViewModel.requestConfirmModifyPhone(userBean!!.bindPhone!!)
                }
            })
            // The dialog is shown with an empty fragment tag.
            messageDialog.show(supportFragmentManager, "")
        }
    }
}
