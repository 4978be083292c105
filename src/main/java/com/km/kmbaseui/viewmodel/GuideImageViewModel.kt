package com.km.kmbaseui.viewmodel

import android.app.Application
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 引导页单张图片（GuideFragment）的 ViewModel：图片由页面直接加载
 */
class GuideImageViewModel(application: Application) : KmBaseViewModel(application)
