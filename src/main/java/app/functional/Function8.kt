package app.functional

/**
 * A function of 8 parameters.
 */
public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> : Function<R> {

  /** Applies the body of this function to the arguments.
    *  @param  v1   the first argument of function application.
    *  @param  v2   the second argument of function application.
    *  @param  v3   the third argument of function application.
    *  @param  v4   the fourth argument of function application.
    *  @param  v5   the fifth argument of function application.
    *  @param  v6   the sixth argument of function application.
    *  @param  v7   the seventh argument of function application.
    *  @param  v8   the eighth argument of function application.
    *  @return the result of function application.
    */
  abstract fun apply(v1: T1, v2: T2, v3: T3, v4: T4, v5: T5, v6: T6, v7: T7, v8: T8): R
}
