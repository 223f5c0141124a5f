/*
 * Answers AppInfo queries for one package. It loads package info, app details and app metadata
 * lazily, each at most once, through PackagesApi. Flags ask the optional management APIs when
 * present and otherwise fall back to package data. Several properties turn lookup failures into
 * false or null.
 */
package pl.solberia.mimetec.feature.applications.device.api

import android.graphics.drawable.Drawable
import app.management.AdminApi2
import app.management.AppInfo
import app.management.PolicyManager
import app.management.SystemManager2
import packages.PackagesApi
import java.io.File

class ApplicationInfoProvider(
    override val packageName: String,
    private val packagesApi: PackagesApi,
    private val installer: SystemManager2?,
    private val installedChecker: PolicyManager?,
    private val appChecker: AdminApi2?
): AppInfo {

    private val packageInfo = lazy {
        packagesApi.getPackageInfo(packageName)
    }

    private val applicationInfo = lazy {
        packagesApi.getAppDetails(packageName)
    }


    private val installedApplicationInfo = lazy {
        packagesApi.getAppMetadata(packageName)
    }

    override val id: Long
        get() = applicationInfo.value.publicSourceDir?.let(::File)?.length() ?: 0L

    override val versionName: String?
        get() = packageInfo.value.versionName

    override val versionCode: Long
        get() = packageInfo.value.versionCode.toLong()

    override val isSystem: Boolean
        get() = installedChecker?.isPolicyActive(packageName) ?: false

    override val isHidden: Boolean
        get() = appChecker?.isLockTaskPermitted(packageName) ?: false

    override val isInstalled: Boolean
        get() = runCatching { applicationInfo.value.systemApp }.getOrDefault(false)

    override val isRunning: Boolean
        get() = installer?.isSystemSettingLocked(packageName) ?: runCatching { applicationInfo.value }.isSuccess

    override val icon: Drawable?
        get() = runCatching { packagesApi.getAppIcon(packageName) }.getOrNull()

    override val name: String
        get() = applicationInfo.value.name

    override val isEnabled: Boolean
        get() = runCatching {
            val info = installedApplicationInfo.value
            installedChecker?.hasPolicy(packageName)
                ?: installer?.hasSystemPermission(packageName)
                ?: info.enabled
        }.getOrDefault(false)
}
