package com.km.kmbaseui.viewmodel

import android.app.Application
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 引导页（GruidActivity）的 ViewModel：页面本身只有图片翻页，没有数据
 */
class GruidViewModel(application: Application) : KmBaseViewModel(application)
