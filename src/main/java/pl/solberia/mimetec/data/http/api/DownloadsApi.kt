/*
 * Declares Retrofit endpoints that fetch files as raw OkHttp response bodies, wrapped in RxJava
 * Single, or Observable for profile documents. Paths that start with / resolve from the host root
 * of the Retrofit base URL. Methods taking @Url accept a full address and add a static "External:
 * true" request header. @Streaming methods hand over the body without buffering it in memory, so
 * the caller must read and close it. Methods returning Response<ResponseBody> give the caller the
 * status code and headers as well as the body.
 */
package pl.solberia.mimetec.data.http.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadsApi {
    /**
     * The Range value is sent as given, e.g. "bytes=1024-" asks for everything after the first
     * 1024 bytes. The Response wrapper lets the caller tell a 206 partial reply from a full 200.
     */
    @GET("/api/device/application/file/{uuid}/download")
    @Streaming
    fun downloadApk(
        @Path("uuid") uuid: String,
        @Header("Range") contentRange: String
    ): Single<Response<ResponseBody>>

    /**
     * Same path with no Range header, so the server is asked for the whole file.
     */
    @GET("/api/device/application/file/{uuid}/download")
    @Streaming
    fun downloadApk(@Path("uuid") uuid: String): Single<Response<ResponseBody>>

    /**
     * Same pattern as the uuid variant, but for an absolute URL from outside the base server.
     */
    @GET
    @Headers("External: true")
    @Streaming
    fun downloadExternalFile(@Url url: String, @Header("Range") contentRange: String): Single<Response<ResponseBody>>

    @GET
    @Headers("External: true")
    @Streaming
    fun downloadExternalFile(@Url url: String): Single<Response<ResponseBody>>

    @GET
    @Headers("External: true")
    fun downloadUpdate(@Url url: String): Single<ResponseBody>

    @GET("/dist/sounds/notification/{type}.mp3")
    fun downloadNotificationSound(@Path("type") type: String): Single<ResponseBody>

    /**
     * Retrofit's RxJava adapter makes this Observable emit a single body and then complete, just
     * like the Single variants.
     */
    @Streaming
    @GET("/api/device/profile/documents/{id}/download")
    fun downloadFile(@Path("id") id: String): Observable<ResponseBody>

    @GET("/api/device/file/{uuid}")
    @Streaming
    fun downloadByUuid(@Path("uuid") uuid: String): Single<ResponseBody>

    @Streaming
    @GET("/api/device/profile/contacts/{uuid}/download")
    fun downloadContacts(@Path("uuid") uuid: String): Single<ResponseBody>

    @Streaming
    @Deprecated(message = "Deprecated in 2.13 | Remove in 2.17")
    @POST("/apk")
    @FormUrlEncoded
    fun downloadApkLegacy(@Field("name") nameWithoutExtension: String): Single<Response<ResponseBody>>

    /**
     * Form-encoded POST that sends both name and type as fields and streams back the image body.
     */
    @Streaming
    @POST("/wallpaper")
    @FormUrlEncoded
    fun downloadHomeScreenImage(
        @Field("name") name: String, @Field("type") type: String
    ): Single<ResponseBody>

    @Streaming
    @GET("/api/device/wallpaper/{fileId}")
    fun downloadWallpaper(@Path("fileId") fileId: String): Single<ResponseBody>
}
