/*
 * Entry point that turns detected ActionTypes into reactions. reactTo handles one configured
 * Reaction through ReactionSupplier and ReactionDeferSupplier. react runs the notification,
 * PelleTia and WiFi-clearing paths for several types at once. Each dependency is Lazy and is
 * resolved only when a path needs it.
 */
package app.fenbenia

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.DeactivationController
import profile.Reaction

class ReactionDispatcher(
        val wipe: Lazy<WipeHolder>,
        val deactivate: Lazy<DeactivateHolder>,
        val pelleTia: Lazy<PelleTiaReactor>,
        val wifiOff: Lazy<WifiController>,
        val bluetoothOff: Lazy<BluetoothApiHolder>,
        val notificationApi: PasswordNotifier,
        val configRepo: DeactivationController
)
{
    /**
     * @param invokedBy must not contain UNKNOWN constant
     */
    fun reactTo(reaction: Reaction?, invokedBy: ActionType)
            = Completable.defer(ReactionSupplier(invokedBy, reaction, this))



    fun react(vararg invokedBy: ActionType): Completable
    {
        // All three sources run concurrently. An error from any of them is held back until the
        // others finish, so one failure does not cancel the rest.
        return Completable.mergeArrayDelayError(
                notificationApi.getActions(*invokedBy),
                pelleTia.value.enablePelleTia(*invokedBy),
                Observable.fromArray(*invokedBy).concatMapCompletable(WifiOffMapper(wifiOff.value))
        )
    }

}
