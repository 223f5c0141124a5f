package pl.solberia.mimetec.domain.registration.activate

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.files.ProfileActionRunnable

/**
 * Stores the activation answer (user, organisation, settings, messaging topics), then passes the
 * same data on.
 */
class ActivationMapper(
    val activateDevice: ActivateDeviceDependencies,
) : Function<ActivateDeviceData, SingleSource<ActivateDeviceData>> {
    override fun apply(data: ActivateDeviceData): SingleSource<ActivateDeviceData> =
        Completable.fromAction(ProfileActionRunnable(1, activateDevice, data))
            .toSingleDefault(data)
}
