/*
 * A single method that implementers use to reapply their background from the current property
 * values.
 */
package com.skydoves.androidribbon

/** A view whose ribbon look is rebuilt when one of its properties changes. */
public interface RibbonInterface {
  public fun updateRibbon()
}
