/*
 * Declares how a ribbon container is managed: adding ribbons singly, at a position or in bulk,
 * reading them back, removing them and clearing.
 */
package com.skydoves.androidribbon

public interface IRibbonList {
  public fun addRibbon(ribbonView: RibbonView)

  public fun addRibbon(
    position: Int,
    ribbonView: RibbonView
  )

  public fun addRibbonList(ribbonViewList: List<RibbonView>)

  public fun clear()

  public fun getRibbonViews(): List<RibbonView>

  public fun getRibbonView(position: Int): RibbonView

  public fun removeRibbon(ribbonView: RibbonView)

  public fun removeRibbon(position: Int)
}
