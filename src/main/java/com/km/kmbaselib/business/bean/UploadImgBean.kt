package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 上传图片结果
 */
class UploadImgBean : Serializable
