/*
 * Uploads a list of snore records and exposes the outcome as LiveData: addSnore builds the body
 * through RequestBodyUtil and hands the API call plus addSnoreResult to the shared request helper.
 */
package com.ixrivio.snoring.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.ext.request
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.api.RequestBodyUtil
import com.ixrivio.snoring.api.apiService
import com.ixrivio.snoring.bean.SnoreBean

class AddSnoreViewModel:BaseViewModel() {

    private var addSnoreResult = MutableLiveData<ResultState<String?>>()

   fun addSnore(snoreBean: List<SnoreBean>) {
        val requestBody = RequestBodyUtil.addSnore(snoreBean)

        request({ apiService.addSnore(requestBody) }, addSnoreResult, false)
    }


    fun getAddSnoreResult(): MutableLiveData<ResultState<String?>> {
        return addSnoreResult
    }


    /**
     * Observers of the replaced instance get no later results, so swap it before observing or
     * before calling addSnore.
     */
    fun setAddSnoreResult(addSnoreResult: MutableLiveData<ResultState<String?>>) {
        this.addSnoreResult = addSnoreResult
    }

}
