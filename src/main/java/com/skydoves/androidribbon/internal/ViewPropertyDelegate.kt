/*
 * Property delegate holding a value; setting an unequal value stores it, calls the ribbon
 * invalidator, then the view invalidator with the new value, while setting an equal value does
 * nothing.
 */
package com.skydoves.androidribbon.internal

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ViewPropertyDelegate<T>(
  defaultValue: T,
  private val ribbonInvalidator: () -> Unit,
  private val viewInvalidator: (newValue: T) -> Unit
) : ReadWriteProperty<Any?, T> {

  private var value: T = defaultValue

  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): T = value

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    if (this.value != value) {
      this.value = value
      ribbonInvalidator.invoke()
      viewInvalidator.invoke(value)
    }
  }
}
