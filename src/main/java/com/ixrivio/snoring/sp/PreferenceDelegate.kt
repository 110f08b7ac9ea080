/*
 * Maps reads and writes of a property to PreferenceHelper under a fixed key, returning the default
 * when nothing is stored.
 */
package com.ixrivio.snoring.sp

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T>(private val key: String, private val defaultValue: T, private val commit: Boolean = false) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return PreferenceHelper.get(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Any write under this key removes the stored user, and the assigned value is discarded.
        if (key == "clearUser"){
            PreferenceHelper.clearUserBean()
        }else {
            PreferenceHelper.put(key, value, commit)
        }
    }
}
