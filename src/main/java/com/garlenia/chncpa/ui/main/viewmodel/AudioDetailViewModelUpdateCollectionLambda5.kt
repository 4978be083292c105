/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class AudioDetailViewModelUpdateCollectionLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
