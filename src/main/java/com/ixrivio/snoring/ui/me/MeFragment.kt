/*
 * Shows the user's profile page and routes its menu taps to other screens. initView binds
 * MeViewModel and a MeClickHandler into the layout, and createObserver copies the token state and
 * stored user fields from AppPreferences into the view model. That refresh runs again when the
 * fragment is unhidden and when an activity started through loginLauncher returns UPDATE_VIEW.
 */
package com.ixrivio.snoring.ui.me

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseVmFragment
import app.calendar.MeViewModel
import com.ixrivio.mvvm.util.putExtras
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.databinding.FragmentMeBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.home.DeviceActivity
import com.ixrivio.snoring.ui.login.LoginActivity
import com.ixrivio.snoring.util.Constants

class MeFragment: BaseVmFragment<MeViewModel, FragmentMeBinding>() {


    /**
     * Any other result code, including a cancelled activity, leaves the displayed profile as it
     * was.
     */
    private fun onLoginResult(result: ActivityResult) {
        result.run {
            if(resultCode == Constants.UPDATE_VIEW){
                createObserver()
            }
        }
    }
    /**
     * Registered as a field initializer so that it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLoginResult)

    override fun createObserver() {
        // signedOut is true exactly when no token is stored, i.e. when signed out.
        mViewModel.signedOut.set(AppPreferences.token.isEmpty())

        if(AppPreferences.token.isNotEmpty()){
            userBean = AppPreferences.userBean
            // With a token but no stored user bean, the method stops here, and the nickname, waist
            // and avatar fields keep their previous values.
            userBean?:return
            mViewModel.nickname.set(userBean?.nickName)
            mViewModel.waist.set(userBean?.remark)
            // The avatar is replaced only when thirdAvatar is non-null; a null value keeps
            // whatever avatar was set before.
            userBean?.thirdAvatar?.run {
                mViewModel.avatar.set(userBean?.thirdAvatar)
            }
        }
    }
    private var userBean:UserBean?=null



    fun newInstance() = MeFragment()


    // 转成自定义的ViewDataBinding，关联view和事件点击
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = MeClickHandler()

    }

    override fun lazyLoadData() {
    }


    inner class MeClickHandler{
        /**
         * 打开设备绑定
         */
        fun openDevice(){
            startActivity(Intent(requireActivity(), DeviceActivity::class.java))

        }

        /**
         * 打开编辑个人信息
         */
        fun openEditProfile(){
            if (AppPreferences.token.isNotEmpty()) {
                // Launched through loginLauncher rather than startActivity, so an UPDATE_VIEW
                // result from the editor refreshes the shown profile.
                loginLauncher.launch(Intent(requireActivity(), EditPersonalActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        /**
         * 打开帮助与反馈
         */
        fun openHelper(){
            activity?.startActivity(putExtras(Intent(activity,
                HelperActivity::class.java)))
        }

        /**
         * 打开关于
         */
        fun openAbout(){
            activity?.startActivity(putExtras(Intent(activity,
                AboutActivity::class.java)))
        }

        /**
         * 打开用户反馈
         */
        fun openFeedback(){
            if (AppPreferences.token.isNotEmpty()) {
                activity?.startActivity(putExtras(Intent(activity,
                    FeedbackActivity::class.java)))
            } else {
                loginLauncher.launch(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        /**
         * 打开账号安全
         */
        fun openAccountSafe(){
            if (AppPreferences.token.isNotEmpty()) {
                activity?.startActivity(putExtras(Intent(activity,
                    AccountSafeActivity::class.java)))
            } else {
                loginLauncher.launch(Intent(requireActivity(), LoginActivity::class.java))
            }
        }
    }


    /**
     * show and hide do not run the lifecycle callbacks, so the profile is read again here each
     * time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            createObserver()
        }
    }

}
