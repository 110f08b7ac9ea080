/*
 * Immutable version-check record; data class supplies equals, hashCode, copy and toString.
 */
package com.ixrivio.snoring.bean

data class VersionBean(
    val apkUrl: String,
    val forceUpdate: Int,
    val isUpdate: Int,
    val page: Int,
    val size: Int,
    val updateDescription: String,
    val updateTitle: String
)
