package app.functional

/**
 * A function of 1 parameter.
 */
public interface Function1<T1, R> : Function<R> {

  /** Applies the body of this function to the argument.
    *  @param  v1   the argument of function application.
    *  @return the result of function application.
    */
  abstract fun invoke(v1: T1): R
}
