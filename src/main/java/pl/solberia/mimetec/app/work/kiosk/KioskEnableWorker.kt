/*
 * Runs as a WorkManager job that enables the kiosk profile and blocks until it finishes.
 */
package pl.solberia.mimetec.app.work.kiosk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.rxjava3.core.Single
import injection.ServiceAction
import javax.inject.Inject
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile

class KioskEnableWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var enableKioskProfile: EnableKioskProfile


    init {
        ServiceAction.injectWithDagger(this, context)
    }


    /**
     * Completion yields Result.Success. Any error becomes Result.retry(), so WorkManager runs the
     * job again later under its backoff policy instead of failing it.
     */
    override fun doWork(): Result {
        return enableKioskProfile.invoke()
            .andThen(Single.just<Result>(Result.Success()))
            .onErrorReturnItem(Result.retry())
            .blockingGet()
    }

}
