/*
 * Pairs a file string with a bit rate, and both have defaults.
 */
package com.km.kmbaselib.m3u8.util

data class M3u8Bean(

    val file:String="",

    val bitRate:Long=0L
)
