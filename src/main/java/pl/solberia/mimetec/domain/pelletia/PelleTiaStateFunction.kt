package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType

/**
 * Sends the lost-mode status on app start: the stored time with the active types, as
 * PelleTiaSendTask sends it.
 */
class PelleTiaStateFunction(private val deps: PelleTiaSendDependencies) : Function<Any, Completable> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(types: Any): Completable =
        deps.sender.sendStatus(PelleTiaStatusData(deps.repo.time, types as List<PelleTiaType>))
}
