package pl.solberia.mimetec.app.work.autoconnect

import android.content.Context
import pl.solberia.mimetec.app.work.autoconnect.AutoConnectErrorResult as g_2
import androidx.work.Worker
import androidx.work.WorkerParameters
import devicestatus.DeviceStatusCollector
import devicestatus.DeviceStatusReporter
import devicestatus.DeviceStatusSendMapper
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Single as g0_2
import injection.ServiceAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as h_2
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn as m_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.wifi3.ResetScheduler

class AutoConnectWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

	@Inject
	lateinit var sendDeviceStatus: DeviceStatusReporter

	@Inject
	lateinit var taskSync: ResetScheduler

	init {
		ServiceAction.injectWithDagger(this, context)
	}

	/**
	 * Resets through taskSync (5-minute timeout) alongside collecting and sending device
	 * status; completion maps to Result.Success.
	 */
	override fun doWork(): Result {
		return m_2(
				a_2.mergeArray(taskSync.resetAsync().timeout(5L, TimeUnit.MINUTES),
						SingleFlatMapCompletable(h_2(DeviceStatusCollector(sendDeviceStatus)), DeviceStatusSendMapper(sendDeviceStatus)))
						.andThen(g0_2.just<Result>(Result.Success())),
				g_2(),
				null
		).blockingGet()!!
	}
}
