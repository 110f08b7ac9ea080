/*
 * Immutable record of three bind states, each an Int status paired with a description string.
 */
package com.ixrivio.snoring.bean

data class ThirdStateBean(
    val appleBindStatus: Int,
    val appleBindStatusDesc: String,
    val qqBindStatus: Int,
    val qqBindStatusDesc: String,
    val wxBindStatus: Int,
    val wxBindStatusDesc: String
)
