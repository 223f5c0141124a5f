/*
 * Runs one of two actions chosen by kind and casts target to the matching owner. Kind 0 probes the
 * network, and any other kind applies a wallpaper restriction.
 */
package app.connectivity3

import io.reactivex.rxjava3.functions.Action
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import pl.solberia.mimetec.domain.wallpaper.ApplyWallpaperProfileAndroidEnterprise

internal class TaskRunnable(val kind: Int, val target: Any) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Opens a short-lived HTTPS connection to check that the network is reachable
                val self = target as ConnectivityChecker
                val url = URL("https://google.com")
                val urlConnection = url.openConnection() as HttpsURLConnection
                urlConnection.connectTimeout = 10000
                urlConnection.setRequestProperty("Connection", "close")
                try {
                    // A failed or timed-out connect throws out of run, so the Completable wrapping
                    // this action ends in error. The finally block still releases the connection.
                    urlConnection.connect()
                } finally {
                    urlConnection.disconnect()
                }
            }
            else -> {
                val self = target as ApplyWallpaperProfileAndroidEnterprise
                val enabled = self.policyRepo.isAutoUpdateEnabled()
                // Wallpaper changes are allowed exactly when auto update is enabled.
                self.adminApi.restrictions().setWallpaperChangeAllowed(enabled)
            }
        }
    }
}
