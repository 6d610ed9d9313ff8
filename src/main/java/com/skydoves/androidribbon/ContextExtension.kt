/*
 * Reads the theme's colorAccent attribute, following references, and returns the resolved color
 * value.
 */
package com.skydoves.androidribbon

import android.content.Context
import android.util.TypedValue

internal val Context.accentColor: Int
  get() {
    val typedValue = TypedValue()
    theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
    return typedValue.data
  }
