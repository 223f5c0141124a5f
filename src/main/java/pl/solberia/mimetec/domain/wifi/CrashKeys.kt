package pl.solberia.mimetec.domain.wifi

/**
 * Names of the custom keys that CrashReporter attaches to crash reports.
 */
enum class CrashKeys {
    ACTIVE_WIFI_PROFILE
}
