package pl.solberia.mimetec.app

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import dagger.Lazy

/**
 * Switches the app's device-admin service component. The start-up chain runs [execute] when the
 * database could not be loaded, so that the system stops binding a service that cannot work.
 */
class AppSettings(
    val packageManager: PackageManager,
    val context: Context,
    val deviceAdminServiceComponentName: Lazy<ComponentName>
) {

    fun execute() {
        packageManager.setComponentEnabledSetting(
            deviceAdminServiceComponentName.get(),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
