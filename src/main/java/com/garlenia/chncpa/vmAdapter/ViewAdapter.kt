/*
 * Extends the library's ViewAdapter without adding any members of its own.
 */
package com.garlenia.chncpa.vmAdapter

import com.km.kmbaselib.vmadapter.view.ViewAdapter as PublicViewAdapter

class ViewAdapter : PublicViewAdapter() {
    companion object {

    }



}
