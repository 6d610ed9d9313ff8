/*
 * Lists the TVs found by the app-wide ConnectSDK DiscoveryManager, connects to the one the user
 * taps, and then publishes that device and its capabilities through CastMediaApplication.instance
 * for other screens. Discovery callbacks feed the private devices list, either sorted or appended,
 * and each change is copied into DeviceAdapter and reflected by setStateOfView. A tap either pairs
 * through AndroidRemoteTv first and then calls connectToTVViaConnectSDK, or calls that method
 * directly. deviceListener then drives the pairing dialogs, failure handling and, once the device
 * is ready, deviceConnected. Success ends with a delayed back press whose interstitial-wrapped
 * handler reports connecting_back_key to the previous screen.
 */
package albetra.universal.tv.remote.media.ui.fragment.connecting

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.ads.AdUnit
import albetra.universal.tv.remote.ads.applovinads.adsnative.NativeHomeSmall
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.browser.base.BaseViewModel
import albetra.universal.tv.remote.core.Cpc
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.databinding.FragmentConnectingBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.ui.adapter.DeviceAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.popupsale.PopupSaleApplication
import albetra.universal.tv.remote.samsumg.utils.SamsungControl
import albetra.universal.tv.remote.util.LogUtil

import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.MouseControl
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.TextInputControl
import com.connectsdk.service.capability.ToastControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.WebAppLauncher
import com.connectsdk.service.command.ServiceCommandError
import com.orhanobut.hawk.Hawk
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.AndroidTvListener
import com.obroria.designsystem.view.CustomTextView
import com.obroria.designsystem.view.button.WellButton
import com.obroria.designsystem.view.dialog.DialogConfirmation

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the DiscoveryManagerListener itself. It is added to the shared manager in onCreatedView
 * and removed in onDestroyView, so discovery events reach it only while its view exists.
 */
