/*
 * Backs the Me tab and its account, profile and device-settings screens with observable fields,
 * plus helpers that act on views, pickers and dialogs passed in by the caller. Bind buttons go
 * through loginQqOrPrompt or loginWeChatOrPrompt: code 0 starts that platform's login, and any
 * other code opens a MessageDialog whose confirm sends requestUnBindThird through the given
 * RequestMeViewModel. The birthday, gender and height pickers preselect from the matching field
 * and write the confirmed choice back to it. onDataReceived decodes a received byte packet into a
 * HardwareBean and saves it through SnoreDataManager.
 */
package app.calendar

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.dialog.MessageDialog
import app.snore.ble.SnoreBleController
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField
import com.ixrivio.mvvm.callback.databind.IntObservableField
import com.ixrivio.mvvm.callback.databind.StringObservableField
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.App
import com.ixrivio.snoring.bean.HardwareBean
import com.ixrivio.snoring.util.SpannableUtil
import com.ixrivio.snoring.util.StringUtil
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import database.SnoreDataManager
import java.util.ArrayList
import java.util.Calendar

class MeViewModel : BaseViewModel() {
    /**
     * The fields carry no logic here; layouts and other classes read and set them, and only
     * birthday, gender, height and deviceConnected are written by this class's own methods.
     */
    var visible: BooleanObservableField = BooleanObservableField()
    var title: StringObservableField = StringObservableField()
    var subtitle: StringObservableField = StringObservableField()
    var summary: StringObservableField = StringObservableField()
    var label: StringObservableField = StringObservableField()
    var gender: StringObservableField = StringObservableField()
    var birthday: StringObservableField = StringObservableField()
    var height: StringObservableField = StringObservableField()
    var hint: StringObservableField = StringObservableField()
    var caption: StringObservableField = StringObservableField()
    var detail: StringObservableField = StringObservableField()
    var note: StringObservableField = StringObservableField()
    var count: IntObservableField = IntObservableField()
    var description: StringObservableField = StringObservableField()
    var tip: StringObservableField = StringObservableField()
    var message: StringObservableField = StringObservableField()
    var checked: BooleanObservableField = BooleanObservableField()
    var value: StringObservableField = StringObservableField()
    var status: StringObservableField = StringObservableField()
    var text: StringObservableField = StringObservableField()
    var content: StringObservableField = StringObservableField()
    var info: StringObservableField = StringObservableField()
    var header: StringObservableField = StringObservableField()
    var enabled: BooleanObservableField = BooleanObservableField()
    var selected: BooleanObservableField = BooleanObservableField()
    var expanded: BooleanObservableField = BooleanObservableField()
    var footer: StringObservableField = StringObservableField()
    var deviceId: StringObservableField = StringObservableField()
    var extra: StringObservableField = StringObservableField()
    var badge: StringObservableField = StringObservableField()
    var deviceConnected: BooleanObservableField = BooleanObservableField()
    var index: IntObservableField = IntObservableField()
    var active: BooleanObservableField = BooleanObservableField()
    var level: IntObservableField = IntObservableField()
    var prompt: StringObservableField = StringObservableField()
    var progress: IntObservableField = IntObservableField()
    var position: IntObservableField = IntObservableField()
    var state: IntObservableField = IntObservableField()
    var heading: StringObservableField = StringObservableField()
    var display: StringObservableField = StringObservableField()
    var amount: IntObservableField = IntObservableField()
    var comment: StringObservableField = StringObservableField()
    var highlighted: BooleanObservableField = BooleanObservableField()

    // HardwareSet: the seek bar steps (0..4), gear and indicator named after their DeviceSet columns
    var sensitivity: IntObservableField = IntObservableField()
    var interventionDelay: IntObservableField = IntObservableField()
    var initialIntervene: IntObservableField = IntObservableField()
    var maxIntervene: StringObservableField = StringObservableField()
    var indicatorLight: BooleanObservableField = BooleanObservableField()
    var indicatorIcon: IntObservableField = IntObservableField()
    var connectIcon: IntObservableField = IntObservableField()
    var firmwareVersion: StringObservableField = StringObservableField()
    // The step last dragged on any seek bar; the setting's ack stores it
    var seekValue: IntObservableField = IntObservableField()

