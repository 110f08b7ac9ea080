/*
 * Lets callers read the field as a non-null Int, starting at 0 unless given a value.
 */
package com.ixrivio.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Int> that reads a null as 0.
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int {
        return super.get() ?: 0
    }
}
