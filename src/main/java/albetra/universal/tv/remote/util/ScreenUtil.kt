/*
 * Screen helpers for dp and pixel conversion, a view's on-screen bounds and a dropdown menu popup.
 * showMenuOption shows a RecyclerView popup while its layout is still hidden. When the adapter
 * reports the list height, it resizes the popup and shows it again. An AppCompatImageView anchor
 * is tinted while the popup is open, and the tint is cleared on dismiss.
 */
package albetra.universal.tv.remote.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.musiconline.adapter.ItemMenuAdapter
import albetra.universal.tv.remote.musiconline.model.ItemMenu

/**
 * The result is not rounded: 10 dp at density 3.0 gives 30f. convertPx2Dp divides instead.
 */
fun convertDp2Px(dp: Int, context: Context): Float {
    val metrics = context.resources.displayMetrics
    return dp * metrics.density
}

fun convertPx2Dp(px: Int, context: Context): Float {
    val metrics = context.resources.displayMetrics
    return px / metrics.density
}

/**
 * A null view or a failed location lookup returns an all-zero rect. Otherwise left and top are
 * screen coordinates, and right and bottom add the view's width and height.
 */
fun locateView(v: View?): Rect {
    val loc = Rect()
    val location = IntArray(2)
    loc.left = 0
    loc.top = 0
    if (v == null) return loc
    try {
        v.getLocationOnScreen(location)
    } catch (npe: NullPointerException) {
        return loc
    }
    loc.left = location[0]
    loc.top = location[1]
    loc.right = loc.left + v.width
    loc.bottom = loc.top + v.height
    return loc
}

private fun clearTint(view: View) {
    if (view is AppCompatImageView) {
        view.imageTintList = null
    }
}

/**
 * A passed popupWindow is only shown again, and items and callBack are ignored. With a null
 * context or empty items nothing happens.
 */
fun showMenuOption(
    view: View,
    context: Context?,
    items: List<ItemMenu>,
    callBack: (itemMenu: ItemMenu) -> Unit,
    popupWindow: PopupWindow? = null
) {
    if (popupWindow != null) {
        popupWindow.showAsDropDown(view)
        return
    }
    if (context != null && items.isNotEmpty()) {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.menu_item_option, null, false)
        // INVISIBLE, unlike GONE, keeps the layout taking part in measuring while it is hidden.
        layout.inVisible()

        val height = layout.paddingBottom + layout.paddingTop
        val popup = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val adapter = ItemMenuAdapter({
            callBack(it)
            popup.dismiss()
        }, {
            // Called with the measured list height; re-show the popup at its final size
            popup.height = it + height
            popup.isTouchable = true
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            popup.elevation = 10f
            popup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_cast_to_browser))
            popup.setOnDismissListener { clearTint(view) }
            layout.visible()
            // This dismiss fires the listener set above and clears the tint, which is why the tint
            // is applied again only after the popup is re-shown.
            popup.dismiss()
            popup.showAsDropDown(view)
            if (view is AppCompatImageView) view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        })
        layout.findViewById<RecyclerView>(R.id.rvItem).adapter = adapter
        adapter.setData(items)
        popup.showAsDropDown(view)
    }
}
