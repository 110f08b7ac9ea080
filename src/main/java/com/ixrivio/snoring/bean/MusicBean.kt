/*
 * Immutable pair of a name and an id, with equality and hashing over both fields.
 */
package com.ixrivio.snoring.bean

data class MusicBean(val name: String, val id: String)
