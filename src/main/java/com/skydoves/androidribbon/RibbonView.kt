/*
 * Builds the background as a new GradientDrawable from the colour and radius properties. All three
 * properties are delegated through viewProperty, and rotation also passes each new value to
 * rotation.
 */
package com.skydoves.androidribbon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.skydoves.androidribbon.internal.viewProperty

/** A text label drawn on a rounded ribbon background, optionally rotated. */
@RibbonDsl
public class RibbonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), RibbonInterface {

  /**
   * Starts from context.accentColor.
   */
  public var ribbonBackgroundColor: Int by viewProperty(context.accentColor)
  public var ribbonRadius: Float by viewProperty(0f)
  public var ribbonRotation: Int by viewProperty(0) { rotation(it) }

  init {
    // Runs once at construction, so a background exists before any property is changed.
    updateRibbon()
  }

  override fun updateRibbon() {
    // A fresh drawable is assigned on each call, so the previous background is replaced rather
    // than modified.
    background = GradientDrawable().apply {
      setColor(ribbonBackgroundColor)
      cornerRadius = ribbonRadius
    }
  }
}
