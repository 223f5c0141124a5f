/*
 * Keeps a single boolean flag in shared preferences on device-protected storage and reports it
 * through the Lifecycle2 methods.
 */
package pl.solberia.mimetec.data.directboot

import android.annotation.SuppressLint
import android.content.Context
import app.lifecycle.Lifecycle2
import app.services.VersionApi

@SuppressLint("NewApi")
class PrefsDirectBootRepo(
    context : Context,
    versionApi : VersionApi
) : Lifecycle2 {
    // Device-protected storage, only where direct boot is supported
    private val prefsLazy = lazy {
        // The preferences are opened on the first isRunning or stop call, not at construction; on
        // unsupported versions the value stays null.
        if (versionApi.isDirectBootSupported()) {
            val directbootContext = context.createDeviceProtectedStorageContext()
            directbootContext.getSharedPreferences(PREFS_NAME, 0)
        } else {
            null
        }
    }

    /**
     * Reports true when direct boot is unsupported or the flag was never written, so only a prior
     * stop makes it false.
     */
    override fun isRunning() : Boolean = prefsLazy.value?.getBoolean(KEY_RESET_PASSWORD, true) ?: true

    /**
     * apply writes asynchronously; without direct boot support this does nothing.
     */
    override fun stop() {
        prefsLazy.value?.edit()?.putBoolean(KEY_RESET_PASSWORD, false)?.apply()
    }

    companion object {
        private const val PREFS_NAME = "protected_preferences"
        private const val KEY_RESET_PASSWORD = "reset_password_key"
    }
}
