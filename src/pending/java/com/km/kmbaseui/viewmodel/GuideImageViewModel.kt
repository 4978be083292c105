package com.km.kmbaseui.viewmodel

import android.app.Application
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 引导页单张图片：图片由 GuideFragment 加载
 */
class GuideImageViewModel(application: Application) : KmBaseViewModel(application)
