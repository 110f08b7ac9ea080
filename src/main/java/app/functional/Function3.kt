package app.functional

/**
 * A function of 3 parameters.
 */
public interface Function3<T1, T2, T3, R> : Function<R> {

  /** Applies the body of this function to the arguments.
    *  @param  v1   the first argument of function application.
    *  @param  v2   the second argument of function application.
    *  @param  v3   the third argument of function application.
    *  @return the result of function application.
    */
  abstract fun invoke(v1: T1, v2: T2, v3: T3): R
}
