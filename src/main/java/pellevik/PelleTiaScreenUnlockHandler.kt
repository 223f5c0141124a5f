package pellevik

import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTiaScreenDeps
import rx.scheduler.SchedulerProvider

/**
 * handlePelleTiaOnScreenUnlock is public so that ScreenUnlockPelleTiaMapper can read it through
 * the owner.
 */
internal class PelleTiaScreenUnlockHandler(
    private val publishEventBus: PublishEventBus,
    val handlePelleTiaOnScreenUnlock: PelleTiaScreenDeps,
    private val scheduler: SchedulerProvider,
) {
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
