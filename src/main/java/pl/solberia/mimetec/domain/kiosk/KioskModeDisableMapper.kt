/*
 * Ignores the incoming event and returns a completable that runs MultiStepRunnable with the kiosk
 * manager.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.database.domain.migration.MultiStepRunnable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal class KioskModeDisableMapper(private val kioskManager: KioskManager2) :
        Function<PublishEventBus.Event, CompletableSource> {

    override fun apply(it: PublishEventBus.Event): CompletableSource {
        // fromAction holds the run back until subscription, and each new subscription runs it
        // again.
        return Completable.fromAction(MultiStepRunnable(3, kioskManager))
    }
}
