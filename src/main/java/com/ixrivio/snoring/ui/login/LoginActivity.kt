/*
 * Login screen offering phone-and-password sign-in, registration with an SMS code, and sign-in
 * through WeChat or QQ. Two view models work together: mViewModel holds the form fields bound to
 * the layout, and viewModel sends the requests and exposes their results. Each success observer
 * stores the user and an account string in AppPreferences, opens MainActivity and finishes this
 * screen. WeChat returns its code through onAuthCode. QQ returns through onActivityResult to
 * qqCallback, then QQUtil, then onUserInfo and finally onUnionId. initSdks must run before either
 * third-party button works, since wxApi and tencentAuth start as null.
 */
package com.ixrivio.snoring.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.util.putExtras
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.QQBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.databinding.LoginActivityBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.QQUtil
import com.ixrivio.snoring.viewmodel.request.RequestLoginViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import app.calendar.LoginViewModel
import wechat.AuthCallback
import wechat.WeChatAuth

class LoginActivity : BaseActivity<LoginViewModel, LoginActivityBinding>(), AuthCallback,
    QQUtil.OnQQListener {
    private var wxApi: IWXAPI? = null
    private var tencentAuth: Tencent? = null
    /**
     * Set in onUserInfo and read with !! in onUnionId, so the user-info callback has to arrive
     * before the union id.
     */
    private var qqBean: QQBean? = null

    /**
     * Issues the network calls and exposes their results as LiveData. mViewModel, from
     * BaseActivity, only holds the bound form state.
     */
    private val viewModel: RequestLoginViewModel by viewModels()

    override fun createObserver() {
        viewModel.loginResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A null user on success falls back to an empty UserBean, so AppPreferences never
                // receives null.
                AppPreferences.userBean = it ?: UserBean()
                // The stored account is the login phone. initView reads it back to prefill the
                // phone field on the next launch.
                AppPreferences.account = mViewModel.loginPhone.get()
                startActivity(Intent(this@LoginActivity, MainActivity::class.java).putExtras())
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
        viewModel.codeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The countdown starts only after the code request succeeds. It rewrites
                // verifyCodeText, which onGetCodeClick compares against, so taps during the
                // countdown do nothing.
                timeCount?.start()
                showToast(getString(R.string.words_get_code_success))
            }, {
                showToast(it.errorMsg)
            })
        })
        viewModel.registerResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                AppPreferences.userBean = it ?: UserBean()
                // Registration stores the registration phone as the account, not the login phone.
                AppPreferences.account = mViewModel.registerPhone.get()
                startActivity(Intent(this@LoginActivity, MainActivity::class.java).putExtras())
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
        viewModel.wxLoginResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                AppPreferences.userBean = it ?: UserBean()
                // WeChat and QQ success also store whatever the login phone field holds, not an
                // identifier from the third party.
                AppPreferences.account = mViewModel.loginPhone.get()
                startActivity(Intent(this@LoginActivity, MainActivity::class.java).putExtras())
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
        viewModel.qqLoginResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                AppPreferences.userBean = it ?: UserBean()
                AppPreferences.account = mViewModel.loginPhone.get()
                startActivity(Intent(this@LoginActivity, MainActivity::class.java).putExtras())
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.presenter = ClickHandler()
        // The !! throws if the layout has no tv_agree view.
        val tv: TextView = findViewById<TextView>(R.id.tv_agree)!!
        mViewModel.setPrivacyText(this,tv)
        // The timer is bound to verifyCodeText first, and the next lines set that text to the
        // default wording that onGetCodeClick uses as its idle marker.
        initTimeCount(mViewModel.verifyCodeText)
        mViewModel.showLogin.set(true)
        mViewModel.verifyCodeText.set(getString(R.string.words_get_verify_code))
        mViewModel.showRegister.set(false)
        mViewModel.loginPhone.set(AppPreferences.account)
        initSdks()
    }


    inner class ClickHandler {
        /**
         * Switches panels so exactly one of showLogin and showRegister is true. An unknown id
         * leaves both unchanged.
         */
        var radioListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_login -> {
                    mViewModel.showLogin.set(true)
                    mViewModel.showRegister.set(false)
                }
                R.id.rb_register -> {
                    mViewModel.showLogin.set(false)
                    mViewModel.showRegister.set(true)
                }
            }
        }

        /**
         * Copies the checkbox state into checkboxChecked on every toggle.
         */
        var compoundListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.checkboxChecked.set(isChecked)
        }

        fun onBackClick() {
            finish()
        }

        /**
         * Checks phone, password, code and privacy agreement in that order. The first empty or
         * unchecked item shows its toast and stops the request.
         */
        fun onRegisterClick() {
            if (mViewModel.registerPhone.get().isEmpty()) {
                showToast(getString(R.string.words_input_phone))
                return
            }
            if (mViewModel.registerPassword.get().isEmpty()) {
                showToast(getString(R.string.words_input_password))
                return
            }
            if (mViewModel.verifyCode.get().isEmpty()) {
                showToast(getString(R.string.words_input_code))
                return
            }
            if (!mViewModel.agreePrivacy.get()) {
                showToast(getString(R.string.words_select_privacy))
                return
            }
            viewModel.register(
                mViewModel.registerPhone.get(),
                mViewModel.registerPassword.get(),
                mViewModel.verifyCode.get()
            )
        }

        fun onForgetClick() {
            startActivity(Intent(this@LoginActivity, ForgetActivity::class.java).putExtras())
        }

        fun onGetCodeClick() {
            // A code is only requested while the button shows the default text. For example, with
            // a 10-digit phone the length check fails and the words_input_phones toast is shown.
            if (mViewModel.verifyCodeText.get() == getString(R.string.words_get_verify_code)) {
                if (mViewModel.registerPhone.get().isEmpty()) {
                    showToast(getString(R.string.words_input_phone))
                    return
                }
                if (mViewModel.registerPhone.get().length != 11) {
                    showToast(getString(R.string.words_input_phones))
                    return
                }
                // Constants.REGISTER marks the code as one for registration.
                viewModel.requestCode(
                    mViewModel.registerPhone.get(),
                    Constants.REGISTER
                )
            }
        }

        fun onLoginClick() {
            if (mViewModel.loginPhone.get().isEmpty()) {
                showToast(getString(R.string.words_input_phone))
                return
            }
            if (mViewModel.loginPassword.get().isEmpty()) {
                showToast(getString(R.string.words_input_password))
                return
            }
            viewModel.login(mViewModel.loginPhone.get(), mViewModel.loginPassword.get())
        }

        fun onWeChatLoginClick() {
            // wxApi is passed as it is, so it is null if initSdks has not run.
            mViewModel.loginWithWeChat(this@LoginActivity, wxApi)
        }

        fun onQqLoginClick() {
            // qqCallback is the same listener that onActivityResult later hands to
            // Tencent.handleResultData.
            mViewModel.loginWithQQ(this@LoginActivity, tencentAuth, qqCallback)
        }

    }

    /**
     * 初始化 第三方sdk
     */
    private fun initSdks() {
        // 初始化微信sdk
        wxApi = WXAPIFactory.createWXAPI(
            this@LoginActivity, WeChatAuth.APP_ID, false
        )
        // The WeChat callback is registered on the shared WeChatAuth instance, which delivers the
        // code to onAuthCode.
        wxApi?.registerApp(WeChatAuth.APP_ID)
        // Registering here makes WeChatAuth deliver the authorization code to onAuthCode.
        WeChatAuth.getInstance()?.run {
            this.registerCallback(this@LoginActivity)
        }
        // 初始化QQSdk
        tencentAuth = Tencent.createInstance(
            Constants.QQ_ID, applicationContext,
            "com.ixrivio.snoring.fileprovider"
        )
        // Makes QQUtil report back through onUserInfo and onUnionId.
        QQUtil.instance?.registerQQListener(this@LoginActivity)
    }

    /**
     * 微信登录回调
     */
    override fun onAuthCode(wxCode: String) {
        // The WeChat code goes straight to the server. The result arrives at the wxLoginResult
        // observer.
        viewModel.wxLogin(wxCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 11101 are forwarded to the Tencent SDK. Every result
        // still reaches super afterwards.
        if (requestCode == 11101) {
            Tencent.handleResultData(data, qqCallback)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private val qqCallback: IUiListener = object : IUiListener {
        override fun onComplete(o: Any) {
            // Passes the QQ login response on to QQUtil. tencentAuth!! throws if initSdks never
            // ran.
            QQUtil.instance?.initOpenIdAndToken(this@LoginActivity, tencentAuth!!, o)
        }

        // Errors, cancels and warnings are ignored: no toast is shown and the user stays on this
        // screen.
        override fun onError(uiError: UiError) {}
        override fun onCancel() {}
        override fun onWarning(i: Int) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the QQ session and unregisters from WeChat when the screen goes away, including
        // after a successful login.
        tencentAuth?.logout(this)
        wxApi?.unregisterApp()
    }

    /*****************************QQ登录***************************************/
    override fun onUnionId(unionId: String?) {
        // Both unionId and every qqBean field are dereferenced with !!. A null from either throws
        // instead of sending the request.
        viewModel.qqLogin(
            unionId!!, qqBean!!.province, qqBean!!.city, qqBean!!.nickname,
            qqBean!!.gender_type, qqBean!!.figureurl_qq_2
        )
    }

    override fun onUserInfo(bean: QQBean?) {
        // The bean is kept before the union id is requested, so onUnionId can combine the two into
        // one qqLogin call.
        this.qqBean = bean
        QQUtil.instance?.getUnionId(this, tencentAuth)
    }
}
