/*
 * Fetches one page of a user's snore records as LiveData: requestSnoreList packs the user id,
 * start time and page into a body via RequestBodyUtil and hands the API call plus snoreListResult
 * to the shared request helper.
 */
package com.ixrivio.snoring.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.ext.request
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.api.RequestBodyUtil
import com.ixrivio.snoring.api.apiService
import com.ixrivio.snoring.bean.SnoreBean

class SnoreListViewModel:BaseViewModel() {

    private var snoreListResult = MutableLiveData<ResultState<List<SnoreBean>>>()


    fun getSnoreListResult(): MutableLiveData<ResultState<List<SnoreBean>>> {
        return snoreListResult
    }


    /**
     * Observers of the replaced instance miss later pages, so swap it before observing or before
     * calling requestSnoreList.
     */
    fun setSnoreListResult(snoreListResult: MutableLiveData<ResultState<List<SnoreBean>>>) {
        this.snoreListResult = snoreListResult
    }


    fun requestSnoreList(userId: Int, startTime: String, page: Int) {
        val requestBody = RequestBodyUtil.snoreList(userId, startTime, page)
        request({ apiService.snoreList(requestBody) }, snoreListResult, false)
    }
}
