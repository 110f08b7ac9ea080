/*
 * Immutable value holding a file's code, name and URL.
 */
package com.ixrivio.snoring.bean

data class FileBean(
    val fileCode: String,
    val fileName: String,
    val fileUrl: String
)
