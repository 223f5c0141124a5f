/*
 * Describes a read-only view of one app: id, name, optional icon, package and version data, and
 * installed, running, system, hidden and enabled flags.
 */
package app.management

import android.graphics.drawable.Drawable

/**
 * Application information.
 */
interface AppInfo {
    val id: Long
    val name: String
    val icon: Drawable?
    val packageName: String?
    val versionName: String?
    val versionCode: Long
    val isInstalled: Boolean
    val isRunning: Boolean
    val isSystem: Boolean
    val isHidden: Boolean
    val isEnabled: Boolean
}
