/*
 * Turns a failed download's Throwable into a DownloadErrorState and records it through
 * data.setDownloadStatus. FileDownloader attaches it with doOnError, so the status is stored while
 * the error still reaches the subscriber.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.SignatureException
import javax.net.ssl.SSLException
import pl.solberia.mimetec.domain.files.DownloadError
import pl.solberia.mimetec.domain.files.DownloadErrorState

internal class DownloadErrorHandler(
    private val owner: FileDownloader,
    private val data: FileData,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Branch order matters: ConnectException, UnknownHostException, SocketTimeoutException,
        // SocketException and SSLException all extend IOException, so they must be matched before
        // the general IOException branch or they would fall into its message checks.
        val downloadError = when (error) {
            is SignatureException -> {
                DownloadErrorState(DownloadError.ERROR_PARSING_FILE)
            }

            is ConnectException,
            is UnknownHostException,
            is SocketTimeoutException,
            is SocketException,
            is SSLException -> {
                DownloadErrorState(DownloadError.ERROR_NO_INTERNET)
            }

            is IOException -> {
                // These checks match on message text. A null message fails all three, so, for
                // example, an IOException with no message maps to ERROR_INTERNAL.
                if (error.message?.contains("Is a directory") == true) {
                    DownloadErrorState(DownloadError.ERROR_FILE_ALREADY_EXIST)
                } else if (error.message?.contains("Not a directory") == true) {
                    DownloadErrorState(DownloadError.ERROR_WRONG_DIRECTORY_NAME)
                } else if (error.message?.contains("File name too long") == true) {
                    DownloadErrorState(DownloadError.ERROR_FILE_PATH_TOO_LONG)
                } else {
                    DownloadErrorState(DownloadError.ERROR_INTERNAL)
                }
            }

            is ContentProviderException -> {
                DownloadErrorState(DownloadError.ERROR_WRONG_DIRECTORY_NAME)
            }

            else -> DownloadErrorState(DownloadError.ERROR_INTERNAL)
        }
        data.setDownloadStatus(downloadError)
    }
}
