/*
 * Lets observers and callers read value as a non-null Boolean without first checking whether one
 * was set.
 */
package com.ixrivio.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData<Boolean> whose value reads false until one is set.
 */
class BooleanLiveData : MutableLiveData<Boolean>() {

    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
