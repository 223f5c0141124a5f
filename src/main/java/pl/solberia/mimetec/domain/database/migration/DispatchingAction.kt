/*
 * Runs one of three unrelated tasks chosen by the selector. The payload must have the type that
 * the selector's branch casts to, or run throws ClassCastException.
 */
package pl.solberia.mimetec.domain.database.migration

import app.eventbus2.EventRelayHolder
import io.reactivex.rxjava3.functions.Action
import domain.rx.subscribeIgnoring
import app.startup2.AppStartDependencies

// Shared action; the selector decides which target the payload is.
class DispatchingAction(
    private val selector: Int,
    private val payload: Any
) : Action {
    override fun run() {
        val factory = payload
        when (selector) {
            // Reads only the first status. If that status is not ACTIVATED the chain ends empty;
            // otherwise registration is marked not enrolled. Errors are dropped by
            // onErrorComplete.
            0 -> {
                val deps = factory as RegistrationMigrationDeps
                deps
                    .solberiaEventBus
                    .statusStream()
                    .firstElement()
                    .filter(ActivatedStatusFilter)
                    .flatMapCompletable(StatusToCompletableMapper(deps))
                    .onErrorComplete()
                    .subscribeIgnoring()
            }
            // Selector 1 calls onOpen on the app-start logger. Any other value pushes a fresh
            // object into the relay.
            1 -> (factory as AppStartDependencies)
                .logger
                .onOpen()
            else -> (factory as EventRelayHolder)
                .relay
                .accept(Any())
        }
    }
}
