package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object EventSetFlattener : Function<Set<PublishEventBus.Event>, ObservableSource<PublishEventBus.Event>> {
    override fun apply(it: Set<PublishEventBus.Event>): ObservableSource<PublishEventBus.Event> {
        // Emits elements in the set's iteration order. An empty set completes at once.
        return Observable.fromIterable(it)
    }
}
