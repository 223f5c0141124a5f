/*
 * Consumer that passes each ApplicationRecord it receives to updateApplication on the wrapper's
 * port, so it can sit at the end of an Rx chain.
 */
package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Consumer

class ApplicationSaver(
    private val wrapper: ApplicationsPortWrapper
) : Consumer<ApplicationRecord> {
    override fun accept(record: ApplicationRecord) {
        wrapper.applicationsPort.updateApplication(record)
    }
}
