/*
 * Presents an APK file on disk as an AppIdentity2. It parses the file once, lazily, on first
 * property access, and maps package name, version name and version code to key, title and
 * timestamp; a blank version name becomes null.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.management.AppIdentity2
import packages.PackagesApi
import java.io.File

class ApkInfoProvider(
    private val apk: File,
    private val packagesApi: PackagesApi,
) : AppIdentity2 {

    private val packageInfo = lazy {
        packagesApi.parseApkFile(apk)
    }

    override val key: String
        get() = packageInfo.value.packageName

    override val title: String?
        get() = packageInfo.value.versionName.takeIf { !it.isNullOrBlank() }

    override val timestamp: Long
        get() = packageInfo.value.versionCode.toLong()

}
