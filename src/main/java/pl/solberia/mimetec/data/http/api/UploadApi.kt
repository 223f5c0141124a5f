/*
 * Uploads device data to the server. The data-usage report and feedback go as JSON bodies, and a
 * photo and task logs go as multipart parts built by the caller. Each call returns Completable, so
 * callers see only completion or an error.
 */
package pl.solberia.mimetec.data.http.api

import okhttp3.MultipartBody

import pl.solberia.mimetec.data.datausage.model.GsonUsageResultData
import pl.solberia.mimetec.data.feedback.GsonFeedbackData

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable

interface UploadApi {
    @POST("/api/device/report/usage")
    fun uploadDataUsageReport(
        @Body resultData: GsonUsageResultData
    ): Completable

    @Multipart
    @POST("/api/device/locked-photo/upload")
    fun uploadPhoto(@Part file: MultipartBody.Part): Completable

    /**
     * The task id goes into the path, so each log upload belongs to exactly one task.
     */
    @Multipart
    @POST("/api/device/task/{taskId}/audit-log")
    fun uploadLogs(@Path("taskId") id: Int, @Part file: MultipartBody.Part): Completable

    @POST("/api/device/application/feedback")
    fun uploadFeedback(
        @Body feedback: GsonFeedbackData
    ): Completable

}
