package errors

/**
 * The errors the applications screen reports; ApplicationsActivity shows one snackbar text for
 * each value, so the set is closed.
 */
sealed interface InstallError

data object ApkResourceUnavailable : InstallError
data object BackgroundInstallFailed : InstallError
data object ChecksumMismatch : InstallError
data object DownloadInterrupted : InstallError
data object NoInternetConnection : InstallError
data object PackageNameMismatch : InstallError
data object PlayStoreUnavailable2 : InstallError
data object RemovedByAdministrator : InstallError
data object UninstallError : InstallError
data object UnknownError : InstallError
data object VersionCodeMismatch : InstallError
data object VersionNameMismatch : InstallError
data object ReportSendFailed : InstallError

/**
 * The same errors under the names the Rx error consumers of the applications screen use.
 */
object ApplicationErrors {
    val APK_RESOURCE_UNAVAILABLE: InstallError = ApkResourceUnavailable
    val BACKGROUND_INSTALL_FAILED: InstallError = BackgroundInstallFailed
    val CHECKSUM_MISMATCH: InstallError = ChecksumMismatch
    val DOWNLOAD_INTERRUPTED: InstallError = DownloadInterrupted
    val NO_INTERNET_CONNECTION: InstallError = NoInternetConnection
    val PACKAGE_NAME_MISMATCH: InstallError = PackageNameMismatch
    val REPORT_SEND_FAILED: InstallError = ReportSendFailed
    val UNKNOWN_ERROR: InstallError = UnknownError
    val VERSION_CODE_MISMATCH: InstallError = VersionCodeMismatch
    val VERSION_NAME_MISMATCH: InstallError = VersionNameMismatch
}
