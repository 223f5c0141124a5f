package packages

import io.reactivex.rxjava3.core.Completable
import java.io.File

/**
 * Installs an APK file; completes when the package is installed.
 */
interface ApkInstallationApi {

    fun install(apkFile: File, packageName: String): Completable
}
