package pl.solberia.mimetec.app

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import dagger.Lazy

/**
 * What the app's component settings are made from: the package manager, the application context
 * and the component name of the device-admin service, resolved on first use.
 */
class AppSettings(
    val packageManager: PackageManager,
    val context: Context,
    val deviceAdminServiceComponentName: Lazy<ComponentName>,
)
