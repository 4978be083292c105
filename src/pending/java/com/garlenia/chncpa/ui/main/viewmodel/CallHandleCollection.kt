/*
 * Adapts a DigitalRecordDetailViewModel to a no-argument function, so invoking it runs
 * handleCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class CallHandleCollection(private val model: DigitalRecordDetailViewModel):()->Unit {

    override fun invoke() {
        invokeHandleCollection()
    }

    fun invokeHandleCollection(

    ){
        model.handleCollection()
    }

}
