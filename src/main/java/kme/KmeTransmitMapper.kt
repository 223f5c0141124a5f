/*
 * Enrolls the device using the config's app secret and the Knox provider name. The input must be a
 * KMEConfig.
 */
package kme

import io.reactivex.rxjava3.functions.Function

class KmeTransmitMapper<T, R>(
    val fetcher: KmeService,
) : Function<Any, Any> {
    override fun apply(t: Any): Any = fetcher.broadcastApi.enrollDevice((t as KMEConfig).appSecret, fetcher.knoxApi.getProviderInfo().getName())
}
