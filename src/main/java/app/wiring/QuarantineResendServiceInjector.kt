package app.wiring

import dagger.android.AndroidInjector
import idgen.IdGenerator
import pl.solberia.mimetec.app.service.QuarantineResendService
import quarantine.JsonMapper
import quarantine.ResourceIdGenerator
import quarantinesend.QuaranteneItemSender
import quarantineusecase.QuarantineResend

class QuarantineResendServiceInjector(val component: AppComponent) :
    AndroidInjector<QuarantineResendService> {

    override fun inject(instance: QuarantineResendService) {
        instance.apply {
            // Pairs the quarantine repository with a new QuaranteneItemSender. The id generator
            // and JSON mapper are created for each injection and are not taken from the component.
            sendResults = QuarantineResend(component.quarantineRepository(), QuaranteneItemSender(
                component.httpApiProvider.get(),
                ResourceIdGenerator(IdGenerator()),
                JsonMapper()
            ))
            scheduler = component.schedulerProvider.get()
            serviceLogger = AppComponent.serviceLogger(component)
        }
    }
}
