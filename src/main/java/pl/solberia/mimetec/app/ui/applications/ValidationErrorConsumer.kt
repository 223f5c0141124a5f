/*
 * Maps each validation exception to the matching UI error, and any other value becomes
 * InstallationFailedError, so exactly one error is emitted per value.
 */
package pl.solberia.mimetec.app.ui.applications

import installerrors.ChecksumMismatchError
import installerrors.InstallationFailedError
import installerrors.PackageNameMismatchError
import installerrors.VersionCodeMismatchError
import installerrors.VersionNameMismatchError
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.ChecksumNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.PackageNameNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.VersionCodeNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.VersionNameNotMatchException

class ValidationErrorConsumer<T : Any>(val viewModel: ApplicationsViewModel) : Consumer<T> {
    override fun accept(it: T) {
        // The first matching branch wins, so the order of the branches matters only if these
        // exception types share a hierarchy.
        when (it) {
            is PackageNameNotMatchException -> viewModel.emitError(PackageNameMismatchError)
            is VersionNameNotMatchException -> viewModel.emitError(VersionNameMismatchError)
            is VersionCodeNotMatchException -> viewModel.emitError(VersionCodeMismatchError)
            is ChecksumNotMatchException -> viewModel.emitError(ChecksumMismatchError)
            else -> viewModel.emitError(InstallationFailedError)
        } }
}
