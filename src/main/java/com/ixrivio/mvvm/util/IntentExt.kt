/*
 * Intent extras helpers: putExtras packs pairs through bundleOf, and extraAct waits until first
 * access to read an extra. It gives default or null when the intent, the extras or the value is
 * absent.
 */
package com.ixrivio.mvvm.util

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts each pair into the intent's extras and returns the intent.
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

/**
 * Renamed on the JVM because its parameters match those of the extension above.
 */
@JvmName("putExtrasTo")
fun putExtras(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.putExtras(*params)

/**
 * The extra [key] of the intent that started this activity, read on first use, or [default].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.extraAct(key: String, default: T): Lazy<T> = lazy {
    (intent?.extras?.get(key) as? T) ?: default
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.extraAct(key: String): Lazy<T?> = lazy {
    intent?.extras?.get(key) as? T
}
