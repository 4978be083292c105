package com.km.kmbaselib.utils

/**
 * 高斯模糊：radius 模糊半径，sampling 先缩小的倍数（由 glide-transformations 完成）
 */
class BlurTransformation(radius: Int, sampling: Int) :
    jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)
