/*
 * Closes the dialog and marks the data state as empty.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.utils.ConstantUtils

internal fun AudioDetailViewModel.onCollectionEmpty(){
    dismissDialog()
    dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
}