    // Account screens. About: model is the version name. Account safety: version and serialNumber
    // are the WeChat and QQ bind-button texts, address the bound phone (or the bind prompt), bound
    // whether a phone is bound. address is also the new phone when changing it, the current
    // account's phone on take-over and the delete-account text on logout. Take-over: deviceName is
    // the title; bindTips and avatar the current account's register time and avatar; boundPhone,
    // boundRegisterTime and bindCode those of the account holding the phone. Profile: nickname,
    // avatar, weight, waist (the remark), hip (the remark's length as "n/200", on feedback the
    // text's) and uploadedAvatar (the URL just uploaded, until the server takes it). Feedback: neck
    // is the text and adviceType its type. Logout: deleteAgreed. Me tab: signedOut. Change
    // password: the three passwords and whether each is shown. Change phone: codeButtonText (the
    // get-code button, counting down) and verifyCode.
    var model: StringObservableField = StringObservableField()
    var version: StringObservableField = StringObservableField()
    var serialNumber: StringObservableField = StringObservableField()
    var address: StringObservableField = StringObservableField()
    var bound: BooleanObservableField = BooleanObservableField()
    var deviceName: StringObservableField = StringObservableField()
    var bindTips: StringObservableField = StringObservableField()
    var avatar: StringObservableField = StringObservableField()
    var boundPhone: StringObservableField = StringObservableField()
    var boundRegisterTime: StringObservableField = StringObservableField()
    var bindCode: StringObservableField = StringObservableField()
    var nickname: StringObservableField = StringObservableField()
    var weight: StringObservableField = StringObservableField()
    var waist: StringObservableField = StringObservableField()
    var hip: StringObservableField = StringObservableField()
    var uploadedAvatar: StringObservableField = StringObservableField()
    var neck: StringObservableField = StringObservableField()
    var adviceType: IntObservableField = IntObservableField()
    var deleteAgreed: BooleanObservableField = BooleanObservableField()
    var signedOut: BooleanObservableField = BooleanObservableField()
    var oldPassword: StringObservableField = StringObservableField()
    var newPassword: StringObservableField = StringObservableField()
    var confirmPassword: StringObservableField = StringObservableField()
    var oldPasswordShown: BooleanObservableField = BooleanObservableField()
    var newPasswordShown: BooleanObservableField = BooleanObservableField()
    var confirmPasswordShown: BooleanObservableField = BooleanObservableField()
    var codeButtonText: StringObservableField = StringObservableField()
    var verifyCode: StringObservableField = StringObservableField()

    /**
     * The span's click action comes from SpannableUtil; this method only installs the text and the
     * two view settings that make the span tappable without a highlight.
     */
    fun setClickableAgreement(context: Context, view: TextView) {
        // Characters 8 to 14 of this string become the tappable span; changing the string's
        // wording means updating these offsets.
        view.text = SpannableUtil.getClickableSpan(
            context,
            R.string.words_delete_agreement,
            8,
            14
        )
        // Without LinkMovementMethod the clickable span never receives taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped span from being painted with the default
        // selection background.
        view.highlightColor =
            context.resources.getColor(android.R.color.transparent)
    }

    /**
     * Nothing is sent to the server here; request is used only if the user later confirms the
     * unbind dialog, and activity and mTencent only on the login path.
     */
    fun loginQqOrPrompt(
        activity: Activity,
        fm: FragmentManager,
        mTencent: Tencent,
        iUiListener: IUiListener,
        code: Int,
        request: RequestMeViewModel
    ) {
        // Code 0 starts the QQ login; any other code asks to confirm unbinding platform 2.
        if (code == 0) {
            // The QQ result arrives through iUiListener, not as a return value.
            this.qqLogin(activity, mTencent, iUiListener)
        } else {
            // Opening the dialog sends nothing; the unbind request waits for its confirm button.
            this.unbindTips(fm, 2, request)
        }
    }

