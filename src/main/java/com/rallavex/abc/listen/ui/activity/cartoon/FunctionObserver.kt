/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer that passes each new value to that
 * function.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Equality and hash come from the wrapped function, so two wrappers around the same function
   * count as one observer, and any Observer that is also a FunctionAdapter is compared by its
   * delegate.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
