/*
 * Declares an empty nested contract inside an empty interface; both extend BaseContract.
 */
package app.support

public interface AppContract : BaseContract {
    interface Contract : BaseContract
}
