/*
 * Empty open base class for models. It holds no state or behavior.
 */
package com.km.kmbaselib.base.viewmodel

open class KmBaseModel
