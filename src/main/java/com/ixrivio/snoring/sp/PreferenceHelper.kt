/*
 * Reads and writes typed values in one private preferences file. The runtime type of the default
 * or value picks the SharedPreferences call, and UserBean is stored as Gson JSON.
 */
package com.ixrivio.snoring.sp

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixrivio.snoring.base.App
import com.ixrivio.snoring.bean.UserBean

object PreferenceHelper {

    /**
     * Lazy, so the file opens only on first access, and App.instance must be usable by then.
     */
    private val preferences: SharedPreferences by lazy { App.instance.getSharedPreferences("Thermometer", Context.MODE_PRIVATE) }

    fun clearUserBean() {
        preferences.edit().remove("userBean").apply()
    }

    fun <T> get(key: String, defaultValue: T): T {

        // The default's type picks the branch; for example, a Boolean default reads with
        // getBoolean. A missing or empty user string yields a fresh UserBean, and any other
        // default type throws.
        val res: Any = when (defaultValue) {
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is String -> preferences.getString(key, defaultValue) ?: ""
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is UserBean ->
                if (preferences.getString(key, "").orEmpty().isNotEmpty()) Gson().fromJson(preferences.getString(key, ""), UserBean::class.java)
                else UserBean()
            else -> throw IllegalArgumentException()
        }
        // This cast is unchecked; it holds because each branch returns the default's own type.
        return res as T
    }

    @SuppressLint("ApplySharedPref")
    fun <T> put(key: String, value: T, commit: Boolean = false): Any {
        val edit = preferences.edit()
        val editor = when (value) {
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is Float -> edit.putFloat(key, value)
            is String -> edit.putString(key, value)
            is Boolean -> edit.putBoolean(key, value)
            is UserBean -> edit.putString(key, Gson().toJson(value))
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }
        // Returns commit's Boolean result when commit is requested, otherwise Unit from the
        // asynchronous apply.
        return if (commit) editor.commit()
        else editor.apply()
    }
}
