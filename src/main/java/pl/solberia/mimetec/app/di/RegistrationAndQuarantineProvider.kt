/*
 * With providerIndex 0, builds CollectAndSendDeviceStatus. The first and third providers are
 * wrapped as lazy values so they are resolved only when first used, while the EnrollStatusHandler
 * is resolved at once. Any other index builds JobScheduling from a JobScheduler and two
 * ComponentNames.
 */
package pl.solberia.mimetec.app.di

import android.app.job.JobScheduler
import android.content.ComponentName
import enrollstatus.EnrollStatusHandler
import javax.inject.Provider
import app.jobs.JobScheduling
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.registration.CollectAndSendDeviceStatus

// providerIndex selects which dependency this provider builds.
class RegistrationAndQuarantineProvider(val module: Any, val firstDependency: Provider<*>, val secondDependency: Provider<*>, val thirdDependency: Provider<*>, val providerIndex: Int) : Provider<Any> {
	override fun get(): Any = when (this.providerIndex) {
			0 -> {
				module as ModuleMarker
				// DoubleCheck.lazy calls the provider on the first get() and returns that cached
				// value afterwards. The toLazy result is then cast to the expected kotlin.Lazy
				// type.
				val collectDeviceStatus = dagger.internal.DoubleCheck.lazy(firstDependency)
				val sender = secondDependency.get() as EnrollStatusHandler
				val deviceStatusReceived = dagger.internal.DoubleCheck.lazy(thirdDependency)
				CollectAndSendDeviceStatus(collectDeviceStatus.toLazy() as kotlin.Lazy<devicestatus.CollectDeviceStatus>, sender, deviceStatusReceived.toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.status.DeviceStatusReceived>)
			}
			else -> {
				module as com.google.android.gms.internal.location.QuarantineServicesModule
				// The second and third providers both yield ComponentName values, so their order
				// decides which component fills each constructor position.
				JobScheduling((firstDependency.get() as JobScheduler), (secondDependency.get() as ComponentName), (thirdDependency.get() as ComponentName))
			}
		}
}
