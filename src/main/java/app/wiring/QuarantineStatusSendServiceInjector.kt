/*
 * Supplies a QuarantineStatusSendService with a quarantine-status sender, a scheduler and a
 * service logger.
 */
package app.wiring

import dagger.android.AndroidInjector
import idgen.IdGenerator
import pl.solberia.mimetec.app.di.RegistrationProvider as SendQuarantineStatusFactory
import pl.solberia.mimetec.app.service.QuarantineStatusSendService
import app.sync3.EnvelopeNormalizer as JsonMapper
import app.sync3.EnvelopeMapper as ResourceIdGenerator
import app.quarantine2.QuarantineRepository as QuaranteneItemSender
import app.quarantine.QuarantineRepoHolder as DeviceQuarantineStatusRepositoryImpl

class QuarantineStatusSendServiceInjector(val component: AppComponent) :
    AndroidInjector<QuarantineStatusSendService> {

    override fun inject(instance: QuarantineStatusSendService) {
        instance.apply {
            // createCalendarSync receives the quarantine module, the quarantine repository, a new
            // item sender built as in the resend service, the device state and a
            // DeviceQuarantineStatusRepositoryImpl. quarantineRepository() is called twice, once
            // directly and once for that wrapper, and nothing here makes the two calls share an
            // instance.
            sendQuarantineStatus = SendQuarantineStatusFactory.createCalendarSync(component.quarantineServicesModule, component.quarantineRepository(), QuaranteneItemSender(
                component.httpApiProvider.get(),
                ResourceIdGenerator(IdGenerator()),
                JsonMapper()
            ), component.deviceStateProvider.get(), DeviceQuarantineStatusRepositoryImpl(component.quarantineRepository()))
            scheduler = component.schedulerProvider.get()
            serviceLogger = AppComponent.serviceLogger(component)
        }
    }
}
