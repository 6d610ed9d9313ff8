/*
 * Rotates a view by degree; for 1..90 or -90..-1 it first shifts the view by integer fractions of
 * its measured width.
 */
package com.skydoves.androidribbon

import android.view.View

fun View.rotation(degree: Int) {
  if (degree in 1..90) {
    this.pivotX = 1f
    this.pivotY = 0.5f
    // Example: measuredWidth 160 moves x right by 80 and y up by 40 - 10 = 30.
    this.x = this.x + (measuredWidth / 2)
    this.y = this.y - ((measuredWidth / 4) - (measuredWidth / 16))
  } else if (degree in -90..-1) {
    this.pivotX = 0.5f
    this.pivotY = 1f
    this.x = this.x - ((measuredWidth / 4) - (measuredWidth / 16))
    this.y = this.y + (measuredWidth / 2)
  }
  this.rotation = degree.toFloat()
}