    /**
     * Same routing as loginQqOrPrompt but needs no Activity, since WeChat authorization is started
     * through the IWXAPI alone.
     */
    fun loginWeChatOrPrompt(fm: FragmentManager, api: IWXAPI, code: Int, request: RequestMeViewModel) {
        // Code 0 starts the WeChat login; any other code asks to confirm unbinding platform 1.
        if (code == 0) {
            this.wechatLogin(api)
        } else {
            // Platform 1 travels unchanged to requestUnBindThird through UnbindConfirmListener.
            this.unbindTips(fm, 1, request)
        }
    }

    /**
     * Unlike LoginViewModel.loginWithQQ, the arguments are non-null and the toast uses
     * App.instance, so its context does not depend on the activity.
     */
    private fun qqLogin(activity: Activity, mTencent: Tencent, listener: IUiListener) {
        if (mTencent.isQQInstalled(activity)) {
            mTencent.login(activity, "snsapi_userinfo", listener)
        } else {
            Toast.makeText(App.instance, "您的设备未安装QQ客户端", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The api is non-null, so the installed check needs no null handling; App.instance supplies
     * the toast's context.
     */
    private fun wechatLogin(api: IWXAPI) {
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The WeChat SDK returns this state value unchanged in its auth response.
            req.state = "lightness"
            // The request is only handed to WeChat; the authorization result comes back
            // asynchronously in the SDK's response callback.
            api.sendReq(req)
        } else {
            Toast.makeText(App.instance, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Looks the text up on App.instance, so no Context is passed in; codes 0 and 2 alike give
     * words_bind.
     */
    fun bindButtonText(code: Int): String {
        // Only code 1 counts as bound; every other code shows the bind label.
        return if (code == 1) {
            App.instance.getString(R.string.words_bounded)
        } else {
            App.instance.getString(R.string.words_bind)
        }
    }

    /**
     * The picker writes to birthday only when the user confirms a date. The text then comes from
     * StringUtil.dateToString, and the parse below expects year-month-day with hyphens.
     */
    fun showBirthdayPicker(context: Context) {
        val birthday = this.birthday.get()
        val selectedDate = Calendar.getInstance()
        // Calendar months are zero-based, so this defaults the picker to 1 January 1991.
        selectedDate[1991, 0] = 1
        // An empty birthday keeps the 1991 default; a non-empty one replaces year, month and day
        // together.
        if (!birthday.isEmpty()) {
            val d = birthday.split("-".toRegex()).toTypedArray()
            // Assumes "year-month-day" with three numeric parts; "1990-05-20" selects month index
            // 4.
            selectedDate[d[0].toInt(), d[1].toInt() - 1] = d[2].toInt()
        }

        // The selectable range runs from 1 January 1900 to the date ten years back computed below.
        val startDate = Calendar.getInstance()
        startDate[1900, 0] = 1
        // Latest selectable birthday is ten years before today
        val endDate = Calendar.getInstance()
        // Calendar is lenient by default, so 29 February in a non-leap target year rolls to 1
        // March.
        endDate[endDate[Calendar.YEAR] - 10, endDate[Calendar.MONTH]] =
            endDate[Calendar.DAY_OF_MONTH]
        // setType keeps only the year, month and day wheels, which is why the last three labels
        // are empty.
        val pvTime = TimePickerBuilder(
            context
        ) { date, view -> this.birthday.set(StringUtil.dateToString(date)) }
            .setType(booleanArrayOf(true, true, true, false, false, false)).setLabel(
                context.resources
                    .getString(R.string.words_year),
                context.resources.getString(R.string.words_month),
                context.resources.getString(R.string.words_day),
                "",
                "",
                ""
            ).setLineSpacingMultiplier(3.0f).setItemVisibleCount(6).isCenterLabel(true)
            .setRangDate(startDate, endDate).setDate(selectedDate).build()
        pvTime.show()
    }

    fun showGenderPicker(context: Context) {
        // Index 1 is male only because the options list below puts female first; keep the two
        // orders in sync.
        val selectedIndex = if (gender.get() == context.resources.getString(R.string.words_male)) {
            1
        } else {
            // An empty or unrecognised gender also falls here, preselecting female.
            0
        }
        val options = listOf(
            context.resources.getString(R.string.words_female),
            context.resources.getString(R.string.words_male)
        )
        val pvOptions =
            OptionsPickerBuilder(context) { options1, options2, options3, view -> gender.set(options[options1]) }.setLineSpacingMultiplier(3.0f)
                .setSelectOptions(selectedIndex).isCenterLabel(true).setItemVisibleCount(6).build<String>()
        // setPicker supplies only the first wheel's list; the null second and third lists leave a
        // single column.
        pvOptions.setPicker(options, null, null)
        pvOptions.show()
    }

    fun showHeightPicker(context: Context?) {
        // Read as plain centimetre text such as "175", the same form the picker writes back.
        val height = this.height.get()
        val option1Items = ArrayList<String>()
        // The range is inclusive: 121 entries, with index = height - 100, so index 70 is "170".
        for (i in 100..220) {
            option1Items.add(i.toString())
        }
        // Without a stored height the picker starts at 170 cm
        val position: Int =
            if (height.isNotEmpty() && height != "0") option1Items.indexOf(height) else 70
        // The cm label is only drawn beside the wheel; the confirmed row's text, without a unit,
        // is written to height.
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, view -> this.height.set(option1Items[options1]) }
            .setLabels("cm", null, null)
            .setLineSpacingMultiplier(3.0f).setSelectOptions(position).isCenterLabel(true).setItemVisibleCount(6).build<String>()
        pvOptions.setPicker(option1Items, null, null)
        pvOptions.show()
    }

    /**
     * Carries the platform code through to requestUnBindThird once the dialog is confirmed.
     */
    class UnbindConfirmListener(
        private val request: RequestMeViewModel,
        private val platform: Int
    ) : MessageDialog.ConfirmListener {

        /**
         * This is the only place the unbind request is sent; the platform number was fixed when
         * unbindTips built the listener.
         */
        override fun onConfirmClick() {
            request.requestUnBindThird(platform)
        }
    }

    /**
     * code is the platform number: 1 from the WeChat path and 2 from the QQ path.
     */
    private fun unbindTips(fragmentManager: FragmentManager, code: Int, request: RequestMeViewModel) {
        // A new dialog per tap; both platforms share the same unbind warning text.
        val dialog = MessageDialog()
        dialog.setContentText(App.instance.getString(R.string.words_unbound_tips))
        dialog.setConfirmListener(UnbindConfirmListener(request, code))
        dialog.show(fragmentManager, "")
    }

    // Bytes 4-6 hold the firmware version, bytes 7-11 the device settings
    fun onDataReceived(it: ByteArray) {
        // The array must hold at least 12 bytes, or indexing below throws after the connected flag
        // is already set.
        deviceConnected.set(true)
        // Only deviceConnected is updated on this view model; the decoded settings go to the
        // database, and sensitivity and the related observable fields are left unchanged.
        val bean = HardwareBean()
        val snoreBleController = SnoreBleController.getInstance()
        // With no controller, the safe call yields null and toString() stores the text "null".
        bean.macAddress = snoreBleController?.getDeviceMac().toString()
        // Bytes are signed, so raw values above 127 appear as negatives; bytes 1, 2, 3 give
        // "1.2.3".
        bean.version = "${it[4].toInt()}.${it[5].toInt()}.${it[6].toInt()}"
        // The raw value is stored one lower: raw 1 becomes 0.
        bean.sensitivity = it[7].toInt() - 1
        // Stored as received, unlike sensitivity and initialIntervene, which drop by one.
        bean.maxIntervene = it[8].toInt()
        // Byte divided by Int is integer division: 45 gives 3, and 50 also gives 3.
        bean.interventionDelay = it[9] / 15
        bean.initialIntervene = it[10].toInt() - 1
        // Stored unchanged; any on or off meaning is left to readers of the hardware record.
        bean.indicatorLight = it[11].toInt()
        // If dao is null, the update is skipped without any error.
        SnoreDataManager.getDao()?.updateHardware(
            bean
        )
    }
}
