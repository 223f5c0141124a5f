/*
 * Declares the enrollment calls. Discover and authenticate take a full URL at runtime. Enroll,
 * activate and enroll status use paths on the base server. The "Authorized" and "External" values
 * are static request headers set per method. Callers of methods that wrap the model in Response
 * must check the status code themselves.
 */
package pl.solberia.mimetec.data.http.api

import io.reactivex.rxjava3.core.Single

import pl.solberia.mimetec.data.registration.GsonAcknowledgeRequestData
import pl.solberia.mimetec.data.registration.GsonAcknowledgeResponseData
import pl.solberia.mimetec.data.registration.GsonActivationResponseData
import pl.solberia.mimetec.data.registration.GsonAuthenticateRequestData
import pl.solberia.mimetec.data.registration.GsonAuthenticateResponseData
import pl.solberia.mimetec.data.registration.GsonDiscoverResponse
import pl.solberia.mimetec.data.registration.GsonEnrollStatusData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Completable

interface RegistrationApi {
    @GET
    @Headers("Authorized: false", "External: true")
    fun discover(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Single<GsonDiscoverResponse>

    /**
     * Because of the Response wrapper, a non-2xx reply is delivered as a value with an unparsed
     * error body and does not raise an error.
     */
    @POST
    @Headers("Authorized: false", "External: true")
    fun authenticate(
        @Url url: String,
        @Body data: GsonAuthenticateRequestData
    ): Single<Response<GsonAuthenticateResponseData>>

    /**
     * There is no leading slash, so Retrofit resolves this path relative to the base URL's own
     * path. The other methods here use / and resolve from the host root instead.
     */
    @POST("api/device/enroll")
    @Headers("Authorized: false")
    fun enroll(@Body data: GsonAcknowledgeRequestData): Single<Response<GsonAcknowledgeResponseData>>

    @GET("/api/device/activate")
    fun activate() : Single<GsonActivationResponseData>

    /**
     * Same path as activate but with POST. Completable reports only completion or failure, so any
     * reply body is ignored.
     */
    @POST("/api/device/activate")
    fun enrollStatus(@Body data: GsonEnrollStatusData) : Completable
}
