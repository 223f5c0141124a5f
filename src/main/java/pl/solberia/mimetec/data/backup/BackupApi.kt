/*
 * Declares the Retrofit endpoints for remote backups. Two are multipart uploads, one full and one
 * diff, each taking a map of named parts plus one file part. Two are bodiless POSTs that mark a
 * backup or a diff complete by the id in the path. The last is a GET that returns a stored backup
 * as a raw response body.
 */
package pl.solberia.mimetec.data.backup

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface BackupApi {

    @Multipart
    @POST(value = "/api/device/backup/remote")
    fun sendBackup(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Completable

    @Multipart
    @POST(value = "/api/device/backup/remote/diff")
    fun sendBackupDiff(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Completable

    @POST(value = "/api/device/backup/remote/{id}/complete")
    fun sendBackupComplete(
        @Path(value = "id") uuid: String
    ): Completable

    @POST(value = "/api/device/backup/remote/diff/{id}/complete")
    fun sendBackupDiffComplete(
        @Path(value = "id") uuid: String
    ): Completable

    @GET(value = "/api/device/backup/{id}")
    fun downloadFile(
        @Path(value = "id") uuid: String
    ): Single<ResponseBody>
}
