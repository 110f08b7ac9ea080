/*
 * A countdown that writes the remaining whole seconds plus "s" into a `StringObservableField` on
 * every tick, then resets it to the get-verify-code text on finish; `start()`, inherited from
 * `CountDownTimer`, must be called to begin.
 */
package com.ixrivio.snoring.util

import android.os.CountDownTimer
import com.ixrivio.mvvm.callback.databind.StringObservableField
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.App

class TimeCount(
    private val stringObservableField: StringObservableField, millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    var click = true
        private set

    private fun setButtonInfo(text: String) {
        stringObservableField.set(text)
    }

    override fun onFinish() {
        //计时完毕时触发
        setButtonInfo(App.instance.getString(R.string.words_get_verify_code))
    }

    override fun onTick(millisUntilFinished: Long) {
        //计时过程显示
        setButtonInfo((millisUntilFinished / 1000).toString() + "s")
    }
}
