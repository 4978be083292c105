package com.km.kmbaselib.m3u8.util

/**
 * <pre>
 *     @desc : 自定义码率
 * </pre>
 */
enum class BitRate(value: Int) {

	/**
	 * Each rate carries a number from 1 (FAST) to 4 (SUPER) in declaration order.
	 */
	FAST(1),
	STAND(2),
	HIGH(3),
	SUPER(4)
}
