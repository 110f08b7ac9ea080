package app.bitwise

import kotlin.Experimental
import kotlin.RequiresOptIn
import kotlin.SinceKotlin
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * Opt-in requirement marker that can be applied to annotation classes.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin("1.3")
@Experimental(level = Experimental.Level.ERROR)
annotation class ExperimentalBitwise
