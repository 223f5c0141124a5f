/*
 * Turns a ready client into a token chain. DeviceAccountSource emits the client's account, and
 * AzureAccountTokenMapper checks that account against authority before it requests a silent token
 * with the same client.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import device.access.DeviceAccountSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ClientTokenFlowMapper<T, R>(
    val owner: AzureAuthenticator,
    val authority: String
) : Function<SingleAccountClient, SingleSource<String>> {
    override fun apply(azureClient: SingleAccountClient): SingleSource<String> {
        return Single.create(DeviceAccountSource(azureClient)).flatMap(
            AzureAccountTokenMapper<T, R>(
                owner = owner,
                authority = authority,
                client = azureClient
            ))
    }
}
