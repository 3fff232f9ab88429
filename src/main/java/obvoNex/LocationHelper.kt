/*
 * Looks up a postal address for the device's position. After a permission check, it reads the last
 * known location on a background thread, reverse-geocodes it and passes the first match to the
 * caller's callback.
 */
package obvoNex

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import java.util.Locale

class LocationHelper {

    /**
     * 获取经纬度
     */
    fun getAddress(
        activity: AppCompatActivity,
        callBack: (address: Address) -> Unit
    ) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either fine or coarse permission is enough; with neither, the method returns and the
        // callback is never invoked.
        if (ActivityCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 没有定位权限时直接返回
            return
        }
        // This work runs off the caller's thread, so callBack is not invoked on the main thread.
        val t = Thread {
            // 获取上次记录的位置
            val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // GPS is tried first, and the network provider only when GPS has no cached fix; if
            // neither has one, nothing happens.
            location?.apply {
                val geocoder = Geocoder(activity, Locale.getDefault())
                try {
                    // From API 33 the listener overload delivers results asynchronously; older
                    // versions use the blocking overload, which may return null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                            if (addresses.isNotEmpty()) {
                                callBack(addresses[0])
                            }
                        }
                    } else {
                        val list = geocoder.getFromLocation(latitude, longitude, 1)
                        if (!list.isNullOrEmpty()) {
                            callBack(list[0])
                        }
                    }
                } catch (e: Exception) {
                    // Geocoder exceptions, such as I/O failures, are logged and swallowed, so
                    // callBack is not called.
                    e.printStackTrace()
                    Log.e("TAGGG", "error === ${e.message}")
                    Log.e("TAGGG", "error === ${e.cause.toString()}")
                }
            }
        }
        t.start()
    }





}
