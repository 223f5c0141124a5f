/*
 * Implements PackagesApi on the Android PackageManager: it parses APK archives, lists installed
 * and launcher apps, looks up single packages, disables apps and finds dialer or call handlers.
 * Every ApplicationInfo result passes through toAppDetails, and every PackageInfo result passes
 * through toPackageInfoModel. Single-package lookups wrapped in runCatching rethrow any failure as
 * ApplicationNotFoundException, and APK parsing tells a missing file apart from an unreadable one.
 */
package app.packages

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import packages.PackagesApi
import app.info.ApplicationInfoDto
import app.info.PackageInfoDto
import java.io.File
import pl.solberia.mimetec.core.shared.common.data.exception.ApkNotFoundException
import pl.solberia.mimetec.core.shared.common.data.exception.ApkNotParsableException
import pl.solberia.mimetec.core.shared.common.data.exception.ApplicationNotFoundException

class PackageInfoProvider(
    val packageManager: PackageManager
) : PackagesApi {

    /**
     * Checks existence first, so a missing path raises ApkNotFoundException, while an existing
     * file for which getPackageArchiveInfo returns null raises ApkNotParsableException.
     */
    override fun parseApkFile(apk: File): PackageInfoDto {
        return if (apk.exists()) {
            val info =
                packageManager.getPackageArchiveInfo(apk.path, 0)
            info?.let {
                it.toPackageInfoModel()
            }
                ?: throw ApkNotParsableException("Apk file: \"${apk.path}\" cannot be parsed", null)
        } else {
            throw ApkNotFoundException("Package on path: \"${apk.path}\" not found", null)
        }
    }

    /**
     * systemApps selects among three lists. true keeps entries from the MATCH_UNINSTALLED_PACKAGES
     * list that are not contained in the plain list, false returns the plain installed list, and
     * null returns the full list that includes uninstalled-but-kept packages.
     */
    override fun listInstalledApps(systemApps: Boolean?): ArrayList<ApplicationInfoDto> =
        ArrayList(
            when (systemApps) {
                true -> packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)
                    .filter { ai -> !packageManager.getInstalledApplications(0).contains(ai) }
                false -> packageManager.getInstalledApplications(0)
                null -> packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)
            }.map { it.toAppDetails() }
        )

    /**
     * Includes uninstalled-but-kept packages and applies no distinct, so a package with two
     * launcher activities appears twice.
     */
    override fun listLauncherPackages(): ArrayList<String> =
        ArrayList(
            packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER_APP),
                PackageManager.MATCH_UNINSTALLED_PACKAGES
            ).map { it.activityInfo.packageName }
        )

    /**
     * Flags 0 omit DONT_KILL_APP, so the user-disabled state is applied without that flag.
     */
    override fun disableApp(packageName: String) {
        packageManager.setApplicationEnabledSetting(
            packageName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
            0
        )
    }

    /**
     * A missing package's NameNotFoundException propagates unchanged here, unlike in the lookups
     * below.
     */
    override fun getAppIcon(packageName: String): Drawable {
        return packageManager.getApplicationIcon(packageName)
    }

    override fun getAppDetails(packageName: String): ApplicationInfoDto {
        // Finds uninstalled-but-kept packages and loads meta-data. Any Throwable from the lookup
        // becomes ApplicationNotFoundException without the original cause.
        return runCatching {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.MATCH_UNINSTALLED_PACKAGES or PackageManager.GET_META_DATA
            )
        }.getOrElse {
            throw ApplicationNotFoundException(packageName)
        }.toAppDetails()
    }

    override fun getAppMetadata(packageName: String): ApplicationInfoDto =
        runCatching {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
        }.getOrElse {
            throw ApplicationNotFoundException(packageName)
        }.toAppDetails()

    override fun getPackageInfo(packageName: String): PackageInfoDto =
        runCatching {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.MATCH_UNINSTALLED_PACKAGES
            )
        }.getOrElse {
            throw ApplicationNotFoundException(packageName)
        }.toPackageInfoModel()


    override fun getEmergencyDialers(): ArrayList<String> =
        queryPackagesForIntent(Intent(Intent.ACTION_DIAL_EMERGENCY))

    override fun isLaunchable(packageName: String): Boolean =
        packageManager.getLaunchIntentForPackage(packageName) != null

    override fun getDialerPackages(): ArrayList<String> =
        queryPackagesForIntent(Intent(Intent.ACTION_DIAL))

    override fun getCallPackages(): ArrayList<String> =
        queryPackagesForIntent(Intent(Intent.ACTION_CALL))

    /**
     * Serves the emergency, dialer and call queries: only activities resolving a tel: URI with
     * CATEGORY_DEFAULT match.
     */
    fun queryPackagesForIntent(intent: Intent): ArrayList<String> =
        ArrayList(
            packageManager.queryIntentActivities(
                intent.apply {
                    // apply mutates the caller's Intent in place.
                    data = Uri.parse("tel:")
                },
                PackageManager.MATCH_DEFAULT_ONLY
            ).map { it.activityInfo.applicationInfo.packageName }
        )

    /**
     * Declared as a member extension because loadLabel needs this provider's packageManager.
     * systemApp tests the FLAG_SYSTEM bit: flags 0x81 and 0x1 give 1, so the result is true.
     */
    fun ApplicationInfo.toAppDetails(): ApplicationInfoDto = ApplicationInfoDto(
        packageName = packageName,
        name = loadLabel(packageManager).toString(),
        enabled = enabled,
        publicSourceDir = publicSourceDir,
        systemApp = flags.and(ApplicationInfo.FLAG_SYSTEM) != 0
    )

    companion object {
        // Before Android P only the int versionCode exists, so it is widened to Long; from P
        // onward, longVersionCode is read directly.
        fun PackageInfo.toPackageInfoModel(): PackageInfoDto = PackageInfoDto(
            packageName = packageName,
            versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                versionCode.toLong()
            } else {
                this.longVersionCode
            },
            versionName = versionName
        )
    }
}
