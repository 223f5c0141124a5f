/*
 * Turns an error from an Rx chain into one ApplicationErrors value and hands it to the view
 * model's emitError. It keeps no state of its own and uses the view model only for that call. One
 * exception type is deliberately dropped without any report.
 */
package pl.solberia.mimetec.app.ui.applications

import errors.ApplicationErrors
import io.reactivex.rxjava3.functions.Consumer
import java.net.SocketException
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.core.shared.common.data.exception.BackgroundInstallException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.ChecksumNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadCancelledException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.PackageNameNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.ResourceNotFoundException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.UnauthorizedDownloadException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.VersionCodeNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.VersionNameNotMatchException
import retrofit2.HttpException

internal class ErrorEventConsumer(
    private val viewModel: ApplicationsViewModel
): Consumer<Throwable> {

    /**
     * Several exception types share one user-facing error: a socket failure or a cancelled
     * download both become DOWNLOAD_INTERRUPTED. An unauthorized download, a missing resource or
     * an HttpException with any status code all become APK_RESOURCE_UNAVAILABLE.
     */
    override fun accept(it: Throwable) {
        // The branches are checked top to bottom, and an is check also matches subclasses. For
        // example, java.net.ConnectException extends SocketException, so it maps to
        // DOWNLOAD_INTERRUPTED, and any type not listed falls through to UNKNOWN_ERROR.
        when (it) {
            // An unavailable API is not reported to the user
            is ApiNotAvailableException -> Unit
            is SocketException, is DownloadCancelledException ->
                viewModel.emitError(ApplicationErrors.DOWNLOAD_INTERRUPTED)
            is UnauthorizedDownloadException, is ResourceNotFoundException,
            is HttpException -> viewModel.emitError(ApplicationErrors.APK_RESOURCE_UNAVAILABLE)
            is PackageNameNotMatchException ->
                viewModel.emitError(ApplicationErrors.PACKAGE_NAME_MISMATCH)
            is VersionNameNotMatchException ->
                viewModel.emitError(ApplicationErrors.VERSION_NAME_MISMATCH)
            is VersionCodeNotMatchException ->
                viewModel.emitError(ApplicationErrors.VERSION_CODE_MISMATCH)
            is ChecksumNotMatchException ->
                viewModel.emitError(ApplicationErrors.CHECKSUM_MISMATCH)
            is BackgroundInstallException ->
                viewModel.emitError(ApplicationErrors.BACKGROUND_INSTALL_FAILED)
            else -> viewModel.emitError(ApplicationErrors.UNKNOWN_ERROR)
        }
    }
}
