package com.km.kmbaseui.viewmodel

import android.app.Application
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 引导页：页面与跳转都在 GruidActivity 中
 */
class GruidViewModel(application: Application) : KmBaseViewModel(application)
