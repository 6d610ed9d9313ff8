/*
 * Animates a single Int or Float from one value to another over a given duration and passes each
 * frame's value to a callback. Both overloads build a ValueAnimator from a PropertyValuesHolder
 * named "prop" and read that same name back in the update listener. The first overload also calls
 * complete when the animation ends.
 */
package pririrex

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator

inline fun <reified V> changeValue(from: V, to: V, duration: Long, noinline update: (newValue: V) -> Unit, noinline complete: () -> Unit) {
    // The runtime type of from picks the holder, and other types throw. to must match that type,
    // or the cast throws ClassCastException: changeValue(0, 1.5f, ...) fails.
    val propertyValueHolder =
        when (from) {
            is Int ->   PropertyValuesHolder.ofInt("prop", from, to as Int)
            is Float -> PropertyValuesHolder.ofFloat("prop", from, to as Float)
            else ->     throw UnsupportedOperationException("$from type not supported")
        }
    val valueAnimator = ValueAnimator.ofPropertyValuesHolder(propertyValueHolder)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        val newV = valueAnimator.getAnimatedValue("prop") as V
        update(newV)
    }
    valueAnimator.addListener(object : AnimListenerImpl() {
        // ValueAnimator also calls onAnimationEnd after a cancel, so complete runs in that case
        // too.
        override fun onAnimationEnd(animation: Animator?) {
            complete()
        }
    })
    valueAnimator.start()
}

inline fun <reified V> changeValue(from: V, to: V, duration: Long, noinline update: (newValue: V) -> Unit) {
    val propertyValueHolder =
        when (from) {
            is Int ->   PropertyValuesHolder.ofInt("prop", from, to as Int)
            is Float -> PropertyValuesHolder.ofFloat("prop", from, to as Float)
            else ->     throw UnsupportedOperationException("$from and $to types are not supported")
        }
    val valueAnimator = ValueAnimator.ofPropertyValuesHolder(propertyValueHolder)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        val newV = valueAnimator.getAnimatedValue("prop") as V
        update(newV)
    }
    valueAnimator.start()
}
