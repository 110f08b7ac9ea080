/*
 * Edits the signed-in user's profile on one screen. initView copies the stored user bean into the
 * view model's observable fields, and the bound layout shows them. EventHandler takes the layout's
 * taps, opens dialogs and pickers, and sends requests through requestViewModel. Results come back
 * on three LiveData streams observed in createObserver, which route them to the on*Result methods.
 * An avatar change chains an upload and then an update, while saving the profile sends one update
 * and, on success, stores the bean, sets the result code and closes the screen.
 */
package com.ixrivio.snoring.ui.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.calendar.MeViewModel
import app.dialog.InputDialog
import com.luck.picture.lib.entity.LocalMedia
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.FileBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.databinding.ActivityEditPersonalBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.PictureSelectorUtil
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel
import watcher.SimpleTextWatcher
import com.luck.picture.lib.listener.OnResultCallbackListener

class EditPersonalActivity : BaseActivity<MeViewModel, ActivityEditPersonalBinding>() {

    /**
     * user is read from preferences once, when the activity is created, and both the form edits
     * and the avatar result write into this same instance.
     */
    private val user: UserBean = AppPreferences.userBean
    private val requestViewModel: RequestMeViewModel by viewModels()

    override fun createObserver() {
        // Observing with the activity as lifecycle owner delivers results only while the activity
        // is started and drops the observers when it is destroyed.
        requestViewModel.uploadFileResult.observe(this) { onUploadResult(it) }
        requestViewModel.updateAvatarResult.observe(this) { onAvatarResult(it) }
        requestViewModel.updateUserResult.observe(this) { onProfileResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = EventHandler()

        mViewModel.run {
            this.nickname.set(this@EditPersonalActivity.user.nickName)
            this.gender.set(this@EditPersonalActivity.user.sexDesc)
            this.birthday.set(this@EditPersonalActivity.user.birthDay)
            // Height and weight are stored as numbers and shown as text, and saveProfile parses
            // height back with toInt.
            this.height.set(this@EditPersonalActivity.user.height.toString())
            this.weight.set(this@EditPersonalActivity.user.weight.toString())
            this.waist.set(this@EditPersonalActivity.user.remark)
            // With no thirdAvatar, avatar keeps its existing value.
            this@EditPersonalActivity.user.thirdAvatar?.let { avatar.set(it) }
        }
    }

    /**
     * The layout calls these methods through the handler variable set in initView, and as an inner
     * class the handler reaches mViewModel and the activity directly.
     */
    inner class EventHandler {

        fun goBack() = finish()

        fun showNicknameDialog() {
            val dialog = InputDialog().apply {
                setDefaultText(mViewModel.nickname.get())
                setListener(object : InputDialog.OnInputConfirmListener {
                    override fun onInputConfirm(nickname: String) {
                        mViewModel.nickname.set(nickname)
                    }
                })
            }
            dialog.show(supportFragmentManager, "修改昵称")
        }

        fun chooseAvatar() = PictureSelectorUtil.selectorAvatar(this@EditPersonalActivity, avatarCallback)

        fun saveProfile() {
            // An empty nickname stops the save before any field of user is changed.
            if (mViewModel.nickname.get().isEmpty()) {
                showToast(getString(R.string.words_input_nickname))
                return
            }

            // Changes are applied to the in-memory user before the request. The bean is persisted
            // in onProfileResult.
            with(user) {
                nickName = mViewModel.nickname.get()
                sex = resolveSexIndex()
                sexDesc = mViewModel.gender.get()
                this.birthDay = mViewModel.birthday.get()
                this.height = mViewModel.height.get().toInt()
                this.remark = mViewModel.waist.get()
            }

            // The request carries the changed user, and onProfileResult writes it to preferences
            // only on success.
            requestViewModel.requestUpdateUser(user)
        }

        fun showBirthdayPicker() = mViewModel.showBirthdayPicker(this@EditPersonalActivity)

        fun showGenderPicker() = mViewModel.showGenderPicker(this@EditPersonalActivity)

        fun showHeightPicker() = mViewModel.showHeightPicker(this@EditPersonalActivity)

        // Shows the current text length out of 200
        var nicknameWatcher: TextWatcher = object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable) {
                // For example, a 12-character nickname sets hip to "12/200".
                mViewModel.hip.set(String.format("%d/200", editable.length))
            }
        }

        private val avatarCallback = object : OnResultCallbackListener<LocalMedia> {

            // Only the first selected item is used, and its path is the first non-null of the
            // compressed, cropped, real and original paths.
            override fun onResult(result: List<LocalMedia>) =
                requestViewModel.requestUploadFile(result[0]?.run { compressPath ?: cutPath ?: realPath ?: path }.toString())

            // Cancelling the picker sends no request, so the avatar stays as it was.
            override fun onCancel() {}
        }
    }

    private fun onUploadResult(resultState: ResultState<FileBean>) {
        parseState(resultState, { fileData ->
            mViewModel.uploadedAvatar.set(fileData.fileUrl)
            // Avatar change runs in two steps: upload the file, then send its URL. uploadedAvatar holds
            // that URL in between, and onAvatarResult reads it back.
            requestViewModel.requestUpdateAvatar(user.id, fileData.fileUrl)
        }, { error ->
            showToast(error.errorMsg)
        })
    }

    private fun onAvatarResult(resultState: ResultState<String>) {
        parseState(resultState, {
            // This relies on uploadedAvatar holding the URL set in onUploadResult. Only a successful
            // second step copies it into avatar and thirdAvatar.
            mViewModel.avatar.set(mViewModel.uploadedAvatar.get())
            user.thirdAvatar = mViewModel.uploadedAvatar.get()
            // The stored bean is read, given the new avatar and written back, so the saved avatar
            // does not wait for saveProfile.
            val stored = AppPreferences.userBean
            stored.thirdAvatar = mViewModel.uploadedAvatar.get()
            AppPreferences.userBean = stored
            // The activity stays open here, and the caller gets UPDATE_VIEW when the screen later
            // finishes.
            setResult(Constants.UPDATE_VIEW)
        }, { error ->
            showToast(error.errorMsg)
        })
    }

    private fun onProfileResult(resultState: ResultState<String>) {
        parseState(resultState, {
            // Writing to preferences only after the update succeeds keeps the stored profile
            // matching what the server accepted.
            AppPreferences.userBean = user
            setResult(Constants.UPDATE_VIEW)
            finish()
        }, { error ->
            showToast(error.errorMsg)
        })
    }

    /**
     * The chosen gender label is compared with the male string, giving 1 for male and 0 for any
     * other label, including an empty one.
     */
    private fun resolveSexIndex() =
        if (mViewModel.gender.get() == getString(R.string.words_male)) 1 else 0
}
