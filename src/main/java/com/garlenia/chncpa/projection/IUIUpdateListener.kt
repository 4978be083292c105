package com.garlenia.chncpa.projection

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/** What the casting screens hear from the device manager and the network receiver. */
interface IUIUpdateListener {
    fun onUpdateDevices(lelinkServiceInfos: List<LelinkServiceInfo>?)

    fun onConnect(lelinkServiceInfo: LelinkServiceInfo)

    fun onDisconnect(lelinkServiceInfo: LelinkServiceInfo)

    fun onNetChanged()

    fun onBindSuccess()
}
