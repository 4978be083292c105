package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 视频页详情
 */
class MediaBean : Serializable
