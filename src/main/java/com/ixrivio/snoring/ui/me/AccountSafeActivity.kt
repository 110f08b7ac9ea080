/*
 * Shows and changes how the signed-in account is linked: its phone number, its WeChat and QQ
 * bindings, its password, sign-out and account removal. Button taps arrive through
 * AccountClickHandler, which data binding receives in initView. WeChat and QQ authorization go
 * through their SDKs and come back via onAuthCode, or via the onUserInfo then onUnionId pair; each
 * path ends in requestBindThird. RequestMeViewModel answers through LiveData observed in
 * createObserver, and successful bind, unbind and confirm requests re-fetch the third-party
 * status, which is cached in thirdStateBean and pushed into the MeViewModel fields the layout
 * shows. The SDK objects are created in initView and released in onDestroy.
 */
package com.ixrivio.snoring.ui.me

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.calendar.MeViewModel
import app.dialog.MessageDialog
import com.ixrivio.mvvm.ext.lifecycle.KtxActivityManger
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.network.AppException
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.QQBean
import com.ixrivio.snoring.bean.ThirdStateBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.databinding.ActivityAccountSafeBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.login.BindPhoneActivity
import com.ixrivio.snoring.ui.login.LoginActivity
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.QQUtil
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import wechat.AuthCallback
import wechat.WeChatAuth
import org.json.JSONObject

class AccountSafeActivity : BaseActivity<MeViewModel, ActivityAccountSafeBinding>(), AuthCallback, QQUtil.OnQQListener {

    private val requestViewModel: RequestMeViewModel by viewModels()
    /**
     * Stays null until the first status reply arrives; bindThirdParty reads null as "not loaded
     * yet" and only requests the status instead of starting a login.
     */
    private var thirdStateBean: ThirdStateBean? = null
    private var wxApi: IWXAPI? = null
    private var tencentAuth: Tencent? = null
    /**
     * Set in onUserInfo and read with !! in onUnionId, so onUserInfo must run before onUnionId or
     * that call throws.
     */
    private var qqBean: QQBean? = null

