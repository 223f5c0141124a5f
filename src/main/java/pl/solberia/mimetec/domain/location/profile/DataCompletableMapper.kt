package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.location.ConditionalCompletableSupplier
import pl.solberia.mimetec.domain.location.LocationSaveRunnable
import location.dto.MovementDto

class DataCompletableMapper(val owner: LocationProfileDependencies) : Function<MovementDto, Completable> {
    override fun apply(data: MovementDto): Completable {
        val sendLocation = owner.sendLocation
        // Saves the movement first. CompletableDefer asks for the send-all Completable only after
        // the save completes, so a failed save skips sending.
        return CompletableFromAction(
            LocationSaveRunnable(sendLocation, data)
        )
            .andThen(
                CompletableDefer(
                    ConditionalCompletableSupplier(sendLocation.sendAllLocations)
                )
            )
    }
}
