/*
 * Fetches the current wall-clock time for the device's default time zone from a public time API
 * and publishes it to MainApplication.currentDayTimeMillis. A successful reply is also saved
 * through AppPreference.setTimeSave. A failed request falls back to that saved value, so the last
 * known network time carries over to later failures.
 */
package albetra.universal.tv.remote.game.utils

import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.game.model.TimeNetwork
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executors

class NetworkUtils {
    private fun applyCurrentDayTime(currentTime: Long) {
        MainApplication.currentDayTimeMillis = currentTime
    }

    fun checkThemeUseTime() {
        AndroidNetworking.get("https://www.timeapi.io/api/Time/current/zone?")
            .addQueryParameter("timeZone", TimeZone.getDefault().id)
            .setPriority(Priority.LOW).setExecutor(Executors.newSingleThreadExecutor()).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val timeNetwork =
                        GsonBuilder().create()
                            .fromJson(response.toString(), TimeNetwork::class.java)

                    val calendar = Calendar.getInstance()
                    // Calendar months start at zero, so an API month of 3 becomes 2, which is
                    // March. getInstance uses the default time zone, the same zone sent in the
                    // query, so these fields map to the right instant. The milliseconds field
                    // keeps whatever getInstance set.
                    calendar.set(
                        timeNetwork.year,
                        timeNetwork.month - 1,
                        timeNetwork.day,
                        timeNetwork.hour,
                        timeNetwork.minute,
                        timeNetwork.seconds
                    )
                    val currentTime = calendar.time.time
                    applyCurrentDayTime(currentTime)
                    AppPreference.setTimeSave(currentTime)
                }

                override fun onError(anError: ANError) {
                    applyCurrentDayTime(
                        AppPreference.timeSave()
                    )
                }
            })

    }
}
