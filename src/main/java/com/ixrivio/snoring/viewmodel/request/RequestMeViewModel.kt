/*
 * Account and profile screens use this view model to reach the backend. Each public method builds
 * its payload, usually through RequestBodyUtil, and then passes an apiService call, one dedicated
 * MutableLiveData field and the flag true to the shared request helper. Screens observe these
 * fields rather than calling the API themselves. The methods share no state besides the fields,
 * and none of them needs another to have run first.
 */
package com.ixrivio.snoring.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.ext.request
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.api.RequestBodyUtil
import com.ixrivio.snoring.api.apiService
import com.ixrivio.snoring.bean.FileBean
import com.ixrivio.snoring.bean.HardwareVersionBean
import com.ixrivio.snoring.bean.ThirdStateBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.bean.VerifyCodeBean
import com.ixrivio.snoring.bean.VersionBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestMeViewModel:BaseViewModel() {

    /**
     * The result holders are declared var, so replacing one with a new MutableLiveData would leave
     * observers still attached to the old instance, and they would see no later results.
     */
    var feedbackResult = MutableLiveData<ResultState<Boolean>>()
    var versionResult = MutableLiveData<ResultState<VersionBean>>()
    var updateUserResult = MutableLiveData<ResultState<String>>()
    var uploadFileResult = MutableLiveData<ResultState<FileBean>>()
    var updateAvatarResult = MutableLiveData<ResultState<String>>()
    var codeResult = MutableLiveData<ResultState<VerifyCodeBean>>()
    var modifyPhoneResult = MutableLiveData<ResultState<String>>()
    var confirmModifyPhoneResult = MutableLiveData<ResultState<String>>()
    var modifyPasswordResult = MutableLiveData<ResultState<String>>()
    var thirdStatusResult = MutableLiveData<ResultState<ThirdStateBean>>()
    var bindThirdResult = MutableLiveData<ResultState<String>>()
    var unBindThirdResult = MutableLiveData<ResultState<String>>()
    var confirmBindAccountResult = MutableLiveData<ResultState<UserBean>>()
    var hardwareVersionResult = MutableLiveData<ResultState<HardwareVersionBean>>()
    var logoutResult = MutableLiveData<ResultState<Boolean>>()

    fun reset() {
    }

    /**
     * This is the only call here with no arguments. It sends neither a body nor a parameter.
     */
    fun requestThirdStatus(){
        request(
            { apiService.thirdStatus() },
            thirdStatusResult, true
        )
    }

    /**
     * 解绑
     */
    fun requestUnBindThird(thirdId:Int){
        // The body is built right away on the caller's thread. The lambda passed to request only
        // captures the finished param.
        val param=RequestBodyUtil.unBoundThird(thirdId)
        request(
            { apiService.unBindThird(param) },
            unBindThirdResult, true
        )
    }

    fun requestUpdateAvatar(id:Int,thirdAvatar:String){
        val param=RequestBodyUtil.updateAvatar(id,thirdAvatar)
        request(
            { apiService.updateAvatar(param) },
            updateAvatarResult, true
        )
    }

    fun requestUpdateUser(userBean:UserBean){
        val param=RequestBodyUtil.updateUser(userBean)
        request(
            { apiService.updateUser(param) },
            updateUserResult, true
        )
    }

    /**
     * File(path) does not check that the file exists. OkHttp reads a file-backed RequestBody only
     * when the body is written, so a bad path fails during the request, not on this line.
     */
    fun requestUploadFile(path:String){
        val file=File(path)
        val rb=RequestBody.create(MediaType.parse("application/otcet-stream"),file)
        // The multipart part uses the field name "file" and the file's own name as the upload
        // filename.
        val body= MultipartBody.Part.createFormData("file",file.name,rb)
        // A second plain part carries the fixed text "userheader" next to the file.
        val description=RequestBody.create(MediaType.parse("multipart/form-data"),"userheader")
        request(
            { apiService.upLoadFile(description,body) },
            uploadFileResult, true
        )
    }

    /**
     * All eight arguments are forwarded to RequestBodyUtil.boundThird unchanged and in the same
     * order.
     */
    fun requestBindThird(loginWay: Int, code: String, openId: String, province: String,
                   city: String, nickName: String, sex: Int,
                   avatar: String){
        val param=RequestBodyUtil.boundThird(loginWay, code, openId, province, city, nickName, sex, avatar)
        request(
            { apiService.bindThird(param) },
            bindThirdResult, true
        )
    }

    /**
     * The version is a Long and is wrapped by RequestBodyUtil.checkVersion before it is sent.
     */
    fun requestCheckVersion(version:Long){
        val param= RequestBodyUtil.checkVersion(version)

        request(
            { apiService.checkedVersion(param) },
            versionResult, true
        )
    }

    fun requestConfirmBindAccount(phone:String,openId:String){
        val param=RequestBodyUtil.confirmBindAccount(phone,openId)
        request(
            { apiService.confirmBindAccount(param) },
            confirmBindAccountResult, true
        )
    }

    /**
     * This method calls apiService.confirmBindPhone but reports into confirmModifyPhoneResult.
     */
    fun requestConfirmModifyPhone(phone:String){
        val param=RequestBodyUtil.confirmModifyPhone(phone)
        request(
            { apiService.confirmBindPhone(param) },
            confirmModifyPhoneResult, true
        )
    }

    fun requestFeedback(type:Int,adviceDesc: String){
        val param=RequestBodyUtil.feedback(type,adviceDesc)
        request(
            { apiService.feedback(param) },
            feedbackResult, true
        )
    }

    /**
     * Unlike most methods here, username and sendType go straight to apiService.getCode with no
     * RequestBodyUtil step.
     */
    fun requestVerifyCode(username:String,sendType: Int){
        request(
            { apiService.getCode(username,sendType) },
            codeResult, true
        )
    }

    /**
     * The logout body needs no input from the caller. RequestBodyUtil.logout() builds it on its
     * own.
     */
    fun requestLogout(){
        val param= RequestBodyUtil.logout()
        request(
            { apiService.logout(param) },
            logoutResult, true
        )
    }

    /**
     * All three password strings are forwarded as given. This method does not check that
     * newPassword and confirmPassword match.
     */
    fun requestModifyPassword(oldPassword:String,newPassword:String,confirmPassword:String){
        val param=RequestBodyUtil.modifyPassword(oldPassword, newPassword, confirmPassword)
        request(
            { apiService.modifyPassword(param) },
            modifyPasswordResult, true
        )
    }

    /**
     * The phone number goes in as username, together with the captcha, and the outcome arrives in
     * modifyPhoneResult.
     */
    fun requestModifyPhone(username: String,captcha: String){
        val param=RequestBodyUtil.modifyPhone(username,captcha)
        request(
            { apiService.modifyPhone(param) },
            modifyPhoneResult, true
        )
    }

}
