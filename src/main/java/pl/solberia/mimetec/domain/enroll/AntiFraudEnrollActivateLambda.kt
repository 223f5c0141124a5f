/*
 * Calls activate on the lazily created activator's sender, then maps the response through an
 * ActivationMapper built from that same activator to yield activation data.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import pl.solberia.mimetec.domain.registration.activate.ActivationMapper

internal class AntiFraudEnrollActivateLambda(private val owner: AntiFraudEnroll) :
    () -> Single<ActivateDeviceData> by {
        owner.activateDeviceLazy.value.run {
            sender
                .activate()
                .flatMap(ActivationMapper(this))
        }
    }
