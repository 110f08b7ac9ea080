package app.functional

/**
 * A function of no parameters.
 */
public interface Function0<R> : Function<R> {

  /** Applies the body of this function.
    *  @return   the result of function application.
    */
  abstract fun invoke(): R
}
