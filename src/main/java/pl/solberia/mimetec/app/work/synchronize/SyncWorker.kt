/*
 * A WorkManager job that publishes Idle on the injected SyncEventBus, returning success, or
 * failure if emitting throws.
 */
package pl.solberia.mimetec.app.work.synchronize

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import injection.ServiceAction
import pl.solberia.mimetec.domain.sync.SyncEventBus
import app.common.Idle

class SyncWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    lateinit var syncEventBus: SyncEventBus

    init {
        // If injection leaves syncEventBus unset, doWork's read throws inside runCatching and
        // yields failure.
        ServiceAction.injectWithDagger(this, context)
    }

    override fun doWork(): Result {
        return runCatching {
            syncEventBus.emit(Idle)
        }.fold({ Result.success() }, { Result.failure() })
    }
}
