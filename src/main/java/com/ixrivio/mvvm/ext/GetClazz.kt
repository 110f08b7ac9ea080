/*
 * Climbs obj's superclasses to the first generic superclass whose type argument at index is a
 * plain Class.
 */
package com.ixrivio.mvvm.ext

import java.lang.reflect.ParameterizedType

/**
 * The class that the nearest parameterized superclass of [obj] gives as its type argument [index]
 * (e.g. the VM or the binding of `LoginActivity : BaseActivity<LoginViewModel, ...>`).
 */
fun getTypeArgument(obj: Any, index: Int): Class<*> {
    var current: Class<*> = obj.javaClass
    while (true) {
        val argument = (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(index)
        // A type variable or parameterized type at that index is skipped, and the search moves one
        // class up.
        if (argument is Class<*>) return argument
        current = current.superclass
    }
}
