package pl.solberia.mimetec.domain.cmd.application

import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.enroll.AutoEnrollFlow
import pl.solberia.mimetec.domain.enroll.AutoEnrollFlowMapper
import registration2.DiscoverResponse

/**
 * The device discovery of enrollment, built anew on each subscription (kind 1, the one kind its
 * callers build). With an emitter, a new Discover step is emitted around the request and an error
 * waits for the user's choice (AutoEnrollFlowMapper); without one the request runs alone.
 */
class CommandSupplier(
    val kind: Int,
    private val emitter: ObservableEmitter<EnrollState>?,
    private val flow: AutoEnrollFlow
) : Supplier<Single<DiscoverResponse>> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Single<DiscoverResponse> =
        emitter?.let {
            Single.fromCallable { DiscoverState() }
                .flatMap(AutoEnrollFlowMapper(it, flow)) as Single<DiscoverResponse>
        } ?: flow.buildFlow()
}
