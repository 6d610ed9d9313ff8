/*
 * Kotlin extension helpers for Android views, text, numbers and bundles: zero-padding, debounced
 * clicks, visibility and color shortcuts, dp-to-pixel conversion, compound drawables sized in dp,
 * and pulling a video id out of a YouTube link. The drawable helpers use dpToPx to set bounds
 * first, because setCompoundDrawables requires them. The functions share no state beyond what one
 * onClick call captures.
 */
package albetra.universal.tv.remote.util

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import java.io.Serializable
import java.util.regex.Pattern

/**
 * Pads one-digit values: 7 becomes "07", while 12 stays "12".
 */
fun Int.firstZero() = if (this >= 10) this.toString() else "0$this"

fun Long.firstZero() = if (this >= 10) this.toString() else "0$this"

/**
 * Each call installs a fresh listener with its own lastClickTime, so calling onClick again on the
 * same view replaces the old listener and resets the window.
 */
fun View.onClick(
    debounceTime: Long = 500L,
    action: View.() -> Unit
) {
    // Starting at 0 lets the first click through, since the elapsed time is then the full epoch
    // millis, far above any normal debounce.
    var lastClickTime: Long = 0

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val elapsedTime: Long = currentTime - lastClickTime
        // Clicks inside the debounce window are ignored and do not restart it
        if (elapsedTime < debounceTime)
            return@setOnClickListener
        else {
            lastClickTime = currentTime
            action()
        }
    }
}

fun View.setBgColor(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}


fun View.setBgTint(@ColorRes colorRes: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

fun TextView.textColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Multiplies by display density and truncates: 24 dp at density 2.0 gives 48 px, and at 1.5 gives
 * 36 px.
 */
fun Int.dpToPx(ctx: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    ctx.resources.displayMetrics
).toInt()

/**
 * A null string clears the text instead of being parsed.
 */
fun TextView.setHtml(text: String?) {
    if (text == null) {
        this.text = ""
        return
    }
    val result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    this.text = result
}

/**
 * A null id removes the drawables on all four sides, not just the left. The size is in dp and
 * becomes square bounds. The tint is applied only when both the tint and the loaded drawable
 * exist.
 */
fun TextView.leftDrawable(@DrawableRes id: Int? = null, size: Int = 24, @ColorRes colorTint: Int? = null) {
    if (id == null) {
        setCompoundDrawables(null, null, null, null)
        return
    }
    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    if (colorTint != null && drawable != null) drawable.setTint(ContextCompat.getColor(context, colorTint))
    this.setCompoundDrawables(drawable, null, null, null)
}

fun TextView.rightDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    this.setCompoundDrawables(null, null, drawable, null)
}

fun TextView.topDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    this.setCompoundDrawables(null, drawable, null, null)
}

fun TextView.bottomDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    this.setCompoundDrawables(null, null, null, drawable)
}

fun Int.toDoubleDigitString(): String {
    val digit = this.toString()
    if (digit.length < 2)
        return "0$digit"
    return digit
}

/**
 * Splits total minutes with integer division: 135 gives "2h 15m".
 */
fun Int.toTimeMinute(): String {
    val hours = this / 60 //since both are ints, you get an int
    val minutes = this % 60
    if (hours == 0)
        return "$this m"
    return "${hours}h ${minutes}m"
}

fun ImageView.setTint(@ColorRes colorRes: Int? = null) {
    if (colorRes == null) {
        imageTintList = null
    } else {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
    }
}

/**
 * False maps to GONE, so the view also gives up its layout space.
 */
fun View.show(isShow: Boolean) {
    if (isShow) visible() else gone()
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun String.id(): String {
    var vId = ""
    val pattern = Pattern.compile(
        "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$",
        Pattern.CASE_INSENSITIVE
    )
    val matcher = pattern.matcher(this)
    if (matcher.matches()) {
        matcher.group(5)?.let { vId = it }
    }
    return vId
}

/**
 * On API 33 and above the typed lookup is used. Below that, a stored value of another type yields
 * null through the safe cast rather than throwing.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}
