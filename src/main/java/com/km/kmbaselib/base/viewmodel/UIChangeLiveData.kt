package com.km.kmbaselib.base.viewmodel

import com.km.kmbaselib.rxbus.event.SingleLiveEvent

/**
 * The events a view model sends to its screen: show or hide the loading dialog, finish, back.
 */
class UIChangeLiveData {
    val showDialogEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val dismissDialogEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val finishEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val onBackPressedEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val startContainerActivityEvent: SingleLiveEvent<Map<String, Any?>> = SingleLiveEvent()
}
