/*
 * Callbacks for three toolbar action slots, one method per slot, and implementers must provide all
 * three.
 */
package com.obroria.designsystem.view.toolbar

interface OnToolbarActionListener {
    fun onToolbarAction1Click()

    fun onToolbarAction2Click()

    fun onToolbarAction3Click()
}
