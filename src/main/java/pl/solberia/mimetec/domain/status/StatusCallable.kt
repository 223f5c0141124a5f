/*
 * Returns the repository's flag telling whether the first status was sent.
 */
package pl.solberia.mimetec.domain.status

import java.util.concurrent.Callable

class StatusCallable(private val deviceStatus: DeviceStatus) : Callable<Boolean> {
    override fun call(): Boolean = deviceStatus.firstStatusRepo.isFirstStatusSent()
}
