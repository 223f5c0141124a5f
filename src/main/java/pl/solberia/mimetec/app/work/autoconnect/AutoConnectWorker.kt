/*
 * Runs as a WorkManager job that resets through taskSync while collecting and sending device
 * status, blocking its background thread until both finish.
 */
package pl.solberia.mimetec.app.work.autoconnect

import android.content.Context
import pl.solberia.mimetec.app.work.autoconnect.AutoConnectErrorResult as g_2
import androidx.work.Worker
import androidx.work.WorkerParameters
import devicestatus.DeviceStatusCollector
import devicestatus.DeviceStatusReporter
import devicestatus.DeviceStatusSendMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import injection.ServiceAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.wifi3.ResetScheduler

class AutoConnectWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

	@Inject
	lateinit var sendDeviceStatus: DeviceStatusReporter

	@Inject
	lateinit var taskSync: ResetScheduler

	init {
		// This must set the @Inject fields before doWork reads them; reading a lateinit field that
		// was never set throws.
		ServiceAction.injectWithDagger(this, context)
	}

	/**
	 * Resets through taskSync (5-minute timeout) alongside collecting and sending device
	 * status; completion maps to Result.Success.
	 */
	override fun doWork(): Result {
		// mergeArray runs both Completables at once and fails as soon as either fails, including
		// with a TimeoutException when the reset exceeds five minutes. SingleOnErrorReturn then
		// maps that throwable through g_2 to the returned Result instead of throwing.
		return SingleOnErrorReturn(
				Completable.mergeArray(taskSync.resetAsync().timeout(5L, TimeUnit.MINUTES),
						SingleFlatMapCompletable(SingleFromCallable(DeviceStatusCollector(sendDeviceStatus)), DeviceStatusSendMapper(sendDeviceStatus)))
						.andThen(Single.just<Result>(Result.Success())),
				g_2(),
				null
		).blockingGet()!!
	}
}
