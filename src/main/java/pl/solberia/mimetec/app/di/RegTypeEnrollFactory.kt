/*
 * Builds either DirectBootRegistration or DeviceStatusEnrollFlow from two untyped providers, with
 * the kind set at construction selecting which.
 */
package pl.solberia.mimetec.app.di

import app.lifecycle.Lifecycle2
import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.enroll.DeviceStatusEnrollFlow
import pl.solberia.mimetec.domain.registration.CollectAndSendDeviceStatus
import app.registration2.DirectBootRegistration
import rx.scheduler.SchedulerProvider

class RegTypeEnrollFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    // kind selects which of the bindings this factory creates
    override fun get(): Any {
        // Kind 0 builds DirectBootRegistration from the repository holder and the lifecycle. Any
        // other value, for example 1 or 9, builds DeviceStatusEnrollFlow. A provider of the wrong
        // type throws ClassCastException at its cast.
        return when (kind) {
            0 -> DirectBootRegistration(
                firstProvider.get() as SolberiaRepositoryHolder,
                secondProvider.get() as Lifecycle2,
            )
            else -> DeviceStatusEnrollFlow(
                firstProvider.get() as CollectAndSendDeviceStatus,
                secondProvider.get() as SchedulerProvider,
            )
        }
    }
}
