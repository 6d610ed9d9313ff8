/*
 * Supplies a new Handler bound to the main thread's looper on each call.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
