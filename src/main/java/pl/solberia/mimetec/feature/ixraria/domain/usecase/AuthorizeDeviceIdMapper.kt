/*
 * Maps each device id emitted in SyncIxraRia's chain to the Single from the owner's
 * azureApi.fetchAccount call.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class AuthorizeDeviceIdMapper(
    private val owner: SyncIxraRia
) : Function<String, SingleSource<String>> {
    override fun apply(deviceId: String): SingleSource<String> = owner.azureApi.fetchAccount(deviceId)
}
