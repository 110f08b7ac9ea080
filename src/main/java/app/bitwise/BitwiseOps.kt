// Allows use of the stdlib-internal InlineOnly annotation
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bitwise

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

/**
 * Each operator here widens both operands to Int, applies the Int operation and narrows back,
 * keeping the low bits; for example, Byte 15 and Byte 60 gives 12.
 */
@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.and(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.and(other: Short): Short = (this.toInt() and other.toInt()).toShort()

/**
 * Flips all bits of the widened Int, and narrowing keeps the low byte, so 0 becomes -1 and 5
 * becomes -6.
 */
@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.inv(): Byte = (this.toInt().inv()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.inv(): Short = (this.toInt().inv()).toShort()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.or(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.or(other: Short): Short = (this.toInt() or other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.xor(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

/**
 * For Short, 0x7FFF xor -1 gives -32768, because the narrowing drops the upper Int bits.
 */
@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.xor(other: Short): Short = (this.toInt() xor other.toInt()).toShort()
