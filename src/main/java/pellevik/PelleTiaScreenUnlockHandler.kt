package pellevik

import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTiaScreenDeps
import rx.scheduler.SchedulerProvider

/**
 * handlePelleTiaOnScreenUnlock is public so that ScreenUnlockPelleTiaMapper can read it through
 * the owner.
 */
internal class PelleTiaScreenUnlockHandler(
    val publishEventBus: PublishEventBus,
    val handlePelleTiaOnScreenUnlock: PelleTiaScreenDeps,
    val scheduler: SchedulerProvider,
) {
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
