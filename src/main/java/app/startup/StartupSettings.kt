package app.startup

import android.content.Context
import android.content.Intent

/** The [StartupMapper] that StartupSettingsFactory provides: starts the app's launcher activity in a new task. */
class StartupSettings(private val context: Context) : StartupMapper {
    override fun launchApp() {
        // A package without a launcher activity has nothing to start.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
