/*
 * Wraps one AudioSingleCollectionBean in a mutable data field.
 */
package com.km.kmbaselib.business.bean

data class AudioSingleCollectionDataBean(var data: AudioSingleCollectionBean)
