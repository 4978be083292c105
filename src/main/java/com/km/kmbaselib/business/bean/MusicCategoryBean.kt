/*
 * Holds one category, a selection flag and a mutable list of MusicCategorySecondBean children.
 */
package com.km.kmbaselib.business.bean

import java.util.ArrayList

data class MusicCategoryBean(var musicCategoryId : String,var musicCategoryName: String,var musicCategoryNum : Int,var isSelected : Boolean,var secondCategoryList : ArrayList<MusicCategorySecondBean>){

}
