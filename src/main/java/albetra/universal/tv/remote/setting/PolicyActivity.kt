/*
 * Reads the address from the "url" extra and keeps one of two states on screen: the web view with
 * its loading indicator, or the retry view. load picks the state from the extra and connectivity
 * before loading anything. The WebViewClient hides the indicator when a page finishes and switches
 * to the retry view on an error, and the retry button runs load again.
 */
package albetra.universal.tv.remote.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ActivityPolicyBinding
import albetra.universal.tv.remote.databinding.LayoutPolicyEmptyBinding
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.util.DeviceUtil

/** Policy / terms page: the given address in a web view; offline, failed or no address -> the retry view. */
class PolicyActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context, url: String) =
            context.startActivity(Intent(context, PolicyActivity::class.java).putExtra("url", url))
    }

    private lateinit var web: WebView
    private lateinit var loading: View
    private lateinit var empty: LayoutPolicyEmptyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = ActivityPolicyBinding.inflate(layoutInflater).root
        setContentView(root)
        web = root.findViewById(R.id.webview)
        loading = root.findViewById(R.id.loadingView)
        empty = LayoutPolicyEmptyBinding.bind(root.findViewById(R.id.viewEmptyRoot))
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                loading.visibility = View.GONE
            }

            // After any reported load error, the retry view stays up until retry succeeds in
            // starting a new load.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) = show(false)
        }
        empty.btnRetry.setOnClickListener { load() }
        load()
    }

    private fun load() {
        val url = intent.getStringExtra("url").orEmpty()
        // Example: an empty extra or no internet gives ok = false, so the retry view is shown and
        // no load starts.
        val ok = url.isNotEmpty() && DeviceUtil.isConnected(this)
        show(ok)
        if (ok) web.loadUrl(url)
    }

    private fun show(page: Boolean) {
        web.visibility = if (page) View.VISIBLE else View.GONE
        // The indicator copies the web view: it is visible while a page loads and hidden together
        // with it when the retry view takes over.
        loading.visibility = web.visibility
        empty.root.visibility = if (page) View.GONE else View.VISIBLE
    }
}
