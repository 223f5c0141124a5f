package logout

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.data.http.api.DownloadsApi

interface RegistrationGateway {
    fun deactivateRegistration(progressListener: Consumer<Int>): Single<DownloadsApi>
    fun <T : Any> clearByType(type: Class<T>): Single<T>
    /**
     * Builds the downloads api with the progress listener and basic-auth credentials.
     */
    fun registerDevice(
        progress: Consumer<Int>,
        login: String,
        password: String,
    ): Single<DownloadsApi>
}
