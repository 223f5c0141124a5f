/*
 * A Supplier<Completable> that does two unrelated jobs chosen by kind. Kind 0 picks an enrollment
 * path from the stored registration type; any other kind turns an application record into a
 * Completable. payload and context are untyped and cast by kind, so a mismatched pair throws
 * ClassCastException when get() runs.
 */
package pl.solberia.mimetec.domain.enroll

import app.dto2.ApplicationRecord
import app.dto2.ExternalServerApplicationDto
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.WifiActionRunnable
import pl.solberia.mimetec.domain.cmd.administrator.AddAccountSupplier
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter

class RegTypeDispatcher(
    val kind: Int,
    val payload: Any,
    val context: Any
) : Supplier<Completable> {
    override fun get(): Completable = when (kind) {
        0 -> {
            val useCase = payload as EnrollUseCase2
            val emitter = context as io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
            with(useCase) {
                // Branches are chosen by the RegType ordinal.
                when (regTypeProvider.repo.getRegistrationType().ordinal) {
                    // Each enroller is wrapped in CompletableDefer, so its supplier runs only when
                    // the returned Completable is subscribed, once per subscription.
                    0, 1 ->
                        CompletableDefer(ActivationCompletionSupplier(activateDeviceAdmin, emitter))
                    // Ordinals 5 and 2 share this path. Ordinal 4 and any value above 5 fall to
                    // NotRegisteredRegistrationType.
                    5, 2 ->
                        CompletableDefer(AddAccountSupplier(2, activateDeviceOwner, emitter))
                    3 ->
                        CompletableDefer(DeviceOwnerStepCallable(activateProfileOwner, emitter))
                    else -> Completable.error(NotRegisteredRegistrationType())
                }
            }
        }
        else -> {
            val info = payload as ApplicationRecord
            val adapter = context as ApplicationsOutputAdapter
            // Only an ExternalServerApplicationDto produces work; any other ApplicationRecord
            // gives an empty Completable that completes at once.
            when (info) {
                is ExternalServerApplicationDto ->
                    CompletableFromAction(WifiActionRunnable(2, info, adapter))
                else -> CompletableEmpty.INSTANCE
            }
        }
    }
}
