package app.profile

import pl.solberia.mimetec.data.http.api.TasksApi
import io.reactivex.rxjava3.functions.Function as Mapper

class CertificateProfileRequest<T, R>(private val profileId: String) : Mapper<T, R> {
    /**
     * The input must be a TasksApi; the result is cast to R unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R =
        (o as TasksApi).fetchCertificateProfile(profileId) as R
}
