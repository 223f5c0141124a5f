package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import java.security.SignatureException
import logout.RegistrationGateway
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.solberia.mimetec.data.http.api.DownloadsApi
import pl.solberia.mimetec.domain.files.DownloadError
import pl.solberia.mimetec.domain.files.DownloadErrorState
import pl.solberia.mimetec.domain.files.DownloadIdle
import pl.solberia.mimetec.domain.files.DownloadType

/** A profile file that fails to download: the error the file shows says why, from the server's or the storage's failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDownloaderTest {

    /** The server's download endpoint answers the document request with [reply]. */
    private fun server(reply: Observable<ResponseBody>) = object : RegistrationGateway {
        override fun deactivateRegistration(progressListener: Consumer<Int>): Single<DownloadsApi> = Single.just(
            Proxy.newProxyInstance(DownloadsApi::class.java.classLoader, arrayOf(DownloadsApi::class.java)) { _, m, _ ->
                if (m.name == "downloadFile") reply else throw AssertionError(m.name)
            } as DownloadsApi)
        override fun <T : Any> clearByType(type: Class<T>) = throw AssertionError()
        override fun registerDevice(progress: Consumer<Int>, login: String, password: String) = throw AssertionError()
    }

    private fun errorOf(reply: Observable<ResponseBody>, save: (InputStream, FileData) -> Unit = { _, _ -> }): DownloadError {
        val file = FileData("u1", "d1", "a.pdf", "A", "Docs/a.pdf", 3, "", 0, "", 1, "pdf", DownloadType.DOWNLOAD_TYPE_ALL, DownloadIdle)
        FileDownloader(server(reply)).downloadFile(file, save).test().assertError(Throwable::class.java)
        return (file.downloadStatus as DownloadErrorState).error
    }

    private fun savingFails(message: String?) =
        errorOf(Observable.just("data".toResponseBody())) { _, _ -> throw IOException(message) }

    @Test
    fun networkAndSignatureFailuresComeFromTheServerAndStorageFailuresFromTheMessage() {
        assertEquals(DownloadError.ERROR_NO_INTERNET, errorOf(Observable.error(UnknownHostException("host"))))
        assertEquals(DownloadError.ERROR_PARSING_FILE, errorOf(Observable.error(SignatureException())))
        assertEquals(DownloadError.ERROR_FILE_ALREADY_EXIST, savingFails("/sdcard/Docs/a.pdf: open failed: EISDIR (Is a directory)"))
        assertEquals(DownloadError.ERROR_WRONG_DIRECTORY_NAME, savingFails("open failed: ENOTDIR (Not a directory)"))
        assertEquals(DownloadError.ERROR_FILE_PATH_TOO_LONG, savingFails("File name too long"))
        assertEquals(DownloadError.ERROR_INTERNAL, savingFails(null))
    }
}
