package logout

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer as g_2
import pl.solberia.mimetec.data.http.api.DownloadsApi

interface RegistrationGateway {
    fun deactivateRegistration(progressListener: g_2<Int>): Single<DownloadsApi>
    fun <T : Any> clearByType(type: Class<T>): Single<T>
    /**
     * Builds the downloads api with the progress listener and basic-auth credentials.
     */
    fun registerDevice(
        progress: g_2<Int>,
        login: String,
        password: String,
    ): Single<DownloadsApi>
}