class ConnectingFragment :
    BaseBindingFragment<FragmentConnectingBinding, ConnectingViewModel>(FragmentConnectingBinding::inflate),
    DiscoveryManagerListener {
    override fun getViewModel() = ConnectingViewModel::class.java
    /**
     * Activity-scoped view model shared with other fragments of the same activity; onItemClick
     * starts it with the root view's measured width and height before each connection attempt.
     */
    private val mainViewModelIn: BaseViewModel by activityViewModels()
    private lateinit var adapter: DeviceAdapter
    /**
     * Source of truth for the device list. DeviceAdapter only ever receives copies made with
     * toList, so edits here show on screen only after a later submitList call.
     */
    private val devices = ArrayList<ConnectableDevice>()
    /**
     * Assigned in setupListener only when the host activity is a MainActivity; otherwise it stays
     * null.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Kept as a field so onDeviceReady shows the permission dialog only while it is null. Closing
     * it with its own icon resets it to null, while onEvent only dismisses it, so after onEvent it
     * stays non-null.
     */
    private var dialogRequestConnectSamsungTV: Dialog? = null
    /**
     * Suffix appended to the warning text by inflateWarning3String. The receiver always sets it to
     * one leading space plus a label, and the span offsets there depend on that single space.
     */
    var textStateWifi: String = " "
    private lateinit var connectReceiver: BroadcastReceiver
    private var isPairingCodeDialogShowing = false
    /**
     * Posted by deviceConnected one second after success, so leaving the screen goes through
     * onBackPressedCallback and its interstitial flow; onDestroyView removes any pending post from
     * backPressHandler.
     */
    private val backPressRunnable: Runnable by lazy {
        Runnable {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
    private val backPressHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Both dialogs are built in setupParingDialog. deviceListener and connectEnded read isShowing
     * on them, so they must be initialized before any connection is started.
     */
    private lateinit var pairingAlertDialog: DialogConfirmation
    private lateinit var pairingCodeDialog: AlertDialog
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Becomes true only in the success callback of deviceConnected; the back handler then forwards
     * connecting_back_key before popping.
     */
    var isCasted = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lives on the fragment instance rather than the view, so it survives view recreation and the
     * native ad is requested only on the first onCreatedView.
     */
    private var isNativeLoaded = false

    private fun showPairingAlertDialog() {
        isPairingCodeDialogShowing = true
        pairingAlertDialog.show()
    }

    private fun showPairingCodeDialog() {
        isPairingCodeDialogShowing = true
        pairingCodeDialog.show()
    }

    /**
     * Receives ConnectSDK events for whichever device is stored in
     * CastMediaApplication.instance.mTV. connectToTVViaConnectSDK attaches it, and
     * registerSuccess, connectFailed and connectEnded detach it.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // Readiness ends pairing, so any open pairing dialog is closed first; the code dialog is
        // closed only when Cpc.kp() returns true.
        override fun onDeviceReady(device: ConnectableDevice) {
            if (pairingAlertDialog.isShowing) {
                pairingAlertDialog.dismiss()
            }

            if ((pairingCodeDialog.isShowing) && Cpc.kp()) {
                pairingCodeDialog.dismiss()
            }

            logEventFirebase(device)

            // On the isSamSungTV path the connection is handed to SamsungControl, and completion
            // arrives later through onEvent. The permission dialog appears only when the stored
            // Hawk flag is false and no dialog object exists yet. Every other device finishes
            // immediately through deviceConnected.
            if (Utils.isSamSungTV()) {
                context?.let { SamsungControl.getInstance(it).connectTo(device.ipAddress,device.id, device.modelName) }
                if (!Hawk.get("is_allow_connect_samsung", false) && dialogRequestConnectSamsungTV == null) {
                    showDialogRequestConnectSamsungTV()
                }
            } else {
                deviceConnected()
            }
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            // FIRST_SCREEN asks for confirmation on the TV, while PIN_CODE and MIXED need a code
            // typed here. Both dialogs are shown through runOnUiThread so they open on the main
            // thread whatever thread delivered the callback. Other pairing types are ignored.
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                    activity?.runOnUiThread {
                        showPairingAlertDialog()
                    }
                }

                DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> {
                    activity?.runOnUiThread {
                        showPairingCodeDialog()
                    }
                }

                // Hides the spinner shown by onItemClick and shows the install prompt instead of a
                // pairing dialog.
                DeviceService.PairingType.ROKU -> {
                    binding.progressBar3.setVisibility(View.INVISIBLE)
                    showDialogRequestInstallRokuTVApp()
                }

                else -> Unit
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }

        // ConnectSDK passes a non-null device here, so a failure reported on this path always
        // shows the failure dialog before the shared device is cleared.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            connectFailed(device)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            connectEnded()
        }
    }

    /**
     * Closes the code dialog opened by showAndroidPairingCode; any exception thrown by dismiss is
     * swallowed.
     */
    private fun cancelSendCodePairing(alertDialog: androidx.appcompat.app.AlertDialog) {
        try {
            alertDialog.dismiss()
        } catch (e: Exception) {
            e.toString()
        }
    }


    /**
     * Runs on disconnect. The shared device reference and its listener are cleared only when the
     * device reports not connected and both MTCore.isn() and Cpc.kp() return true; otherwise mTV
     * stays in place.
     */
    private fun connectEnded() {
        if (pairingAlertDialog.isShowing && Cpc.kp()) {
            pairingAlertDialog.dismiss()
        }
        if ((pairingCodeDialog.isShowing) && Cpc.kp()) {
            pairingCodeDialog.dismiss()
        }
        val mtv = CastMediaApplication.instance.mTV
        if (mtv != null) {
            if (!mtv.isConnected() && MTCore.isn() && Cpc.kp()) {
                CastMediaApplication.instance.mTV?.removeListener(deviceListener)
                CastMediaApplication.instance.mTV = null
            }
        }
    }

    /**
     * The dialog depends on a non-null device, but the shared device is always detached,
     * disconnected and cleared, so a later tap starts from no selection.
     */
    private fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            showDialogConnectFail()
        }

        if (CastMediaApplication.instance.mTV != null) {
            CastMediaApplication.instance.mTV!!.removeListener(deviceListener)
            CastMediaApplication.instance.mTV!!.disconnect()
            CastMediaApplication.instance.mTV = null
        }
    }

    /**
     * Switches the shared connection to the tapped entry. A different previous device is detached
     * and disconnected first so its callbacks no longer reach deviceListener. Tapping the same
     * instance again skips that step and simply reconnects. The result comes back through
     * deviceListener.
     */
    private fun connectToTVViaConnectSDK(position: Int) {
        val previousTv = CastMediaApplication.instance.mTV
        val selectedTv = adapter.currentList[position]
        if (previousTv != null && previousTv !== selectedTv) {
            previousTv.removeListener(deviceListener)
            previousTv.disconnect()
        }
        // The shared reference is set before connect so that deviceListener callbacks and setTv
        // work on this device.
        CastMediaApplication.instance.mTV = selectedTv
        CastMediaApplication.instance.mTV?.addListener(deviceListener)
        CastMediaApplication.instance.mTV?.setPairingType(null)
        CastMediaApplication.instance.mTV?.connect()
    }

    /**
     * Pairs through AndroidRemoteTv before handing over to ConnectSDK. isFirstTimeConnect comes
     * from the per-device Hawk flag written in onConnected, so only a device without that flag is
     * treated as a first-time connection.
     */
    private fun connectToTheTVDevice(
        isFirstTimeConnect: Boolean,
        ipAddress: String,
        modelName: String,
        id: String,
        position: Int
    ) {
        // Captured up front because the list can change while pairing; onConnected looks the entry
        // up again by identity instead of reusing the old position.
        val selectedDevice = adapter.currentList[position]
        AndroidRemoteTv.getInstance(requireContext()).connect(
            ipAddress, isFirstTimeConnect, object : AndroidTvListener {
                // Opens the code entry dialog, whose send button calls sendCodePairing with this
                // same position.
                override fun onSecretRequested() {
                    isPairingCodeDialogShowing = true
                    showAndroidPairingCode(position)
                }

                override fun onPaired() {}

                override fun onConnected() {
                    try {
                        // The key joins the prefix, ip, model and id. For ip A, model M and id 7
                        // it is androidAM7, the same key onItemClick reads to choose
                        // isFirstTimeConnect.
                        Hawk.put("android$ipAddress$modelName$id", true)
                        // If the device has left the list in the meantime, indexOf returns -1 and
                        // the lookup throws inside this try, so no ConnectSDK connection is
                        // started.
                        connectToTVViaConnectSDK(adapter.currentList.indexOf(selectedDevice))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onConnectingToRemote() {}

                override fun onSessionCreated() {}

                override fun onSessionEnded() {}

                override fun onDisconnect() {}

                override fun onError(message: String?) {}
            })
    }

    /**
     * Final success step. setTv publishes the capabilities first so other screens can use them.
     * The remaining steps wait for the sale popup's callback and are scheduled only if a context
     * is present when this runs.
     */
    private fun deviceConnected() {
        setTv()
       context?.let {
           PopupSaleApplication.get().showDialogSaleStyle2(it) {
               // registerSuccess detaches the listener after a delay. isCasted is set before the
               // back press fires one second later, so the back handler forwards
               // connecting_back_key.
               registerSuccess()
               Cpc.kp()
               isCasted = true
               backPressHandler.postDelayed(backPressRunnable, 1000)
           }
       }
    }

    /**
     * Below API level 29, with MTCore.isn() and Cpc.kp() both true, Wi-Fi is switched on directly.
     * In every other case the system Wi-Fi panel is launched through resultLauncher. Any exception
     * is swallowed, so the tap then does nothing.
     */
    private fun enableWiFi() {
        try {
            val wifiManager =
                CastMediaApplication.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val isWiFiEnabled = wifiManager.isWifiEnabled
            if (Build.VERSION.SDK_INT < 29 && MTCore.isn() && Cpc.kp()) {
                if (!wifiManager.isWifiEnabled) {
                    wifiManager.setWifiEnabled(true)
                    LogUtil.m("====enable wifi")
                }
            } else {
                val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                resultLauncher.launch(panelIntent)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Builds the clickable warning line. textStateWifi starts with one space, so underline and
     * click start at text.length + 1, while the color starts at text.length and also covers that
     * space. Example: a text of length 20 plus a suffix of length 8 gives ss.length 28, underline
     * and click over 21 to 28, and color over 20 to 28.
     */
    private fun inflateWarning3String() {
        val text = getString(R.string.connecting_warning_3)
        val ss = SpannableString(text + textStateWifi)
        val underLine = UnderlineSpan()
        ss.setSpan(underLine, text.length + 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickString = object : ClickableSpan() {
            // When the phone is off Wi-Fi, the tap tries to enable it. When it is on Wi-Fi, the
            // tap opens Wi-Fi settings, and only this case is logged.
            override fun onClick(widget: View) {
                if (!MTCore.isOnWifi(requireContext())) {
                    enableWiFi()
                } else {
                    openWifiSetting()
                    FireBaseLogEvents.instance.log("AR_CONNECT_CLICK_OFF_WIFI")
                }
            }
        }
        ss.setSpan(
            clickString, text.length + 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.colorPrimary
                )
            ), text.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight color removes the press highlight.
        binding.tvWarning3.movementMethod = LinkMovementMethod.getInstance()
        binding.tvWarning3.highlightColor = Color.TRANSPARENT
        binding.tvWarning3.setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * The first match wins. Two literal service-name checks run before Utils.isSamSungTV(), so a
     * device matching either is logged by that name even on the isSamSungTV path. Anything
     * unmatched gets the generic success event.
     */
    private fun logEventFirebase(device: ConnectableDevice) {
        when {
            ((device.connectedServiceNames) == "Chromecast") -> {
                FireBaseLogEvents.instance.log("AR_CONNECT_TV", "TYPE", "ANDROID")
            }
            ((device.connectedServiceNames) == "Roku") -> {
                FireBaseLogEvents.instance.log("AR_CONNECT_TV", "TYPE", "ROKU")
            }
            Utils.isSamSungTV() -> {
                FireBaseLogEvents.instance.log("AR_CONNECT_TV", "TYPE", "SAMSUMG")
            }
            ((device.connectedServiceNames) == "WebOS") -> {
                FireBaseLogEvents.instance.log("AR_CONNECT_TV", "TYPE", "LG")
            }
            else -> {
                FireBaseLogEvents.instance.log("AR_AR_CONNECT_TV_SUCCESS")
            }
        }
    }

    /**
     * Inserts into devices while keeping a case-insensitive name order, using friendlyName and
     * falling back to modelName. Listed entries with a blank service name are skipped, both for
     * replacement and as insert points.
     */
    private fun addDeviceSorted(device: ConnectableDevice, dm: DiscoveryManager?) {
        var index = -1
        val size = devices.size

        for (i in 0 until size) {
            val d = devices[i]
            var deviceName = device.friendlyName
            var dDeviceName = d.friendlyName
            if (deviceName == null) {
                deviceName = device.modelName
            }
            if (dDeviceName == null) {
                dDeviceName = d.modelName
            }
            if (d.connectedServiceNames == null || d.connectedServiceNames.trim() == "") {
                continue
            }

            // Replace an existing entry for the same device
            if (d.ipAddress == device.ipAddress && MTCore.isn() && d.friendlyName == device.friendlyName) {
                // Replacement needs service integration to be off and the serviceId to match as
                // well. The old entry is swapped in place, and the method returns without
                // refreshing the adapter or the view state.
                if (!dm!!.isServiceIntegrationEnabled && d.serviceId == device.serviceId) {
                    devices.remove(d)
                    devices.add(i, device)
                    return
                }
            }

            // Stops at the first entry whose name sorts after the new one and whose IP differs.
            // Example: with alpha and Delta listed, charlie does not sort before alpha but does
            // sort before Delta, so index becomes 1 and the list becomes alpha, charlie, Delta. An
            // entry at the same IP is never used as the insert point.
            if (deviceName.compareTo(dDeviceName, ignoreCase = true) < 0 && d.ipAddress != device.ipAddress) {
                index = i
                break
            }
        }

        // If no such entry is found, index stays -1 and the device goes to the end.
        if (index != -1) {
            devices.add(index, device)
        } else {
            devices.add(device)
        }
        // Submission is posted to the RecyclerView, and submitDevices skips it once the fragment
        // is no longer added.
        binding.rcvDevice.post {
            submitDevices()
        }
        setStateOfView()

    }

    /**
     * The adapter gets a copy of the list on each call. The isAdded check skips submissions
     * that arrive after the fragment has detached.
     */
    private fun submitDevices() {
        if (isAdded) {
            adapter.submitList(devices.toList())
        }
    }

    /**
     * A null device leaves the list unchanged but still refreshes the view state and the adapter.
     */
    private fun removeDevice(device: ConnectableDevice?) {
        LogUtil.c("remove devices root: ${devices.size}")

        device?.let {
            devices.remove(it)
        }

        LogUtil.c("remove devices: ${devices.size}")

        setStateOfView()
        adapter.submitList(devices.toList())
    }

    /**
     * Below API level 29, with both conditions true, this opens the network picker and falls back
     * to Wi-Fi settings if that activity cannot be started. Otherwise it launches the Wi-Fi panel
     * and ignores any failure.
     */
    private fun openWifiSetting() {

        if (Build.VERSION.SDK_INT < 29 && MTCore.isn() && Cpc.kp()) {
            try {
                startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
            } catch (e: java.lang.Exception) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } else {
            try {
                val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                resultLauncher.launch(panelIntent)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Publishes the capabilities of the connected device on CastMediaApplication.instance. The
     * fields are cleared only when mTV is null and both MTCore.isn() and Cpc.kp() return true.
     * When mTV is null but either condition fails, the previous values are left as they were.
     */
    private fun setTv() {
        if (CastMediaApplication.instance.mTV == null && MTCore.isn() && Cpc.kp()) {
            CastMediaApplication.instance.launcher = null
            CastMediaApplication.instance.mediaPlayer = null
            CastMediaApplication.instance.mediaControl = null
            CastMediaApplication.instance.tvControl = null
            CastMediaApplication.instance.volumeControl = null
            CastMediaApplication.instance.toastControl = null
            CastMediaApplication.instance.textInputControl = null
            CastMediaApplication.instance.mouseControl = null
            CastMediaApplication.instance.externalInputControl = null
            CastMediaApplication.instance.powerControl = null
            CastMediaApplication.instance.keyControl = null
            CastMediaApplication.instance.webAppLauncher = null
        } else {
            CastMediaApplication.instance.mTV?.let { mtv ->
                CastMediaApplication.instance.launcher = mtv.getCapability(Launcher::class.java)
                CastMediaApplication.instance.mediaPlayer = mtv.getCapability(MediaPlayer::class.java)
                CastMediaApplication.instance.mediaControl = mtv.getCapability(MediaControl::class.java)
                CastMediaApplication.instance.tvControl = mtv.getCapability(TVControl::class.java)
                CastMediaApplication.instance.volumeControl = mtv.getCapability(VolumeControl::class.java)
                CastMediaApplication.instance.toastControl = mtv.getCapability(ToastControl::class.java)
                CastMediaApplication.instance.textInputControl = mtv.getCapability(TextInputControl::class.java)
                CastMediaApplication.instance.mouseControl = mtv.getCapability(MouseControl::class.java)
                CastMediaApplication.instance.externalInputControl =
                    mtv.getCapability(ExternalInputControl::class.java)
                CastMediaApplication.instance.powerControl = mtv.getCapability(PowerControl::class.java)
                CastMediaApplication.instance.keyControl = mtv.getCapability(KeyControl::class.java)
                CastMediaApplication.instance.webAppLauncher = mtv.getCapability(WebAppLauncher::class.java)
            }
        }
    }

    override fun setupObserver() {
    }

    /**
     * Keeps a MainActivity reference only when the host is one; the help icon logs an event and
     * navigates through the global action to mediaQandAFragment.
     */
    override fun setupListener() {
        val activity = activity
        if (activity is MainActivity) {
            mainActivity = activity
        }
        binding.toolbarPhoto.iv1Toolbar.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_CONNECT_CLICK_HELP")
            findNavController().navigate(R.id.action_global_mediaQandAFragment)
        }
    }

    /**
     * setupParingDialog runs before the adapter is created and before any tap is possible, so the
     * lateinit dialogs exist before deviceListener can read them.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // Hides the ad container for VIP users; this check is separate from the load request
        // below.
        if (Utils.isVip()){
            binding.layoutNativeAds.visibility = View.GONE
        }

        // The ad is requested once per fragment instance. If loading fails, viewNativeCPConnecting
        // is made visible and shown with the cp_connect key.
        if (!isNativeLoaded) {
            activity?.let {
               AdUtils.showNativeAd(
                    binding.nativeAdViewConnecting, it, com.obroria.designsystem.R.color.ink_4,
                    AdUnit.AdMob.NT_CONNECTING, "980725027", nativeHomeSmall, binding.viewAds, "nt_connecting", 8, loadFailed = {
                       binding.viewNativeCPConnecting.visibility = View.VISIBLE
                       binding.viewNativeCPConnecting.showView(it, "cp_connect")
                   }
                )
            }
        }

        isNativeLoaded = true


        FireBaseLogEvents.instance.log("AR_CONNECT_OPEN")
        binding.lottieView1.setAnimation(R.raw.not_found_device)
        binding.toolbarPhoto.tvTitleToolbar.text = getString(R.string.Connecting)

        // Intercepts every back press, including the toolbar arrow and the delayed press from
        // deviceConnected. The interstitial is shown first, and the rest runs in its completion
        // callback, which returns early if the fragment has been removed in the meantime.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    val adPlacement = AdInterstitial.PlacementLoad.Home
                    val viewLoading = binding.viewLoadingAds.viewLoading
                    AdUtils.showAdsInter(
                        adPlacement,
                        "it_exit_connecting",
                        it,
                        viewLoading
                    ) {
                        if (!isAdded) return@showAdsInter
                        if (isCasted) {
                            // The main nav host is tried first; when findNavController throws for
                            // that id, the same check runs against containerViewMusic. The result
                            // is sent only when this fragment is that controller's current
                            // destination.
                            try {
                                activity?.let {
                                    val navController = it.findNavController(R.id.activity_main_nav_host_fragment)
                                    val isConnectingFragment = navController.currentDestination?.id == R.id.connectingFragment
                                    if (isConnectingFragment) {
                                        setFragmentResult("connecting_back_key", bundleOf())
                                    }
                                }

                            } catch (e: Exception) {
                                activity?.let {
                                    val navController = it.findNavController(R.id.containerViewMusic)
                                    val isConnectingFragment = navController.currentDestination?.id == R.id.connectingFragment
                                    if (isConnectingFragment) {
                                        setFragmentResult("connecting_back_key", bundleOf())
                                    }
                                }
                            }
                        }
                        // Pops in every case once the ad flow finishes, whether or not a result
                        // was sent.
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Tied to viewLifecycleOwner so the callback goes away with the view; onDestroyView also
        // disables and removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,onBackPressedCallback)



        binding.toolbarPhoto.ivBackToolbar.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        setupParingDialog()
        // The manager is app-wide, so this listener must be removed in onDestroyView, or events
        // would keep reaching a fragment whose view is gone.
        val mDiscoveryManager = (CastMediaApplication.instance).mDiscoveryManager
        mDiscoveryManager.addListener(this)
        adapter = DeviceAdapter(requireContext(), object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int) {
                // Ignores taps on positions the current list no longer has and on entries without
                // a service name.
                if (position >= adapter.currentList.size) {
                    return
                }
                if ((adapter.currentList[position]).connectedServiceNames == null) {
                    return
                }
                mainViewModelIn.start(binding.root.measuredWidth, binding.root.measuredHeight)
                if (binding.progressBar3.visibility == View.INVISIBLE) {
                    binding.progressBar3.visibility = View.VISIBLE
                }
                val ipAddress =
                    (adapter.currentList[position]).ipAddress

                val modelName =
                    (adapter.currentList[position]).modelName ?: ""

                val id = (adapter.currentList[position]).id

                val connectedServiceNames: String? =
                    (adapter.currentList[position]).connectedServiceNames
                // Devices with this service name pair through AndroidRemoteTv first, and the
                // stored Hawk flag decides whether this counts as a first-time connection. Every
                // other device connects straight through ConnectSDK.
                if (connectedServiceNames != null && connectedServiceNames == "Chromecast") {
                    val isConnect = Hawk.get("android$ipAddress$modelName$id", false)
                    if (!isConnect) {
                        connectToTheTVDevice(true, ipAddress, modelName, id, position)
                    } else {
                        connectToTheTVDevice(false, ipAddress, modelName, id, position)
                    }
                } else {
                    connectToTVViaConnectSDK(position)
                }
            }
        })
        receiverResultListener()
        setStateOfView()
        binding.rcvDevice.adapter = adapter
        binding.toolbarPhoto.ivCastToolbar.visibility = View.GONE
        registerConnectReceiver()
    }

    /**
     * Shows the empty state only when the list is empty and MTCore.isn() returns true. Every other
     * case, including an empty list when that call returns false, shows the device-list state.
     * Exceptions are swallowed.
     */
    private fun setStateOfView() {
        try {
            if (devices.isEmpty() && MTCore.isn()) {
                FireBaseLogEvents.instance.log("AR_CONNECT_NOT_DEVICE")
                binding.tvConnectingStatus.text =
                    activity?.getString(R.string.connecting_not_found_device) ?: ""
                binding.lottieView1.cancelAnimation()
                binding.lottieView1.setAnimation(R.raw.not_found_device)
                binding.lottieView1.playAnimation()
                binding.llNoDeviceHelp.visibility = View.VISIBLE
                binding.clCastToTvSection.visibility = View.GONE
                binding.rcvDevice.visibility = View.GONE
                binding.ivSateConnecting.setImageResource(R.drawable.bg_connecting_no_device)
            } else {
                binding.tvConnectingStatus.text =
                    activity?.getString(R.string.connecting_select_your_device) ?: ""
                binding.lottieView1.cancelAnimation()
                binding.lottieView1.setAnimation(R.raw.scan_for_device)
                binding.lottieView1.playAnimation()
                binding.llNoDeviceHelp.visibility = View.GONE
                binding.clCastToTvSection.visibility = View.VISIBLE
                binding.rcvDevice.visibility = View.VISIBLE
                binding.ivSateConnecting.setImageResource(R.drawable.bg_connecting)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * When a child screen returns cast_to_browser_back_key, this screen forwards
     * connecting_back_key to its own caller, using the same two-controller lookup as the back
     * handler. It then navigates up without showing the interstitial.
     */
    private fun receiverResultListener() {
        setFragmentResultListener("cast_to_browser_back_key") { _, bundle ->
            try {
                activity?.let {
                    val navController = it.findNavController(R.id.activity_main_nav_host_fragment)
                    val isConnectingFragment = navController.currentDestination?.id == R.id.connectingFragment
                    if (isConnectingFragment){
                        setFragmentResult("connecting_back_key",bundleOf())
                    }
                }
            }catch (e: Exception){
                activity?.let {
                    val navController = it.findNavController(R.id.containerViewMusic)
                    val isConnectingFragment = navController.currentDestination?.id == R.id.connectingFragment
                    if (isConnectingFragment){
                        setFragmentResult("connecting_back_key",bundleOf())
                    }
                }
            }
            findNavController().navigateUp()
        }
    }

    /**
     * Only the timer is cancelled here; the listeners and the receiver are released in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.c("enter on destroy")

        countDownTimer?.cancel()


    }

    /**
     * Null devices and blank service names are dropped. Insertion is posted to the UI thread, so
     * the submit and setStateOfView below may run before the device is in the list;
     * addDeviceSorted refreshes again after an insertion.
     */
    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        if (device == null) {
            return
        }
        if (device.connectedServiceNames == null || device.connectedServiceNames.trim() == "") {
            return
        }
        Util.runOnUI {
            addDeviceSorted(
                device,
                manager
            )
        }

        binding.rcvDevice.post {
            submitDevices()
        }

        setStateOfView()
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        LogUtil.c("2")
        // Updated devices are appended unsorted, and only when all of these hold: the service name
        // is not DIAL and not blank, MTCore.isn() returns true, and no equal device is already
        // listed.
        if (device != null && device.connectedServiceNames != "DIAL" && MTCore.isn() && device.connectedServiceNames != null) {
            if (device.connectedServiceNames.trim() != "" && device !in devices) {
                // A device already in the list is not added again.
                devices.add(device)
            }
        }
        // The adapter and the view state are refreshed even when nothing was added.
        adapter.submitList(devices.toList())
        setStateOfView()



    }

    /**
     * Removal runs on the UI thread through removeDevice, which refreshes the adapter itself.
     */
    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        LogUtil.c("3")
        Util.runOnUI { removeDevice(device) }


    }

    /**
     * A discovery failure empties the list, so the screen switches to the empty state when
     * MTCore.isn() returns true.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        LogUtil.c("4")
        devices.clear()
        adapter.submitList(devices.toList())
        setStateOfView()


    }


    /**
     * The pending back press is cancelled first so it cannot fire after the view is gone.
     * Discovery then stops calling this fragment, and after that the receiver, the result listener
     * and the back callback are released.
     */
    override fun onDestroyView() {
        backPressHandler.removeCallbacks(backPressRunnable)
        CastMediaApplication.instance.mDiscoveryManager.removeListener(this)
        super.onDestroyView()
        activity?.unregisterReceiver(connectReceiver)
        clearFragmentResultListener("cast_to_browser_back_key")
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    private fun restartActivity() {
    }

    /**
     * Rebuilds the Wi-Fi hint each time a connectivity change is broadcast. API level 33 and above
     * require an explicit export flag at registration. Failures during registration are swallowed,
     * and the receiver is unregistered in onDestroyView.
     */
    private fun registerConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The label offers the opposite of the current state: on Wi-Fi with Cpc.kp()
                    // true it uses turn_off_wifi, otherwise turn_on_wifi.
                    textStateWifi = if (MTCore.isOnWifi(context) && Cpc.kp()) {
                        " " + getString(R.string.turn_off_wifi)
                    } else {
                        " " + getString(R.string.turn_on_wifi)
                    }
                    inflateWarning3String()
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            if (Build.VERSION.SDK_INT >= 33) {
                activity?.registerReceiver(
                    connectReceiver,
                    intentFilter,
                Context.RECEIVER_EXPORTED
                )
            } else {
                activity?.registerReceiver(connectReceiver, intentFilter)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Detaches deviceListener from the shared device after 300 ms, so later events from that
     * device, such as a disconnect, no longer reach this screen's handlers.
     */
    private fun registerSuccess() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                CastMediaApplication.instance.mTV?.removeListener(deviceListener)
            }, 300)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus delivers string events on the main thread, and they only take effect on the
     * isSamSungTV path. The string isConnected stores permission in Hawk, closes the request
     * dialog and finishes through deviceConnected. Any other string clears the stored permission
     * and calls hConnectToggle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if (!Utils.isSamSungTV()) {
            return
        }
        if (event == "isConnected") {
            LogUtil.theNv("da ket noi")
            Hawk.put("is_allow_connect_samsung", true)
            dialogRequestConnectSamsungTV?.dismiss()
            deviceConnected()
        } else {
            Hawk.put("is_allow_connect_samsung", false)
            LogUtil.theNv("chua ket noi")
            hConnectToggle()
        }
    }

    /**
     * Reuses a single Dialog instance, which is created only when the field is null and an
     * activity is attached. The close icon sets the field back to null so a later onDeviceReady
     * can show the dialog again.
     */
    private fun showDialogRequestConnectSamsungTV() {
        activity?.let {
            if (dialogRequestConnectSamsungTV == null) {
                dialogRequestConnectSamsungTV = Dialog(it, R.style.CustomDialog)
            }
        }

        dialogRequestConnectSamsungTV?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogRequestConnectSamsungTV?.window?.setGravity(Gravity.BOTTOM)
        dialogRequestConnectSamsungTV?.setContentView(R.layout.dialog_request_permission_connect_samsung)
        dialogRequestConnectSamsungTV?.findViewById<AppCompatImageView>(R.id.ivCloseDialogRequestConnect)
            ?.setOnClickListener {
                dialogRequestConnectSamsungTV?.dismiss()
                dialogRequestConnectSamsungTV = null
            }
        dialogRequestConnectSamsungTV?.show()
    }

    /**
     * Builds both pairing dialogs, and only when an activity is attached; pairingAlertDialog's
     * cancel button calls hConnectToggle before dismissing.
     */
    private fun setupParingDialog() {
        activity?.let { ctx ->
            pairingAlertDialog = DialogConfirmation(requireContext()).apply {
                setBackground(R.drawable.bg_dialog_confirm_delete)
                setCancelAble(false)
                setTitle(R.string.dialog_pairing_with_tv)
                setDescription(R.string.dialog_paring_with_tv_content)
                setDialogStyle(DialogConfirmation.STYLE_NORMAL)
                setTextPositive(R.string.all_ok)
                setTextNegative(R.string.all_cancel)
                setOnConfirmDeleteDialogListener(object :
                    DialogConfirmation.OnConfirmDeleteDialogListener {
                    override fun onCancelDialog() {
                        hConnectToggle()
                        pairingAlertDialog.dismiss()
                    }

                    override fun onConfirmDeleteDialog() {
                        pairingAlertDialog.dismiss()
                    }

                })
            }
            val input = EditText(ctx)
            input.inputType = InputType.TYPE_CLASS_TEXT
            val inputManager =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // OK sends the trimmed input to the shared device as its pairing key and hides the
            // keyboard; cancel only hides the keyboard.
            val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)
                .setTitle(getString(R.string.dialog_enter_paring_code_on_tv))
                .setView(input).setPositiveButton(
                    android.R.string.ok
                ) { _, _ ->
                    if (CastMediaApplication.instance.mTV != null) {
                        CastMediaApplication.instance.mTV!!.sendPairingKey(input.text.toString().trim())
                        inputManager.hideSoftInputFromWindow(input.windowToken, 0)
                    }
                }.setNegativeButton(
                    android.R.string.cancel
                ) { _, _ -> inputManager.hideSoftInputFromWindow(input.windowToken, 0) }
            pairingCodeDialog = builder.create()
        }
    }

    /**
     * Accepts codes longer than three characters, so 1234 is sent while 123 shows a toast and
     * keeps the dialog open. When a code is accepted, this starts the ConnectSDK connection for
     * position, sends the secret to AndroidRemoteTv and closes the dialog. Any exception is
     * swallowed.
     */
    private fun sendCodePairing(
        etSendCode: AppCompatEditText,
        alertDialog: androidx.appcompat.app.AlertDialog,
        position: Int
    ) {
        try {
            context?.let {
                val codePairing = etSendCode.text.toString()
                when {
                    codePairing.length > 3 -> {
                        connectToTVViaConnectSDK(position)
                        AndroidRemoteTv.getInstance(it).sendSecret(codePairing)
                        alertDialog.dismiss()
                    }
                    else -> {
                        Toast.makeText(
                            it,
                            R.string.text_iput_code,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Posted with runOnUiThread so the dialog is built on the main thread whatever thread the
     * pairing callback used. Outside taps do not close it; only the send and cancel buttons do.
     */
    private fun showAndroidPairingCode(position: Int) {
        activity?.runOnUiThread {
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            val inflater = layoutInflater
            val alertLayout: View =
                inflater.inflate(R.layout.dialog_pairing_code_android_tv, null)
            val codeInput = alertLayout.findViewById<AppCompatEditText>(R.id.et_send_code)
            builder.setView(alertLayout)
            val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
            // The window background is transparent and inset by 22 pixels on every side.
            alertDialog.window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    ), 22
                )
            )
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            val btSendCode = alertLayout.findViewById<WellButton>(R.id.bt_send_code)
            btSendCode.setOnClickListener {
                sendCodePairing(codeInput, alertDialog, position)
            }
            val btCancel = alertLayout.findViewById<WellButton>(R.id.bt_cancel_send_code)
            btCancel.setOnClickListener {
                cancelSendCodePairing(alertDialog)
            }
        }
    }

    /**
     * Each call creates a new failure Dialog, and its cancel text dismisses it.
     */
    private fun showDialogConnectFail() {
        context?.let {
            val dialog = Dialog(it, R.style.CustomDialog)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_confirm_connected_fail)
            val btnCancel = dialog.findViewById<TextView>(R.id.tvCancelDialogConfirm)
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

    }


    /**
     * Shown for the ROKU pairing type; its only button dismisses it.
     */
    private fun showDialogRequestInstallRokuTVApp() {
        activity?.let {
            val dialog = Dialog(it, R.style.CustomDialog)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.setContentView(R.layout.dialog_request_install_roku_tv_app)
            val btnOk = dialog.findViewById<CustomTextView>(R.id.tvOkInstallRokuTVApp)
            btnOk?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
    /**
     * Created lazily on first use, which is the native ad request in onCreatedView.
     */
    private val nativeHomeSmall: NativeHomeSmall by lazy { NativeHomeSmall() }
}
