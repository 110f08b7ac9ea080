/*
 * Binds a phone number to the signed-in account using an SMS code. The layout binds to the form
 * fields in mViewModel, while mBindViewModel sends the code, bind and confirm requests.
 * createObserver reacts to their results by starting the resend countdown, updating the stored
 * user, or showing dialogs. A successful bind either opens MainActivity or returns UPDATE_VIEW to
 * the caller, depending on type.
 */
package com.ixrivio.snoring.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.calendar.LoginViewModel
import app.dialog.MessageDialog
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.network.AppException
import com.ixrivio.mvvm.util.extraAct
import com.ixrivio.mvvm.util.putExtras
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.BindPhoneBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.viewmodel.request.RequestLoginViewModel

class BindPhoneActivity : BaseActivity<LoginViewModel, BindPhoneBinding>() {
    /**
     * Holds the request side only, and its result LiveData are observed in createObserver; the
     * form text lives in mViewModel from BaseActivity.
     */
    private val mBindViewModel by viewModels<RequestLoginViewModel>()

    // 1: open the main screen after binding, 3: bind an existing account
    private val type:Int by extraAct("type", 0)


    override fun createObserver() {
        mBindViewModel.run {
            codeResult.observe(this@BindPhoneActivity){
                parseState(it,{
                    // The countdown is created by initTimeCount in initView and starts only after
                    // the server accepts the code request; ?. skips it if timeCount is null.
                    timeCount?.start()
                    showToast(getString(R.string.words_get_code_success))
                },{
                    showToast(it.errorMsg)
                })
            }
            bindPhoneResult.observe(this@BindPhoneActivity){
                parseState(it,{
                    // Assigning the object back runs the userBean setter with the changed copy;
                    // the phone is read from the field when the response arrives.
                    AppPreferences.userBean = AppPreferences.userBean.apply { bindPhone = mViewModel.phone.get() }
                    if (type==Constants.REGISTER) {
                        startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java).putExtras())

                    }else{
                        // For any type other than REGISTER, the caller gets UPDATE_VIEW rather
                        // than a new screen.
                        setResult(Constants.UPDATE_VIEW)
                    }
                    finish()
                },{
                    handleError(it)
                })
            }
            // The confirm after 7049 ends the binding as a bind does.
            confirmBindPhoneResult.observe(this@BindPhoneActivity){
                parseState(it,{
                    if (type==Constants.REGISTER) startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java).putExtras()) else setResult(Constants.UPDATE_VIEW)
                    finish()
                },{
                    showToast(it.errorMsg)
                })
            }
        }

    }

    /**
     * Two codes show a dialog with errorLog as its text, and every other code shows errorMsg in a
     * toast.
     */
    private fun handleError(e: AppException) = when (e.errCode) {
        Constants.CODE_BOUNDED_THIRD -> {
            val messageDialog = MessageDialog()
            messageDialog.setContentText(e.errorLog)
            messageDialog.setConfirmText(
                getString(R.string.words_cancel)
            )
            // The dialog only informs: its buttons are hidden and no listener is set.
            messageDialog.setHideButtons(true)
            messageDialog.show(supportFragmentManager, "")
        }

        Constants.CODE_PHONE_REGISTERED -> {
            val messageDialog = MessageDialog()
            messageDialog.setContentText(e.errorLog)
            messageDialog.setConfirmListener(object : MessageDialog.ConfirmListener {
                override fun onConfirmClick() {
                    // Re-sends the phone currently in the field with the stored openId, and the
                    // reply arrives in confirmBindPhoneResult.
                    mBindViewModel.confirmBindPhone(mViewModel.phone.get(), AppPreferences.userBean.openId)

                }

            })
            messageDialog.show(supportFragmentManager, "")

        }

        else -> {
            showToast(e.errorMsg)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = ClickProxy()
        // codeText is handed to the countdown before its label is set, so the timer can write into
        // the same field later.
        initTimeCount(mViewModel.codeText)
        mViewModel.codeText.set(getString(R.string.words_get_verify_code))
        mViewModel.showBindPhone.set(type == Constants.BIND)
        mViewModel.showRegister.set(type == Constants.REGISTER)
    }

    inner class ClickProxy{
        fun onBackClick(){
          finish()
        }

        fun navigateToMain(){
            startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java).putExtras())

            finish()
        }

        fun onSendCodeClick(){
            // A request is sent only while the label shows the prompt text. During the countdown
            // the label differs, so taps do nothing.
            if (mViewModel.codeText.get() == getString(R.string.words_get_verify_code)){
                if (mViewModel.phone.get().isEmpty()){
                    showToast(getString(R.string.words_input_phone))
                    return
                }
                // Only the length is checked, so any 11 characters pass.
                if (mViewModel.phone.get().length != 11){
                    showToast(getString(R.string.words_input_phones))
                    return
                }
                // The code is always requested with Constants.BIND, whatever type is.
                mBindViewModel.requestCode(mViewModel.phone.get(),Constants.BIND)
            }

        }

        fun onBindClick(){
            if (mViewModel.phone.get().isEmpty()){
                showToast(getString(R.string.words_input_phone))
                return
            }

            // Both fields only need to be non-empty here; the length check in onSendCodeClick is
            // not repeated.
            if (mViewModel.code.get().isEmpty()){
                showToast(getString(R.string.words_input_code))
                return
            }
            mBindViewModel.bindPhone(mViewModel.phone.get(),mViewModel.code.get(), AppPreferences.userBean.openId)
        }
    }
}
