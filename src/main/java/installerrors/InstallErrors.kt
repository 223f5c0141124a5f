package installerrors

// The applications screen's errors under the names its validation, Play Store and generic
// consumers use. A failed validation of another kind is a failed installation, and a generic
// failure is an unknown error.
typealias ChecksumMismatchError = errors.ChecksumMismatch
typealias PackageNameMismatchError = errors.PackageNameMismatch
typealias VersionCodeMismatchError = errors.VersionCodeMismatch
typealias VersionNameMismatchError = errors.VersionNameMismatch
typealias InstallationFailedError = errors.BackgroundInstallFailed
typealias PlayStoreUnavailableError = errors.PlayStoreUnavailable2
typealias GenericInstallError = errors.UnknownError
