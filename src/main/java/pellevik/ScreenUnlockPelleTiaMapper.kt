/*
 * Maps each PublishEventBus event, ignoring its value, to a Completable deferred with a
 * PelleTiaStartSupplier built from the owner's handlePelleTiaOnScreenUnlock. The supplier
 * therefore does not run until that Completable is subscribed.
 */
package pellevik

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTiaStartSupplier

internal class ScreenUnlockPelleTiaMapper(
    private val owner: PelleTiaScreenUnlockHandler
): Function<PublishEventBus.Event, CompletableSource> {
    override fun apply(param: PublishEventBus.Event): CompletableSource =
        Completable.defer(PelleTiaStartSupplier(owner.handlePelleTiaOnScreenUnlock))
}
