/*
 * Creates a property delegate that calls this ribbon's updateRibbon, then invalidate, whenever the
 * value changes.
 */
package com.skydoves.androidribbon.internal

import com.skydoves.androidribbon.RibbonInterface

internal fun <T> RibbonInterface.viewProperty(
  defaultValue: T,
  invalidate: (newValue: T) -> Unit = {}
): ViewPropertyDelegate<T> = ViewPropertyDelegate(
  defaultValue,
  { updateRibbon() },
  invalidate
)
