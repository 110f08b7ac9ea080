package app.functional

/**
 * A function of 2 parameters.
 */
public interface Function2<T1, T2, R> : Function<R> {

  /** Applies the body of this function to the arguments.
    *  @param  v1   the first argument of function application.
    *  @param  v2   the second argument of function application.
    *  @return the result of function application.
    */
  abstract fun invoke(v1: T1, v2: T2): R
}
