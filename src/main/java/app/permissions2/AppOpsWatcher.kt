/*
 * Base app-op change listener holding the package and manager subclasses use.
 */
package app.permissions2

import android.app.AppOpsManager

abstract class AppOpsWatcher(
    val mdmPackageName: String,
    val appOps: AppOpsManager
) : AppOpsManager.OnOpChangedListener
