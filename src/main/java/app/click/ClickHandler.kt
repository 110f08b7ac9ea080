/*
 * A one-method tap callback, so callers can pass it as a lambda.
 */
package app.click

/**
 * A tap a binding hands to a screen's handler (see BindingAdapters.setNoRepeatClick).
 */
fun interface ClickHandler {
    fun onClick()
}
