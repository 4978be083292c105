/*
 * Keeps the view model passed at construction in a protected, reassignable field for subclasses.
 */
package com.km.kmbaselib.base.viewmodel

open class KmItemViewModel<VIEW_MODEL : KmBaseViewModel>(
    protected var viewModel: VIEW_MODEL
) {
}
