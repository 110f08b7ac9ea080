package app.functional

import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase

/**
 * A function that takes its arguments as a single array.
 */
@SinceKotlin("1.3")
public interface VarargFunction<R> : Function<R>, FunctionBase<R> {
  /**
   * Implementations receive every argument in one array and must also supply arity from
   * FunctionBase.
   */
  fun invokeVararg(vararg args: kotlin.Any?): R

  override val arity: Int
}
