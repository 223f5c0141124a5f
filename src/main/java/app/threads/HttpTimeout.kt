package app.threads

import java.util.concurrent.TimeUnit

/**
 * The HTTP client's timeout. The read-back call sites keep only the unit, so the amount is the
 * one the app's other connections use (10 s in TaskRunnable and KioskWifiViewModel).
 */
object HttpTimeout {
    private const val TIMEOUT = 10L

    /** The timeout given in [unit], in milliseconds, as OkHttp stores it. */
    @JvmStatic
    fun millis(unit: TimeUnit): Int = unit.toMillis(TIMEOUT).toInt()
}
