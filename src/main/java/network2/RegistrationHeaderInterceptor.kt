/*
 * Sets form content type and a fixed Version header on every request. Unless the marker header
 * Authorized is present, it also adds a Bearer token. After the response, a numeric server-version
 * header is stored as the enrollment step in RegistrationStorage.
 */
package network2

import app.devicecontrol.ApkInfoApi
import app.registration.CloudMessagingApi
import credentials.CredentialsRepository2
import okhttp3.Interceptor
import okhttp3.Response
import pl.solberia.mimetec.domain.registration.RegistrationStorage

class RegistrationHeaderInterceptor(
    val cloudMessagingApi: CloudMessagingApi,
    private val credentialsRepo: CredentialsRepository2,
    private val infoRepository: RegistrationStorage,
    private val apkInfoApi: ApkInfoApi
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.header("Content-Type", "application/x-www-form-urlencoded")

        apkInfoApi.onStart()
        builder.header("Version", "2.15.3")

        if(request.header("Authorized")==null) {
            builder.addHeader(
                "Authorization",
                "Bearer ${credentialsRepo.getBearer().takeIf { it.isNotBlank() }
                    ?: cloudMessagingApi.getToken()}"
            )
        } else {
            // The marker is stripped so it never reaches the server, and no Authorization header
            // is added for such requests.
            builder.removeHeader("Authorized")
        }

        val response = chain.proceed(builder.build())

        val newVersion = response.header("server-version")
        if (newVersion != null) {
            // A non-numeric header value such as "3a" is ignored, and the stored step stays
            // unchanged.
            val newVersionInt = newVersion.toIntOrNull()
            if (newVersionInt != null) {
                infoRepository.setEnrollmentStep(newVersionInt)
            }
        }

        return response
    }
}
