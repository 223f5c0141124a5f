package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import location.dto.LocationDto
import pl.solberia.mimetec.domain.cmd.location.LocationAddSupplier

class DeferredLocationSend(
        val data: LocationDto,
        val owner: CheckMtpMockLocation)
    : Supplier<Completable> {
    override fun get(): Completable {

        // The config is read at subscription time. When MTP is disabled the send is skipped
        // and this completes at once.
        return (owner.databasePort.logger.isEnabled()).takeIf { it }?. let {
            Completable.defer(LocationAddSupplier(1, data, owner) as Supplier<Completable>)
        } ?: Completable.complete()
    }
}
