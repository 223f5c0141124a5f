package pl.solberia.mimetec.domain.pelletia

import app.profile2.PelleTiaSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class PelleTiaStartSupplier(private val owner: PelleTiaScreenDeps) : Supplier<Completable?> {

    override fun get(): Completable? {
        // With no active command, all lost modes are disabled. Otherwise both deferred steps run
        // in order, each built at subscription.
        return if (owner.repo.activeCommand == null) {
            owner.pelleTia.disableAll()
        } else {
            Completable.defer(PelleTiaConfigSupplier(0, owner)).andThen(Completable.defer(PelleTiaSupplier(1, owner)))
        }
    }
}
