package app.startup

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Starts the system settings from the application context, so it needs a new task.
 */
class DefaultDeactivateSenderProvider(val context: Context) : DeactivateSenderProvider {
    override fun start() {
        context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
