/*
 * Holds one package category with a mutable list of MusicPackageCategorySecondBean entries.
 */
package com.km.kmbaselib.business.bean

import java.util.ArrayList

data class MusicPackageCategoryBean(var musicPackageCategoryId : String,var musicPackageCategoryName: String,var secondCategoryList : ArrayList<MusicPackageCategorySecondBean>){

}
