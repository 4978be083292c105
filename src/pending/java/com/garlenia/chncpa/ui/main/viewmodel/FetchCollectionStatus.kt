/*
 * Fetches collection status with type "4" for the model's guid, passing an empty guid when the
 * model, its data or guid is null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.http.BaseResponseGuotai

/**
 * 获取收藏状态（type 为 "4"）
 */
suspend fun ChangzhengDetailViewModel.fetchCollectionStatus(model:ChangzhengChildViewModel?): BaseResponseGuotai<CollectionStatusBean>? {
    return homeRepository.getCollectionStatus("4", model?.data?.guid?:"")
}
