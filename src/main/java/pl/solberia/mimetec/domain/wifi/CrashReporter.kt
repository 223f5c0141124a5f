package pl.solberia.mimetec.domain.wifi

import java.util.concurrent.ConcurrentHashMap

/**
 * Custom keys attached to crash reports (the active Wi-Fi profile, set and removed by the Wi-Fi
 * profile commands). The crash reporting SDK is not part of this build, so the keys are held here.
 */
object CrashReporter {
    private val customKeys = ConcurrentHashMap<String, String>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun removeCustomKey(key: String) {
        customKeys.remove(key)
    }
}
