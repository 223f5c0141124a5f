package packages

import android.graphics.drawable.Drawable
import app.info.ApplicationInfoDto
import app.info.PackageInfoDto
import java.io.File

/**
 * Reads packages from the package manager (app.packages.PackageInfoProvider does it for the
 * device).
 */
interface PackagesApi {

    fun parseApkFile(apk: File): PackageInfoDto

    fun listInstalledApps(systemApps: Boolean?): ArrayList<ApplicationInfoDto>

    fun listLauncherPackages(): ArrayList<String>

    fun disableApp(packageName: String)

    fun getAppIcon(packageName: String): Drawable

    fun getAppDetails(packageName: String): ApplicationInfoDto

    fun getAppMetadata(packageName: String): ApplicationInfoDto

    fun getPackageInfo(packageName: String): PackageInfoDto

    fun getEmergencyDialers(): ArrayList<String>

    fun isLaunchable(packageName: String): Boolean

    fun getDialerPackages(): ArrayList<String>

    fun getCallPackages(): ArrayList<String>
}
