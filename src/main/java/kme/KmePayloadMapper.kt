/*
 * Turns a payload-and-secret pair into a Single that loads a config from the payload and then maps
 * it with the secret. Nothing runs until that Single is subscribed.
 */
package kme

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.license2.AppPayloadConfigLoader
import app.license2.LicenseDataMapper
import app.license2.LicenseGsonStore

class KmePayloadMapper<T, R>(
    val dependencies: KmeDependencies,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // A ClassCastException is thrown here if the input is not a KmePayloadWithSecret.
        val payloadWithSecret = t as KmePayloadWithSecret
        // This cast succeeds because KmeDependencies is built from a LicenseGsonStore.
        val transformer = dependencies.transformer as LicenseGsonStore
        val appPayload = payloadWithSecret.payload
        val appSecret = payloadWithSecret.secret
        // The loader runs only when the Single is subscribed, and it runs again on each
        // subscription.
        val configSingle = SingleFromCallable<Any>(AppPayloadConfigLoader(appPayload, transformer))
        // The Single is returned unsubscribed, so the caller controls when loading happens.
        return SingleMap<Any, Any>(configSingle, LicenseDataMapper<Any, Any>(appSecret, transformer))
    }
}
