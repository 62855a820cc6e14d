/*
 * Lists ConnectableDevice items, showing each device's friendly name in a row inflated through
 * BaseBindingAdapter.
 */
package com.rallavex.abc.common.base.ui.adapter

import com.rallavex.abc.common.databinding.ItemPsDeviceBinding
import com.connectsdk.device.ConnectableDevice

/**
 *
 *  可连接设备列表的适配器
 *
 */
class DevicesAdapter : BaseBindingAdapter<ItemPsDeviceBinding, ConnectableDevice>() {
    override fun convert(holder: VBViewHolder<ItemPsDeviceBinding>, item: ConnectableDevice) {
        holder.vb.tvName.text = item.friendlyName
    }
}
