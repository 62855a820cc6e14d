package com.rallavex.abc.common.utils.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App-wide event bus: one shared flow per key.
 */
object FlowBus {
    private val buses = ConcurrentHashMap<String, Bus<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): Bus<T> = buses.getOrPut(key) { Bus<T>() } as Bus<T>

    class Bus<T> {
        private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)

        /**
         * Runs [action] on the main thread for each event posted while [owner] lives, also while it
         * is stopped (a screen under a player gets what the player posts as it finishes).
         */
        fun register(owner: LifecycleOwner, action: (T) -> Unit) {
            owner.lifecycleScope.launch { events.collect { action(it) } }
        }

        fun post(scope: CoroutineScope, value: T) {
            scope.launch { events.emit(value) }
        }
    }
}
