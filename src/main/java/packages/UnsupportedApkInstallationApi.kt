package packages

import io.reactivex.rxjava3.core.Completable
import java.io.File
import pl.solberia.mimetec.core.shared.common.data.exception.FeatureNotSupportedException

/**
 * For registrations that cannot install packages silently: every install fails.
 */
class UnsupportedApkInstallationApi : ApkInstallationApi {

    override fun install(apkFile: File, packageName: String): Completable =
        Completable.error(FeatureNotSupportedException)
}
