package app.wiring

import dagger.android.AndroidInjector
import idgen.IdGenerator
import pl.solberia.mimetec.app.di.SendQuarantineStatusFactory
import pl.solberia.mimetec.app.service.QuarantineStatusSendService
import quarantine.JsonMapper
import quarantine.ResourceIdGenerator
import quarantinesend.QuaranteneItemSender
import quarantineusecase.DeviceQuarantineStatusRepositoryImpl

class QuarantineStatusSendServiceInjector(val component: AppComponent) :
    AndroidInjector<QuarantineStatusSendService> {

    override fun inject(instance: QuarantineStatusSendService) {
        instance.apply {
            // quarantineRepository() is called twice: once for the use case and once wrapped in
            // DeviceQuarantineStatusRepositoryImpl. Whether both are one instance depends on that
            // method. The sender and its id generator are new for each injection.
            sendQuarantineStatus = SendQuarantineStatusFactory.create(component.quarantineModule, component.quarantineRepository(), QuaranteneItemSender(
                component.httpApiProvider.get(),
                ResourceIdGenerator(IdGenerator()),
                JsonMapper()
            ), component.deviceStateProvider.get(), DeviceQuarantineStatusRepositoryImpl(component.quarantineRepository()))
            scheduler = component.schedulerProvider.get()
            serviceLogger = AppComponent.serviceLogger(component)
        }
    }
}
