/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality follows the wrapped lambda, so
 * two wrappers around one function match.
 */
package com.rallavex.abc.listen.ui.fragment.study

import kotlin.Function

class ObserverWrapper(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(`other`: Any?): Boolean {
        // Any observer exposing a function delegate can match, not only ObserverWrapper.
        if (other !is androidx.lifecycle.Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashing the lambda keeps this consistent with equals.
        return functionDelegate.hashCode()
    }
}
