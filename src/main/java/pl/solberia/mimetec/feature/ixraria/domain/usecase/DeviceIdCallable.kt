/*
 * Supplies inputPort.title; a null makes Maybe.fromCallable complete empty.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import java.util.concurrent.Callable

class DeviceIdCallable(
    private val owner: SyncIxraRia
) : Callable<String> {

    override fun call(): String? = owner.inputPort.title
}
