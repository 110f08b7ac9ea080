/*
 * Lets callers read the field as a non-null String, starting empty unless given a value.
 */
package com.ixrivio.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> that reads a null as "".
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}
