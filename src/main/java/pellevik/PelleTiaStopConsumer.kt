/*
 * RxJava Consumer that calls stopSelf on the given PelleTiaService for every event it receives,
 * whatever that event is.
 */
package pellevik

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.app.service.PelleTiaService
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal class PelleTiaStopConsumer(private val aService: PelleTiaService): Consumer<PublishEventBus.Event> {
    override fun accept(param: PublishEventBus.Event) {
        aService.stopSelf()
    }
}
