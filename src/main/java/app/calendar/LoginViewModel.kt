/*
 * Keeps the login, register, bind-phone and forgot-password form values as observable fields that
 * layouts bind to, and starts third-party sign-in. Both login methods first check that the target
 * app is installed and otherwise only toast. When it is installed, they hand control to the WeChat
 * or QQ SDK, and the sign-in result never returns through this class. The permission request and
 * privacy text act directly on the activity or TextView passed in, so the view model holds no view
 * or activity reference.
 */
package app.calendar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tencent.tauth.IUiListener
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField
import com.ixrivio.mvvm.callback.databind.StringObservableField
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.SpannableUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent

/**
 * Holds login screen state and issues WeChat, QQ and storage permission requests against the
 * caller's activity.
 */
class LoginViewModel : BaseViewModel() {

    var privacyAgreed = BooleanObservableField()

    var policyChecked = BooleanObservableField()


    var titleText = StringObservableField()

    var contentText = StringObservableField()

    var linkText = StringObservableField()


    var footerText = StringObservableField()


    var hintText = StringObservableField()


    var buttonText = StringObservableField()


    var tipText = StringObservableField()


    var subtitleText = StringObservableField()


    var loginEnabled = BooleanObservableField()


    var weChatEnabled = BooleanObservableField()


    var qqEnabled = BooleanObservableField()

    var storageGranted = BooleanObservableField()

    var dialogVisible = BooleanObservableField()

    // Login screen: form fields, get-code label and panel flags
    var loginPhone = StringObservableField()

    var loginPassword = StringObservableField()

    var registerPhone = StringObservableField()

    var registerPassword = StringObservableField()

    var verifyCode = StringObservableField()

    var verifyCodeText = StringObservableField()

    var showLogin = BooleanObservableField()

    var showRegister = BooleanObservableField()

    var agreePrivacy = BooleanObservableField()

    var checkboxChecked = BooleanObservableField()

    // Bind-phone and forgot-password screens
    var phone = StringObservableField()

    var code = StringObservableField()

    var codeText = StringObservableField()

    var showBindPhone = BooleanObservableField()

    var password = StringObservableField()

    var confirmPassword = StringObservableField()

    var codeButtonText = StringObservableField()

    var firstChecked = BooleanObservableField()

    var secondChecked = BooleanObservableField()

    /**
     * 微信登录
     */
    fun loginWithWeChat(activity: Activity?, iwxapi: IWXAPI?) {
        // Comparing with true sends a null iwxapi down the toast branch as well.
        if (iwxapi?.isWXAppInstalled == true) {
            val req = SendAuth.Req()
            // The snsapi_userinfo scope asks WeChat for the user's basic profile as well as the
            // login identity.
            req.scope = "snsapi_userinfo"
            // The state value is returned with the auth response so it can be matched there.
            req.state = "lightness"
            // sendReq only hands the request to WeChat; the authorization code and the state value
            // come back later in the SDK's response callback, not here.
            iwxapi?.sendReq(req)
        } else {
            // The toast tells the user the WeChat client is missing; nothing else is signalled to
            // the caller.
            Toast.makeText(activity, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 申请储存权限
     */
    fun requestStoragePermission(activity: Activity) {
        // Asks only when not yet granted; results come back with request code 1.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is asynchronous: the answer arrives in the activity's
            // onRequestPermissionsResult, and storageGranted is not changed by this method.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * 设置隐私协议文字
     */
    fun setPrivacyText(context: Context, textView: TextView) {
        // The four numbers are start and end offsets of two tappable ranges in
        // words_check_privacy, so editing that string's wording means moving them too.
        textView.text = SpannableUtil.getClickableSpan2(context, R.string.words_check_privacy, 7, 11, 12, 16)
        //开始响应点击事件
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the clicked span from showing a coloured background.
        textView.highlightColor = context.resources.getColor(android.R.color.transparent)
    }

    /**
     * QQ登录
     */
    fun loginWithQQ(activity: Activity?, tencent: Tencent?, iUiListener: IUiListener?) {
        // A null tencent also takes the else branch and shows the toast.
        if (tencent?.isQQInstalled(activity) == true) {
            // The outcome of QQ authorization is delivered to iUiListener rather than returned.
            tencent?.login(activity, "snsapi_userinfo", iUiListener)
        } else {
            Toast.makeText(activity, "您的设备未安装QQ客户端", Toast.LENGTH_SHORT).show()
        }
    }

}
