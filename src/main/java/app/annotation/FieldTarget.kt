/*
 * Declares a field annotation kept only in source and documented.
 */
package app.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class FieldTarget
