/*
 * Wraps the Play Integrity client in an RxJava Single. Each subscription creates an integrity
 * manager and builds a request from the caller's nonce and a fixed cloud project number. It then
 * emits the returned token string or the task's error.
 */
package pl.solberia.mimetec.feature.playintegrity.device.api

import android.content.Context
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import io.reactivex.rxjava3.core.Single

class PlayIntegrityApi(private val context: Context) {

    /**
     * Requests a Play Integrity token for the given nonce and emits the token string.
     */
    fun getIntegrityToken(nonce: String): Single<String> =
        Single.create { emitter ->
            val manager = IntegrityManagerFactory.create(context)

            val request = IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .setCloudProjectNumber(680864412147)
                .build()

            // Success is delivered on the main-thread executor, so downstream operators run there
            // unless the chain switches schedulers.
            manager.requestIntegrityToken(request)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
                    emitter.onSuccess(response.token())
                }
                .addOnFailureListener { error -> emitter.onError(error) }
        }
}
