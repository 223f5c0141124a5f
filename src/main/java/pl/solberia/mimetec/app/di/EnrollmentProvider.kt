/*
 * Creates an ActivateDeviceFlow from the activation dependencies and a scheduler, resolving both
 * providers again on each get() call.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.enroll.ActivateDeviceFlow
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies
import rx.scheduler.SchedulerProvider

class EnrollmentProvider(
  val module: EnrollModule,
  val activateDeviceProvider: Provider<ActivateDeviceDependencies>,
  val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<Any> {
  override fun get(): Any {
    val activateDevice = activateDeviceProvider.get()
    val scheduler = schedulerProvider.get()
    return ActivateDeviceFlow(activateDevice, scheduler)
  }
}
