/*
 * Supplies a QuarantineResendService with a QuarantineResend built over the quarantine repository
 * and a sender, plus a scheduler and a service logger.
 */
package app.wiring

import dagger.android.AndroidInjector
import idgen.IdGenerator
import pl.solberia.mimetec.app.service.QuarantineResendService
import app.sync3.EnvelopeNormalizer as JsonMapper
import app.sync3.EnvelopeMapper as ResourceIdGenerator
import app.quarantine2.QuarantineRepository as QuaranteneItemSender
import app.quarantine.PelleTiaSpecification as QuarantineResend

class QuarantineResendServiceInjector(val component: AppComponent) :
    AndroidInjector<QuarantineResendService> {

    override fun inject(instance: QuarantineResendService) {
        instance.apply {
            // The sender is built here from the HTTP API, a ResourceIdGenerator wrapping a new
            // IdGenerator, and a new JsonMapper. It is rebuilt on every inject.
            sendResultsFromQuarantine = QuarantineResend(component.quarantineRepository(), QuaranteneItemSender(
                component.httpApiProvider.get(),
                ResourceIdGenerator(IdGenerator()),
                JsonMapper()
            ))
            scheduler = component.schedulerProvider.get()
            serviceLogger = AppComponent.serviceLogger(component)
        }
    }
}
