package pl.solberia.mimetec.domain.registration.activate

import io.reactivex.rxjava3.core.Single

/**
 * Activates the device on the server; the answer carries the policy, user, organisation and the
 * settings that come with activation.
 */
interface DeviceActivator {
    fun activate(): Single<ActivateDeviceData>
}
