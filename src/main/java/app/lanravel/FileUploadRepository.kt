package app.lanravel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoApi
import java.io.File

/**
 * The part is built in fromCallable, so that work runs on subscription and any exception errors
 * the Completable.
 */
public class FileUploadRepository internal constructor(
    internal val httpApi: RegistrationGateway,
) : PelleTiaPhotoApi {

    /** Builds a multipart part from the file, then uploads it. */
    override fun uploadPhoto(file: File): Completable =
        Single.fromCallable(FileOrPasswordCallable(0, this, file) as java.util.concurrent.Callable<okhttp3.MultipartBody.Part>)
            .flatMapCompletable(PhotoPartUploadMapper(this))
}
