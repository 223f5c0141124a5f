/*
 * Enables kiosk mode by loading kiosk data through a callable and passing the data to
 * EnableKioskOnData.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingCallable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import java.util.concurrent.Callable

class EnableKioskProfile(
    val enableKioskByRegistration: EnableKioskByRegistration,
    val repo: KioskRepository,
    val publishEventBus: PublishEventBus,
) {
    /**
     * When the callable returns null the Maybe is empty and the Completable completes without
     * enabling anything; a thrown exception becomes the error instead.
     */
    operator fun invoke(): Completable = MaybeFlatMapCompletable(
        MaybeFromCallable(GeofencingCallable(1, this) as Callable<KioskData>),
        EnableKioskOnData(
            this
        )
    )
}
