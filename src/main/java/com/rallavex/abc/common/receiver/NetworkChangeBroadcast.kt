/*
 * Listens for connectivity broadcasts. When no connected network remains, it posts a text event on
 * the FlowBus key "message_network_change" for any screen registered on that key.
 */
package com.rallavex.abc.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.rallavex.abc.common.utils.common.FlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Posts "无网路" on "message_network_change" when a connectivity change leaves no network.
 */
class NetworkChangeBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as disconnected, so the event also goes out when no network
        // is active at all.
        if (manager.activeNetworkInfo?.isConnected != true) {
            FlowBus.with<String>("message_network_change").post(CoroutineScope(Dispatchers.Main), "无网路")
        }
    }
}