    /**
     * Only onComplete acts, passing the SDK response to QQUtil with tencentAuth, which
     * initThirdPartySdk must already have created; errors, cancels and warnings are dropped
     * without feedback.
     */
    private val qqListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any) {
            QQUtil.instance?.initOpenIdAndToken(this@AccountSafeActivity, tencentAuth!!, response)
        }

        override fun onError(uiError: UiError) {
        }

        override fun onCancel() {
        }

        override fun onWarning(code: Int) {
        }
    }

    /**
     * Called only for bind failures: CODE_THIRD_REGISTERED offers to confirm the binding for the
     * openId taken from the error, CODE_THIRD_BOUNDED shows a notice only, and any other code
     * becomes a toast.
     */
    private fun handleAppException(appException: AppException) {
        when (appException.errCode) {
            // the error message carries the conflicting openId as JSON
            Constants.CODE_THIRD_REGISTERED ->
            {
                // getJSONObject and getString throw JSONException when "data" or "openId" is
                // absent, so this branch requires both keys.
                val jsonObject = JSONObject(appException.errorMsg)
                val dataObject = jsonObject.getJSONObject("data")
                val openId = dataObject.getString("openId")
                val messageDialog = MessageDialog()
                messageDialog.setContentText(appException.errorLog)
                messageDialog.setConfirmListener(object : MessageDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        // Confirming requires a bound phone; bindPhone!! throws if the stored user
                        // has none.
                        val phone = AppPreferences.userBean.bindPhone!!
                        requestViewModel.requestConfirmBindAccount(phone, openId)
                    }
                })
                messageDialog.show(supportFragmentManager, "")
            }
            Constants.CODE_THIRD_BOUNDED ->
            {
                val messageDialog = MessageDialog()
                messageDialog.setContentText(appException.errorLog)
                messageDialog.setConfirmText(getString(R.string.words_cancel))
                // With the buttons hidden, the dialog is only a notice and sends no follow-up
                // request.
                messageDialog.setHideButtons(true)
                messageDialog.show(supportFragmentManager, "")
            }
            else -> showToast(appException.errorMsg)
        }
    }

    inner class AccountClickHandler {

        fun onBackClick() {
            finish()
        }

        /**
         * 1 stands for WeChat and 2 for QQ, the same codes that onAuthCode and onUnionId pass to
         * requestBindThird.
         */
        fun onWxBindClick() {
            bindThirdParty(1)
        }

        fun onQqBindClick() {
            bindThirdParty(2)
        }

        fun onModifyPhoneClick() {
            // A null bindPhone sends the user to first-time binding; any stored number sends them
            // to the modify screen.
            val phone = AppPreferences.userBean.bindPhone
            // Both branches go through phoneLauncher, so a result code of 101 from either screen
            // refreshes the phone display.
            if (phone != null) {
                Intent(this@AccountSafeActivity, ModifyPhoneActivity::class.java)
                    .apply {
                        phoneLauncher.launch(this)
                    }
            } else {
                Intent(this@AccountSafeActivity, BindPhoneActivity::class.java)
                    .apply {
                        putExtra("type", Constants.BIND)
                        phoneLauncher.launch(this)
                    }
            }
        }

        fun onModifyPasswordClick() {
            val intent = Intent(this@AccountSafeActivity, ModifyPasswordActivity::class.java)
            startActivity(intent)
        }

        fun onLogoutClick() {
            // The stored user is flagged for clearing and the token emptied before every activity
            // is finished, so LoginActivity starts on an empty back stack.
            AppPreferences.clearUser = true
            AppPreferences.token = ""
            KtxActivityManger.finishAllActivity()
            startActivity(Intent(this@AccountSafeActivity, LoginActivity::class.java))
        }

        fun onLogoffClick() {
            startActivity(Intent(this@AccountSafeActivity, LogoutActivity::class.java))
        }

    }

    /**
     * On success, caches the bean and converts each bind status into button text; the WeChat text
     * goes into version and the QQ text into serialNumber, the fields the layout reads for those
     * buttons.
     */
    private fun observeThirdState(resultState: ResultState<ThirdStateBean>) {
        parseState(resultState, {
            thirdStateBean = it
            mViewModel.version.set(mViewModel.bindButtonText(it.wxBindStatus))
            mViewModel.serialNumber.set(mViewModel.bindButtonText(it.qqBindStatus))
        }, {
            showToast(it.errorMsg)
        })
    }

    /**
     * Unlike unbind and confirm failures, which only toast, bind failures go through
     * handleAppException so conflict codes get a dialog.
     */
    private fun observeBindResult(resultState: ResultState<String?>) {
        parseState(resultState, {
            requestViewModel.requestThirdStatus()
        }, {
            handleAppException(it)
        })
    }

    private fun observeUnbindResult(resultState: ResultState<String?>) {
        parseState(resultState, {
            requestViewModel.requestThirdStatus()
        }, {
            showToast(it.errorMsg)
        })
    }

    private fun observeConfirmBindAccount(resultState: ResultState<UserBean?>) {
        parseState(resultState, {
            requestViewModel.requestThirdStatus()
        }, {
            showToast(it.errorMsg)
        })
    }

    /**
     * Starts an asynchronous status fetch, then updates the phone row straight from the stored
     * user: a bound number is shown as is, otherwise the bind prompt text is shown.
     */
    private fun refreshBindStatus() {
        requestViewModel.requestThirdStatus()
        // 显示手机号状态
        val phone = AppPreferences.userBean.bindPhone
        if (phone != null) {
            mViewModel.address.set(AppPreferences.userBean.bindPhone)
            mViewModel.bound.set(true)
        } else {
            mViewModel.address.set(getString(R.string.words_bind_phone))
            mViewModel.bound.set(false)
        }
    }

    /**
     * Only UPDATE_VIEW triggers a refresh; a cancelled screen or any other code leaves this screen
     * unchanged.
     */
    private fun onBindActivityResult(result: ActivityResult) {
        if (result.resultCode == Constants.UPDATE_VIEW) {
            refreshBindStatus()
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val phoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onBindActivityResult(result)
    }

    /**
     * Observers are tied to this activity's lifecycle, so replies arriving after it is destroyed
     * are not delivered.
     */
    override fun createObserver() {
        requestViewModel.thirdStatusResult.observe(this) { observeThirdState(it) }
        requestViewModel.bindThirdResult.observe(this) { observeBindResult(it) }
        requestViewModel.unBindThirdResult.observe(this) { observeUnbindResult(it) }
        requestViewModel.confirmBindAccountResult.observe(this) { observeConfirmBindAccount(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.userInfo = mViewModel
        mDatabind.presenter = AccountClickHandler()
        initThirdPartySdk()
        refreshBindStatus()
    }

    /**
     * Registers this activity as the WeChatAuth callback and the QQUtil listener, which is how
     * onAuthCode, onUserInfo and onUnionId get called.
     */
    private fun initThirdPartySdk() {
        wxApi = WXAPIFactory.createWXAPI(this, WeChatAuth.APP_ID, false)
        wxApi?.registerApp(WeChatAuth.APP_ID)
        WeChatAuth.getInstance()?.registerCallback(this)
        tencentAuth = Tencent.createInstance(Constants.QQ_ID, this.applicationContext, "com.ixrivio.snoring.fileprovider")
        QQUtil.instance?.registerQQListener(this)
    }

    /**
     * Example: if the status has not arrived and the user taps WeChat, that tap only fetches the
     * status; a second tap after the reply starts the login or prompt, chosen by MeViewModel from
     * the current bind status.
     */
    fun bindThirdParty(type: Int) {
        if (thirdStateBean == null) {
            requestViewModel.requestThirdStatus()
            return
        }
        when (type) {
            1 ->
                mViewModel.loginWeChatOrPrompt(supportFragmentManager, wxApi!!, thirdStateBean!!.wxBindStatus, requestViewModel)
            2 ->
                mViewModel.loginQqOrPrompt(this, supportFragmentManager, tencentAuth!!, qqListener, thirdStateBean!!.qqBindStatus, requestViewModel)
        }

    }

    override fun onAuthCode(wxCode: String) {
        // WeChat binding sends only the code; the QQ profile fields are blank and the gender is 0.
        requestViewModel.requestBindThird(1, wxCode, "", "", "", "", 0, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ login result
        if (requestCode == 11101) {
            // Hands the result to qqListener, whose onComplete starts the QQ openId, profile and
            // unionId chain.
            Tencent.handleResultData(data, qqListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        tencentAuth?.logout(this)
        wxApi?.unregisterApp()
    }

    /**
     * Second step of the QQ chain: joins the unionId with the profile saved in onUserInfo into a
     * type 2 bind request; a null unionId throws at the !!.
     */
    override fun onUnionId(unionId: String?) {
        qqBean!!.apply {
            requestViewModel.requestBindThird(2, "",
                unionId!!, province, city, nickname, gender_type, figureurl_qq_2)
        }
    }

    /**
     * First step of the QQ chain: stores the profile, then asks QQUtil for the unionId, which
     * arrives in onUnionId.
     */
    override fun onUserInfo(qqBean: QQBean?) {
        this.qqBean = qqBean
        QQUtil.instance?.getUnionId(this, tencentAuth)
    }
}
