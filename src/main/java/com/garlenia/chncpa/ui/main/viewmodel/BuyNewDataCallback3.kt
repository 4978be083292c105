/*
 * A private callback that ignores a nullable collection status, code and message.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

private val buyNewDataCallback3: (CollectionStatusBean?, String?, String?) -> Unit = { data: CollectionStatusBean?, code: String?, msg: String? -> }
