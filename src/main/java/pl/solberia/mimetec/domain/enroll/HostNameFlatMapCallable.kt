/*
 * Supplies the Single that looks up a host name and continues enrollment, with the route chosen by
 * whether an emitter is present.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.ResultCallable2
import app.enroll.events.Acknowledge
import dto.AcknowledgeRequestDto
import java.util.concurrent.Callable

class HostNameFlatMapCallable(
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>?,
        private val hostName: String,
        private val owner: EnrollService
) : Supplier<Single<*>> {
    override fun get(): Single<*> {
        // With an emitter, HostInfoCallable yields an Acknowledge that EnrollFlowMapper2 continues
        // with the emitter, the host name and the service.
        return emitter?.let {
            Single.fromCallable(HostInfoCallable(0, hostName) as Callable<Acknowledge>)
                    .flatMap(EnrollFlowMapper2(it, hostName, owner))
        } ?: run {
            // Without one, ResultCallable2 yields an AcknowledgeRequestDto that EnrollFlowMapper
            // maps using the service.
            Single.fromCallable(ResultCallable2(1, owner, hostName) as Callable<AcknowledgeRequestDto>)
                    .flatMap(EnrollFlowMapper(owner))
        }
    }
}
