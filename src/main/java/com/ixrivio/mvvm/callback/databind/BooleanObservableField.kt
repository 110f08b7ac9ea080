/*
 * Lets callers read the field as a non-null Boolean; it starts as false unless given a value.
 */
package com.ixrivio.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Boolean> that reads a null as false.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get() ?: false
    }
}
