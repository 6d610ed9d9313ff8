/*
 * Shows the device's local http address and lets the user open it in a browser, copy it, or view
 * it as a QR code, along with a live Wi-Fi status indicator. onCreatedView registers a
 * connectivity receiver that swaps the Wi-Fi icon and label, then builds the address from the
 * local IP and Const.PORT and wires the address buttons. setupListener wires toolbar navigation,
 * back handling and the network status control. The receiver lives in connectReceiver from
 * onCreatedView until onDestroyView unregisters it from the activity. Wi-Fi actions branch on
 * Android Q: older versions switch Wi-Fi on or open a picker directly, and newer ones open the
 * system Wi-Fi panel through resultLauncherPrivate.
 */
package albetra.universal.tv.remote.media.ui.fragment.casttobrowser

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import albetra.universal.tv.remote.R
import io.nayuki.qrcodegen.QrCode
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.databinding.FragmentCastToBrowserBinding
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Const
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.LogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.elvishew.xlog.XLog
import screenstream.well.info.common.getLog

class CastToBrowserFragment : BaseBindingFragment<FragmentCastToBrowserBinding, CastToBrowserViewModel>(CastToBrowserBindingInflater.instance) {

    /**
     * Created on first click rather than at construction, because requireContext needs the
     * fragment attached; NONE skips locking since only UI-thread click handlers read it.
     */
    private val clipboard: ClipboardManager? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created; the panel's result is only logged.
     */
    private val resultLauncherPrivate: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            LogUtil.m("====resultLauncher enable wifi ${it.data}")
        }

    /**
     * Below Android Q it turns Wi-Fi on through WifiManager if it is off. From Q on it opens the
     * system Wi-Fi panel so the user can switch it on there.
     */
    private fun enableWiFi() {
        val wifi = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!wifi.isWifiEnabled) {
                wifi.isWifiEnabled = true
                LogUtil.m("====enable wifi")
            }
        } else {
            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
            resultLauncherPrivate.launch(panelIntent)
        }
    }

    /**
     * The same address string feeds the label, the open-in-browser actions and the QR dialog, so
     * all of them always show one value.
     */
    private fun getLinkMediaCastToBrowser() {
        val localAddress = "http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}"
        binding.tvItemDeviceAddress.text = localAddress.setUnderlineSpan()
        binding.tvItemDeviceAddress.setOnClickListener {
            openInBrowser(localAddress)
        }
        binding.ivItemDeviceAddressOpenExternal.setOnClickListener {
            openInBrowser(localAddress)
        }
        binding.ivItemDeviceAddressCopy.setOnClickListener {
            // The displayed text, which carries the underline span, serves as both the clip label
            // and the copied text.
            clipboard?.setPrimaryClip(ClipData.newPlainText(binding.tvItemDeviceAddress.text, binding.tvItemDeviceAddress.text))
            // Only show a toast for Android 12 and lower.
            if (Build.VERSION.SDK_INT <= 32)
                Toast.makeText(requireContext(), R.string.stream_fragment_copied, Toast.LENGTH_LONG).show()
        }

        binding.ivItemDeviceAddressQr.setOnClickListener {
            showQrCode(localAddress)
        }
    }

    /**
     * Renders the string as a QR bitmap qrSidePx square plus a 16 px margin, or returns null if
     * encoding fails. Each module becomes a square of qrSidePx / qr.size pixels using integer
     * division. For example, 300 px and a 29-module code give 10 px modules covering 290 px. The
     * last 10 px stay white, because getModule is false outside the grid.
     */
    private fun String.getQRBitmap(qrSidePx: Int): Bitmap? {
        return try {
            val stringText = this
            // Encode text into QR code
            val qr: QrCode = QrCode.encodeText(
                stringText,
                QrCode.Ecc.MEDIUM
            )
            val qrSizeToViewScale: Int = qrSidePx / qr.size
            // The buffer starts all white, so only dark modules need writing.
            val pixels = IntArray(qrSidePx * qrSidePx)
            pixels.fill(Color.WHITE) // resets all pixels to opaque white
            for (y in 0 until qrSidePx) {
                for (x in 0 until qrSidePx) {
                    if (qr.getModule(x / qrSizeToViewScale, y / qrSizeToViewScale)) pixels[y * qrSidePx + x] = Color.BLACK
                }
            }
            // The bitmap is 16 px larger than the drawn area and pixels are written from offset
            // (16, 16). This leaves a 16 px strip on the top and left that setPixels never
            // touches.
            Bitmap.createBitmap(qrSidePx + 16, qrSidePx + 16, Bitmap.Config.ARGB_8888)
                .apply {
                    setPixels(pixels, 0, qrSidePx, 16, 16, qrSidePx, qrSidePx)
                }
        } catch (t: Exception) {
            XLog.e(this.getLog("String.getQRBitmap", t.toString()))
            null
        }
    }

    /**
     * The two failures are told apart: no app can handle the view intent, or the handling app
     * refuses it. Each shows its own toast through the application context.
     */
    private fun openInBrowser(fullAddress: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(fullAddress))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let(this::startActivity)
        } catch (t: ActivityNotFoundException) {
            Toast.makeText(requireContext().applicationContext, R.string.stream_fragment_no_web_browser_found, Toast.LENGTH_LONG).show()
            XLog.w(getLog("openInBrowser", t.toString()))
        } catch (t: SecurityException) {
            Toast.makeText(requireContext().applicationContext, R.string.stream_fragment_external_app_error, Toast.LENGTH_LONG).show()
            XLog.w(getLog("openInBrowser", t.toString()))
        }
    }

    /**
     * Below Q it tries the network picker and falls back to the general Wi-Fi settings screen if
     * starting the picker throws. From Q on it uses the same panel as enableWiFi.
     */
    private fun openWifiSetting() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
            } catch (tt: Exception) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } else {
            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
            resultLauncherPrivate.launch(panelIntent)
        }
    }

    /**
     * The receiver re-checks MTCore.isOnWifi on every connectivity broadcast and updates the
     * status icon and text. No other code here sets those views.
     */
    private fun registerConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val value = MTCore.isOnWifi(context)
                    if (value) {
                        binding.ivWifiStatus.setImageResource(R.drawable.ic_wifi)
                        binding.tvWifiStatus.text = getString(R.string.all_wifi_connected)
                    } else {
                        binding.ivWifiStatus.setImageResource(R.drawable.ic_no_wifi)
                        binding.tvWifiStatus.text = getString(R.string.all_no_wifi)
                    }
                }
            }
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // From Android 13 an explicit export flag is passed; earlier versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity?.registerReceiver(connectReceiver, intentFilter, Context.RECEIVER_EXPORTED) else activity?.registerReceiver(connectReceiver, intentFilter)
        } catch (t: Exception) {
        }
    }

    /**
     * By default the underline spans the whole string; EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either end from being underlined.
     */
    private fun String.setUnderlineSpan(start: Int = 0, end: Int = length): SpannableString {
        return SpannableString(this).apply {
            setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Wraps a plain-text send intent in a chooser so the user picks the target app each time.
     */
    private fun shareAddress(fullAddress: String) {
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, fullAddress)
            .let { shareIntent ->
                Intent.createChooser(shareIntent, getString(R.string.stream_fragment_share_address))
            }
            .let(this::startActivity)
    }

    /**
     * Nothing is shown if the bitmap cannot be built, and the dialog's maximum width uses the same
     * dimension as the bitmap side.
     */
    private fun showQrCode(fullAddress: String) {
        val dimensions = resources.getDimensionPixelSize(R.dimen.fragment_stream_qrcode_size)
        fullAddress.getQRBitmap(dimensions)
            ?.let { qrBitmap ->
                // Only show the dialog while the view is at least started
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // This returns from showQrCode itself, because let is inline.
                    return
                }
                val qrCodeView = AppCompatImageView(requireContext())
                qrCodeView.setImageBitmap(qrBitmap)
                // The dialog is tied to viewLifecycleOwner, so it is dismissed when the fragment's
                // view is destroyed.
                activity?.let { hostActivity ->
                    MaterialDialog(hostActivity)
                        .lifecycleOwner(viewLifecycleOwner)
                        .customView(view = qrCodeView, noVerticalPadding = true)
                        .maxWidth(R.dimen.fragment_stream_qrcode_size)
                        .show()
                }
            }
    }

    /**
     * Set in registerConnectReceiver during onCreatedView and read in onDestroyView, so
     * registration must come first.
     */
    private lateinit var connectReceiver: BroadcastReceiver

    override fun getViewModel() = CastToBrowserViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // The receiver is registered before the address views are set up, so the Wi-Fi status
        // starts updating as soon as the view exists.
        registerConnectReceiver()
        getLinkMediaCastToBrowser()
        binding.toolbarCastToBrowser.tvTitleToolbar.text = getString(R.string.cast_to_browser)
        binding.toolbarCastToBrowser.ivCastToolbar.visibility = View.GONE
    }

    override fun setupObserver() {
    }

    override fun setupListener() {

        binding.toolbarCastToBrowser.ivBackToolbar.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.toolbarCastToBrowser.iv1Toolbar.setOnClickListener {
            findNavController().navigate(R.id.action_global_mediaQandAFragment)
        }

        activity?.onBackPressedDispatcher?.apply {
            // Bound to viewLifecycleOwner, so the callback is removed together with the view and
            // does not pile up when the view is recreated.
            addCallback(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }

        binding.networkStatus.setOnClickListener {
            // When not on Wi-Fi this tries to enable it; when already connected it opens settings
            // so the user can pick another network.
            if (MTCore.isOnWifi(activity) == false) {
                enableWiFi()
            } else {
                openWifiSetting()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        XLog.d(getLog("onStart"))
    }

    override fun onDestroyView() {
        // The receiver is registered on the activity, not the view, so it must be removed here or
        // it would keep updating binding views after they are gone.
        activity?.unregisterReceiver(connectReceiver)
        super.onDestroyView()
    }
}
